/*
 * Tests the text font panel of the editor with StandInServerRule active. textAndFontEntry adds a
 * text layer through the text dialog, lays out the hidden font list by hand, taps entry 0 (the
 * shop) or 1 (the import) and returns the new text layer. openShop then finds the FontsFragment by
 * its tag and waits for its three child fragments and for the shop's lists to fill. Tests cover
 * the first-visit tab tour, downloading a shop font, importing a font file picked from storage,
 * and sending a font request.
 */
package app.dev.watermark.screen.font;

import static app.dev.watermark.screen.crop.CropActivityTest.openEditor;
import static app.dev.watermark.screen.crop.CropActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.firebase.OnDataFirebaseListener;
import app.dev.watermark.firebase.fonts.FontRequestFirebase;
import app.dev.watermark.firebase.fonts.FontRequestModel;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the placeholder layouts share the height by weight: a tall screen gives each tool room
@Config(qualifiers = "w400dp-h4000dp")
public class FontsFragmentTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    // A text on the canvas, and a tap on an entry of its font list (0 is the shop, 1 the import).
    static TextTouchCanvas textAndFontEntry(CreateActivity editor, int entry) throws Exception {
        editor.findViewById(R.id.llText).performClick();
        // The latest dialog is the one opened by the llText click, which holds the edText field
        // and the tvAdd button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edText)).setText("Logo");
        dialog.findViewById(R.id.tvAdd).performClick();
        // Idling runs the posted work that adds the text layer and shows the font list before the
        // list is used.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView fonts = editor.findViewById(R.id.reFont);
        // the font list sits in a hidden panel of the placeholder layout: lay it out by hand
        fonts.measure(0, 0);
        // 1000x1000 is enough for the holders of entries 0 and 1 to be bound; otherwise
        // findViewHolderForAdapterPosition would return null.
        fonts.layout(0, 0, 1000, 1000);
        fonts.findViewHolderForAdapterPosition(entry).itemView.findViewById(R.id.llItem).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup layers = editor.findViewById(R.id.llContainer);
        // The text added above is expected to be the last child of llContainer; the cast fails if
        // anything else is on top.
        return (TextTouchCanvas) layers.getChildAt(layers.getChildCount() - 1);
    }

    @Test
    public void aFirstVisitToursTheTabsFromOnlineToDefaults() throws Exception {
        CreateActivity editor = openEditor();
        textAndFontEntry(editor, 0);
        View decor = editor.getWindow().getDecorView();
        // The tour's views are looked up in the window's decor view rather than in a fragment. The
        // wait ends when its Next button exists.
        waitFor(() -> decor.findViewById(R.id.tvNext) != null);
        assertEquals(editor.getString(R.string.online), ((TextView) decor.findViewById(R.id.tvTitle)).getText().toString());
        decor.findViewById(R.id.tvNext).performClick();
        // Two Next taps move the tour title from the online tab to the default fonts tab.
        decor.findViewById(R.id.tvNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(editor.getString(R.string.defaults_fonts), ((TextView) decor.findViewById(R.id.tvTitle)).getText().toString());
    }

    static ShopFontsFragment openShop(CreateActivity editor) throws Exception {
        FontsFragment fonts = (FontsFragment) editor.getSupportFragmentManager().findFragmentByTag(FontsFragment.TAG);
        // Child fragments are added asynchronously, so the wait is for all three before index 0,
        // the shop, is taken.
        waitFor(() -> fonts.getChildFragmentManager().getFragments().size() == 3);
        ShopFontsFragment shop = (ShopFontsFragment) fonts.getChildFragmentManager().getFragments().get(0);
        // Both the shop list and the tag list must reach two entries, and the first shop holder
        // must be bound, before a test taps it.
        waitFor(() -> shop.reFonts.getAdapter().getItemCount() == 2 && fonts.tagFontAdapter.getItemCount() == 2
                && shop.reFonts.findViewHolderForAdapterPosition(0) != null);
        return shop;
    }

    @Test
    public void aShopFontIsDownloadedAndSetOnTheText() throws Exception {
        CreateActivity editor = openEditor();
        TextTouchCanvas text = textAndFontEntry(editor, 0);
        ShopFontsFragment shop = openShop(editor);
        shop.reFonts.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The font name is set only after the download finishes, hence the wait. The file check
        // that follows needs it to be non-empty under filesDir/fonts.
        waitFor(() -> "Arvo-Serif.ttf".equals(text.textData.fontName));
        assertTrue(new File(editor.getFilesDir(), "fonts/Arvo-Serif.ttf").length() > 0);
    }

    @Test
    public void anImportedFontFileIsSetOnTheText() throws Exception {
        CreateActivity editor = openEditor();
        TextTouchCanvas text = textAndFontEntry(editor, 1);
        File font = new File(editor.getCacheDir(), "Carrois-Sans.ttf");
        // A font from the test data is copied into the cache dir, so it can be handed back as a
        // file Uri.
        Files.copy(new File("stubs/data/raw.githubusercontent.com/example-owner/font-assets/master/fonts/Carrois-Sans.ttf").toPath(), font.toPath());
        // Tapping the import entry started an activity for result. receiveResult answers that same
        // intent with RESULT_OK and the file's Uri.
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(font)));
        // Equal lengths show the picked file was copied whole into filesDir/fonts under its own
        // name.
        assertEquals(font.length(), new File(editor.getFilesDir(), "fonts/Carrois-Sans.ttf").length());
        waitFor(() -> "Carrois-Sans.ttf".equals(text.textData.fontName));
    }

    @Test
    public void aFontRequestIsStoredInTheDatabase() throws Exception {
        CreateActivity editor = openEditor();
        textAndFontEntry(editor, 0);
        ShopFontsFragment shop = openShop(editor);
        shop.tvSend.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edFontName)).setText("Comic Sans");
        dialog.findViewById(R.id.btnOk).performClick();
        FontRequestModel[] found = new FontRequestModel[1];
        // A second FontRequestFirebase queries the same store for the name and language just sent.
        // onFail leaves found empty, so the wait below never sees a result in that case.
        new FontRequestFirebase().checkIsHaveRequestFont(new FontRequestModel("Comic Sans", "English"), new OnDataFirebaseListener<FontRequestModel>() {
            @Override
            public void onReceiver(FontRequestModel data) {
                found[0] = data;
            }

            @Override
            public void onFail(String message) {
            }
        });
        waitFor(() -> found[0] != null);
        // After a send the request dialog must have closed.
        assertFalse(dialog.isShowing());
    }
}
