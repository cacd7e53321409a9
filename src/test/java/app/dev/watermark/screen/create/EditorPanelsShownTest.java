/*
 * Opens each editor panel on a 360 by 640 dp xhdpi screen, brings it to a known state, and passes
 * the window's decor view to ShownControls.assertShown under a name for that state. The editor and
 * tools are reached through CropActivityTest's openEditor and openTool. Lists are awaited until
 * their adapter has enough items and a first holder exists, and pictures until the cell's
 * ImageView holds a BitmapDrawable. The server rule is applied to every test, and the online
 * sticker topic, backgrounds and image search results rely on it. Each check first idles the main
 * looper for one second so that pending posts are drawn.
 */
package app.dev.watermark.screen.create;

import static app.dev.watermark.screen.crop.CropActivityTest.lastSticker;
import static app.dev.watermark.screen.crop.CropActivityTest.openEditor;
import static app.dev.watermark.screen.crop.CropActivityTest.openTool;
import static app.dev.watermark.screen.crop.CropActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.dev.watermark.R;
import app.dev.watermark.ShownControls;
import app.dev.watermark.helper.ConfigHelper;
import app.dev.watermark.screen.background.BackgroundFragment;
import app.dev.watermark.screen.crop.CropActivity;
import app.dev.watermark.screen.draw.DrawFragment;
import app.dev.watermark.screen.eraser.EraserFragment;
import app.dev.watermark.screen.font.FontsFragment;
import app.dev.watermark.screen.pixa.PixabayFragment;
import app.dev.watermark.screen.sticker.StickerFragment;
import app.dev.watermark.util.SharePreferenceUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServerRule;

