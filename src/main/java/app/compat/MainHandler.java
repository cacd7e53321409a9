package app.compat;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cloudmessaging.q_2;

/**
 * Handler that records the main Looper at construction, whatever looper it runs on.
 */
public class MainHandler extends Handler {

    public MainHandler(final Looper looper) {
        super(looper);
        mainLooper = Looper.getMainLooper();
    }

    public MainHandler(final Looper looper, final q_2 callback) {
        super(looper, callback);
        mainLooper = Looper.getMainLooper();
    }

    private final Looper mainLooper;
}
