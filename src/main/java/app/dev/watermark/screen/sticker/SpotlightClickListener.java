package app.dev.watermark.screen.sticker;

import android.view.View;

import com.takusemba.spotlight.Spotlight;

/**
 * Mode 0 skips the tutorial step for target. Any other mode advances to the next step.
 */
public final class SpotlightClickListener implements View.OnClickListener {
    public final int mode;
    public final Spotlight target;

    public SpotlightClickListener(Spotlight target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Spotlight target = this.target;
        switch (mode) {
            case 0:
                target.finish();
                return;
            default:
                target.next();
        }
    }
}
