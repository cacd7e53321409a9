/*
 * Drives the editor's sticker tool through its image search under Robolectric. It opens the editor
 * and the sticker tool with helpers shared from CropActivityTest, seeds the search key as a Remote
 * Config default, and opens the search screen from the sticker tool. It then searches, waits for
 * two results to load into the grid, and picks the second one. The test passes once that pick
 * becomes a sticker layer and a non-empty PNG exists under stickers/downloaded in app storage.
 */
package app.dev.watermark.screen.pixa;

import static app.dev.watermark.screen.crop.CropActivityTest.lastSticker;
import static app.dev.watermark.screen.crop.CropActivityTest.openEditor;
import static app.dev.watermark.screen.crop.CropActivityTest.openTool;
import static app.dev.watermark.screen.crop.CropActivityTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.helper.ConfigHelper;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.sticker.StickerFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the placeholder layouts share the height by weight: a tall screen gives each tool room
@Config(qualifiers = "w400dp-h4000dp")
public class PixabayFragmentTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    @Test
    public void theStickerSearchShowsImagesAndTheChosenOneBecomesASticker() throws Exception {
        CreateActivity editor = openEditor();
        // the search key comes from Remote Config, as in production
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("key_pixabay", "stand-in-key"));
        // This runs after the defaults are set, so any read of key_pixabay made here sees the
        // seeded value.
        ConfigHelper.getConfigApp(editor);
        Fragment stickers = openTool(editor, R.id.llSticker, StickerFragment.TAG);
        stickers.getView().findViewById(R.id.llSearch).performClick();
        // Draining the main looper lets the fragment transaction posted by the click commit, so
        // the tag lookup below finds the search fragment.
        shadowOf(Looper.getMainLooper()).idle();
        PixabayFragment pixabay = (PixabayFragment) editor.getSupportFragmentManager().findFragmentByTag(PixabayFragment.TAG);

        pixabay.edInput.setText("flower");
        pixabay.btnSearch.performClick();
        // The wait needs both the count of two and a bound holder at position 1. The count can be
        // right before RecyclerView has laid out the second cell, and
        // findViewHolderForAdapterPosition returns null until it has.
        waitFor(() -> pixabay.pixaAdapter.getItemCount() == 2 && pixabay.rePixa.findViewHolderForAdapterPosition(1) != null);
        RecyclerView.ViewHolder second = pixabay.rePixa.findViewHolderForAdapterPosition(1);
        ImageView image = second.itemView.findViewById(R.id.imvPixa);
        // Glide loads the result from the stand-in server into the cell
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);

        // Clicking the cell picks that result. The waits and the assertion then require a new
        // sticker layer in the editor and a non-empty file written under the files directory.
        second.itemView.performClick();
        waitFor(() -> lastSticker(editor) != null);
        assertTrue(new File(editor.getFilesDir(), "stickers/downloaded/yellow-flower.png").length() > 0);
    }
}
