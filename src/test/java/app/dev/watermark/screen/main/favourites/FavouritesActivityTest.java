/*
 * Checks that a heart tap in the templates list stores a template, and that favourites lists it,
 * opens it in the editor and removes it again. Also checks that rebuilt lists show the stored
 * hearts filled. Each screen is built fresh, so favourites must persist across activities. Lists
 * load in the background, so rows are awaited by polling.
 */
package app.dev.watermark.screen.main.favourites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.main.MainActivity;
import app.dev.watermark.screen.template.TemplateLogosActivity;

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
// a tall screen, so that the lists get room below the other views of the layouts
@Config(qualifiers = "h2000dp")
public class FavouritesActivityTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    /**
     * Polls up to 400 times at 25 ms, about 10 s, sleeping for background loading and idling so
     * adapter updates run. Returns null if row 0 is never bound.
     */
    static RecyclerView.ViewHolder firstRow(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 400 && list.findViewHolderForAdapterPosition(0) == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void theHeartStoresATemplateThatFavouritesListsAndOpens() throws Exception {
        TemplateLogosActivity templates = Robolectric.buildActivity(TemplateLogosActivity.class).setup().get();
        firstRow(templates.findViewById(R.id.reTopicTemplate)).itemView.findViewById(R.id.img_heart_no).performClick();

        FavouritesActivity favourites = Robolectric.buildActivity(FavouritesActivity.class).setup().get();
        // Only the single template hearted above is listed.
        RecyclerView.ViewHolder row = firstRow(favourites.reTemplates);
        assertEquals(1, favourites.reTemplates.getAdapter().getItemCount());
        row.itemView.performClick();
        // Opening the template involves background work, so the started intent is polled with
        // peek. Peek leaves the intent in place for getNextStartedActivity below.
        BooleanSupplier started = () -> shadowOf(favourites).peekNextStartedActivity() != null;
        for (int i = 0; i < 400 && !started.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent editor = shadowOf(favourites).getNextStartedActivity();
        assertEquals(CreateActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the project as JSON text that has a project_data member.
        assertTrue(new JSONObject(editor.getStringExtra("path_project")).has("project_data"));

        // the filled heart takes it off the list again
        row.itemView.findViewById(R.id.img_heart).performClick();
        assertEquals(0, favourites.reTemplates.getAdapter().getItemCount());
    }

    @Test
    public void aStoredFavouriteShowsItsFilledHeartWhenTheListOpensAgain() throws Exception {
        // One templates screen stores the heart, and a second, fresh one must show it filled, so
        // the state comes from storage rather than the first screen's views.
        firstRow(Robolectric.buildActivity(TemplateLogosActivity.class).setup().get().findViewById(R.id.reTopicTemplate)).itemView.findViewById(R.id.img_heart_no).performClick();
        View row = firstRow(Robolectric.buildActivity(TemplateLogosActivity.class).setup().get().findViewById(R.id.reTopicTemplate)).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_heart).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.img_heart_no).getVisibility());

        // The home screen's topic row uses its own heart ids with the _1 suffix and must show the
        // same stored state.
        firstRow(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.reTopicTemplate)).itemView.findViewById(R.id.img_heart_no_1).performClick();
        row = firstRow(Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.reTopicTemplate)).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_heart_1).getVisibility());
    }
}
