package app.dev.watermark.screen.sticker;

/**
 * Runs one of two UI callbacks on a StickerDownloadListener with text. Mode 0 reports a finished
 * download. Any other mode reports an error.
 */
public final class StickerChildFragmentRunner implements Runnable {
    public final int mode;
    public final StickerDownloadListener childFragment;
    public final String text;

    public StickerChildFragmentRunner(StickerDownloadListener childFragment, String text, int mode) {
        this.mode = mode;
        this.childFragment = childFragment;
        this.text = text;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String text = this.text;
        StickerDownloadListener childFragment = this.childFragment;
        switch (mode) {
            case 0:
                StickerDownloadListener.onEndDownloadOnUi(childFragment, text);
                return;
            default:
                StickerDownloadListener.onErrorOnUi(childFragment, text);
                return;
        }
    }
}
