package app.dev.watermark.screen.freetrial.sevenfreetrial;

import android.app.Activity;

import app.dev.watermark.screen.iap.MyBillingClient;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.b0_2;
import com.android.billingclient.api.c0_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The runnable that startConnectLaunchBillingFlow posts once the client is ready.
 */
class BillingManagerWeekly7FreeTrial$1 implements Runnable {

    final BillingManagerWeekly7FreeTrial billingManager;
    final Activity activity;
    public BillingManagerWeekly7FreeTrial$1(BillingManagerWeekly7FreeTrial billingManagerWeekly7FreeTrial, Activity activity) {
        this.billingManager = billingManagerWeekly7FreeTrial;
        this.activity = activity;
    }

    // Launches one billing flow per product, using the first subscription offer
    private static void launchPurchaseFlows(Activity activity, BillingResult billingResult, List<ProductDetails> productDetailList) {
        for (ProductDetails productDetail : productDetailList) {
            // get(0) requires at least one offer, and its token selects that offer in the flow.
            String offerToken = productDetail.d().get(0).b();

            ArrayList productDetailsParamsList = new ArrayList<>();
            j_2 productDetailsParamsBuilder = new j_2();
            productDetailsParamsBuilder.c(productDetail);
            productDetailsParamsBuilder.b(offerToken);
            productDetailsParamsList.add(productDetailsParamsBuilder.a());
            i_2 billingFlowParamsBuilder = new i_2();
            billingFlowParamsBuilder.b(productDetailsParamsList);
            BillingFlowParams billingFlowParams = billingFlowParamsBuilder.a();
            // Each product gets its own launch, so several returned products would open several
            // flows one after another.
            MyBillingClient.getInstance(activity).d(activity, billingFlowParams);
        }
    }

    public static void handleProductDetails(Activity activity, BillingResult billingResult, ArrayList productDetailList) {
        launchPurchaseFlows(activity, billingResult, productDetailList);
    }

    @Override
    public void run() {
        // The global listener is replaced before the query, so this flow's purchase results reach
        // this manager's handlePurchase.
        MyBillingClient.setListener(this.billingManager.purchasesUpdatedListener);
        ArrayList mProductList = new ArrayList<>();
        c0_2 productBuilder = new c0_2();
        productBuilder.b("key_weekly_seven_free_trial");
        productBuilder.c();
        mProductList.add(productBuilder.a());
        b0_2 params = new b0_2();
        params.a(mProductList);
        QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(params);
        BillingClient billingClient = MyBillingClient.getInstance(this.activity);
        Activity listenerActivity = this.activity;
        // Here the listener wraps the activity, so only its product details path may be used; its
        // acknowledge path expects a manager instead.
        billingClient.e(queryProductDetailsParams, new SevenFreeTrialBillingListener(listenerActivity));
    }
}
