/*
 * Opens each paywall, purchase screen, sheet and dialog on a 360x640 dp screen with native
 * graphics. Each window it draws is checked through ShownControls.assertShown under a name. The
 * PRE_SHOW_BANNER_IAP_FREE_TRIAL preference picks the banner variant, so it is set before the
 * matching screen is opened. The helpers idle the main looper for fixed spans after opening and
 * before checking, so posted work has run. Some dialogs are reached by the back key, a slider tap,
 * elapsed looper time, or a reflective call on the billing manager.
 */
package app.dev.watermark.screen.iap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.dev.watermark.R;
import app.dev.watermark.ShownControls;
import app.dev.watermark.screen.create.removebg.RemoveBGIAP;
import app.dev.watermark.screen.freetrial.BillingManager;
import app.dev.watermark.screen.freetrial.BillingModel;
import app.dev.watermark.screen.freetrial.BillingModelAILogoActivity;
import app.dev.watermark.screen.freetrial.BillingModelWeekly;
import app.dev.watermark.screen.freetrial.ExplainFreeTrialActivity;
import app.dev.watermark.screen.freetrial.HowWorksFreeTrialActivity;
import app.dev.watermark.screen.freetrial.expensive.LooksExpensiveActivity;
import app.dev.watermark.screen.freetrial.saleoff.WeekYearIAPActivity;
import app.dev.watermark.screen.freetrial.sevenfreetrial.Weekly7FreeTrialActivity;
import app.dev.watermark.screen.freetrial.threeserventtrial.ThreeSeventActivity;
import app.dev.watermark.util.AppPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;

import server.StandInServerRule;

