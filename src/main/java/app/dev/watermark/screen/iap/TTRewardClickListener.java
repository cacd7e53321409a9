/*
 * Click listener for the reward dialog whose mode decides the type of arg. Mode 0 expects an
 * OnRewardListener and runs the no-thanks handler. Any other mode expects a Context and runs the
 * watch-now handler, and a mismatched arg throws ClassCastException on click.
 */
package app.dev.watermark.screen.iap;

import android.content.Context;
import android.view.View;

public final class TTRewardClickListener implements View.OnClickListener {
    public final int mode;
    public final TTRewardAds ads;
    public final Object arg;

    public TTRewardClickListener(TTRewardAds ttRewardAds, Object arg, int mode) {
        this.mode = mode;
        this.ads = ttRewardAds;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TTRewardAds ttRewardAds = this.ads;
        Object object = this.arg;
        switch (mode) {
            default: {
                TTRewardAds.onWatchNowClicked(ttRewardAds, (Context) object, view);
                return;
            }
            case 0:
        }
        TTRewardAds.onNoThanksClicked(ttRewardAds, (TTRewardAds.OnRewardListener) object, view);
    }
}
