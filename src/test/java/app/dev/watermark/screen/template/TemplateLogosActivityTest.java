/*
 * Checks the template browser. It waits for the first topic row and filters the topic list by
 * search text. It then opens the topic's own grid through See all and taps a free template, which
 * must start CreateActivity with a project JSON and leave the template's font and sticker in app
 * storage. Tapping the second thumbnail of the first row, a premium template, must instead start
 * IAPActivity with that thumbnail's path. waitFor polls while draining the main looper, and
 * firstRow builds on it.
 */
package app.dev.watermark.screen.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.iap.IAPActivity;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
// a tall screen, so that the list gets room below the other views of the layout
@Config(qualifiers = "h2000dp")
public class TemplateLogosActivityTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    /**
     * Polls up to 400 times with 25 ms sleeps, about ten seconds in all. Each round idles the main
     * looper so results posted by background loads are delivered, and a condition still false at
     * the end fails the test.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the item view at position 0 once the list has laid it out. The lookup is repeated
     * after the wait because the holder may not exist before it.
     */
    static View firstRow(TemplateLogosActivity activity) throws InterruptedException {
        RecyclerView list = activity.reTemplates;
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void listsSearchesAndOpensAFreeTemplateOfATopicInTheEditor() throws Exception {
        TemplateLogosActivity activity = Robolectric.buildActivity(TemplateLogosActivity.class).setup().get();
        View row = firstRow(activity);

        activity.edtSearch.setText("busi");
        // The count is read straight after setText with no looper idle, so the partial word busi
        // must narrow the list to one topic at once.
        assertEquals(1, activity.topicTemplateAdapterSearch.getItemCount());
        activity.edtSearch.setText("travel");
        // A word that matches no topic must show the no-result layout.
        assertEquals(View.VISIBLE, activity.layoutNoResult.getVisibility());

        // the topic's own list, and a template opened from it
        row.findViewById(R.id.tvSeeAll).performClick();
        // Idling commits the fragment opened by See all, so templateDetailsFragment and its list
        // exist.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.templateDetailsFragment.reTemplates;
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        assertEquals(8, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateActivity.class.getName(), editor.getComponent().getClassName());
        // The project extra is JSON text. Entry 1 of project_data must be a text layer whose
        // content is NOVA.
        JSONObject project = new JSONObject(editor.getStringExtra("path_project"));
        assertEquals("NOVA", project.getJSONArray("project_data").getJSONObject(1).getJSONObject("text_data").getString("content"));
        // These files are checked right after the intent appears, so the font and sticker the
        // template uses must already be written by then.
        assertTrue(new File(activity.getFilesDir(), "fonts/Arvo-Serif.ttf").length() > 0);
        assertTrue(new File(activity.getFilesDir(), "stickers/shapes/badge.png").length() > 0);
    }

    @Test
    public void aPremiumTemplateGoesToThePurchaseScreen() throws Exception {
        TemplateLogosActivity activity = Robolectric.buildActivity(TemplateLogosActivity.class).setup().get();
        // imv2 is the second thumbnail of the row, logo_2. The purchase screen starts without a
        // background load, so no wait comes before the intent lookup.
        firstRow(activity).findViewById(R.id.imv2).performClick();
        Intent purchase = shadowOf(activity).getNextStartedActivity();
        assertNotNull(purchase);
        assertEquals(IAPActivity.class.getName(), purchase.getComponent().getClassName());
        assertTrue(purchase.getStringExtra("KEY_TEMPLATE_LOGO").endsWith("/Business/logo_2/thumb.png"));
    }
}
