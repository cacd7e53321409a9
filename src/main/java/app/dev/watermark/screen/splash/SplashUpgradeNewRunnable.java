/*
 * Wraps three SplashActivityUpgrade_New actions as a Runnable through that class's static run
 * methods. Index 0 updates the progress bar, 1 shows the UMP consent, and any other value routes
 * from onCreate; no argument is passed, so each action uses the activity's own state.
 */
package app.dev.watermark.screen.splash;

public final class SplashUpgradeNewRunnable implements Runnable {
    public final int caseIndex;
    public final SplashActivityUpgrade_New activityUpgradeNew;

    public SplashUpgradeNewRunnable(SplashActivityUpgrade_New saun, int caseIndex) {
        this.caseIndex = caseIndex;
        activityUpgradeNew = saun;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                SplashActivityUpgrade_New.runUpdateProgressBar(activityUpgradeNew);
                return;
            case 1:
                SplashActivityUpgrade_New.runShowUMPConsent(activityUpgradeNew);
                return;
            default:
                SplashActivityUpgrade_New.runRouteOnCreate(activityUpgradeNew);
                return;
        }
    }
}
