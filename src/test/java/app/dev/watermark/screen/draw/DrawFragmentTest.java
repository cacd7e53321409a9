/*
 * Drives the editor's drawing tool under Robolectric with native graphics. Each test opens the
 * editor and the draw fragment through the CropActivityTest helpers, then waits until the
 * fragment's container has a brushes view as its last child. It then works the fragment's controls
 * and feeds the view synthetic touch strokes. The result of Done is read back as the newest
 * sticker on the editor. The checks cover a plain line's shape and colour, the gaps in a dashed
 * line, and eraser mode being switched off when the line is chosen again.
 */
package app.dev.watermark.screen.draw;

import static app.dev.watermark.screen.crop.CropActivityTest.lastSticker;
import static app.dev.watermark.screen.crop.CropActivityTest.openEditor;
import static app.dev.watermark.screen.crop.CropActivityTest.openTool;
import static app.dev.watermark.screen.crop.CropActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.ws_view.draw.BrushesView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the placeholder layouts share the height by weight: a tall screen gives each tool room
@Config(qualifiers = "w400dp-h4000dp")
public class DrawFragmentTest {

    /**
     * The result is non-null only when the last child of the container is a BrushesView. On an
     * empty container the index is -1, for which ViewGroup.getChildAt returns null, so the method
     * also returns null. The waitFor loops read null as "not ready yet".
     */
    static BrushesView brushes(DrawFragment draw) {
        View last = draw.llContainer.getChildAt(draw.llContainer.getChildCount() - 1);
        return last instanceof BrushesView ? (BrushesView) last : null;
    }

    /** A horizontal stroke, with a frame drawn after each event as the screen would. */
    static void stroke(View view, float y) {
        // A single frame bitmap the size of the view is reused for every draw. The view must
        // already be laid out, because Bitmap.createBitmap rejects a zero width or height.
        Canvas frame = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(frame);
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // The x fractions are 0.2, 0.35, 0.5 and 0.65. Math.min caps the last step at 3, so
            // the UP event repeats 0.65. On a view 400 px wide that gives 80, 140, 200, 260 and
            // 260.
            float x = view.getWidth() * (0.2f + 0.15f * Math.min(i, 3));
            // Events are 20 ms apart (0, 20, ... 80), with metaState 0.
            view.onTouchEvent(MotionEvent.obtain(0, i * 20, actions[i], x, y, 0));
            view.draw(frame);
        }
    }

    @Test
    public void lineIsAddedAsAStickerOnDone() throws Exception {
        CreateActivity editor = openEditor();
        assertNull(lastSticker(editor));
        DrawFragment draw = openTool(editor, R.id.llDraw, DrawFragment.TAG);
        // The null check on llContainer comes first so that brushes() never reads an unset
        // container.
        waitFor(() -> draw.llContainer != null && brushes(draw) != null);
        BrushesView brushesView = brushes(draw);
        // The expected colour is read from the fragment's own list at the index of the swatch
        // about to be tapped.
        int colour = draw.listColor.get(3);
        // findViewHolderForAdapterPosition returns null for a position that has no bound view, so
        // the list is scrolled first and the test waits for the holder.
        draw.reLineColor.scrollToPosition(3);
        waitFor(() -> draw.reLineColor.findViewHolderForAdapterPosition(3) != null);
        draw.reLineColor.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.llImvColor).performClick();

        // Stroking at mid-height puts the line through the middle row of the cropped sticker,
        // which is where the assertions sample.
        stroke(brushesView, brushesView.getHeight() / 2f);
        draw.btnDone.performClick();

        waitFor(() -> lastSticker(editor) != null);
        Bitmap line = lastSticker(editor).getStickerBitmap();
        // cropped to the stroke: wider than tall, in the chosen colour in the middle
        assertTrue(line.getWidth() > line.getHeight());
        assertEquals(colour, line.getPixel(line.getWidth() / 2, line.getHeight() / 2));
    }

    @Test
    public void dashedLineHasGaps() throws Exception {
        CreateActivity editor = openEditor();
        DrawFragment draw = openTool(editor, R.id.llDraw, DrawFragment.TAG);
        waitFor(() -> draw.llContainer != null && brushes(draw) != null);
        draw.btnDash.performClick();
        // Maximum size makes the dashes thick enough that the middle row of the cropped bitmap
        // crosses them.
        draw.sbSize.setProgress(100);

        stroke(brushes(draw), brushes(draw).getHeight() / 2f);
        draw.btnDone.performClick();

        waitFor(() -> lastSticker(editor) != null);
        Bitmap line = lastSticker(editor).getStickerBitmap();
        // Scanning the middle row, each step from alpha above 128 to alpha below 128 counts as one
        // falling edge. For example, dash, gap, dash, gap gives 2.
        int y = line.getHeight() / 2, gaps = 0;
        for (int x = 1; x < line.getWidth(); x++) {
            if (Color.alpha(line.getPixel(x - 1, y)) > 128 && Color.alpha(line.getPixel(x, y)) < 128) gaps++;
        }
        assertTrue(gaps >= 2);
    }

    @Test
    public void theLineAfterTheEraserDrawsAgain() throws Exception {
        CreateActivity editor = openEditor();
        DrawFragment draw = openTool(editor, R.id.llDraw, DrawFragment.TAG);
        waitFor(() -> draw.llContainer != null && brushes(draw) != null);
        // The eraser sets isEraser on the brushes view, and choosing the line must clear it again.
        draw.btnEraser.performClick();
        assertTrue(brushes(draw).isEraser);
        draw.btnLine.performClick();
        assertFalse(brushes(draw).isEraser);
    }
}
