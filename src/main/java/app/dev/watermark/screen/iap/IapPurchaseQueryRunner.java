/*
 * Asks the ready billing client for the subscription purchases and hands them to
 * IapMonthlyPurchaseListener built with this runner; when the client is null or not ready it only
 * logs an error.
 */
package app.dev.watermark.screen.iap;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesResponseListener;

class IapPurchaseQueryRunner implements Runnable {

    final IAPActivity this$0;

    public IapPurchaseQueryRunner(final IAPActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        BillingClient billingClient = MyBillingClient.getInstance(this$0);

        if (billingClient != null && billingClient.isReady()) {
            // BillingClient đã sẵn sàng
            PurchasesResponseListener purchasesResponseListenerQueryAll = new IapMonthlyPurchaseListener(this);
            // The answer arrives later on the listener, not in this method.
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, purchasesResponseListenerQueryAll);
        } else {
            // BillingClient chưa sẵn sàng hoặc null
            Log.e("BillingClient", "BillingClient null hoặc chưa sẵn sàng. Retry sau.");
        }
    }
}
