/*
 * Drives the editor on a 360x640dp xhdpi screen and hands each state to ShownControls.assertShown,
 * which checks the decor view of the activity or of a dialog. click and tap each end in settle, so
 * posted work and background threads catch up before the next check. shownDialog takes the most
 * recent dialog, so each call must come right after the action that opened it. The first test runs
 * from an empty editor through a text's panels and dialogs to the save, then compares where the
 * text is inked on screen with where it is inked in the saved file. The others add a cropped
 * gallery photo as a sticker and open its dialogs, and find the sticker tour overlay.
 */
package app.dev.watermark.screen.create;

import static app.dev.watermark.screen.crop.CropActivityTest.openEditor;
import static app.dev.watermark.screen.crop.CropActivityTest.openTool;
import static app.dev.watermark.screen.crop.CropActivityTest.pickAndCrop;
import static app.dev.watermark.screen.crop.CropActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.dev.watermark.R;
import app.dev.watermark.ShownControls;
import app.dev.watermark.helper.TutorialHelper;
import app.dev.watermark.screen.iap.TTRewardAds;
import app.dev.watermark.screen.share.ShareActivity;
import app.dev.watermark.screen.sticker.StickerFragment;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServerRule;

/**
 * The editor as a new user meets it on a phone-sized screen: at start, with a text (each tab of its
 * option panel and the finer panels they open), with a sticker from the gallery, the layer list, and
 * the dialogs it opens. Each is drawn with every control shown; a text saved through Done lands
 * wholly in the saved picture, where the canvas shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorScreensShownTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    // Lets the editor's threads and delayed posts run.
    private static void settle(int ms) throws InterruptedException {
        // Each round sleeps 10 ms of real time so background threads move on, then advances the
        // paused main looper by 20 ms. For example, settle(600) runs 30 rounds: 600 ms of looper
        // time and about 300 ms of wall time. Any ms under 20 runs no round.
        for (int i = 0; i < ms / 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        // performClick calls the listener directly, without a touch, so layout hit-testing is not
        // exercised here. The 600 ms settle lets the panel slide finish before anything is
        // checked.
        activity.findViewById(id).performClick();
        settle(600);
    }

    private static void shown(String name, Activity activity) throws Exception {
        // Checks only the activity's own window; a dialog has its own window and is checked
        // through shownDialog.
        ShownControls.assertShown(name, activity.getWindow().getDecorView());
    }

    /** Opens each panel in turn and checks it, going back from each one where it slides over its tab. */
    private static void eachPanel(Activity editor, String prefix, String[] names, int[] ids, boolean back) throws Exception {
        // names[i] pairs with ids[i], so ids must be at least as long as names. With back false,
        // each tab click replaces the previous panel. With back true, btnBackSubMenu returns to
        // the parent tab before the next sub-panel is opened.
        for (int i = 0; i < names.length; i++) {
            click(editor, ids[i]);
            shown(prefix + names[i], editor);
            if (back) {
                click(editor, R.id.btnBackSubMenu);
            }
        }
    }

    private static Dialog shownDialog(String name) throws Exception {
        settle(400);
        // The most recently shown dialog, whether or not it is still open; if none was ever shown
        // this is null and the next line throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The name serves both as the failure message and as the key for the shown-controls check.
        assertTrue(name, dialog.isShowing());
        ShownControls.assertShown(name, dialog.getWindow().getDecorView());
        return dialog;
    }

    private static TextTouchCanvas addText(CreateActivity editor, String content) throws Exception {
        click(editor, R.id.llText);
        Dialog dialog = shownDialog("editor_dialog_add_text");
        ((EditText) dialog.findViewById(R.id.edText)).setText(content);
        dialog.findViewById(R.id.tvAdd).performClick();
        settle(1000);
        // The new text is taken as the last child of llContainer, so this relies on the editor
        // appending each new layer at the end.
        return (TextTouchCanvas) editor.llContainer.getChildAt(editor.llContainer.getChildCount() - 1);
    }

    /** A finger's tap in the middle of view, as the dialog's window receives it. */
    private static void tap(Dialog dialog, View view) throws InterruptedException {
        int[] at = new int[2];
        // Coordinates inside the dialog's window, which is the space its decor view expects for
        // touch events. A view at (40, 100) sized 200x50 is tapped at (140, 125).
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        View window = dialog.getWindow().getDecorView();
        // DOWN and then UP at the same point 50 ms apart go through the window's normal touch
        // dispatch, so the view under the finger decides what handles the tap, not a direct
        // performClick.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(200);
    }

    /** Taps item 1 of a colour list (the picker) and checks the dialog it opens. */
    private static void picker(CreateActivity editor, int list, String name) throws Exception {
        RecyclerView recyclerView = editor.findViewById(list);
        // Position 1 must already be bound and attached, or findViewHolderForAdapterPosition
        // returns null. The click goes to the row's R.id.item child, not to the row itself.
        recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item).performClick();
        Dialog dialog = shownDialog(name);
        // Closes the picker so the panel behind it is back in front before the next list is used.
        dialog.findViewById(R.id.btnBack).performClick();
        settle(200);
    }

    @Test
    public void editorAtStartWithATextItsPanelsItsDialogsAndTheSavedLogo() throws Exception {
        new File(Environment.getExternalStorageDirectory(), "Pictures").mkdirs(); // as on a device
        CreateActivity editor = openEditor();
        settle(500);
        // Checked before any layer exists.
        shown("editor_start", editor);

        TextTouchCanvas text = addText(editor, "Northwind Café");
        shown("editor_text_move", editor);
        String[] tabs = {"font", "colour", "spacing", "opacity", "shadow", "outline", "box", "size", "curve"};
        int[] ids = {R.id.llFontMenuText, R.id.llColorMenuText, R.id.llSpaceMenuText, R.id.llOpacityMenuText,
                R.id.llShadowMenuText, R.id.llBorderMenuText, R.id.llBackgroundMenuText, R.id.llSizeMenuText,
                R.id.llCurveMenuText};
        // Tabs are not backed out of, since each one replaces the previous panel.
        eachPanel(editor, "editor_text_", tabs, ids, false);

        // The tab loop ended on curve, so the colour tab is opened again. Its sub-panels slide
        // over it, hence back is true.
        click(editor, R.id.llColorMenuText);
        String[] colours = {"gradient", "palette", "colour", "letters"};
        int[] colourIds = {R.id.llGradientTextColor, R.id.llPaletteTextColor, R.id.llColorTextColor, R.id.llTextColorText};
        eachPanel(editor, "editor_text_colour_", colours, colourIds, true);
        picker(editor, R.id.reColorText, "editor_dialog_picker_color");
        picker(editor, R.id.reGradientColorText, "editor_dialog_picker_gradient");
        picker(editor, R.id.rePalette, "editor_dialog_picker_palette");

        // The box tab is reopened for the same reason as the colour tab, and its sub-panels also
        // slide over it.
        click(editor, R.id.llBackgroundMenuText);
        String[] boxes = {"colour", "opacity", "gradient", "border", "padding", "corners"};
        int[] boxIds = {R.id.llColorBackground, R.id.llOpacityBackground, R.id.llGradientBackground,
                R.id.llBorderBackground, R.id.llPaddingBackground, R.id.llRoundBackground};
        eachPanel(editor, "editor_text_box_", boxes, boxIds, true);

        // Both dialogs are cancelled, so the text survives to be measured and saved below.
        click(editor, R.id.llControlMenuText);
        click(editor, R.id.llEditText);
        shownDialog("editor_dialog_edit_text").findViewById(R.id.tvCancel).performClick();
        click(editor, R.id.llDeleteText);
        shownDialog("editor_dialog_confirm_yn").findViewById(R.id.btnCancel).performClick();

        // The first toggle shows the layer list and the second hides it again, so the save below
        // starts from the normal editor.
        click(editor, R.id.btnToggleLayer);
        shown("editor_layers", editor);
        click(editor, R.id.btnToggleLayer);

        // Done: the save dialog. JPG and PNG are rows that tick their own radio button.
        click(editor, R.id.btnDone);
        Dialog save = shownDialog("editor_dialog_resolution");
        // Done slid the text's panel away: behind the dialog the editor shows its tools again.
        shown("editor_behind_save", editor);
        RadioButton png = save.findViewById(R.id.cbPNG);
        RadioButton jpg = save.findViewById(R.id.cbJPG);
        // Each radio button must be a direct child of its row; the tap checks below rely on that
        // layout.
        assertSame(save.findViewById(R.id.llJPG), jpg.getParent());
        assertSame(save.findViewById(R.id.llPNG), png.getParent());
        assertSame(save.findViewById(R.id.llSaveDraft), save.findViewById(R.id.cbSave).getParent());
        // a finger on the radio button itself is the row's tap
        tap(save, jpg);
        // The two buttons exclude each other: ticking one unticks the other, in both directions.
        assertTrue(jpg.isChecked() && !png.isChecked());
        tap(save, png);
        assertTrue(png.isChecked() && !jpg.isChecked());

        // What the canvas shows: the text drawn as the layer area draws it, over the canvas.
        RectF canvas = editor.wsPipView.getRawRect();
        Bitmap layers = Bitmap.createBitmap(editor.llContainer.getWidth(), editor.llContainer.getHeight(), Bitmap.Config.ARGB_8888);
        // The text view is drawn alone, without the canvas image, so only its own pixels are
        // inked.
        text.draw(new Canvas(layers));
        Rect shown = inked(layers);
        assertTrue(canvas.contains(new RectF(shown)));
        save.findViewById(R.id.btnOk).performClick();
        settle(1500);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The saved file's path comes from the EXTRA_SAVED extra of the ShareActivity intent.
        Bitmap saved = BitmapFactory.decodeFile(share.getStringExtra("EXTRA_SAVED"));
        // Copies the saved picture to build.dir (default target)/screens for viewing.
        // FileOutputStream does not create that folder, so it must already exist.
        try (FileOutputStream out = new FileOutputStream(new File(System.getProperty("build.dir", "target"), "screens/editor_saved_logo.png"))) {
            saved.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The saved logo holds the whole text, where the canvas showed it.
        Rect inSave = inked(saved);
        // The inked box touches no edge row or column, so no part of the text was clipped.
        assertTrue("cut at an edge", inSave.left > 0 && inSave.top > 0
                && inSave.right < saved.getWidth() - 1 && inSave.bottom < saved.getHeight() - 1);
        // Maps canvas pixels to saved pixels, with a tolerance of 1% of the saved width. With a
        // canvas 600 wide and a save 1200 wide, scale is 2: a text starting 50 px right of
        // canvas.left must start near 100 in the file, within 12 px.
        float scale = saved.getWidth() / canvas.width();
        float tolerance = saved.getWidth() * 0.01f;
        assertEquals((shown.left - canvas.left) * scale, inSave.left, tolerance);
        assertEquals((shown.top - canvas.top) * scale, inSave.top, tolerance);
        assertEquals((shown.right - canvas.left) * scale, inSave.right, tolerance);
        assertEquals((shown.bottom - canvas.top) * scale, inSave.bottom, tolerance);
    }

    /** The box of the drawn (more than half opaque) pixels. */
    private static Rect inked(Bitmap bitmap) {
        // Starts from an empty box (left at the width, right at -1) and grows it to cover every
        // pixel whose alpha is above 128. right and bottom are inclusive pixel indices, unlike
        // Rect's usual exclusive edges.
        int left = bitmap.getWidth(), top = bitmap.getHeight(), right = -1, bottom = -1;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.alpha(bitmap.getPixel(x, y)) > 128) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // Fails both when nothing is inked (right stays -1) and when the ink is only one pixel
        // wide or tall, since right must exceed left.
        assertTrue("nothing drawn", right > left && bottom > top);
        return new Rect(left, top, right, bottom);
    }

    @Test
    public void aStickerFromTheGalleryItsPanelsAndTheOptionsDialogs() throws Exception {
        CreateActivity editor = openEditor();
        // The click starts the gallery request that pickAndCrop answers with a blue 300x200 photo;
        // a null ratio means a free crop.
        editor.findViewById(R.id.llGallery).performClick();
        pickAndCrop(editor, Color.BLUE, null);
        settle(1000);
        // The sticker is taken as the last layer, as with the text in the first test.
        StickerView sticker = (StickerView) editor.llContainer.getChildAt(editor.llContainer.getChildCount() - 1);
        // The canvas and the sticker have a size, so align and size act on them.
        assertTrue(editor.wsPipView.getWidth() > 0 && editor.wsPipView.getHeight() > 0);
        assertTrue(sticker.getWidth() > 0 && sticker.getHeight() > 0);
        // The sticker view spans the canvas view in both width and height.
        assertEquals(editor.wsPipView.getWidth(), sticker.getWidth());
        assertEquals(editor.wsPipView.getHeight(), sticker.getHeight());
        shown("editor_sticker_move", editor);

        String[] tabs = {"colour", "opacity", "outline", "size", "flip", "tools"};
        int[] ids = {R.id.llColorMenuSticker, R.id.llOpacityMenuSticker, R.id.llBorderMenuSticker,
                R.id.llSizeMenuSticker, R.id.llFlipMenuSticker, R.id.llToolMenuSticker};
        eachPanel(editor, "editor_sticker_", tabs, ids, false);
        // Reopened after the tab loop, which ended on the tools tab.
        click(editor, R.id.llColorMenuSticker);
        String[] colours = {"gradient", "colour", "hue"};
        int[] colourIds = {R.id.llGradientColorSticker, R.id.llColorColorSticker, R.id.llHueColorSticker};
        eachPanel(editor, "editor_sticker_colour_", colours, colourIds, true);

        // A non-buyer back from the purchase screen is offered the save in high quality.
        editor.onActivityResult(9, Activity.RESULT_CANCELED, null);
        shownDialog("editor_dialog_save_logo_iap").findViewById(R.id.img_cancel).performClick();
        // The price sheet that the store's answer opens.
        Method sheet = CreateActivity.class.getDeclaredMethod("dialogSaveGetPremium", String.class);
        sheet.setAccessible(true);
        sheet.invoke(editor, "$1.99");
        Field popup = CreateActivity.class.getDeclaredField("bottomSheetDialog");
        popup.setAccessible(true);
        ((Dialog) popup.get(editor)).show();
        shownDialog("editor_dialog_get_premium").dismiss();
        // Sets key_get_rewards as a remote-config default only around the reward call; the finally
        // block clears the defaults so later tests start without it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("key_get_rewards", true));
        try {
            // The listener's methods are empty, because only the dialog that showReward opens is
            // checked.
            TTRewardAds.getInstance(null, editor, "premium", "title").showReward(editor, "file:///android_asset/t.png",
                    new TTRewardAds.OnRewardListener() {
                        public void onCloseAds(boolean isReward) {
                        }

                        public void getRewards() {
                        }

                        public void onAdsShowFail() {
                        }
                    });
            shownDialog("editor_dialog_watch_reward").findViewById(R.id.img_close).performClick();
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.emptyMap());
        }

        TutorialHelper.checkAutoClear(editor);
        shownDialog("editor_dialog_tutorial").findViewById(R.id.understand).performClick();
    }

    @Test
    public void theStickerToursWordsOnAFirstVisit() throws Exception {
        CreateActivity editor = openEditor();
        StickerFragment stickers = openTool(editor, R.id.llSticker, StickerFragment.TAG);
        ViewPager pager = stickers.getView().findViewById(R.id.viewpager);
        // The sticker pager must have at least two pages before page 1, the second, is selected.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() >= 2);
        pager.setCurrentItem(1);
        waitFor(() -> editor.getWindow().getDecorView().findViewById(R.id.tvNext) != null);
        settle(1500);
        // the words of the tour lie over the whole screen (the spotlight's dimmed layer is left out)
        View tour = editor.getWindow().getDecorView().findViewById(R.id.tvNext);
        // Climbs from tvNext to the first ancestor at least as wide and as tall as the decor view.
        // The loop stops at the decor view at the latest, since it matches its own size.
        while (tour.getWidth() < editor.getWindow().getDecorView().getWidth()
                || tour.getHeight() < editor.getWindow().getDecorView().getHeight()) {
            tour = (View) tour.getParent();
        }
        ShownControls.assertShown("editor_tour_words", tour);
    }
}
