/*
 * Runnable that hands a font list to YourFontsFragment. Mode 0 sets it as the full list through
 * applyFontsList. Any other mode shows it through showSearchResults, which also toggles the empty
 * view.
 */
package app.dev.watermark.screen.font;

import java.util.ArrayList;
import java.util.List;

public final class YourFontsListRunnable
implements Runnable {
    public final int mode;
    public final YourFontsFragment fragment;
    public final List fonts;

    /**
     * The constructor requires an ArrayList, but the list is stored and passed on as a raw List.
     */
    public YourFontsListRunnable(YourFontsFragment yourFontsFragment, ArrayList arrayList, int n) {
        this.mode = n;
        this.fragment = yourFontsFragment;
        this.fonts = arrayList;
    }

    @Override
    public final void run() {
        int n = this.mode;
        List list = this.fonts;
        YourFontsFragment yourFontsFragment = this.fragment;
        // Mode 0 leaves the switch and reaches applyFontsList. The default branch returns after
        // showSearchResults.
        switch (n) {
            default: {
                yourFontsFragment.showSearchResults(list);
                return;
            }
            case 0: 
        }
        yourFontsFragment.applyFontsList(list);
    }
}
