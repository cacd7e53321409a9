/*
 * Serves as both an RxJava subscriber and a UMP failure listener for SplashActivityUpgrade,
 * reaching it only through that class's static dispatch methods. The index is fixed at
 * construction, so each instance always routes to the same handler.
 */
package app.dev.watermark.screen.splash;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import io.reactivex.functions.Consumer;

/**
 * caseIndex 0 advances progress, 1 handles the limit-time tick, and any other value the language-ad
 * tick. Consent update failures go to onConsentInfoFailed whatever the index.
 */
public final class SplashUpgradeConsumer implements Consumer, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int caseIndex;
    public final SplashActivityUpgrade activityUpgrade;

    public SplashUpgradeConsumer(SplashActivityUpgrade activityUpgrade, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activityUpgrade = activityUpgrade;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        SplashActivityUpgrade.dispatchConsentInfoFailed(activityUpgrade, formError);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Items must be Long; any other type fails this cast with ClassCastException.
                SplashActivityUpgrade.dispatchIncrementProgress(activityUpgrade, (Long) obj);
                return;
            case 1:
                SplashActivityUpgrade.dispatchMainLimitTick(activityUpgrade, (Long) obj);
                return;
            // Catches every index other than 0 and 1, for example 2 or -1.
            default:
                SplashActivityUpgrade.dispatchLanguageTimeTick(activityUpgrade, (Long) obj);
                return;
        }
    }
}
