/*
 * Receives the Play Billing product details reply and forwards it, with the stored activity, to
 * the launch method of one of five billing managers. The manager is chosen by an integer code
 * given at construction. The reply list is cast to ArrayList before it is forwarded, so forwarding
 * relies on the list having that runtime type.
 */
package app.dev.watermark.screen.freetrial;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public final /* synthetic */ class ProductDetailsDispatcher implements ProductDetailsResponseListener {

    public final /* synthetic */ int type;

    public final /* synthetic */ Activity activity;

    public /* synthetic */ ProductDetailsDispatcher(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {

        int type = this.type;
        Activity activity = this.activity;
        // Codes 0 to 3 map to the weekly, weekly sale, base and yearly managers. Any other code,
        // such as 4 or -1, falls through to the yearly free trial manager.
        switch (type) {
            case 0:
                BillingManagerWeekly.launchBillingFlow(activity, billingResult, (ArrayList) productDetailsList);
                return;
            case 1:
                BillingManagerWeeklySale78.launchPurchaseFlow(activity, billingResult, (ArrayList) productDetailsList);
                return;
            case 2:
                BillingManager.launchBillingFlow(activity, billingResult, (ArrayList) productDetailsList);
                return;
            case 3:
                BillingManagerYearly.launchPurchaseFlow(activity, billingResult, (ArrayList) productDetailsList);
                return;
            default:
                BillingManagerYearlyFreeTrial.launchPurchaseFlow(activity, billingResult, (ArrayList) productDetailsList);
                return;
        }
    }
}
