/*
 * Wraps one of two StickerFragment calls as a Runnable. Mode 0 loads the local groups, and any
 * other mode refreshes the data.
 */
package app.dev.watermark.screen.sticker;

public final class StickerFragmentTask implements Runnable {
    public final int mode;
    public final StickerFragment fragment;

    public StickerFragmentTask(StickerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        StickerFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                fragment.loadLocalGroups();
                return;
            default:
                fragment.refreshData();
                return;
        }
    }
}
