/*
 * Adapts SplashActivityUMP's private handlers to an RxJava Consumer and a UMP failure listener.
 * Index 0 sends the Long tick to the limit-time handler, and any other index sends it to the
 * progress handler. Consent failures always go to the consent error handler, whatever the index.
 */
package app.dev.watermark.screen.splash;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import io.reactivex.functions.Consumer;

public final class SplashActivityUmpConsumer implements Consumer, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int caseIndex;
    public final SplashActivityUMP activityUmp;

    public SplashActivityUmpConsumer(SplashActivityUMP activityUmp, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activityUmp = activityUmp;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        SplashActivityUMP.forwardConsentInfoError(activityUmp, formError);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The cast requires Long items, which the interval timers supply.
                SplashActivityUMP.forwardLimitTimeTick(activityUmp, (Long) obj);
                return;
            default:
                SplashActivityUMP.forwardProgressTick(activityUmp, (Long) obj);
                return;
        }
    }
}