/**
 * Every paywall and purchase screen, sheet and dialog shows its controls on a phone-sized screen,
 * each banner variant included. Billing finds no store here, so nobody becomes a buyer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PurchaseScreensShownTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    @Test
    public void theMonthlyAndWeeklyPaywallsTheirBannersAndTheirDialogs() throws Exception {
        // Banner values 1, 2 and 3 each get their own capture of the monthly paywall,
        // billing-model-1 to billing-model-3.
        for (int banner = 1; banner <= 3; banner++) {
            showBanner(banner);
            shown("billing-model-" + banner, open(BillingModel.class));
        }
        // Set back to banner 1 so the weekly paywall opens with the first variant.
        showBanner(1);
        BillingModelWeekly weekly = open(BillingModelWeekly.class);
        shown("billing-model-weekly", weekly);
        // Taps page 2 of the video slider, which opens the video review dialog checked next.
        showSlide(weekly.findViewById(R.id.slider_video), 2);
        shownDialog("dialog-show-video-review");
        // Back on the weekly paywall brings up the sale-off dialog, which is the latest dialog
        // checked next.
        weekly.onBackPressed();
        shownDialog("dialog-weekly-sale-off-78");
        // updateStatusPurchase is not reachable from here and no store can complete a purchase. It
        // is therefore called by reflection on the screen's billing manager to bring up the
        // welcome dialog.
        Method success = BillingManager.class.getDeclaredMethod("updateStatusPurchase");
        success.setAccessible(true);
        success.invoke(weekly.billingManager);
        shownDialog("dialog-welcome-succes-iap");

        shown("how-works-free-trial", open(HowWorksFreeTrialActivity.class));
        shown("explain-free-trial", open(ExplainFreeTrialActivity.class));
        shown("looks-expensive", open(LooksExpensiveActivity.class));
        shown("three-seven", open(ThreeSeventActivity.class));
        shown("weekly-7-free-trial", open(Weekly7FreeTrialActivity.class));
        shown("billing-model-ai-logo", open(BillingModelAILogoActivity.class));
        shown("remove-bg-iap", open(RemoveBGIAP.class));

        // Set before the week-year screen is opened, so that screen opens with the flag already in
        // place.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).setKeyRate("PRE_ONLY_OFFER", true);
        WeekYearIAPActivity weekYear = open(WeekYearIAPActivity.class);
        shown("week-year", weekYear);
        // Choosing the yearly plan changes the screen, which is captured again under its own name.
        weekYear.findViewById(R.id.layout_yearly).performClick();
        shown("week-year-yearly", weekYear);
        // Two seconds of looper time pass so the sale-off dialog checked next has appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shownDialog("week-year-sale-off-78");
    }

    @Test
    public void thePurchaseScreenForEachWayInAndItsMembershipSheet() throws Exception {
        // Each banner value gets its own capture of the purchase screen opened with no extras.
        for (int banner = 1; banner <= 3; banner++) {
            showBanner(banner);
            shown("iap-" + banner, open(IAPActivity.class));
        }
        // Each extra opens the screen by a different way in: a template, removing watermarks, or
        // saving in high resolution.
        shown("iap-template", open(new Intent().putExtra("KEY_TEMPLATE_LOGO", "file:///android_asset/t.png")
                .putExtra("KEY_PATH_TEMPLATE", "file:///android_asset/t.png")));
        // The remove-watermarks capture is taken with a 10x10 gray bitmap in the static field. The
        // finally block clears it, so it does not outlive this capture.
        LogoAfterWatermark.bitmapAfterLogo = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        LogoAfterWatermark.bitmapAfterLogo.eraseColor(Color.GRAY);
        try {
            shown("iap-remove-watermarks", open(new Intent().putExtra("KEY_REMOVE_WATERMARKS", "file:///android_asset/t.png")));
        } finally {
            LogoAfterWatermark.bitmapAfterLogo = null;
        }
        shown("iap-save-high-res", open(new Intent().putExtra("KEY_SAVE_HIGH_RES", new byte[]{1})));

        AppPreference preference = AppPreference.getInstance(RuntimeEnvironment.getApplication());
        // With the lifetime flag set, opening the screen brings up the membership sheet. The
        // finally block clears the flag so later tests see an unpaid user.
        preference.setKeyRate("PRE_BUY_LIFE_TIME", true);
        try {
            open(IAPActivity.class);
            shownDialog("bottom-sheet-membership-iap");
        } finally {
            preference.setKeyRate("PRE_BUY_LIFE_TIME", false);
        }
    }

    /**
     * The value picks which banner variant the next opened screen shows.
     */
    private static void showBanner(int banner) {
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).setKeyShowAds("PRE_SHOW_BANNER_IAP_FREE_TRIAL", banner);
    }

    /**
     * Builds the activity through setup, then lets one second of posted work run before returning
     * it.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * setClass points an intent that carries only extras at IAPActivity, so callers need to give
     * only the extras.
     */
    private static IAPActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), IAPActivity.class);
        IAPActivity activity = Robolectric.buildActivity(IAPActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Another half second of looper time, so work posted after opening or after the last tap runs
     * before the capture.
     */
    private static void shown(String name, Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShownControls.assertShown(name, activity.getWindow().getDecorView());
    }

    /**
     * Captures the most recently created dialog. The call must therefore follow the step that
     * opens it, with no other dialog opened in between.
     */
    private static void shownDialog(String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShownControls.assertShown(name, ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Turns the slider to the given page and taps it, as a person would. */
    private static void showSlide(View slider, int page) {
        // The slider's first child is taken as its ViewPager; the cast throws if it is not one.
        ViewPager pager = (ViewPager) ((ViewGroup) slider).getChildAt(0);
        // Jumps to the page without smooth scrolling, then idles briefly so the pager lays it out.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < pager.getChildCount(); i++) {
            View item = pager.getChildAt(i);
            // The page on screen is the child whose left edge equals the pager's scroll offset.
            // For page 2 on a pager of width w, the scroll is 2w, and the child at left 2w is
            // tapped.
            if (item.getLeft() == pager.getScrollX()) {
                item.performClick();
                return;
            }
        }
        // No child lined up with the scroll offset, so that page was never laid out.
        throw new AssertionError("no slide at page " + page);
    }
}
