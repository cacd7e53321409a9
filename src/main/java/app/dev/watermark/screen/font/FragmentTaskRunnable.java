package app.dev.watermark.screen.font;

import app.dev.watermark.R;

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
        // Mode 0 shows a download start on ShopFontsFragment, 1 reports a fonts failure on it,
        // and any other mode, such as 2, loads YourFontsFragment assets.
        switch (this.mode) {
            default: {
                ((YourFontsFragment)this.target).loadFontsAsset();
                return;
            }
            case 1: {
                ((ShopFontsFragment)this.target).showFontsError();
                return;
            }
            case 0: 
        }
        ShopFontsFragment fragment = (ShopFontsFragment)this.target;
        fragment.progressDialog.setMessage(fragment.getString(R.string.connecting));
        fragment.progressDialog.show();
    }
}
