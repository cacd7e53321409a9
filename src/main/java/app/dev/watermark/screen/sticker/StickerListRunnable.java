/*
 * Delivers a sticker list built on a background thread to the fragment once it is posted to the
 * main looper: kind 0 replaces the adapter's data with the local list, and any other kind appends
 * online entries.
 */
package app.dev.watermark.screen.sticker;

import java.util.ArrayList;
import java.util.List;

public final class StickerListRunnable implements Runnable {
    private final int kind;
    private final StickerChildFragment fragment;
    private final List items;

    public StickerListRunnable(StickerChildFragment fragment, ArrayList list, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = list;
    }

    @Override
    public final void run() {
        int i = this.kind;
        List items = this.items;
        StickerChildFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // This also starts the online merge when online data arrived earlier.
                StickerChildFragment.onStickersLoaded(fragment, items);
                break;
            default:
                StickerChildFragment.addOnlineStickers(fragment, items);
                break;
        }
    }
}
