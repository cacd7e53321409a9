/*
 * Click listener that sends a click to FontsFragment: to handleBackClick for mode 0, and to
 * handleSearchClick for any other mode.
 */
package app.dev.watermark.screen.font;

import android.view.View;

public final class FontsFragmentClickListener
implements View.OnClickListener {
    public final int mode;
    public final FontsFragment fragment;

    public FontsFragmentClickListener(FontsFragment fontsFragment, int n) {
        this.mode = n;
        this.fragment = fontsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The empty case 0 leaves the switch and reaches handleBackClick. The default branch
        // returns before that line.
        switch (this.mode) {
            default: {
                this.fragment.handleSearchClick(view);
                return;
            }
            case 0: 
        }
        this.fragment.handleBackClick(view);
    }
}
