/*
 * Asks the billing client for the details of one lifetime in-app product and of two monthly
 * subscriptions, run as a task on behalf of IAPActivity. The shared client comes from
 * MyBillingClient.getInstance with the activity, and each query goes out only when that client is
 * non-null and ready. Each query hands its answer to a listener built with this runner.
 */
package app.dev.watermark.screen.iap;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Arrays;
import java.util.List;

class IapPriceQueryRunner implements Runnable {

    final IAPActivity this$0;
    /**
     * Subscription id queried beside the fixed key_monthly_1.
     */
    final String val$keyMonthly;

    public IapPriceQueryRunner(final IAPActivity this$0, final String val$keyMonthly) {
        this.this$0 = this$0;
        this.val$keyMonthly = val$keyMonthly;
    }

    @Override
    public void run() {
        if (MyBillingClient.getInstance(this$0) != null) {
            if (MyBillingClient.getInstance(this$0).isReady()) {
                List<String> skuList = Arrays.asList("key_lifetime_abtesting");
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build();
                SkuDetailsResponseListener skuListener = new IapLifetimePriceListener(this);
                MyBillingClient.getInstance(this$0).querySkuDetailsAsync(params, skuListener);
            }

            // Readiness is checked again before the second query, so either query can be skipped
            // on its own; nothing here retries a skipped one.
            if (MyBillingClient.getInstance(this$0).isReady()) {
                List<String> skuList = Arrays.asList(val$keyMonthly, "key_monthly_1");
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS).build();
                SkuDetailsResponseListener skuListener = new IapMonthlyPriceListener(this);
                MyBillingClient.getInstance(this$0).querySkuDetailsAsync(params, skuListener);
            }
        }
    }
}
