/*
 * Passes a product details response to one of two static purchase-flow starters, weekly sale or
 * yearly sale, chosen by an integer kind. The details list is passed on after a cast to ArrayList.
 */
package app.dev.watermark.screen.freetrial.saleoff;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public final class SaleOffProductDetailsListener implements ProductDetailsResponseListener {
    public final int kind;
    public final Activity activity;

    public SaleOffProductDetailsListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind 0 launches the weekly sale purchase flow, any other value the yearly one
    @Override
    public final void onProductDetailsResponse(BillingResult result, List productDetails) {
        switch(this.kind) {
            case 0:
                // The cast succeeds only when the delivered list really is an ArrayList. Any other
                // List implementation throws ClassCastException here, in both branches.
                BillingManagerWeeklySaleLaunchTask.startPurchaseFlows(this.activity, result, (ArrayList)productDetails);
                break;
            default:
                BillingManagerYearlySale.buildYearlyPurchaseFlows(this.activity, result, (ArrayList)productDetails);
        }

    }
}
