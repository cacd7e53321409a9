/*
 * Exercises the share screen that follows a save. Each test writes a 40 by 40 PNG into app
 * storage, passes its path as EXTRA_SAVED, and builds ShareActivity. The tests cover the preview
 * and the mockup list, whose rows open a full-screen view holding the same bitmap. They also cover
 * the topic's templates opening the editor, favourite hearts in the suggested row, and the result
 * sent back so the editor closes. Lists load asynchronously, so await polls while draining the
 * main looper, and bound builds view holders by hand instead of waiting for layout.
 */
package app.dev.watermark.screen.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.main.favourites.UtilFavourites;
import app.dev.watermark.screen.share.mockup.FullscreenMockupActivity;
import app.dev.watermark.screen.share.suggested.Suggested;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    /**
     * Polls up to 250 times with 20 ms sleeps, about five seconds in all. Each round idles the
     * main looper so callbacks posted by background loads run. The final assert fails the test
     * when the condition is still false.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A logo as the editor's save leaves it. */
    private static File savedLogo() throws Exception {
        File logo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(logo)) {
            // Unlike an empty file, a real compressed PNG can be decoded, so the preview check
            // below has an image to show.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return logo;
    }

    /**
     * Creates and binds a holder through the adapter directly, so its click listener is attached
     * even when the list has not laid out that row. View type 0 is passed for every position, so
     * this suits lists whose rows all use that type.
     */
    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void showsTheSavedLogoOnMockupsAndTemplatesOfItsTopic() throws Exception {
        File logo = savedLogo();
        // The topic is set on the shared Suggested instance before the activity is built. The
        // counts asserted below are those of the Business topic.
        Suggested.getInstance().setNameTopic("Business");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("EXTRA_SAVED", logo.getPath());
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();

        assertNotNull(activity.binding.imvPreview.getDrawable());
        RecyclerView mockups = activity.binding.rvMockups;
        await(() -> mockups.getAdapter() != null);
        // one per entry of mockup_preview.json
        assertEquals(2, mockups.getAdapter().getItemCount());
        bound(mockups, 1).itemView.performClick();
        assertEquals(FullscreenMockupActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The full-screen activity takes its image from a static field. The clicked row must
        // therefore have put the very same Bitmap object the screen keeps at index 1 into that
        // field.
        assertSame(activity.mockupBitmaps.get(1), FullscreenMockupActivity.bitmapHolder);

        // the stand-in server's "Business" topic: one suggested row, its 8 templates in the grid
        RecyclerView grid = activity.binding.reTopicTemplate;
        await(() -> activity.binding.reTopicTemplateSuggested.getAdapter().getItemCount() == 1
                && grid.getAdapter().getItemCount() == 8);
        bound(grid, 0).itemView.performClick(); // logo_1, a free template
        // The editor starts only after the template is loaded in the background, so the test waits
        // for a started intent. peek leaves the intent queued for the next line to take.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateActivity.class.getName(), edit.getComponent().getClassName());
        // A default of 0 is passed, so a missing extra shows up as a failed comparison instead of
        // an exception.
        assertEquals(3, edit.getIntExtra("what_action_from_intent", 0));
    }

    @Test
    public void theSuggestedRowShowsStoredFavouritesAsFilledHearts() throws Exception {
        // the stand-in server's "Business" topic holds logo_1 to logo_8, all stored as favourites
        for (int i = 1; i <= 8; i++) {
            // Each favourite is stored with only template_name set, matching the names logo_1 to
            // logo_8.
            TemplateModel template = new TemplateModel();
            template.template_name = "logo_" + i;
            UtilFavourites.addFavourites(RuntimeEnvironment.getApplication(), template);
        }
        Suggested.getInstance().setNameTopic("Business");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("EXTRA_SAVED", savedLogo().getPath());
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        RecyclerView suggested = activity.binding.reTopicTemplateSuggested;
        await(() -> suggested.getAdapter().getItemCount() == 1);
        View row = bound(suggested, 0).itemView;
        // Each of the four heart views in the bound row must be visible, not just the first.
        for (int heart : new int[]{R.id.img_heart, R.id.img_heart_1, R.id.img_heart_2, R.id.img_heart_3}) {
            assertEquals(View.VISIBLE, row.findViewById(heart).getVisibility());
        }
    }

    @Test
    public void leavingTheShareScreenOfASaveHasTheEditorClose() throws Exception {
        File logo = savedLogo();
        // A real editor is built so the share screen can be started for a result from it, and that
        // result can be routed back.
        CreateActivity editor = Robolectric.buildActivity(CreateActivity.class).setup().get();
        // as the editor's goToShare opens it after a save
        editor.startActivityForResult(new Intent(editor, ShareActivity.class).putExtra("EXTRA_SAVED", logo.getPath()), 845);
        Intent open = shadowOf(editor).getNextStartedActivity();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, open).setup().get();

        share.findViewById(R.id.btnBack).performClick();
        assertTrue(share.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
        // Robolectric does not pass results between activities built separately. The share
        // screen's result code and intent are therefore handed to the editor by hand, matched to
        // the intent it started.
        shadowOf(editor).receiveResult(open, shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
        assertTrue(editor.isFinishing());
    }
}
