package app.dev.watermark.screen.font;

public final class FragmentTaskRunnable
implements Runnable {
    public final int mode;
    public final Object target;

    public FragmentTaskRunnable(int n, Object object) {
        this.mode = n;
        this.target = object;
    }

    @Override
    public final void run() {
        // Mode 0 starts a download on ShopFontsFragment$5, 1 reports a fonts failure on
        // ShopFontsFragment$6, and any other mode, such as 2, loads YourFontsFragment assets.
        switch (this.mode) {
            default: {
                ((YourFontsFragment)this.target).loadFontsAsset();
                return;
            }
            case 1: {
                ((ShopFontsFragment$6)this.target).handleFontsFailure();
                return;
            }
            case 0: 
        }
        ((ShopFontsFragment$5)this.target).handleDownloadStart();
    }
}
