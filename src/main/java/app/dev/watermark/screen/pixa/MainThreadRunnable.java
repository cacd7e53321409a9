/*
 * Carries a search outcome onto the UI thread: PixabaySearchCallback builds one with an action
 * code and posts it through runOnUiThread, and run() routes the argument to the callback's success
 * or fail handler.
 */
package app.dev.watermark.screen.pixa;

import java.util.List;

public final class MainThreadRunnable implements Runnable {

    // 0 delivers a result list, anything else an error message.
    public final int action;
    public final PixabaySearchCallback callback;
    public final Object argument;

    public MainThreadRunnable(PixabaySearchCallback pixabaySearchCallback, Object obj, int i) {
        this.action = i;
        this.callback = pixabaySearchCallback;
        this.argument = obj;
    }

    @Override
    public final void run() {
        // The argument is cast by action, so code 0 must carry a List and any other code a String.
        switch (this.action) {
            case 0:
                PixabaySearchCallback.dispatchSuccess(this.callback, (List) this.argument);
                return;
            default:
                PixabaySearchCallback.dispatchFail(this.callback, (String) this.argument);
                return;
        }
    }
}
