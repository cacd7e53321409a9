/*
 * Runnable that shows a badge on IAPActivity. Mode 0 calls showLifetimeBadgeView and any other
 * mode calls showMonthlyBadgeView.
 */
package app.dev.watermark.screen.iap;

public final class IapActivityRunner implements Runnable {
    public final int mode;
    public final IAPActivity activity;

    public IapActivityRunner(IAPActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        IAPActivity activity = this.activity;
        switch (mode) {
            default: {
                activity.showMonthlyBadgeView();
                return;
            }
            case 0:
        }
        activity.showLifetimeBadgeView();
    }
}
