package app.dev.watermark.screen.background;

import app.dev.watermark.data.remote.background.BackgroundResponse;

/**
 * Kind 0 passes value to notifyFail as a String. Any other kind passes it to notifySuccess as a
 * BackgroundResponse. The value must match the kind, or the cast fails.
 */
public final class ChildResponseRunnable implements Runnable {
    public final int kind;
    public final BackgroundChildFragment$2 fragment;
    public final Object value;

    public ChildResponseRunnable(BackgroundChildFragment$2 backgroundChildFragment$2, Object obj, int i) {
        this.kind = i;
        this.fragment = backgroundChildFragment$2;
        this.value = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BackgroundChildFragment$2 backgroundChildFragment$2 = this.fragment;
        Object obj = this.value;
        switch (i) {
            case 0:
                BackgroundChildFragment$2.notifyFail(backgroundChildFragment$2, (String) obj);
                return;
            default:
                BackgroundChildFragment$2.notifySuccess(backgroundChildFragment$2, (BackgroundResponse) obj);
                return;
        }
    }
}
