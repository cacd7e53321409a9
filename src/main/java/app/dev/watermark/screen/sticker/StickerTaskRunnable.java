/*
 * Runs one fragment task chosen by kind: 0 shows the no-connection toast, 1 scans local and
 * bundled stickers, and any other value builds entries for online stickers. The fragment starts
 * kinds 1 and 2 on new threads and posts kind 0 to its main-looper handler.
 */
package app.dev.watermark.screen.sticker;

public final class StickerTaskRunnable implements Runnable {

    private final int kind;
    private final StickerChildFragment fragment;

    public StickerTaskRunnable(StickerChildFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        StickerChildFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                StickerChildFragment.showNoConnectionToast(fragment);
                return;
            case 1:
                StickerChildFragment.loadLocalStickers(fragment);
                return;
            default:
                StickerChildFragment.collectOnlineStickers(fragment);
                break;
        }
    }

}
