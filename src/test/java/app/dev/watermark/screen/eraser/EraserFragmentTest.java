/*
 * Exercises the sticker eraser inside the editor. openEraser builds a 200x200 sticker, adds it to
 * the editor and opens the eraser tool on it. It then waits until the EraserView holds a bitmap
 * exactly as wide as the view. Tests send touch events straight to that view and press Done, then
 * read the sticker's pixels back by fraction of its size, so the checks hold whatever size the
 * result has. The editor and sticker fields are set by openEraser and read by the helpers. The
 * static lock flag is reset after every test.
 */
package app.dev.watermark.screen.eraser;

import static app.dev.watermark.screen.crop.CropActivityTest.lastSticker;
import static app.dev.watermark.screen.crop.CropActivityTest.openEditor;
import static app.dev.watermark.screen.crop.CropActivityTest.openTool;
import static app.dev.watermark.screen.crop.CropActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import app.dev.watermark.R;
import app.dev.watermark.helper.ConfigHelper;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.ws_view.sticker.StickerView;

import com.solvalor.external.sticker.EraserView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the placeholder layouts share the height by weight: a tall screen gives each tool room
@Config(qualifiers = "w400dp-h4000dp")
public class EraserFragmentTest {
    /**
     * editor and sticker are null until openEraser runs, so every test must call it before touch
     * or stickerPixel.
     */
    private CreateActivity editor;
    private StickerView sticker;

    /** A sticker, red on the left half and blue on the right, opened in the eraser from its option. */
    private EraserFragment openEraser() throws Exception {
        editor = openEditor();
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        // drawRect covers x 100 to 200, the right half, so the sticker is red from 0 to 99 and
        // blue from 100 to 199.
        new Canvas(bitmap).drawRect(100, 0, 200, 200, blue);
        CreateActivity.handleStickerBitmap(editor, bitmap, "");
        sticker = lastSticker(editor);
        EraserFragment eraser = openTool(editor, R.id.llEraserSticker, EraserFragment.TAG);
        // The wait ends only once the view's bitmap is as wide as the view itself, so x positions
        // given in view pixels fall across the whole sticker.
        waitFor(() -> eraser.eraserView != null && eraser.eraserView.getCurrentBitmap() != null
                && eraser.eraserView.getCurrentBitmap().getWidth() == eraser.eraserView.getWidth());
        return eraser;
    }

    private static void touch(EraserView view, int action, float x, float y) {
        // Every event uses downTime and eventTime 0 and metaState 0.
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * fx and fy are fractions of the sticker's current size. For example, (0.25, 0.05) on 200x200
     * reads pixel (50, 10), red and near the top.
     */
    private int stickerPixel(float fx, float fy) {
        Bitmap b = sticker.getStickerBitmap();
        return b.getPixel((int) (b.getWidth() * fx), (int) (b.getHeight() * fy));
    }

    @After
    public void unlock() {
        // IS_LOCK_ERASER is static and outlives a single test, so a lock left set here would
        // change the Done behaviour of the next test.
        ConfigHelper.IS_LOCK_ERASER = false;
    }

    @Test
    public void manualStrokeIsCutFromTheSticker() throws Exception {
        EraserFragment eraser = openEraser();
        EraserView view = eraser.eraserView;
        float y = view.getHeight() / 2f;
        // The stroke runs from 0.3 to 0.7 of the width at mid-height, across both colours and
        // through the sampled centre (0.5, 0.5).
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() * 0.3f, y);
        touch(view, MotionEvent.ACTION_MOVE, view.getWidth() * 0.5f, y);
        touch(view, MotionEvent.ACTION_MOVE, view.getWidth() * 0.7f, y);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() * 0.7f, y);
        eraser.btnDone.performClick();

        assertEquals(0, Color.alpha(stickerPixel(0.5f, 0.5f)));
        // The point (0.25, 0.05) lies far above the stroke and must keep its red.
        assertEquals(Color.RED, stickerPixel(0.25f, 0.05f));
    }

    @Test
    public void tapInAutoModeClearsThatColour() throws Exception {
        EraserFragment eraser = openEraser();
        eraser.imvAuto.performClick();
        EraserView view = eraser.eraserView;
        // A tap 20 px left of centre lands on the red half, so only red is expected to be cleared.
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f - 20, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f - 20, view.getHeight() / 2f);
        // Auto erase shows the progress view while it works. Done is pressed only after that view
        // is hidden, so the result is complete.
        waitFor(() -> eraser.progress.getVisibility() != View.VISIBLE);
        eraser.btnDone.performClick();

        assertEquals(0, Color.alpha(stickerPixel(0.25f, 0.25f)));
        assertEquals(Color.BLUE, stickerPixel(0.75f, 0.25f));
    }

    @Test
    public void lockedDoneSendsANonBuyerToThePurchaseScreen() throws Exception {
        EraserFragment eraser = openEraser();
        // The flag is set after the eraser has opened, so only the Done step meets the lock.
        ConfigHelper.IS_LOCK_ERASER = true; // the remote flag on
        Bitmap before = sticker.getStickerBitmap();
        eraser.btnDone.performClick();

        // The lock dialog's llGo button is what leads on to the purchase screen.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView().findViewById(R.id.llGo).performClick();
        assertEquals(IAPActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // assertSame checks identity: the sticker still holds the very bitmap object it had
        // before, so no erase was applied.
        assertSame(before, sticker.getStickerBitmap());
    }
}
