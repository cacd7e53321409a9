/*
 * Converts two billing callbacks into calls on static handlers. Acknowledgement results go to
 * BillingManagerWeekly7FreeTrial.handleAcknowledgeResult, and product details go to
 * SevenFreeTrialBillingFlowRunner.handleProductDetails.
 */
package app.dev.watermark.screen.freetrial.sevenfreetrial;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

// Acts as the manager's acknowledge listener and as the product details listener of the purchase flow
public final class SevenFreeTrialBillingListener implements ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {
    /**
     * For acknowledgements this must be a BillingManagerWeekly7FreeTrial, which is what the
     * manager's initializer passes, or the cast throws. For product details it is the activity
     * that hosts the billing flow.
     */
    public final Activity activity;

    public SevenFreeTrialBillingListener(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        BillingManagerWeekly7FreeTrial.handleAcknowledgeResult((BillingManagerWeekly7FreeTrial) this.activity, result);
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List productDetails) {
        SevenFreeTrialBillingFlowRunner.handleProductDetails(this.activity, result, (ArrayList)productDetails);
    }
}
