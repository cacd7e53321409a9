/*
 * Lays out the splash, onboarding, language, help, story and cross-promotion screens and the rate
 * and share-app dialogs, and checks each with ShownControls.assertShown under a name. open builds
 * an activity from an empty intent and runs the main looper for a second. Each shown overload then
 * reduces its argument to a view root and runs the looper another second before the check. Some
 * screens are checked after a click on them, so the state that click produces is what gets
 * checked.
 */
package app.dev.watermark.screen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.ShownControls;
import app.dev.watermark.screen.crossads.CrossNewActivity;
import app.dev.watermark.screen.crossads.LogoAdActivity;
import app.dev.watermark.screen.faq.FAQActivity;
import app.dev.watermark.screen.main.about.AboutActivity;
import app.dev.watermark.screen.main.chooselanguage.LanguageActivity;
import app.dev.watermark.screen.main.instruction.InstructionActivity;
import app.dev.watermark.screen.main.instruction.tepbystep.StepDesignActivity;
import app.dev.watermark.screen.main.reviewer.ReviewerStorySuccessActivity;
import app.dev.watermark.screen.splash.SplashActivity;
import app.dev.watermark.screen.splash.onboard.OnboardingActivity;
import app.dev.watermark.screen.storysuccess.StorySuccessActivity;
import app.dev.watermark.util.ShareAppWithFriendsExit;
import app.dev.watermark.util.UtilRate;
import app.dev.watermark.util.UtilRateMenu;
import app.dev.watermark.util.UtilShareFriends;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.StandInServerRule;

/**
 * The splash, onboarding, language, help, story and cross-promotion screens and the rate and
 * share-app dialogs show each control that their code wires, on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InformationScreensShownTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    @Test
    public void splashOnFirstAndLaterRunAndEachOnboardingPage() throws Exception {
        // The same activity class is opened twice in a row; the second sees whatever the first
        // stored, and the names mark the two as first and later run.
        shown("info-splash-first", open(SplashActivity.class));
        shown("info-splash-later", open(SplashActivity.class));
        Activity onboarding = open(OnboardingActivity.class);
        // Pages 1 to 3 are checked with a tvNext click between them and none after the third, the
        // click that StartTest uses to leave onboarding.
        for (int page = 1; page <= 3; page++) {
            shown("info-onboarding-" + page, onboarding);
            if (page < 3) {
                onboarding.findViewById(R.id.tvNext).performClick();
            }
        }
    }

    @Test
    public void languageHelpAndAboutScreens() throws Exception {
        Activity language = open(LanguageActivity.class);
        shown("info-language", language);
        RecyclerView languages = language.findViewById(R.id.rclLanguage);
        // getChildAt counts laid-out rows, so index 2 is the third row on screen, not an adapter
        // position.
        languages.getChildAt(2).performClick();
        shown("info-language-chosen", language);

        // The FAQ, step-design and story screens all use the id reFAQ, and each has its first row
        // clicked before the check.
        Activity faq = open(FAQActivity.class);
        ((RecyclerView) faq.findViewById(R.id.reFAQ)).getChildAt(0).performClick();
        shown("info-faq", faq);
        Activity steps = open(StepDesignActivity.class);
        ((RecyclerView) steps.findViewById(R.id.reFAQ)).getChildAt(0).performClick();
        shown("info-step-design", steps);
        shown("info-about", open(AboutActivity.class));
        shown("info-instruction", open(InstructionActivity.class));
    }

    @Test
    public void storiesAndCrossPromotion() throws Exception {
        shown("info-reviewer", open(ReviewerStorySuccessActivity.class));
        Activity story = open(StorySuccessActivity.class);
        ((RecyclerView) story.findViewById(R.id.reFAQ)).getChildAt(0).performClick();
        shown("info-story", story);
        shown("info-cross", open(CrossNewActivity.class));
        shown("info-logo-ad", open(LogoAdActivity.class));
    }

    @Test
    public void rateAndShareAppDialogs() throws Exception {
        // All of the dialogs are shown over one AboutActivity host.
        Activity host = open(AboutActivity.class);
        UtilRate.showDialogRate(host);
        Dialog rate = ShadowDialog.getLatestDialog();
        shown("info-rate", rate);
        // layout_good and then layout_excellent are clicked on the same dialog, so each state is
        // checked in turn.
        rate.findViewById(R.id.layout_good).performClick();
        shown("info-rate-good", rate);
        rate.findViewById(R.id.layout_excellent).performClick();
        shown("info-rate-excellent", rate);

        UtilRateMenu.showDialogRate(host);
        Dialog rateMenu = ShadowDialog.getLatestDialog();
        // The menu's rate dialog is checked only after layout_bad is chosen.
        rateMenu.findViewById(R.id.layout_bad).performClick();
        shown("info-rate-menu-bad", rateMenu);

        UtilShareFriends.showDialogShareFriends(host);
        shown("info-share-friends", ShadowDialog.getLatestDialog());
        // The exit dialog is given host::finish through setiUpdatePrice before it is shown.
        ShareAppWithFriendsExit.setiUpdatePrice(host::finish);
        ShareAppWithFriendsExit.showDialogShareFriends(host);
        shown("info-share-friends-exit", ShadowDialog.getLatestDialog());
    }

    private static Activity open(Class<? extends Activity> type) {
        // Each screen gets an empty Intent with no extras.
        Activity activity = Robolectric.buildActivity(type, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static void shown(String name, Activity activity) throws Exception {
        shown(name, activity.getWindow().getDecorView());
    }

    private static void shown(String name, Dialog dialog) throws Exception {
        shown(name, dialog.getWindow().getDecorView());
    }

    private static void shown(String name, View root) throws Exception {
        // Screens from open have already idled for a second; this adds another second so changes
        // from the latest click settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShownControls.assertShown(name, root);
    }
}
