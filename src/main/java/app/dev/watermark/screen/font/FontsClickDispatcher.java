package app.dev.watermark.screen.font;

import android.app.Dialog;
import android.view.View;

public final class FontsClickDispatcher
implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public FontsClickDispatcher(int n, Object object) {
        this.mode = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 and 1 expect target to be a com.takusemba.spotlight.Spotlight, for next and skip. Any
        // other mode expects a Dialog. A mismatch throws ClassCastException.
        switch (this.mode) {
            default: {
                ShopFontsFragment.dismissDialog((Dialog)this.target, view);
                return;
            }
            case 1: {
                FontsFragment.skipTutorial((com.takusemba.spotlight.Spotlight)this.target, view);
                return;
            }
            case 0: 
        }
        FontsFragment.nextTutorialStep((com.takusemba.spotlight.Spotlight)this.target, view);
    }
}
