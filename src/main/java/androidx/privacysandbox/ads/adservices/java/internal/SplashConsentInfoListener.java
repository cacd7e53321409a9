/*
 * Passes a successful consent-information update on to one of three splash activities, together
 * with the ConsentInformation the listener was built with. The kind chosen at construction decides
 * which activity type the stored Object is cast to. A kind that does not match the activity throws
 * ClassCastException when the callback runs.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import app.dev.watermark.screen.splash.SplashActivityUMP;
import app.dev.watermark.screen.splash.SplashActivityUpgrade;
import app.dev.watermark.screen.splash.SplashActivityUpgrade_New;

import com.google.android.ump.ConsentInformation;

// Consent-info success listener of the splash screens; kind picks the screen.
public final class SplashConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * 2 selects SplashActivityUMP, 3 selects SplashActivityUpgrade, and any other value selects
     * SplashActivityUpgrade_New.
     */
    public final int kind;
    public final Object activity;
    public final ConsentInformation consentInformation;

    public SplashConsentInfoListener(int kind, Object activity, ConsentInformation consentInformation) {
        this.kind = kind;
        this.activity = activity;
        this.consentInformation = consentInformation;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        switch (kind) {
            case 2:
                SplashActivityUMP.forwardConsentInfoReady((SplashActivityUMP) activity, consentInformation);
                return;
            case 3:
                SplashActivityUpgrade.dispatchConsentInfoReceived((SplashActivityUpgrade) activity, consentInformation);
                return;
            default:
                SplashActivityUpgrade_New.runHandleConsentInfo((SplashActivityUpgrade_New) activity, consentInformation);
        }
    }
}
