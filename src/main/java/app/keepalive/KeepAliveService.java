/*
 * Abstract IntentService base whose constructor passes a null worker-thread name.
 */
package app.keepalive;

import android.app.IntentService;

public abstract class KeepAliveService extends IntentService {
    private static final String TAG = "b";

    protected KeepAliveService() {
        super(null);
    }
}
