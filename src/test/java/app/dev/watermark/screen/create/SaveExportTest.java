/*
 * Adds a text to the editor, saves it as PNG and then as JPG through the resolution dialog, and
 * finally tries PDF. save holds the checks both formats share: ShareActivity is started with the
 * file's path, the file sits in dir and is not empty, and the last broadcast asks the media
 * scanner to scan that file. The closing count of two files depends on the two saves before it and
 * on the PDF attempt writing nothing.
 */
package app.dev.watermark.screen.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import app.dev.watermark.R;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.screen.share.ShareActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;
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
public class SaveExportTest {
    /**
     * The folder every save must land in; it is compared with the saved file's parent.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/Logo Maker - Northwind Apps");

    private static void settle(int ms) throws InterruptedException {
        // Rounds of 10 ms: settle(1500) runs 150 rounds, each sleeping 10 ms of real time and
        // advancing the main looper by 10 ms.
        for (int i = 0; i < ms / 10; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    // Done, then in the resolution dialog the format row (llPNG / llJPG) and OK.
    private File save(CreateActivity activity, int format) throws Exception {
        activity.findViewById(R.id.btnDone).performClick();
        // The resolution dialog that Done just opened; clicking a row selects its format.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(format).performClick();
        dialog.findViewById(R.id.btnOk).performClick();
        settle(1500);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File file = new File(share.getStringExtra("EXTRA_SAVED"));
        assertEquals(dir, file.getParentFile());
        assertTrue(file.length() > 0);
        List<Intent> broadcasts = shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the newest broadcast is checked, so the scan request must be the last one sent
        // before settle ends.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(file), scan.getData());
        return file;
    }

    @Test
    public void doneWritesPngOrJpgWhereTheEditorSavesAsksForAScanAndOpensShare() throws Exception {
        new File(Environment.getExternalStorageDirectory(), "Pictures").mkdirs(); // as on a device
        CreateActivity activity = Robolectric.buildActivity(CreateActivity.class).setup().get();
        settle(500);
        activity.findViewById(R.id.llText).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.edText)).setText("Logo");
        text.findViewById(R.id.tvAdd).performClick();
        settle(300);

        // The name is SGN_ followed by groups of two, two and four digits, then a run of digits,
        // ending in .png.
        assertTrue(save(activity, R.id.llPNG).getName().matches("SGN_\\d\\d_\\d\\d_\\d{4}_\\d+\\.png"));
        // "also save project" starts ticked: the draft is written too
        assertEquals(1, new File(activity.getFilesDir(), "projects").list().length);
        // JPG saves use the .jpeg extension.
        assertTrue(save(activity, R.id.llJPG).getName().endsWith(".jpeg"));

        // PDF is for buyers: others are sent to the purchase screen and nothing is written
        activity.findViewById(R.id.btnDone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_save_pdf).performClick();
        assertEquals(IAPActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The failure message lists the folder's contents. The two entries are the PNG and the
        // JPEG.
        assertEquals(Arrays.asList(dir.list()).toString(), 2, dir.list().length);
    }
}
