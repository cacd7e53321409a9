/*
 * Checks the saved-logos screen against a file placed on disk. It creates an empty PNG in the
 * folder the editor saves to, starts SavedActivity, and expects the list to hold a leading create
 * tile plus that one logo. Tapping the logo must start ShareActivity with the file's path as
 * EXTRA_SAVED. Tapping delete and confirming the dialog must remove the file and shrink the list
 * to one item.
 */
package app.dev.watermark.screen.save;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.share.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SavedActivityTest {

    @Test
    public void listsTheLogoTheEditorSavedOpensItToShareAndDeletesIt() throws Exception {
        // the folder CreateActivity.saveBitmap writes to
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/Logo Maker - Northwind Apps");
        // mkdirs creates every missing parent, so the folder exists before the file is opened.
        // Without it, FileOutputStream would throw.
        dir.mkdirs();
        File logo = new File(dir, "SGN_01_01_2024_1.png");
        // An empty file is enough here, since the count of two depends only on the folder's
        // entries.
        new FileOutputStream(logo).close();

        SavedActivity activity = Robolectric.buildActivity(SavedActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.reCreated);
        SavedAdapter adapter = (SavedAdapter) list.getAdapter();
        // the "create" tile, then the logo
        assertEquals(2, adapter.getItemCount());

        // Idling lets the list lay out, so a view holder exists at position 1.
        // findViewHolderForAdapterPosition returns null for an item that has not been laid out.
        shadowOf(Looper.getMainLooper()).idle();
        SavedAdapter.ViewHolder holder = (SavedAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1);
        holder.imv.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(logo.getPath(), share.getStringExtra("EXTRA_SAVED"));

        holder.imgDeleteLogo.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's result is handled on the main looper, so the looper is drained before the
        // file and the count are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(logo.exists());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
