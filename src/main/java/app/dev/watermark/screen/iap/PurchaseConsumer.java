/*
 * Casts each accepted object to Purchase and passes it to MyBillingClient.logPurchase.
 */
package app.dev.watermark.screen.iap;

import com.android.billingclient.api.Purchase;

import java.util.function.Consumer;

public final class PurchaseConsumer implements Consumer {

    @Override
    public final void accept(Object object) {
        MyBillingClient.logPurchase((Purchase) object);
    }
}
