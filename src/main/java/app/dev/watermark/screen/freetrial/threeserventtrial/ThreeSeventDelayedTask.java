/*
 * Runnable that, when run, calls one of two static bridge methods on the activity it was built
 * with, chosen by mode; onCreate posts one instance of each mode.
 */
package app.dev.watermark.screen.freetrial.threeserventtrial;

public final class ThreeSeventDelayedTask implements Runnable {
    // 0: load price and purchase state, any other value: hide the system bars
    public final int mode;
    public final ThreeSeventActivity activity;

    /**
     * Holds a strong reference to the activity until the post runs.
     */
    public ThreeSeventDelayedTask(ThreeSeventActivity ownerActivity, int i) {
        this.mode = i;
        this.activity = ownerActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ThreeSeventActivity threeSeventActivity = this.activity;
        switch (i) {
            case 0:
                ThreeSeventActivity.invokeCheckPurchase(threeSeventActivity);
                return;
            default:
                ThreeSeventActivity.invokeHideSystemUI(threeSeventActivity);
                return;
        }
    }
}
