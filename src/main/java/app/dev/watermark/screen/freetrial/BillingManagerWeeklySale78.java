package app.dev.watermark.screen.freetrial;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * The weekly subscription whose first week is on sale after a 3-day free trial: reports the sale
 * price and the price it renews at.
 */
public class BillingManagerWeeklySale78 extends BillingManager {
    private IUpdatePrice iUpdatePrice;

    public BillingManagerWeeklySale78(Context context) {
        this(context, "key_weekly_sale_off", "KEY_BUY_FREE_TRIAL_WEEKLY_SALE", 1);
    }

    protected BillingManagerWeeklySale78(Context context, String productId, String keyBuy, int dispatch) {
        super(context, productId, keyBuy, dispatch);
    }

    public void setiUpdatePrice(IUpdatePrice iUpdatePrice) {
        this.iUpdatePrice = iUpdatePrice;
    }

    /** The second phase (the first when there is one), then the last. */
    @Override
    protected void updatePrice(List<ProductDetails.PricingPhase> phases) {
        if (iUpdatePrice != null) {
            iUpdatePrice.updatePrice(price(phases, Math.min(1, phases.size() - 1)), price(phases, phases.size() - 1));
        }
    }

    @Override
    protected void updateStatusPurchase() {
        if (iUpdatePrice != null) {
            iUpdatePrice.updateStatusPurchase();
        }
    }

    public static void launchPurchaseFlow(Activity activity, BillingResult billingResult, List<ProductDetails> productDetailsList) {
        launchBillingFlow(activity, billingResult, productDetailsList);
    }

    public interface IUpdatePrice {
        void updatePrice(String price, String priceOrigin);

        void updateStatusPurchase();
    }
}
