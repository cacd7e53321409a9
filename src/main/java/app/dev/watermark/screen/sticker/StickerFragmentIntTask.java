package app.dev.watermark.screen.sticker;

/**
 * The cast of target depends on mode. Modes 0 and 1 need a StickerFragment, and any other mode
 * needs a StickerDownloadListener. A mismatch throws ClassCastException when run.
 */
public final class StickerFragmentIntTask implements Runnable {
    public final int mode;
    public final Object target;
    public final int value;

    public StickerFragmentIntTask(int value, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int value = this.value;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((StickerFragment) target).setCurrentPage(value);
                return;
            case 1:
                ((StickerFragment) target).scrollToCategory(value);
                return;
            default:
                StickerDownloadListener.onProgressOnUi((StickerDownloadListener) target, value);
        }
    }
}
