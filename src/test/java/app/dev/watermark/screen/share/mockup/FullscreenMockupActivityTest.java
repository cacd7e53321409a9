/*
 * Checks the download button of the full-screen mockup view, which shows the bitmap placed in the
 * static bitmapHolder. Without the lifetime purchase flag, the tap starts the billing screen and
 * the pictures folder stays absent. With the flag, the tap writes exactly one mockup PNG and
 * starts nothing.
 */
package app.dev.watermark.screen.share.mockup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;

import app.dev.watermark.R;
import app.dev.watermark.screen.freetrial.BillingModelAILogoActivity;
import app.dev.watermark.util.AppPreference;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullscreenMockupActivityTest {
    /**
     * The folder under the public Pictures directory where a download lands. folder.list() returns
     * null while the folder does not exist, which the unpurchased case relies on.
     */
    private final File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "LogoCreator");

    private FullscreenMockupActivity openAndDownload() {
        // The holder is filled before the activity is built, so the activity has a bitmap from its
        // first lifecycle call.
        FullscreenMockupActivity.bitmapHolder = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        FullscreenMockupActivity activity = Robolectric.buildActivity(FullscreenMockupActivity.class).setup().get();
        activity.findViewById(R.id.btnDownload).performClick();
        return activity;
    }

    @Test
    public void withoutPurchaseDownloadOpensTheBillingScreenAndSavesNothing() {
        FullscreenMockupActivity activity = openAndDownload();
        assertEquals(BillingModelAILogoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(folder.list());
    }

    @Test
    public void aBuyerSavesTheMockupAsPng() {
        // The purchase flag is stored before the activity is built, so the download tap sees it.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).setKeyRate("PRE_BUY_LIFE_TIME", true);
        FullscreenMockupActivity activity = openAndDownload();
        String[] files = folder.list();
        assertEquals(1, files.length);
        // The name must be mockup_, then digits, then .png. The numeric part may differ between
        // runs, so it is matched by pattern.
        assertTrue(files[0].matches("mockup_\\d+\\.png"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
