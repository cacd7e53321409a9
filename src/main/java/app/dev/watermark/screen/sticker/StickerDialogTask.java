/*
 * Runs one deferred action on owner, chosen by mode. Mode 0 shows a download hint and mode 1 a
 * list hint, each on two text views. Mode 2 downloads every sticker using a text view and a
 * dialog. Any other mode shows search results from a list and a query string. The stored objects
 * must match the casts for their mode, or run throws ClassCastException.
 */
package app.dev.watermark.screen.sticker;

import android.app.Dialog;
import android.widget.TextView;

import java.util.List;

public final class StickerDialogTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object first;
    public final Object second;

    public StickerDialogTask(Object owner, Object first, Object second, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                ((SpotlightDownloadHintListener) owner).showDownloadHint((TextView) first, (TextView) second);
                return;
            case 1:
                ((SpotlightListHintListener) owner).showListHint((TextView) first, (TextView) second);
                return;
            case 2:
                StickerChildFragment.downloadAllStickers((StickerChildFragment) owner, (TextView) first, (Dialog) second);
                return;
            default:
                ((StickerFragment) owner).showSearchResults((List) first, (String) second);
        }
    }
}
