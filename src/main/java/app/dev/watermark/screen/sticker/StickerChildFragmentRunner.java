package app.dev.watermark.screen.sticker;

/**
 * Runs one of two UI callbacks on a StickerChildFragment$2 with text. Mode 0 reports a finished
 * download. Any other mode reports an error.
 */
public final class StickerChildFragmentRunner implements Runnable {
    public final int mode;
    public final StickerChildFragment$2 childFragment;
    public final String text;

    public StickerChildFragmentRunner(StickerChildFragment$2 childFragment, String text, int mode) {
        this.mode = mode;
        this.childFragment = childFragment;
        this.text = text;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String text = this.text;
        StickerChildFragment$2 childFragment = this.childFragment;
        switch (mode) {
            case 0:
                StickerChildFragment$2.onEndDownloadOnUi(childFragment, text);
                return;
            default:
                StickerChildFragment$2.onErrorOnUi(childFragment, text);
                return;
        }
    }
}
