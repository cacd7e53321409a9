package app.dev.watermark.screen.splash;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import io.reactivex.functions.Consumer;

/**
 * caseIndex 0 advances progress, 1 handles the limit-time tick, and any other value the skip tick.
 * Consent update failures go to onConsentFormError whatever the index.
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
        SplashActivityUpgrade.onConsentFormError(activityUpgrade, formError);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                SplashActivityUpgrade.advanceProgress(activityUpgrade, (Long) obj);
                return;
            case 1:
                SplashActivityUpgrade.handleLimitTimeTick(activityUpgrade, (Long) obj);
                return;
            default:
                SplashActivityUpgrade.handleSkipTick(activityUpgrade, (Long) obj);
                return;
        }
    }
}
