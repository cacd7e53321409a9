/*
 * Routes a click to a static OptionFragment method together with a Spotlight instead of a
 * fragment: kind 0 runs forwardTutorialFontClick70 and any other kind runs
 * forwardTutorialFontClick71, each given the Spotlight and the clicked view.
 */
package app.dev.watermark.screen.sub_option;

import android.view.View;

import com.takusemba.spotlight.Spotlight;

public final class SpotlightClickListener implements View.OnClickListener {
    public final int kind;
    public final Spotlight target;

    public SpotlightClickListener(Spotlight target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Spotlight target = this.target;
        switch (i) {
            case 0:
                OptionFragment.forwardTutorialFontClick70(target, view);
                return;
            default:
                OptionFragment.forwardTutorialFontClick71(target, view);
                return;
        }
    }
}
