/*
 * Click listener for ShopFontsFragment buttons, with the action chosen by mode. Mode 0 loads fonts
 * online, 1 opens the request dialog, and any other value shows categories.
 */
package app.dev.watermark.screen.font;

import android.view.View;

public final class ShopFontsClickListener
implements View.OnClickListener {
    public final int mode;
    public final ShopFontsFragment fragment;

    public ShopFontsClickListener(ShopFontsFragment shopFontsFragment, int n) {
        this.mode = n;
        this.fragment = shopFontsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                this.fragment.showCategories(view);
                return;
            }
            case 1: {
                this.fragment.openRequestFontDialog(view);
                return;
            }
            case 0: 
        }
        // Only mode 0 reaches this line. Unlike the other two handlers, getFontsOnline does not
        // receive the clicked view.
        this.fragment.getFontsOnline();
    }
}
