package app.dev.watermark.screen.font;

import app.dev.watermark.data.remote.fonts.TagFontsResponse;
import app.dev.watermark.firebase.fonts.FontRequestModel;

import java.util.List;

public final class MultiTaskRunnable
implements Runnable {
    public final int mode;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(int n, Object object, Object object2) {
        this.mode = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final void run() {
        // Mode fixes both the target and the argument type. 0 to 3 are ShopFontsFragment: 0 with a
        // TagFontsResponse, 1 and 2 with a FontRequestModel or a String. 3
        // and 6 take lists. 4 and 5 take strings. Anything else, such as 7, filters
        // YourFontsFragment. A wrong pairing throws ClassCastException.
        switch (this.mode) {
            default: {
                ((YourFontsFragment)this.target).filterFonts((String)this.argument);
                return;
            }
            case 6: {
                ((ShopFontsFragment)this.target).updateSearch((List)this.argument);
                return;
            }
            case 5: {
                ((FontsFragment)this.target).scrollToTag((String)this.argument);
                return;
            }
            case 4: {
                DownloadedFontFragment.runFontSearch((DownloadedFontFragment)this.target, (String)this.argument);
                return;
            }
            case 3: {
                ((ShopFontsFragment)this.target).showFonts((List)this.argument);
                return;
            }
            case 2: {
                ((ShopFontsFragment)this.target).showRequestError((String)this.argument);
                return;
            }
            case 1: {
                ((ShopFontsFragment)this.target).showRequestSuccess((FontRequestModel)this.argument);
                return;
            }
            case 0: 
        }
        ((ShopFontsFragment)this.target).setData((TagFontsResponse)this.argument);
    }
}
