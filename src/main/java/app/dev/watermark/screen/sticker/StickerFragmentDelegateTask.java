package app.dev.watermark.screen.sticker;

/**
 * Modes 0 and 1 cast target to StickerOnlineTopicCallback for success or failure. Any other mode expects a
 * StickerDownloadListener and shows the download start.
 */
public final class StickerFragmentDelegateTask implements Runnable {
    public final int mode;
    public final Object target;

    public StickerFragmentDelegateTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((StickerOnlineTopicCallback) target).runOnSuccess();
                return;
            case 1:
                ((StickerOnlineTopicCallback) target).runOnFail();
                return;
            default:
                StickerDownloadListener.onStartDownloadOnUi((StickerDownloadListener) target);
        }
    }
}
