package app.dev.watermark.screen.iap;

import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * mode 0 sends items to the lifetime price display and any other mode to the monthly one. The
 * listener must be IapLifetimePriceListener for mode 0 and IapMonthlyPriceListener otherwise, or the cast throws.
 */
public final class BillingListRunner implements Runnable {
    public final int mode;
    public final SkuDetailsResponseListener listener;
    public final List items;

    public BillingListRunner(SkuDetailsResponseListener listener, List items, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        List items = this.items;
        SkuDetailsResponseListener listener = this.listener;
        switch (mode) {
            default: {
                ((IapMonthlyPriceListener) listener).showMonthlyPrice(items);
                return;
            }
            case 0:
        }
        ((IapLifetimePriceListener) listener).showLifetimePrice(items);
    }
}
