/*
 * Checks the monthly paywall BillingModel in a test process where no billing store is connected.
 * One test taps the monthly button and sees that the price text is not replaced, nothing is
 * started and the user is not marked as a buyer. The other passes a purchase straight to the
 * billing manager's update listener with a signature the app's key cannot verify, and the user
 * stays unpaid.
 */
package app.dev.watermark.screen.freetrial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.dev.watermark.R;
import app.dev.watermark.screen.iap.CheckBuyIAP;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    @Test
    public void withNoStoreTheOfferKeepsItsOwnTextAndBuyingOpensNothing() {
        BillingModel paywall = Robolectric.buildActivity(BillingModel.class).setup().get();
        paywall.findViewById(R.id.button_monthly_subscription).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The test takes the absence of "auto-renews" as the sign that the offer kept its own
        // text.
        assertFalse(paywall.txtPrice.getText().toString().contains("auto-renews"));
        assertNull(shadowOf(paywall).getNextStartedActivity());
        assertFalse(CheckBuyIAP.getInstance().checkBuyPurchased(paywall));
    }

    @Test
    public void aPurchaseThatTheShippedKeyCannotVerifyLeavesTheUserUnpaid() throws Exception {
        BillingModel paywall = Robolectric.buildActivity(BillingModel.class).setup().get();
        // The purchase is unacknowledged with purchaseState 0. The second argument is an arbitrary
        // Base64 signature.
        Purchase purchase = new Purchase("{\"productId\":\"key_monthly_free_trial\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"t\",\"acknowledged\":false}", "c2lnbmF0dXJl");
        // Calling the listener directly skips the billing client and runs only the app's handling
        // of a successful update.
        paywall.billingManager.purchasesUpdatedListener.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        assertFalse(CheckBuyIAP.getInstance().checkBuyPurchased(paywall));
        assertNull(shadowOf(paywall).getNextStartedActivity());
    }
}
