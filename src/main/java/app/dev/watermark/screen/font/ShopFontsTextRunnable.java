/*
 * Runnable that reports a download outcome to ShopFontsFragment. Mode 0 finishes the download with
 * the stored string, and any other mode shows the string as an error.
 */
package app.dev.watermark.screen.font;

public final class ShopFontsTextRunnable
implements Runnable {
    public final int mode;
    public final ShopFontsFragment callback;
    public final String value;

    public ShopFontsTextRunnable(ShopFontsFragment downloadCallback, String string, int n) {
        this.mode = n;
        this.callback = downloadCallback;
        this.value = string;
    }

    @Override
    public final void run() {
        // Mode 0 leaves the switch and reaches finishDownload. The default branch returns after
        // showDownloadError.
        switch (this.mode) {
            default: {
                this.callback.showDownloadError(this.value);
                return;
            }
            case 0: 
        }
        this.callback.finishDownload(this.value);
    }
}
