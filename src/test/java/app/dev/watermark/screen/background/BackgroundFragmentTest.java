/*
 * Tests the editor's background tool on a tall screen. openPage opens the tool through
 * CropActivityTest's helpers and returns one of its three child pages, clickItem taps a row once
 * it has been laid out, and pipPixel samples the pip view's bitmap. Each test picks a colour, a
 * gradient or a cropped gallery image, then checks pixels of that bitmap at coordinates up to
 * 2047. The tall qualifier lets each tool's weighted layout have enough room for its rows to be
 * laid out.
 */
package app.dev.watermark.screen.background;

import static app.dev.watermark.screen.crop.CropActivityTest.openEditor;
import static app.dev.watermark.screen.crop.CropActivityTest.openTool;
import static app.dev.watermark.screen.crop.CropActivityTest.pickAndCrop;
import static app.dev.watermark.screen.crop.CropActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.ws_view.WSPipView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the placeholder layouts share the height by weight: a tall screen gives each tool room
@Config(qualifiers = "w400dp-h4000dp")
public class BackgroundFragmentTest {

    /**
     * Waits until the background tool has added all three child pages, then returns the first one
     * that is an instance of page; if none matches, it fails with the class as the message.
     */
    static <T extends Fragment> T openPage(CreateActivity editor, Class<T> page) throws Exception {
        BackgroundFragment background = openTool(editor, R.id.llBackground, BackgroundFragment.TAG);
        waitFor(() -> background.getChildFragmentManager().getFragments().size() == 3);
        for (Fragment f : background.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) return page.cast(f);
        }
        throw new AssertionError(page);
    }

    static void clickItem(RecyclerView list, int position) throws Exception {
        // Rows exist only once the RecyclerView has laid them out, so this waits for the holder;
        // rows that have an R.id.item child are clicked on that child, others on the row itself.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        android.view.View item = row.findViewById(R.id.item);
        (item != null ? item : row).performClick();
    }

    static int pipPixel(CreateActivity editor, int x, int y) {
        // Takes llPipView's first child as the WSPipView and reads its pip bitmap directly, not
        // what is drawn on screen, so x and y are bitmap coordinates.
        WSPipView pip = (WSPipView) ((ViewGroup) editor.findViewById(R.id.llPipView)).getChildAt(0);
        Bitmap bg = pip.getPipBitmap();
        return bg.getPixel(x, y);
    }

    @Test
    public void colourFillsTheBackground() throws Exception {
        CreateActivity editor = openEditor();
        BackgroundColorFragment colours = openPage(editor, BackgroundColorFragment.class);
        // Reads entry 3 before clicking, so the test follows whatever colour list the fragment
        // built; the centre point (1024, 1024) must then hold exactly that colour.
        int colour = colours.listColor.get(3);
        clickItem(colours.reColor, 3);
        assertEquals(colour, pipPixel(editor, 1024, 1024));
    }

    @Test
    public void gradientRunsFromItsStartColour() throws Exception {
        CreateActivity editor = openEditor();
        BackgroundGradientFragment gradients = openPage(editor, BackgroundGradientFragment.class);
        // The start colour must appear at the left edge (x 0) and not at the right edge (x 2047),
        // which shows that the fill changes along x.
        int start = gradients.listGradient.get(2).startColor;
        clickItem(gradients.reGradient, 2);
        // angle 0: left to right
        assertEquals(start, pipPixel(editor, 0, 1024));
        assertNotEquals(start, pipPixel(editor, 2047, 1024));
    }

    @Test
    public void galleryImageGoesThroughASquareCrop() throws Exception {
        CreateActivity editor = openEditor();
        BackgroundChildFragment images = openPage(editor, BackgroundChildFragment.class);
        clickItem(images.reBackground, 1); // "Gallery"

        // pickAndCrop feeds a magenta image through the crop screen with the 1:1 ratio, and the
        // centre of the background must then be magenta.
        pickAndCrop(editor, Color.MAGENTA, "1:1");

        assertEquals(Color.MAGENTA, pipPixel(editor, 1024, 1024));
    }
}
