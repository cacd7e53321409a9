/*
 * Exercises CreateActivity, the logo editor, under Robolectric at xhdpi with native graphics. Each
 * test opens a blank editor, adds text through the add-text dialog, then drives the editor's
 * buttons, dialogs and lists directly and checks the resulting TextTouchCanvas, its TextData and
 * the layer list. The editor works on threads and with delayed posts, so settle alternates real
 * sleeps with idling the main looper, and the helpers call it after any action whose effect is not
 * immediate. addText returns the newest child of llContainer, so it relies on new text being
 * appended last.
 */
package app.dev.watermark.screen.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.layer.LayerAdapter;
import app.dev.watermark.screen.widgets.temp.Temp;
import app.dev.watermark.ws_view.text.TextData;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class CreateActivityTest {

    // The home screen's "create logo" sends no extras: action 1, a blank canvas.
    private CreateActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateActivity.class);
        CreateActivity activity = Robolectric.buildActivity(CreateActivity.class, intent).setup().get();
        // Runs up to a second's worth of main-looper tasks that setup queued before the tests look
        // at the views.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    // Lets the editor's threads and delayed posts run.
    private static void settle(int ms) throws InterruptedException {
        // ms / 10 rounds down, so settle(300) gives thirty rounds of a 10 ms sleep plus 10 ms of
        // idling, and any value under 10 does nothing.
        for (int i = 0; i < ms / 10; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    private static TextTouchCanvas addText(CreateActivity activity, String content) throws Exception {
        activity.findViewById(R.id.llText).performClick();
        // Clicking llText shows the add-text dialog, which is picked up as the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edText)).setText(content);
        dialog.findViewById(R.id.tvAdd).performClick();
        settle(300);
        return (TextTouchCanvas) activity.llContainer.getChildAt(activity.llContainer.getChildCount() - 1);
    }

    private static Bitmap render(View view) {
        // Draws the view into a bitmap of its current size; the view must already be laid out,
        // because a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void blankCanvasWithGridAndTheNonBuyerGate() {
        CreateActivity activity = open();
        // A blank canvas means a 2048-wide pip bitmap, no background and no layers; FLAG_SECURE is
        // tested as one bit, since the flags word can hold other bits as well.
        assertEquals(2048, activity.wsPipView.getPipBitmap().getWidth());
        assertTrue(activity.wsPipView.isNullbg);
        assertEquals(0, activity.llContainer.getChildCount());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);

        Bitmap plain = render(activity.wsPipView);
        activity.findViewById(R.id.btnToggleGrid).performClick();
        // Toggling the grid once must change the rendered pixels, and toggling it again must
        // restore the exact original image.
        assertFalse(plain.sameAs(render(activity.wsPipView)));
        activity.findViewById(R.id.btnToggleGrid).performClick();
        assertTrue(plain.sameAs(render(activity.wsPipView)));
    }

    @Test
    public void textAddEditAndStyles() throws Exception {
        CreateActivity activity = open();
        TextTouchCanvas text = addText(activity, "Logo");
        assertEquals("Logo", text.textData.content);
        // The new text becomes the option panel's selection and gets one row in the layer list.
        assertSame(text, activity.optionFragment.textSelect);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.reLayer)).getAdapter().getItemCount());

        // llEditText reopens the same dialog filled with the current content, and tvAdd then
        // replaces that content on the existing TextData.
        activity.findViewById(R.id.llEditText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.edText);
        assertEquals("Logo", edit.getText().toString());
        edit.setText("Brand");
        dialog.findViewById(R.id.tvAdd).performClick();
        assertEquals("Brand", text.textData.content);

        TextData data = text.textData;
        String font = data.fontName;
        // Taps item 2 of the font list, after which the font name must differ from the one the
        // text started with.
        tap(activity, R.id.reFont, 2, R.id.llItem);
        assertNotEquals(font, data.fontName);
        // After these clicks bold, italic and underline must be set, isLower must be false after
        // btnUpper, and the alignment must be left.
        for (int id : new int[]{R.id.btnBold, R.id.btnItalic, R.id.btnUnder, R.id.btnUpper, R.id.btnAlignLeft}) {
            activity.findViewById(id).performClick();
        }
        assertTrue(data.isBold && data.isItalic && data.isUnderline);
        assertFalse(data.isLower);
        assertEquals(TextData.ALIGN_LEFT_FLAG, data.alignment);
    }

    @Test
    public void anImageFillCoversTheTextFromTopToBottom() throws Exception {
        CreateActivity activity = open();
        TextTouchCanvas text = addText(activity, "Logo");
        // far wider than the text, so that one ratio on both axes would leave it a thin strip
        Temp.bitmap = Bitmap.createBitmap(1000, 10, Bitmap.Config.ARGB_8888);
        Temp.bitmap.eraseColor(Color.BLUE);
        // Delivers a result for request code 5 with RESULT_OK (-1) and no intent; the image
        // reaches the editor through Temp.bitmap instead.
        activity.onActivityResult(5, -1, null);
        settle(300);
        Bitmap drawn = render(text);
        // Counts the rows that hold at least one pure blue pixel; more than 20 means the fill was
        // stretched over the text's height.
        int blueRows = 0;
        for (int y = 0; y < drawn.getHeight(); y++) {
            for (int x = 0; x < drawn.getWidth(); x++) {
                if (drawn.getPixel(x, y) == Color.BLUE) {
                    blueRows++;
                    break;
                }
            }
        }
        assertTrue(blueRows > 20);
    }

    @Test
    public void undoAndRedoAMoveOfTheText() throws Exception {
        CreateActivity activity = open();
        TextTouchCanvas text = addText(activity, "Logo");
        float before = x(text);
        View right = activity.findViewById(R.id.btnRightText);
        long t = SystemClock.uptimeMillis();
        // A press on btnRightText held for about 100 ms; the down and up events share the same
        // down time t.
        right.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Thread.sleep(100); // the start values are stored on a thread before the first step
        settle(100);
        right.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 1, 1, 0));
        settle(300);
        float moved = x(text);
        // The move must change the matrix's x translation and write history/undo.txt into the
        // files dir.
        assertNotEquals(before, moved, 0.001f);
        assertTrue(new File(activity.getFilesDir(), "history/undo.txt").exists());

        // Undo must bring the x translation back to within 0.001 of its value before the move, and
        // redo must restore the moved value.
        activity.findViewById(R.id.btnUndo).performClick();
        settle(300);
        assertEquals(before, x(text), 0.001f);
        activity.findViewById(R.id.btnRedo).performClick();
        settle(300);
        assertEquals(moved, x(text), 0.001f);
    }

    private static float x(TextTouchCanvas text) {
        // getValues fills the 3 by 3 matrix row by row, so index 2 is the horizontal translation.
        float[] values = new float[9];
        text.canvasMatrix.getValues(values);
        return values[2];
    }

    @Test
    public void layerPanelReordersLocksAndSelects() throws Exception {
        CreateActivity activity = open();
        TextTouchCanvas first = addText(activity, "A");
        TextTouchCanvas second = addText(activity, "B");
        // Opens the layer panel and waits 500 ms so that the list binds a row for each of the two
        // texts.
        activity.findViewById(R.id.btnToggleLayer).performClick();
        settle(500);
        RecyclerView layers = activity.findViewById(R.id.reLayer);
        LayerAdapter adapter = (LayerAdapter) layers.getAdapter();
        assertEquals(2, adapter.getItemCount());

        // What a drag of the first row onto the second does.
        adapter.onRowMoved(0, 1);
        // onRowClear on the row at position 0 completes the move, after which the container's two
        // children have swapped places.
        adapter.onRowClear((LayerAdapter.ViewHolder) layers.findViewHolderForAdapterPosition(0));
        assertSame(second, activity.llContainer.getChildAt(0));
        assertSame(first, activity.llContainer.getChildAt(1));

        settle(100);
        // After the rows rebind, row 0 is the second text; its lock button sets lock, and a click
        // on the row makes it the selection.
        LayerAdapter.ViewHolder row = (LayerAdapter.ViewHolder) layers.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.btnLock).performClick();
        assertTrue(second.lock);
        row.itemView.performClick();
        assertSame(second, activity.optionFragment.textSelect);
    }

    @Test
    public void colourGradientAndPalettePickersChangeTheText() throws Exception {
        CreateActivity activity = open();
        TextTouchCanvas text = addText(activity, "Logo");

        // Item 1 of each colour list opens its picker.
        tap(activity, R.id.reColorText, 1, R.id.item);
        // Typing a hex value updates the picker; settle gives it time to apply the value and to
        // receive the canvas snapshot.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tvHexColor)).setText("#FF0000");
        settle(300);
        // The canvas snapshot reaches the dialog for picking colours from the design.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btnImagePicker).getVisibility());
        dialog.findViewById(R.id.btnDone).performClick();
        // Done writes the picked colour into the text's data.
        assertEquals(Color.RED, text.textData.getColorText());

        tap(activity, R.id.reGradientColorText, 1, R.id.item);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tvHexColor)).setText("#00FF00");
        // llEndColor switches the hex field to the gradient's end colour, so the second value sets
        // the end and not the start.
        dialog.findViewById(R.id.llEndColor).performClick();
        ((EditText) dialog.findViewById(R.id.tvHexColor)).setText("#0000FF");
        dialog.findViewById(R.id.btnDone).performClick();
        assertEquals(Color.GREEN, text.textData.getGradientText().startColor);
        assertEquals(Color.BLUE, text.textData.getGradientText().endColor);

        tap(activity, R.id.rePalette, 1, R.id.item);
        dialog = ShadowDialog.getLatestDialog();
        // llPalette2 selects the second palette slot, which is index 1 in listColor.
        dialog.findViewById(R.id.llPalette2).performClick();
        ((EditText) dialog.findViewById(R.id.tvHexColor)).setText("#FFFF00");
        dialog.findViewById(R.id.btnDone).performClick();
        assertEquals(Color.YELLOW, (int) text.textData.getPalette().listColor.get(1));
    }

    private static void tap(CreateActivity activity, int list, int position, int item) throws Exception {
        RecyclerView recyclerView = activity.findViewById(list);
        // Measures the list and lays it out at 1000 by 1000 by hand so holders exist for the
        // position, then clicks the inner view and settles.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1000, 1000);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(item).performClick();
        settle(100);
    }
}