/** The editor's panels (fonts, stickers, backgrounds, drawing, eraser, crop, image search) on a phone screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorPanelsShownTest {
    /**
     * JUnit applies this rule around every test in the class.
     */
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    /**
     * Advances the main looper's clock by one second and runs the posts that fall due within it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void shown(String name, Activity activity) throws Exception {
        idle();
        ShownControls.assertShown(name, activity.getWindow().getDecorView());
    }

    /**
     * Same as the activity overload, but it checks the dialog's own window, which is separate from
     * the activity's.
     */
    private static void shown(String name, Dialog dialog) throws Exception {
        idle();
        ShownControls.assertShown(name, dialog.getWindow().getDecorView());
    }

    /**
     * Selecting a tab moves the panel's pager, and idling lets the page switch finish before
     * anything is read.
     */
    private static void selectTab(View root, int tab) {
        ((TabLayout) root.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        idle();
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /**
     * Requires both at least count items and a holder at position 0, so the list has data as well
     * as a laid-out first row.
     */
    private static void waitForItems(RecyclerView list, int count) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count
                && list.findViewHolderForAdapterPosition(0) != null);
    }

    /** Glide has put a loaded picture into the cell's image. */
    private static void waitForPicture(RecyclerView list, int position, int image) throws Exception {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null
                && ((ImageView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(image)).getDrawable()
                instanceof BitmapDrawable);
    }

    private static Fragment page(ViewPager pager, int position) {
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position);
    }

    @Test
    public void fontShopItsTabsCategoriesAndRequestDialog() throws Exception {
        CreateActivity editor = openEditor();
        editor.findViewById(R.id.llText).performClick();
        Dialog addText = ShadowDialog.getLatestDialog();
        ((EditText) addText.findViewById(R.id.edText)).setText("Logo");
        addText.findViewById(R.id.tvAdd).performClick();
        idle();
        // what the option panel's font shop entry runs
        editor.openFontsFragment("Logo");
        idle();
        // The shop is the font fragment's first child page.
        FontsFragment fonts = (FontsFragment) editor.getSupportFragmentManager().findFragmentByTag(FontsFragment.TAG);
        View shop = fonts.getChildFragmentManager().getFragments().get(0).getView();
        // Both the font list and the tag list need at least two items before the shop is checked.
        waitForItems(list(shop, R.id.reFonts), 2);
        waitForItems(list(shop, R.id.reTag), 2);
        shown("font-shop", editor);

        shop.findViewById(R.id.btnSeeCategory).performClick();
        waitForItems(list(fonts.getView(), R.id.reFontCategory), 2);
        shown("font-categories", editor);
        // Choosing the first category must close the category view.
        list(fonts.getView(), R.id.reFontCategory).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertFalse(fonts.isCategoryShow());

        ((EditText) fonts.getView().findViewById(R.id.edSearch)).setText("no such font");
        // A query that matches nothing shows llNotFound; its send button opens the request dialog,
        // which is cancelled before the search is cleared.
        waitFor(() -> shop.findViewById(R.id.llNotFound).getVisibility() == View.VISIBLE);
        shown("font-not-found", editor);
        shop.findViewById(R.id.tvSend).performClick();
        shown("font-request-dialog", ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        ((EditText) fonts.getView().findViewById(R.id.edSearch)).setText("");
        idle();

        // Tabs 1 and 2 hold the downloaded fonts and the user's own fonts.
        selectTab(fonts.getView(), 1);
        shown("font-downloaded", editor);
        selectTab(fonts.getView(), 2);
        shown("font-your-fonts", editor);

        // a pick closes the shop
        selectTab(fonts.getView(), 0);
        // Clicking the first font must hide the whole fonts fragment.
        list(shop, R.id.reFonts).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(fonts::isHidden);
    }

    @Test
    public void stickerPanelTopicsSearchDownloadAndImageSearch() throws Exception {
        CreateActivity editor = openEditor();
        // the first-visit tour is another layout's
        SharePreferenceUtil.saveBooleanPereferences(editor, "first_sticker", false);
        // Sets key_pixabay as a Firebase Remote Config default and loads the app config from it
        // before the sticker panel opens.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("key_pixabay", "stand-in-key"));
        ConfigHelper.getConfigApp(editor);
        StickerFragment stickers = openTool(editor, R.id.llSticker, StickerFragment.TAG);
        View root = stickers.getView();
        ViewPager pager = root.findViewById(R.id.viewpager);
        // Waits for at least four topic pages and for llBottom to leave view, then for the first
        // sticker picture to load.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() >= 4);
        waitFor(() -> root.findViewById(R.id.llBottom).getVisibility() != View.VISIBLE);
        RecyclerView basic = list(page(pager, 0).getView(), R.id.reSticker);
        waitForPicture(basic, 0, R.id.imvSticker);
        shown("sticker-panel", editor);

        // "Shapes", after the two bundled topics, comes from the stand-in server
        selectTab(root, 2);
        Fragment shapes = page(pager, 2);
        waitFor(() -> shapes.getView() != null);
        waitForItems(list(shapes.getView(), R.id.reSticker), 2);
        waitForPicture(list(shapes.getView(), R.id.reSticker), 1, R.id.imvSticker);
        shown("sticker-online-topic", editor);

        // The category view must list at least four topics; an unmatched search shows
        // layout_search_empty, and cancel plus back leave category mode.
        root.findViewById(R.id.btnSeeCategory).performClick();
        waitForItems(list(root, R.id.reCategory), 4);
        shown("sticker-topics", editor);
        ((EditText) root.findViewById(R.id.edSearch)).setText("no such topic");
        waitFor(() -> root.findViewById(R.id.layout_search_empty).getVisibility() == View.VISIBLE);
        shown("sticker-topics-none-found", editor);
        root.findViewById(R.id.btnCancelSearch).performClick();
        root.findViewById(R.id.img_back_search).performClick();
        idle();
        assertFalse(stickers.isCategoryShow());

        // llLogo opens a download dialog that closes by itself, and the test waits until it is no
        // longer showing.
        root.findViewById(R.id.llLogo).performClick();
        shown("sticker-download-topic-dialog", ShadowDialog.getLatestDialog());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // llSearch opens the image search fragment; searching for "flower" must give at least two
        // results, with the second picture loaded.
        root.findViewById(R.id.llSearch).performClick();
        idle();
        PixabayFragment pixabay = (PixabayFragment) editor.getSupportFragmentManager().findFragmentByTag(PixabayFragment.TAG);
        ((EditText) pixabay.getView().findViewById(R.id.edInput)).setText("flower");
        pixabay.getView().findViewById(R.id.btnSearch).performClick();
        waitForItems(list(pixabay.getView(), R.id.rePixa), 2);
        waitForPicture(list(pixabay.getView(), R.id.rePixa), 1, R.id.imvPixa);
        shown("pixabay-results", editor);
        // imvCancel closes the search before a sticker is picked.
        pixabay.getView().findViewById(R.id.imvCancel).performClick();
        idle();

        // a pick closes the panel
        selectTab(root, 0);
        RecyclerView cells = list(page(pager, 0).getView(), R.id.reSticker);
        waitForItems(cells, 1);
        // Picking the first sticker must add it to the editor and hide the panel.
        cells.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> lastSticker(editor) != null);
        waitFor(stickers::isHidden);
    }

    @Test
    public void backgroundPanelImagesColoursAndGradients() throws Exception {
        CreateActivity editor = openEditor();
        // This panel is looked up by its literal tag, not by a TAG constant.
        BackgroundFragment background = openTool(editor, R.id.llBackground, "backgroundFragment");
        View root = background.getView();
        waitFor(() -> background.getChildFragmentManager().getFragments().size() == 3);
        // None, Gallery, two bundled ones and two from the stand-in server
        RecyclerView images = root.findViewById(R.id.reBackground);
        waitForItems(images, 6);
        // the server's thumbnails are kept once they are shown
        waitFor(() -> new File(editor.getFilesDir(), "backgrounds_thumb/sunset.png").exists());
        shown("background-images", editor);
        // Tabs 1 and 2 are the colour and gradient pages.
        selectTab(root, 1);
        shown("background-colours", editor);
        selectTab(root, 2);
        shown("background-gradients", editor);
    }

    @Test
    public void drawGivesABitmapOnDone() throws Exception {
        CreateActivity editor = openEditor();
        DrawFragment draw = openTool(editor, R.id.llDraw, DrawFragment.TAG);
        View root = draw.getView();
        RecyclerView lines = root.findViewById(R.id.reLineColor);
        waitForItems(lines, 2);
        shown("draw", editor);
        // The drawing surface is llContainer's first child; after the stroke, done must place the
        // drawing in the editor as a sticker.
        View area = ((ViewGroup) root.findViewById(R.id.llContainer)).getChildAt(0);
        stroke(area);
        root.findViewById(R.id.btnDone).performClick();
        waitFor(() -> lastSticker(editor) != null);
    }

    /** A horizontal stroke across the middle, drawn after each event as the screen would. */
    private static void stroke(View view) {
        // Each event is followed by drawing the view into an offscreen canvas of the view's size.
        Canvas frame = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // x moves through 20%, 40%, 60% and 80% of the width at half the height, with event
            // times 0, 20, 40 and 60 ms.
            view.onTouchEvent(MotionEvent.obtain(0, i * 20, actions[i], view.getWidth() * (0.2f + 0.2f * i), view.getHeight() / 2f, 0));
            view.draw(frame);
        }
    }

    @Test
    public void eraserAndItsPremiumPreview() throws Exception {
        CreateActivity editor = openEditor();
        // a blue square on white, which the remove-background service keeps
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        new Canvas(bitmap).drawRect(50, 50, 150, 150, paint(Color.BLUE));
        // The square is added as a sticker before the eraser panel is opened.
        CreateActivity.handleStickerBitmap(editor, bitmap, "");
        EraserFragment eraser = openTool(editor, R.id.llEraserSticker, EraserFragment.TAG);
        // With IS_LOCK_ERASER set, done shows the premium preview alert; finally resets the static
        // flag so that later steps and tests run unlocked.
        try {
            ConfigHelper.IS_LOCK_ERASER = true;
            eraser.getView().findViewById(R.id.btnDone).performClick();
            shown("eraser-premium-preview", ShadowAlertDialog.getLatestAlertDialog());
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.cancel).performClick();
        } finally {
            ConfigHelper.IS_LOCK_ERASER = false;
        }
        shown("eraser", editor);

        // the option panel's remove-background entry runs the same screen on the service's result
        editor.onBackPressed();
        EraserFragment removeBg = openTool(editor, R.id.llRemoveBgSticker, EraserFragment.TAG);
        // Waits for the fragment's view and for the latest dialog to stop showing before the
        // screen is checked.
        waitFor(() -> removeBg.getView() != null && !ShadowDialog.getLatestDialog().isShowing());
        shown("eraser-remove-background", editor);
    }

    private static Paint paint(int colour) {
        Paint paint = new Paint();
        paint.setColor(colour);
        return paint;
    }

    @Test
    public void cropScreenWithItsRatios() throws Exception {
        CreateActivity editor = openEditor();
        // llGallery starts a picker for a result, and the test answers it with a 300 by 200 blue
        // PNG written to the cache dir.
        editor.findViewById(R.id.llGallery).performClick();
        Intent gallery = shadowOf(editor).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The editor then starts the crop screen for the picked image, and CropActivity is built
        // from that intent.
        Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        // Waits until the crop view has loaded the image before the screen is checked.
        waitFor(() -> ((UCropView) cropActivity.findViewById(R.id.ucropView)).getCropImageView().getDrawable() != null);
        shown("crop", cropActivity);
        cropActivity.findViewById(R.id.btnDone).performClick();
        // Done must finish the crop screen with RESULT_OK.
        waitFor(cropActivity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropActivity).getResultCode());
    }
}
