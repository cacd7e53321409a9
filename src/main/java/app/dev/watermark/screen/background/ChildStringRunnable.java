package app.dev.watermark.screen.background;

/**
 * Kind 0 passes text to showFail, and any other kind passes it to updateDownloaded. Both
 * calls receive the same instance.
 */
public final class ChildStringRunnable implements Runnable {
    public final int kind;
    public final BackgroundChildFragment fragment;
    public final String text;

    public ChildStringRunnable(BackgroundChildFragment backgroundChildFragment$3, String str, int i) {
        this.kind = i;
        this.fragment = backgroundChildFragment$3;
        this.text = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        String str = this.text;
        BackgroundChildFragment backgroundChildFragment$3 = this.fragment;
        switch (i) {
            case 0:
                backgroundChildFragment$3.showFail(str);
                return;
            default:
                backgroundChildFragment$3.updateDownloaded(str);
                return;
        }
    }
}
