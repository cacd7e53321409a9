/*
 * Tests the crop screen and provides static helpers that the editor tests import. openEditor
 * reports a GLES2 device before building CreateActivity. pickAndCrop plays both sides of the
 * gallery and crop flow: it answers the editor's gallery request with a single-colour photo, runs
 * the crop screen it opens to Done, and feeds that result back to the editor. waitFor polls while
 * advancing the looper. The tests check that a blue photo cropped freely becomes the last layer as
 * a blue sticker, and that an unreadable file closes the crop screen cancelled.
 */
package app.dev.watermark.screen.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.widgets.temp.Temp;
import app.dev.watermark.ws_view.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is tested before each round, so a condition already true returns at once.
        // Otherwise up to 200 rounds run, each advancing the looper 50 ms and sleeping 20 ms: at
        // most 10 s of looper time, about 4 s of wall time. The assert below fails if the
        // condition never holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The editor as the home screen opens it, laid out. */
    public static CreateActivity openEditor() {
        // a device with OpenGL ES 2, which the sticker layer's GPUImage asks for
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        // Must come before buildActivity, whose setup runs the editor's creation code.
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        // setup runs the create, start and resume steps; the idle that follows lets the editor's
        // posted work finish.
        CreateActivity activity = Robolectric.buildActivity(CreateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return activity;
    }

    /** Taps a tool of the editor and returns the fragment that it shows under tag. */
    @SuppressWarnings("unchecked")
    public static <T> T openTool(CreateActivity editor, int button, String tag) {
        editor.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The cast is unchecked: a wrong T fails with ClassCastException at the caller, and an
        // unknown tag gives null.
        return (T) editor.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static StickerView lastSticker(CreateActivity activity) {
        ViewGroup layers = activity.findViewById(R.id.llContainer);
        // Null when there are no layers or when the last layer is not a sticker.
        View last = layers.getChildCount() == 0 ? null : layers.getChildAt(layers.getChildCount() - 1);
        return last instanceof StickerView ? (StickerView) last : null;
    }

    /** Answers the editor's gallery request with a photo, then runs the crop screen it opens to Done. */
    public static void pickAndCrop(CreateActivity editor, int color, String ratio) throws Exception {
        // This must be the request the caller's gallery click started; its request code is kept
        // for receiveResult.
        Intent gallery = shadowOf(editor).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // A single colour throughout, so any pixel of any crop equals color.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        // A null ratio means the crop intent carries no ratio extra.
        assertEquals(ratio, crop.getStringExtra("ratio_of_crop"));

        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        waitFor(() -> cropActivity.uCropView.getCropImageView().getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // Freestyle cropping is on exactly when no ratio was asked for.
        assertEquals(ratio == null, cropActivity.uCropView.getOverlayView().isFreestyleCropEnabled());
        cropActivity.findViewById(R.id.btnDone).performClick();
        waitFor(cropActivity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropActivity).getResultCode());
        // Hands the crop screen's own result intent back to the editor; the idle then lets it add
        // the sticker.
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropActivity).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void galleryPhotoIsCroppedWithAFreeRatioAndAddedAsASticker() throws Exception {
        CreateActivity editor = openEditor();
        assertNull(lastSticker(editor));
        editor.findViewById(R.id.llGallery).performClick();

        pickAndCrop(editor, Color.BLUE, null);

        StickerView sticker = lastSticker(editor);
        Bitmap added = sticker.getStickerBitmap();
        // Because the photo is uniformly blue, the centre pixel of the sticker must be blue.
        assertEquals(Color.BLUE, added.getPixel(added.getWidth() / 2, added.getHeight() / 2));
    }
    @Test
    public void anUnreadableImageClosesTheCropScreenCancelled() throws Exception {
        File broken = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.png");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            // Three bytes that are not a decodable image.
            out.write(new byte[]{1, 2, 3});
        }
        // Clears the static Temp.bitmap, so no bitmap left there by an earlier test is present.
        Temp.bitmap = null;
        CropActivity crop = Robolectric.buildActivity(CropActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CropActivity.class).putExtra("path", broken.getPath())).setup().get();
        waitFor(crop::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }
}
