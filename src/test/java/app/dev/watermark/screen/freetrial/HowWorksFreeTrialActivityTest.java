package app.dev.watermark.screen.freetrial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.dev.watermark.R;
import app.dev.watermark.screen.main.MainActivity;
import app.dev.watermark.util.AppPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HowWorksFreeTrialActivityTest {

    @After
    public void restoreTheFirstRunFlags() {
        AppPreference preference = AppPreference.getInstance(RuntimeEnvironment.getApplication());
        preference.setKeyRate("PRE_ONLY_OFFER", true);
        preference.setKeyRate("PRE_SHOW_HOW_WORKS_FREE_TRIAL", true);
    }

    @Test
    public void leavingTheWeeklyOfferTheFirstTimeExplainsTheTrialThenGoesHome() {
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
}
