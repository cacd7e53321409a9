/*
 * Checks which paywall onboarding opens. With default flags, three Next taps move through the
 * pages, then start BillingModel and clear the first-open preference. Skip or back start
 * BillingModelWeekly or WeekYearIAPActivity when the matching Remote Config default is true. Flags
 * are set as defaults before each activity is built and cleared after every test.
 */
package app.dev.watermark.screen.splash.onboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import app.dev.watermark.R;
import app.dev.watermark.screen.freetrial.BillingModel;
import app.dev.watermark.screen.freetrial.BillingModelWeekly;
import app.dev.watermark.screen.freetrial.saleoff.WeekYearIAPActivity;
import app.dev.watermark.util.AppPreference;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    /**
     * Resetting the defaults to empty after every test stops a flag set in one test from steering
     * the paywall choice in the next.
     */
    @After
    public void defaultFlags() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
    }

    @Test
    public void nextGoesThroughThreePagesThenThePaywallThatTheFlagsChoose() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ViewPager2 pager = onboarding.findViewById(R.id.onboardPager);
        onboarding.findViewById(R.id.tvNext).performClick();
        // One tap moves the pager from page 0 to page 1, and the next two taps go past the last
        // page.
        assertEquals(1, pager.getCurrentItem());
        onboarding.findViewById(R.id.tvNext).performClick();
        onboarding.findViewById(R.id.tvNext).performClick();
        assertEquals(BillingModel.class.getName(), started(onboarding));
        // A default of true is passed, so reading false proves the activity wrote the flag rather
        // than leaving it unset.
        assertFalse(AppPreference.getInstance(onboarding).getKeyRate("key_first_open_onboard", true));
    }

    @Test
    public void skipAndBackOpenTheWeeklyOrTheWeekYearPaywallWhenTheirFlagIsOn() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("key_weekly_monthly_iap", true));
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        onboarding.findViewById(R.id.layout_skip).performClick();
        assertEquals(BillingModelWeekly.class.getName(), started(onboarding));

        // Only this key is in the new defaults, so the weekly flag set above no longer applies to
        // the second activity.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("key_show_iap_week_year", true));
        onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        onboarding.onBackPressed();
        assertEquals(WeekYearIAPActivity.class.getName(), started(onboarding));
    }

    /**
     * Takes and removes the next started intent, so each call checks a new start.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
