/*
 * Walks the home screen's controls under Robolectric. It checks that each control starts the
 * expected activity, opens a dialog or opens the drawer, and that back offers the exit dialog.
 * Each click is followed by idling the main looper. Started activities are taken off the shadow's
 * queue one per click, so each click must start one activity for the later pairs to line up.
 */
package app.dev.watermark.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.crossads.CrossNewActivity;
import app.dev.watermark.screen.faq.FAQActivity;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.screen.main.about.AboutActivity;
import app.dev.watermark.screen.main.chooselanguage.LanguageActivity;
import app.dev.watermark.screen.main.exit.ExitActivity;
import app.dev.watermark.screen.main.favourites.FavouritesActivity;
import app.dev.watermark.screen.main.instruction.InstructionActivity;
import app.dev.watermark.screen.main.reviewer.ReviewerStorySuccessActivity;
import app.dev.watermark.screen.my_project.MyProjectActivity;
import app.dev.watermark.screen.save.SavedActivity;
import app.dev.watermark.screen.storysuccess.StorySuccessActivity;
import app.dev.watermark.screen.template.TemplateLogosActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    /**
     * The flag is static, so it is shared by every test in the process; setting it here lets the
     * first click of this test through.
     */
    @Before
    public void enableClicks() throws Exception {
        // ButterKnife re-enables clicks through a post that an earlier test's looper may have dropped
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The target is null because the field is static.
        enabled.setBoolean(null, true);
    }

    @Test
    public void eachHomeControlOpensItsScreenAndBackOffersTheExitDialog() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls for up to 200 rounds of 25 ms, about 5 s. It sleeps so background loading can
        // finish and idles so its result reaches the screen, stopping early once the topic
        // progress hides.
        for (int i = 0; i < 200 && home.progressTopic.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With loading done, the template list holds one item.
        assertEquals(1, home.reTemplates.getAdapter().getItemCount());

        // Pairs each control id with the activity it should start; several controls share a
        // target.
        Object[][] controls = {
                {R.id.layout_create_logo, CreateActivity.class}, {R.id.layout_my_logos, SavedActivity.class},
                {R.id.layout_my_project, MyProjectActivity.class}, {R.id.layout_templates, TemplateLogosActivity.class},
                {R.id.layout_see_all_logo, TemplateLogosActivity.class}, {R.id.layout_starred, FavouritesActivity.class},
                {R.id.layout_language, LanguageActivity.class}, {R.id.layout_about, AboutActivity.class},
                {R.id.layout_instruct, InstructionActivity.class}, {R.id.layout_reviewer, ReviewerStorySuccessActivity.class},
                {R.id.img_happy_user, StorySuccessActivity.class}, {R.id.layout_logo_maker_pro, IAPActivity.class},
                {R.id.layout_join_pro, IAPActivity.class}, {R.id.layout_notifi_rewards, IAPActivity.class},
                {R.id.img_gift_ad, CrossNewActivity.class}, {R.id.btn_our_app, CrossNewActivity.class},
                {R.id.layout_require, FAQActivity.class}, {R.id.img_help, FAQActivity.class}};
        for (Object[] control : controls) {
            click(home, (Integer) control[0]);
            assertEquals(((Class<?>) control[1]).getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Rate us and share open dialogs instead. Each must create a new dialog, compared with the
        // latest one before the click, and that dialog must be showing.
        for (int dialogControl : new int[]{R.id.layout_rate_us, R.id.btn_share}) {
            Dialog before = ShadowDialog.getLatestDialog();
            click(home, dialogControl);
            assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        }
        // A one-element array so the anonymous listener can record the state the test reads.
        int[] drawerState = {DrawerLayout.STATE_IDLE};
        home.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                drawerState[0] = newState;
            }
        });
        click(home, R.id.btnMenu);
        // The drawer has started to open and, with no looper time passed, is still settling.
        assertEquals(DrawerLayout.STATE_SETTLING, drawerState[0]);

        home.onBackPressed();
        // Tapping later in the exit dialog starts the exit screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_later).performClick();
        assertEquals(ExitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks, then runs the work the click posted before the next check.
     */
    private static void click(MainActivity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
