/*
 * Handler bound to the given looper, optionally with a callback, that also records the process's
 * main looper in mainLooper when it is constructed.
 */
package app.compat;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    public MainHandler(final Looper looper) {
        super(looper);
        mainLooper = Looper.getMainLooper();
    }

    public MainHandler(final Looper looper, final Handler.Callback callback) {
        super(looper, callback);
        mainLooper = Looper.getMainLooper();
    }

    private final Looper mainLooper;
}
