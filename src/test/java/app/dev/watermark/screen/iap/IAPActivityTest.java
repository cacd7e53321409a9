/*
 * Checks, under Robolectric, how the purchase screen and the buyer check react to a purchase
 * update, stored purchase flags, a billing client with no store, and the reward dialog's limited
 * unlocks. The tests share state through AppPreference, and the tear-down resets it so flags set
 * by one test do not reach the next. A purchase update is delivered by calling the listener
 * directly. The main looper is then idled so work posted to the main thread runs before the
 * assertions.
 */
package app.dev.watermark.screen.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.dev.watermark.R;
import app.dev.watermark.util.AppPreference;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IAPActivityTest {

    /**
     * Runs after each test. It clears both purchase flags these tests rely on and puts the reward
     * allowance back to 3, so the next test starts with an unpaid user.
     */
    @After
    public void leaveTheUserUnpaid() {
        AppPreference preference = AppPreference.getInstance(RuntimeEnvironment.getApplication());
        for (String flag : new String[]{"PRE_BUY_LIFE_TIME", "KEY_BUY_WEEKLY_7_FREE_TRIAL"}) {
            preference.setKeyRate(flag, false);
        }
        preference.setKeyShowAds("KEY_MAX_GET_REWARDS", 3);
    }

    @Test
    public void purchaseListenerMakesTheUserABuyerAndReopeningShowsTheMembership() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The template logo extra is given so the screen opens with it; the check below expects
        // the thumbnail layout to be visible.
        Intent open = new Intent(context, IAPActivity.class).putExtra("KEY_TEMPLATE_LOGO", "file:///android_asset/t.png");
        IAPActivity iap = Robolectric.buildActivity(IAPActivity.class, open).setup().get();
        assertFalse(CheckBuyIAP.getInstance().checkBuyPurchased(iap));
        assertEquals(View.VISIBLE, iap.layoutThumb.getVisibility());

        // The lifetime purchase is built from its JSON form, with purchaseState 0 and acknowledged
        // set.
        Purchase lifetime = new Purchase("{\"productId\":\"buy_life_time\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token\",\"acknowledged\":true}", "signature");
        // The listener is called directly with an OK result and that one purchase, so no store is
        // needed for the purchase to arrive.
        new DispatchAdapter(1).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(lifetime));
        // Runs anything the listener posted to the main thread before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CheckBuyIAP.getInstance().checkBuyPurchased(iap));
        assertEquals(View.VISIBLE, iap.imgLifeTime.getVisibility());
        // Tapping the success dialog's text must end the screen with RESULT_OK.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_let_go_success).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(iap).getResultCode());
        assertTrue(iap.isFinishing());

        // A second screen, opened with no extras, now sees a buyer and shows a dialog whose
        // welcome text names the lifetime membership.
        IAPActivity again = Robolectric.buildActivity(IAPActivity.class).setup().get();
        TextView welcome = ShadowDialog.getLatestDialog().findViewById(R.id.txt_welcome);
        assertEquals(again.getString(R.string.your_membership_lifetime), welcome.getText().toString());
    }

    @Test
    public void aStoredPurchaseFlagMakesABuyerAndNoneLeavesTheUserUnpaid() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(CheckBuyIAP.getInstance().checkBuyPurchased(context));
        // One stored flag is enough: the weekly trial flag alone turns the check true.
        AppPreference.getInstance(context).setKeyRate("KEY_BUY_WEEKLY_7_FREE_TRIAL", true);
        assertTrue(CheckBuyIAP.getInstance().checkBuyPurchased(context));
    }

    @Test
    public void withoutAStoreTheClientNeverGetsReadyAndNobodyBecomesABuyer() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> ran = new ArrayList<>();
        // With no store the client never becomes ready, so the callback given to checkReady must
        // not run, even after the looper idles.
        MyBillingClient.checkReady(() -> ran.add("query"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.isEmpty());
        assertFalse(MyBillingClient.getInstance(context).isReady());
        assertFalse(CheckBuyIAP.getInstance().checkBuyPurchased(context));

        IAPActivity iap = Robolectric.buildActivity(IAPActivity.class).setup().get();
        // Tapping buy while the client is not ready shows the billing_not_ready toast and leaves
        // the user unpaid.
        iap.findViewById(R.id.layout_buy_now).performClick();
        assertEquals(iap.getString(R.string.billing_not_ready), ShadowToast.getTextOfLatestToast());
        assertFalse(CheckBuyIAP.getInstance().checkBuyPurchased(iap));
    }

    @Test
    public void getRewardsHandsTheUnlockToTheCallerWhileRewardsLastThenOffersThePurchase() {
        IAPActivity host = Robolectric.buildActivity(IAPActivity.class).setup().get();
        List<String> unlocked = new ArrayList<>();
        TTRewardAds.OnRewardListener caller = new TTRewardAds.OnRewardListener() {
            public void onCloseAds(boolean isReward) {
            }

            public void getRewards() {
                unlocked.add("item");
            }

            public void onAdsShowFail() {
            }
        };
        // Allows one reward. The first tap below therefore unlocks, and the second, after the
        // allowance is set to 0, does not.
        AppPreference.getInstance(host).setKeyShowAds("KEY_MAX_GET_REWARDS", 1);
        TTRewardAds ads = TTRewardAds.getInstance(null, host, "premium", "title");
        ads.showReward(host, "file:///android_asset/t.png", caller);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // While the allowance lasts, tapping get-rewards calls the caller's getRewards once and
        // closes the dialog.
        dialog.findViewById(R.id.layout_get_rewards).performClick();
        assertEquals(1, unlocked.size());
        assertFalse(dialog.isShowing());

        // With the allowance at 0 the same tap unlocks nothing and starts the purchase screen
        // instead.
        AppPreference.getInstance(host).setKeyShowAds("KEY_MAX_GET_REWARDS", 0);
        ads.showReward(host, "file:///android_asset/t.png", caller);
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_get_rewards).performClick();
        assertEquals(1, unlocked.size());
        assertEquals(IAPActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
