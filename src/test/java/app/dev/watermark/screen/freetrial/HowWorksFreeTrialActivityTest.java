/*
 * Covers the screen that explains the free trial. The first test leaves the weekly offer with the
 * only-offer flag cleared and follows it to this screen and then home. The second feeds a price
 * through the screen's billing manager and swaps in a manager that records the launch, to check
 * what the subscribe button does. An @After hook sets both first-run preferences back to true for
 * the tests that follow.
 */
package app.dev.watermark.screen.freetrial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.dev.watermark.R;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.main.MainActivity;
import app.dev.watermark.util.AppPreference;

import com.android.billingclient.api.ProductDetails;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HowWorksFreeTrialActivityTest {

    @After
    public void restoreTheFirstRunFlags() {
        // Both keys are put back to true whatever a test changed, so no test depends on the run
        // order.
        AppPreference preference = AppPreference.getInstance(RuntimeEnvironment.getApplication());
        preference.setKeyRate("PRE_ONLY_OFFER", true);
        preference.setKeyRate("PRE_SHOW_HOW_WORKS_FREE_TRIAL", true);
    }

    @Test
    public void leavingTheWeeklyOfferTheFirstTimeExplainsTheTrialThenGoesHome() {
        // With PRE_ONLY_OFFER false, back on the weekly offer opens this screen straight away and
        // finishes the offer.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).setKeyRate("PRE_ONLY_OFFER", false);
        BillingModelWeekly offer = Robolectric.buildActivity(BillingModelWeekly.class).setup().get();
        offer.onBackPressed();
        Intent howItWorks = shadowOf(offer).getNextStartedActivity();
        assertEquals(HowWorksFreeTrialActivity.class.getName(), howItWorks.getComponent().getClassName());
        assertTrue(offer.isFinishing());

        HowWorksFreeTrialActivity how = Robolectric.buildActivity(HowWorksFreeTrialActivity.class, howItWorks).setup().get();
        how.findViewById(R.id.img_cancel).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(how).getNextStartedActivity().getComponent().getClassName());
        assertTrue(how.isFinishing());
    }

    @Test
    public void itsButtonStartsTheWeeklyTrialThroughTheBillingManagerAndItsPriceShows() throws Exception {
        HowWorksFreeTrialActivity how = Robolectric.buildActivity(HowWorksFreeTrialActivity.class).setup().get();
        // PricingPhase has no public constructor. Reflection builds one from JSON holding only
        // formattedPrice.
        Constructor<ProductDetails.PricingPhase> phase = ProductDetails.PricingPhase.class.getDeclaredConstructor(JSONObject.class);
        phase.setAccessible(true);
        how.billingManager.updatePrice(Collections.singletonList(phase.newInstance(new JSONObject("{\"formattedPrice\":\"$4.99\"}"))));
        // The price is applied to the view through the main looper, so it is idled before the text
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) how.findViewById(R.id.txt_price)).getText().toString().contains("$4.99/"));

        List<Activity> launched = new ArrayList<>();
        // The field is replaced after setup. The button works only because the click reads
        // billingManager when it is pressed, and the override records the activity instead of
        // starting a billing flow.
        how.billingManager = new BillingManagerWeekly(how) {
            @Override
            public void startConnectLaunchBillingFlow(Activity activity) {
                launched.add(activity);
            }
        };
        how.findViewById(R.id.button_monthly_subscription).performClick();
        assertEquals(Collections.singletonList(how), launched);
        // Starting the flow alone must not mark the user as a buyer.
        assertFalse(CheckBuyIAP.getInstance().checkBuyPurchased(how));
    }
}
