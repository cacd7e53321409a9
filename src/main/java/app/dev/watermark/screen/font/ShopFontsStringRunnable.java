/*
 * Runnable that applies a stored string to ShopFontsFragment. Mode 0 filters fonts by it, and any
 * other mode finds a tag by it and scrolls there.
 */
package app.dev.watermark.screen.font;

public final class ShopFontsStringRunnable
implements Runnable {
    public final int mode;
    public final ShopFontsFragment fragment;
    public final String value;

    public ShopFontsStringRunnable(ShopFontsFragment shopFontsFragment, String string, int n) {
        this.mode = n;
        this.fragment = shopFontsFragment;
        this.value = string;
    }

    @Override
    public final void run() {
        // The stored string is passed on unchanged in both branches.
        switch (this.mode) {
            default: {
                this.fragment.findTagAndScroll(this.value);
                return;
            }
            case 0: 
        }
        this.fragment.filterFonts(this.value);
    }
}
