/*
 * Draws the home, exit, templates and favourites screens on a 360x640 dp screen with native
 * graphics. Each state is checked through ShownControls.assertShown under a name. Each step drives
 * the screen by a click, a scroll or typed text, then idles the main looper for a second before
 * the capture. Lists are awaited with CropActivityTest.waitFor until their first row is bound. The
 * templates test depends on its order: the first favourites capture comes before any heart is
 * tapped, and the last one follows the heart tap.
 */
package app.dev.watermark.screen.main;

import static app.dev.watermark.screen.crop.CropActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.ShownControls;
import app.dev.watermark.firebase.newTopic.NewTopicModel;
import app.dev.watermark.screen.main.exit.ExitActivity;
import app.dev.watermark.screen.main.favourites.FavouritesActivity;
import app.dev.watermark.screen.template.TemplateLogosActivity;

import com.google.firebase.database.FirebaseDatabase;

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
 * The home screen (at start, scrolled, searching, with the drawer open, with the new-topic dialog),
 * the exit screen, the templates screen (its topic list, its search, a topic's details) and the
 * favourites, each drawn on a phone-sized screen with every control shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScreensShownTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    /**
     * Advances the main looper by one second so work posted after a tap or text change runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Waits until the list has bound position 0, then returns that row's view. It serves both to
     * get a row to tap and simply to wait for a list to fill.
     */
    private static View firstRow(RecyclerView list) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void homeAtStartScrolledSearchingAndWithTheDrawerOpen() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The topic progress bar stops being visible once loading ends, so the first capture waits
        // for that.
        waitFor(() -> home.progressTopic.getVisibility() != View.VISIBLE);
        idle();
        View screen = home.getWindow().getDecorView();
        ShownControls.assertShown("home_start", screen);

        NestedScrollView scroll = home.findViewById(R.id.layout_scroll);
        // Scrolls by the content's full height; NestedScrollView clamps this to the bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        idle();
        ShownControls.assertShown("home_scrolled", screen);

        click(home, R.id.txt_search_logo);
        ShownControls.assertShown("home_search", screen);
        // Text that matches no topic gives the no-result capture.
        home.edtSearch.setText("no such topic");
        idle();
        ShownControls.assertShown("home_search_no_result", screen);
        // Cancel closes the search before the drawer opens, so the drawer capture has no search on
        // it.
        click(home, R.id.img_cancel);

        click(home, R.id.btnMenu);
        ShownControls.assertShown("home_drawer", screen);
    }

    @Test
    public void homeShowsTheNewTopicDialog() throws Exception {
        // The image URL points at the server the rule runs, so loading it stays local.
        NewTopicModel topic = new NewTopicModel();
        topic.name = "Halloween";
        topic.message = "New stickers for Halloween";
        topic.url = server.url() + "/none.png";
        topic.type = NewTopicModel.STICKER;
        // Written before the home screen opens so the screen finds the topic and shows its dialog.
        // The finally block clears the node so later home screens open without it.
        FirebaseDatabase.getInstance().getReference("newTopic").setValue(topic);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            idle();
            ShownControls.assertShown("home_new_topic", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        } finally {
            FirebaseDatabase.getInstance().getReference("newTopic").setValue(null);
        }
    }

    @Test
    public void exitScreen() throws Exception {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShownControls.assertShown("exit", exit.getWindow().getDecorView());
    }

    @Test
    public void templatesTheirSearchATopicAndTheFavourites() throws Exception {
        // Captured before the heart tap below, as the empty state.
        FavouritesActivity empty = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
        idle();
        ShownControls.assertShown("favourites_empty", empty.getWindow().getDecorView());

        TemplateLogosActivity templates = Robolectric.buildActivity(TemplateLogosActivity.class).setup().get();
        View row = firstRow(templates.findViewById(R.id.reTopicTemplate));
        idle();
        View screen = templates.getWindow().getDecorView();
        ShownControls.assertShown("templates", screen);

        click(templates, R.id.txt_search_logo);
        ShownControls.assertShown("templates_search", screen);
        // Typed text that matches no topic gives the templates no-result capture.
        templates.<android.widget.EditText>findViewById(R.id.edSearch).setText("no such topic");
        idle();
        ShownControls.assertShown("templates_search_no_result", screen);
        // Leaves the search before the first row's controls are tapped.
        click(templates, R.id.img_back_search);

        // The heart stores the first topic's template as a favourite. See all then opens that
        // topic's details, whose list is awaited before the capture.
        row.findViewById(R.id.img_heart_no).performClick();
        row.findViewById(R.id.tvSeeAll).performClick();
        idle();
        firstRow(templates.findViewById(R.id.reTemplates));
        idle();
        ShownControls.assertShown("template_details", screen);

        // A fresh favourites screen lists the template stored by the heart tap above.
        FavouritesActivity favourites = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
        firstRow(favourites.findViewById(R.id.reTemplates));
        idle();
        ShownControls.assertShown("favourites", favourites.getWindow().getDecorView());
    }
}
