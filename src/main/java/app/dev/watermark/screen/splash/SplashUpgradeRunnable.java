/*
 * Lets scheduled or posted work reach SplashActivityUpgrade's handlers through its static dispatch
 * methods. No argument is passed, so each handler works only on the activity's state, and the
 * index fixed at construction picks the same one on every run.
 */
package app.dev.watermark.screen.splash;

/**
 * caseIndex 0 goes on after the consent form. Any other value updates the progress bar.
 */
public final class SplashUpgradeRunnable implements Runnable {
    public final int caseIndex;
    public final SplashActivityUpgrade activityUpgrade;

    public SplashUpgradeRunnable(SplashActivityUpgrade activityUpgrade, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activityUpgrade = activityUpgrade;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                SplashActivityUpgrade.dispatchShowUMPConsent(activityUpgrade);
                return;
            default:
                SplashActivityUpgrade.dispatchRefreshProgress(activityUpgrade);
                return;
        }
    }
}
