package app.dev.watermark.screen.freetrial;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * The yearly subscription with a free trial; made at start so that an owned one sets its flag.
 */
public class BillingManagerYearly extends BillingManager {

    public BillingManagerYearly(Context context) {
        super(context, "key_yearly_free_trial", "PRE_YEARLY_FREE_TRIAL", 3);
    }

    public static void launchPurchaseFlow(Activity activity, BillingResult billingResult, List<ProductDetails> productDetailsList) {
        launchBillingFlow(activity, billingResult, productDetailsList);
    }
}
