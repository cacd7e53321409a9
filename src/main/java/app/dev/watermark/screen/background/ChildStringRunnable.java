package app.dev.watermark.screen.background;

/**
 * Kind 0 passes text to showDownloadError, and any other kind passes it to showDownloadEnd. Both
 * calls receive the same instance.
 */
public final class ChildStringRunnable implements Runnable {
    public final int kind;
    public final BackgroundChildFragment$3 fragment;
    public final String text;

    public ChildStringRunnable(BackgroundChildFragment$3 backgroundChildFragment$3, String str, int i) {
        this.kind = i;
        this.fragment = backgroundChildFragment$3;
        this.text = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        String str = this.text;
        BackgroundChildFragment$3 backgroundChildFragment$3 = this.fragment;
        switch (i) {
            case 0:
                BackgroundChildFragment$3.showDownloadError(backgroundChildFragment$3, str);
                return;
            default:
                BackgroundChildFragment$3.showDownloadEnd(backgroundChildFragment$3, str);
                return;
        }
    }
}
