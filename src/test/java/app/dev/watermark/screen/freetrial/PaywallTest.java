/*
 * Walks each paywall's exits under Robolectric: which screen follows a cancel or a back press, and
 * whether nothing is started. Some exits depend on a first-time flag, so a second instance of the
 * same activity in the same test goes straight home. The helper started idles the main looper
 * before it reads the next started activity. The last test opens the first clickable span of the
 * terms text and checks the URL it sends.
 */
package app.dev.watermark.screen.freetrial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.dev.watermark.R;
import app.dev.watermark.screen.freetrial.expensive.LooksExpensiveActivity;
import app.dev.watermark.screen.freetrial.saleoff.WeekYearIAPActivity;
import app.dev.watermark.screen.freetrial.threeserventtrial.ThreeSeventActivity;
import app.dev.watermark.screen.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Each paywall after the start shows its offer and closes on to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {

    @Test
    public void theMonthlyOfferClosesOnceToTheThreeSevenOfferThenHome() {
        BillingModel monthly = Robolectric.buildActivity(BillingModel.class).setup().get();
        monthly.findViewById(R.id.img_cancel).performClick();
        Intent offer = shadowOf(monthly).getNextStartedActivity();
        assertEquals(ThreeSeventActivity.class.getName(), offer.getComponent().getClassName());
        ThreeSeventActivity threeSeven = Robolectric.buildActivity(ThreeSeventActivity.class, offer).setup().get();
        threeSeven.findViewById(R.id.img_cancel).performClick(); // the full-screen ad fails to load and hands on
        // The main activity shows only once the ad failure has been handled on the main looper,
        // which started() runs.
        assertEquals(MainActivity.class.getName(), started(threeSeven));

        // A second instance of the monthly offer skips the three-seven offer and goes home, so
        // that detour happens only once.
        monthly = Robolectric.buildActivity(BillingModel.class).setup().get();
        monthly.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(monthly));
    }

    @Test
    public void theWeeklyOfferFirstShowsItsSaleThenHowTheTrialWorksThenGoesHome() {
        BillingModelWeekly weekly = Robolectric.buildActivity(BillingModelWeekly.class).setup().get();
        weekly.onBackPressed();
        // The first back press on the weekly offer shows a dialog and starts nothing yet.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(weekly).getNextStartedActivity());
        weekly.findViewById(R.id.img_cancel).performClick();
        assertEquals(HowWorksFreeTrialActivity.class.getName(), started(weekly));

        // A second instance of the weekly offer goes home on back, with no dialog.
        weekly = Robolectric.buildActivity(BillingModelWeekly.class).setup().get();
        weekly.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(weekly));
    }

    @Test
    public void theWeekYearOfferClosesHome() {
        WeekYearIAPActivity weekYear = Robolectric.buildActivity(WeekYearIAPActivity.class).setup().get();
        weekYear.findViewById(R.id.img_cancel).performClick();
        assertEquals(MainActivity.class.getName(), started(weekYear));
    }

    @Test
    public void looksExpensiveClosesBackToTheOfferThatOpenedIt() {
        LooksExpensiveActivity expensive = Robolectric.buildActivity(LooksExpensiveActivity.class).setup().get();
        expensive.findViewById(R.id.img_cancel).performClick();
        assertTrue(expensive.isFinishing());
        // The screen finishes without starting anything, so the offer below it in the back stack
        // shows again.
        assertNull(shadowOf(expensive).getNextStartedActivity());
    }

    @Test
    public void theTermsLinkOpensInTheBrowser() {
        // The package manager is given an activity that accepts https VIEW intents in the default
        // category, so the link has a handler to resolve.
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, links);
        BillingModel monthly = Robolectric.buildActivity(BillingModel.class).setup().get();
        TextView terms = monthly.findViewById(R.id.txt_terms_privacy);
        Spanned text = (Spanned) terms.getText();
        // Index 0 is taken to be the terms link within the text's clickable spans.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(terms);
        assertEquals("https://policies.example/terms-of-use.html", shadowOf(monthly).getNextStartedActivity().getDataString());
    }

    private static String started(Activity activity) {
        // Idling first lets navigation posted to the main looper run before the next started
        // intent is read. It throws a NullPointerException if nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
