/*
 * Lets SplashActivityUpgrade_New receive RxJava items and UMP consent failures through one object,
 * calling its static run methods. The index chosen at construction decides the handler for every
 * item this instance receives.
 */
package app.dev.watermark.screen.splash;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import io.reactivex.functions.Consumer;

/**
 * Here 1 is the limit-time case, and every other index, 0 included, goes to advanceProgress.
 * Consent update failures go to handleConsentFormError whatever caseIndex is.
 */
public final class SplashUpgradeNewConsumer implements ConsentInformation.OnConsentInfoUpdateFailureListener, Consumer {
    public final int caseIndex;
    public final SplashActivityUpgrade_New activityUpgradeNew;

    public SplashUpgradeNewConsumer(SplashActivityUpgrade_New saun, int caseIndex) {
        this.caseIndex = caseIndex;
        activityUpgradeNew = saun;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        SplashActivityUpgrade_New.runHandleConsentFormError(activityUpgradeNew, formError);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 1:
                // Each item is cast to Long, so only Long-emitting streams may subscribe with this
                // consumer.
                SplashActivityUpgrade_New.runCheckLimitTime(activityUpgradeNew, (Long) obj);
                return;
            default:
                SplashActivityUpgrade_New.runAdvanceProgress(activityUpgradeNew, (Long) obj);
                return;
        }
    }
}
