package app.dev.watermark.screen.background;

import app.dev.watermark.data.remote.background.BackgroundResponse;

/**
 * Kind 0 passes value to showFail as a String. Any other kind passes it to addDataOnline as a
 * BackgroundResponse. The value must match the kind, or the cast fails.
 */
public final class ChildResponseRunnable implements Runnable {
    public final int kind;
    public final BackgroundChildFragment fragment;
    public final Object value;

    public ChildResponseRunnable(BackgroundChildFragment backgroundChildFragment$2, Object obj, int i) {
        this.kind = i;
        this.fragment = backgroundChildFragment$2;
        this.value = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BackgroundChildFragment backgroundChildFragment$2 = this.fragment;
        Object obj = this.value;
        switch (i) {
            case 0:
                backgroundChildFragment$2.showFail((String) obj);
                return;
            default:
                backgroundChildFragment$2.addDataOnline((BackgroundResponse) obj);
                return;
        }
    }
}
