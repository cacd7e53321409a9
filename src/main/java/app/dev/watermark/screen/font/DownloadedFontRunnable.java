/*
 * Runnable that runs one of two static DownloadedFontFragment actions, chosen by the mode given at
 * construction.
 */
package app.dev.watermark.screen.font;

public final class DownloadedFontRunnable
implements Runnable {
    public final int mode;
    public final DownloadedFontFragment fragment;

    public DownloadedFontRunnable(DownloadedFontFragment downloadedFontFragment, int n) {
        this.mode = n;
        this.fragment = downloadedFontFragment;
    }

    @Override
    public final void run() {
        // Mode 0 falls through to loadOfflineFonts. Any other value calls showEmptyOnUi and
        // returns.
        switch (this.mode) {
            default: {
                DownloadedFontFragment.showEmptyOnUi(this.fragment);
                return;
            }
            case 0: 
        }
        DownloadedFontFragment.loadOfflineFonts(this.fragment);
    }
}
