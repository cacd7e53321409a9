/*
 * Runs EraserFragment in remove-background mode on its own, hosted in a plain FragmentActivity
 * with StandInServerRule active. The input is a white 60x60 sticker with a blue square in its
 * centre. The test polls until the fragment's bitmap field is replaced. It then checks that the
 * white border came back transparent and the centre blue, and that Done hands a bitmap with a
 * transparent corner to the listener.
 */
package app.dev.watermark.screen.eraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.dev.watermark.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoveBackgroundTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    @Test
    public void theStickerComesBackWithItsSolidBorderTransparent() throws Exception {
        Bitmap sticker = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        sticker.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(sticker);
        // The clip confines drawColor to a 30x30 square, leaving a white border 15 px wide on
        // every side.
        canvas.clipRect(15, 15, 45, 45);
        canvas.drawColor(Color.BLUE);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EraserFragment eraser = new EraserFragment(false);
        eraser.setFlag(EraserFragment.FLAG_REMOVE_BG);
        eraser.setBitmapSrc(sticker);
        // A one-element array lets the lambda store the bitmap it receives.
        Bitmap[] replaced = new Bitmap[1];
        eraser.setListener(bitmap -> replaced[0] = bitmap);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, eraser).commitNow();
        // The loop stops once eraser.bitmap is no longer the input object, or after 200 rounds of
        // 25 ms (about 5 s). The sleep gives background work time, and idle runs whatever it has
        // posted to the main thread.
        for (int i = 0; i < 200 && eraser.bitmap == sticker; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(0, Color.alpha(eraser.bitmap.getPixel(2, 2)));
        int centre = eraser.bitmap.getPixel(30, 30);
        // The centre is checked with margins (blue above 200, red below 60) rather than as exact
        // Color.BLUE.
        assertTrue(Color.alpha(centre) == 255 && Color.blue(centre) > 200 && Color.red(centre) < 60);
        eraser.getView().findViewById(R.id.btnDone).performClick();
        assertNotNull(replaced[0]);
        assertEquals(0, Color.alpha(replaced[0].getPixel(0, 0)));
    }
}
