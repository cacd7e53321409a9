/*
 * Delivers one start or end notification to a TaskCallback when run, so that signal can be posted
 * as a Runnable.
 */
package app.preview;

import listener.TaskCallback;

public final class CallbackTask implements Runnable {
    // 0 = onStartTask(), otherwise onEndTask(null)
    public final int kind;
    public final TaskCallback callback;

    public CallbackTask(TaskCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Any kind except 0, negatives included, falls through to the end notification.
        switch (this.kind) {
            case 0: {
                callback.onStartTask();
                break;
            }
            default: {
                callback.onEndTask(null);
                break;
            }
        }
    }
}
