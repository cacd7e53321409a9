/*
 * Runnable that hands a font list to one of two static DownloadedFontFragment handlers, chosen by
 * a mode fixed at construction.
 */
package app.dev.watermark.screen.font;

import java.util.List;

public final class DownloadedFontListRunnable
implements Runnable {
    public final int mode;
    public final DownloadedFontFragment fragment;
    /**
     * The list is stored by reference and passed on as the same raw List object when run.
     */
    public final List fonts;

    public DownloadedFontListRunnable(DownloadedFontFragment downloadedFontFragment, List arrayList, int n) {
        this.mode = n;
        this.fragment = downloadedFontFragment;
        this.fonts = arrayList;
    }

    @Override
    public final void run() {
        int n = this.mode;
        List list = this.fonts;
        DownloadedFontFragment downloadedFontFragment = this.fragment;
        // Mode 0 falls out of the empty case to onSearchResult. Every other mode, such as 1, goes
        // to onOfflineFontsLoaded and returns first.
        switch (n) {
            default: {
                DownloadedFontFragment.onOfflineFontsLoaded(downloadedFontFragment, list);
                return;
            }
            case 0: 
        }
        DownloadedFontFragment.onSearchResult(downloadedFontFragment, list);
    }
}
