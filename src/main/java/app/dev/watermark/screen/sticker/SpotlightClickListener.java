package app.dev.watermark.screen.sticker;

import android.view.View;

import com.takusemba.spotlight.k_2;

/**
 * Mode 0 skips the tutorial step for target. Any other mode advances to the next step. Both
 * branches pass the clicked view along.
 */
public final class SpotlightClickListener implements View.OnClickListener {
    public final int mode;
    public final k_2 target;

    public SpotlightClickListener(k_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        k_2 target = this.target;
        switch (mode) {
            case 0:
                StickerFragment.onTutorialSkipClick(target, view);
                return;
            default:
                StickerFragment.onTutorialNextClick(target, view);
        }
    }
}
