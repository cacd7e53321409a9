package app.dev.watermark.screen.splash;

import io.reactivex.functions.Consumer;

/**
 * caseIndex picks the SplashActivity handler. 0 sends the Long tick to checkLimitTime, and any
 * other value sends it to onProgressTick.
 */
public final class SplashActivityConsumer implements Consumer {
    public final int caseIndex;
    public final SplashActivity activity;

    public SplashActivityConsumer(SplashActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                activity.checkLimitTime((Long) obj);
                return;
            default:
                activity.onProgressTick((Long) obj);
                return;
        }
    }
}
