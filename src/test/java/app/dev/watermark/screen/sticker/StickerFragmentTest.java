/*
 * Checks that a sticker from the bundled assets reaches the canvas. It opens the editor and the
 * sticker tool, waits for at least two topic pages, and takes the first page, basic, whose first
 * item is green.png. Tapping that item must add a sticker layer whose bitmap has the asset's fill
 * colour at its centre.
 */
package app.dev.watermark.screen.sticker;

import static app.dev.watermark.screen.crop.CropActivityTest.lastSticker;
import static app.dev.watermark.screen.crop.CropActivityTest.openEditor;
import static app.dev.watermark.screen.crop.CropActivityTest.openTool;
import static app.dev.watermark.screen.crop.CropActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;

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
public class StickerFragmentTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    @Test
    public void stickerFromTheAssetsIsAddedAsALayer() throws Exception {
        CreateActivity editor = openEditor();
        // No sticker exists before the tap, so the non-null check after it proves this tap added
        // one.
        assertNull(lastSticker(editor));
        StickerFragment stickers = openTool(editor, R.id.llSticker, StickerFragment.TAG);
        // one page per topic folder under assets/stickers
        waitFor(() -> stickers.stickerPagerAdapter != null && stickers.stickerPagerAdapter.getCount() >= 2);
        StickerChildFragment basic = stickers.stickerPagerAdapter.getItem(0);
        assertEquals("basic", basic.topicName);
        // reSticker is null until the child fragment's view exists, and a holder appears only
        // after layout.
        waitFor(() -> basic.reSticker != null && basic.reSticker.findViewHolderForAdapterPosition(0) != null);
        assertEquals("stickers/basic/green.png", basic.stickerChildAdapter.getItem(0).path);

        basic.reSticker.findViewHolderForAdapterPosition(0).itemView.performClick();

        waitFor(() -> lastSticker(editor) != null);
        Bitmap added = lastSticker(editor).getStickerBitmap();
        // green.png is filled with #43A047
        assertEquals(Color.rgb(0x43, 0xA0, 0x47), added.getPixel(added.getWidth() / 2, added.getHeight() / 2));
    }
}
