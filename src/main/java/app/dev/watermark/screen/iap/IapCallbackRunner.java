/*
 * Runnable that reports to an IapMonthlyPurchaseListener. Mode 0 calls showConnectError, and any
 * other mode calls showMonthlyBadgeView on the same callback.
 */
package app.dev.watermark.screen.iap;

public final class IapCallbackRunner implements Runnable {
    public final int mode;
    public final IapMonthlyPurchaseListener callback;

    public IapCallbackRunner(IapMonthlyPurchaseListener callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        IapMonthlyPurchaseListener callback = this.callback;
        switch (mode) {
            default: {
                callback.showMonthlyBadgeView();
                return;
            }
            case 0:
        }
        callback.showConnectError();
    }
}
