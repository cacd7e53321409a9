package app.dev.watermark.screen.iap;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Arrays;
import java.util.List;

class IAPActivity$11 implements Runnable {

    final IAPActivity this$0;
    final String val$keyMonthly;

    public IAPActivity$11(final IAPActivity this$0, final String val$keyMonthly) {
        this.this$0 = this$0;
        this.val$keyMonthly = val$keyMonthly;
    }

    @Override
    public void run() {
        if (MyBillingClient.getInstance(this$0) != null) {
            if (MyBillingClient.getInstance(this$0).isReady()) {
                List<String> skuList = Arrays.asList("key_lifetime_abtesting");
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP).build();
                SkuDetailsResponseListener skuListener = new IAPActivity$11$1(this);
                MyBillingClient.getInstance(this$0).querySkuDetailsAsync(params, skuListener);
            }

            if (MyBillingClient.getInstance(this$0).isReady()) {
                List<String> skuList = Arrays.asList(val$keyMonthly, "key_monthly_1");
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS).build();
                SkuDetailsResponseListener skuListener = new IAPActivity$11$2(this);
                MyBillingClient.getInstance(this$0).querySkuDetailsAsync(params, skuListener);
            }
        }
    }
}
