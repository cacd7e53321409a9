/*
 * Holds no state and queries nothing itself. It only hands the given product details to
 * BillingManager's shared launch.
 */
package app.dev.watermark.screen.freetrial;

import android.app.Activity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * The purchase flow of the yearly free-trial offer (ProductDetailsDispatcher case 4).
 */
public class BillingManagerYearlyFreeTrial {

    public static void launchPurchaseFlow(Activity activity, BillingResult billingResult, List<ProductDetails> productDetailsList) {
        BillingManager.launchBillingFlow(activity, billingResult, productDetailsList);
    }
}
