/*
 * Font-list listener that forwards a clicked font and its position to the onFontSelected handler
 * of the matching fragment, chosen by mode. The fragment is held as a BaseFragment, so the mode
 * must agree with its concrete class.
 */
package app.dev.watermark.screen.font;

import app.dev.watermark.screen.base.BaseFragment;
import app.dev.watermark.screen.font.adapter.FontsListAdapter;

public final class FontClickDispatcher
implements FontsListAdapter.OnFontsListener {
    public final int mode;
    public final BaseFragment fragment;

    public FontClickDispatcher(BaseFragment baseFragment, int n) {
        this.mode = n;
        this.fragment = baseFragment;
    }

    @Override
    public final void onFontClick(FontDetailsModel fontDetailsModel, int n) {
        // Mode 0 goes to DownloadedFontFragment's static handler and 1 to ShopFontsFragment. Any
        // other value goes to YourFontsFragment. A fragment of the wrong class throws
        // ClassCastException.
        switch (this.mode) {
            default: {
                ((YourFontsFragment)this.fragment).onFontSelected(fontDetailsModel, n);
                return;
            }
            case 1: {
                ((ShopFontsFragment)this.fragment).onFontSelected(fontDetailsModel, n);
                return;
            }
            case 0: 
        }
        DownloadedFontFragment.onFontSelected((DownloadedFontFragment)this.fragment, fontDetailsModel, n);
    }
}
