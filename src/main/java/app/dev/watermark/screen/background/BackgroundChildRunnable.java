/*
 * Defers one call on a BackgroundChildFragment: kind 0 runs addOnline, kind 1 loadBackground, and
 * any other kind showDownload. The target is held as Object and cast only when run, so a target of
 * another type throws ClassCastException then.
 */
package app.dev.watermark.screen.background;

public final class BackgroundChildRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public BackgroundChildRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((BackgroundChildFragment) obj).addOnline();
                return;
            case 1:
                ((BackgroundChildFragment) obj).loadBackground();
                return;
            default:
                ((BackgroundChildFragment) obj).showDownload();
                return;
        }
    }
}
