/*
 * Starts the subscription purchase for key_weekly_seven_free_trial once the shared billing client
 * is ready. run() first points the client's purchase updates at the manager's listener and then
 * queries the product details. The response goes to SevenFreeTrialBillingListener, which calls
 * handleProductDetails. That launches one billing flow for each returned product, using the
 * product's first offer token.
 */
package app.dev.watermark.screen.freetrial.sevenfreetrial;

import android.app.Activity;

import app.dev.watermark.screen.iap.MyBillingClient;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

class SevenFreeTrialBillingFlowRunner implements Runnable {

    final BillingManagerWeekly7FreeTrial billingManager;
    final Activity activity;
    public SevenFreeTrialBillingFlowRunner(BillingManagerWeekly7FreeTrial billingManagerWeekly7FreeTrial, Activity activity) {
        this.billingManager = billingManagerWeekly7FreeTrial;
        this.activity = activity;
    }

    // Launches one billing flow per product, using the first subscription offer
    private static void launchPurchaseFlows(Activity activity, BillingResult billingResult, List<ProductDetails> productDetailList) {
        // The response code is not checked before launching. An empty details list launches
        // nothing, and each product gets a billing flow of its own.
        for (ProductDetails productDetail : productDetailList) {
            String offerToken = productDetail.getSubscriptionOfferDetails().get(0).getOfferToken();

            ArrayList productDetailsParamsList = new ArrayList<>();
            BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            productDetailsParamsBuilder.setProductDetails(productDetail);
            productDetailsParamsBuilder.setOfferToken(offerToken);
            productDetailsParamsList.add(productDetailsParamsBuilder.build());
            BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
            billingFlowParamsBuilder.setProductDetailsParamsList(productDetailsParamsList);
            BillingFlowParams billingFlowParams = billingFlowParamsBuilder.build();
            MyBillingClient.getInstance(activity).launchBillingFlow(activity, billingFlowParams);
        }
    }

    /**
     * Static entry point used by the details listener. The raw ArrayList is passed through as the
     * list of ProductDetails.
     */
    public static void handleProductDetails(Activity activity, BillingResult billingResult, ArrayList productDetailList) {
        launchPurchaseFlows(activity, billingResult, productDetailList);
    }

    @Override
    public void run() {
        // Must come before the query, so the purchase this flow starts reports to this manager and
        // not to whichever listener was set earlier.
        MyBillingClient.setListener(this.billingManager.purchasesUpdatedListener);
        ArrayList mProductList = new ArrayList<>();
        QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
        productBuilder.setProductId("key_weekly_seven_free_trial");
        productBuilder.setProductType(BillingClient.ProductType.SUBS);
        mProductList.add(productBuilder.build());
        QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();
        params.setProductList(mProductList);
        QueryProductDetailsParams queryProductDetailsParams = params.build();
        BillingClient billingClient = MyBillingClient.getInstance(this.activity);
        Activity listenerActivity = this.activity;
        // Wraps the activity rather than the manager, because this query calls only the product
        // details callback, and launching needs an activity.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new SevenFreeTrialBillingListener(listenerActivity));
    }
}
