/*
 * Saves a draft through ProjectTask.saveProject, then checks that the projects screen lists it,
 * opens it in the editor with its layers, and deletes it. The draft is deleted either from the
 * list or through the result the editor sends back. Saving, loading and deleting finish off the
 * test thread, so each step polls with await. The shared listener sets done when a save ends and
 * throws when one fails.
 */
package app.dev.watermark.screen.my_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.task.ProjectTask;
import app.dev.watermark.ws_view.WSPipView;
import app.dev.watermark.ws_view.sticker.StickerView;
import app.dev.watermark.ws_view.text.TextData;
import app.dev.watermark.ws_view.text.TextTouchCanvas;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyProjectActivityTest {
    /**
     * A one-element array so the anonymous listener can set it. JUnit builds a new instance for
     * each test, so it starts false in each.
     */
    private final boolean[] done = new boolean[1];

    private final ProjectTask.OnProjectTaskListener listener = new ProjectTask.OnProjectTaskListener() {
        public void onStartTask() {
        }

        public void onEndTask(Object o) {
            done[0] = true;
        }

        // Turns a reported failure into a test failure that carries the error text.
        public void onFailTask(String error) {
            throw new AssertionError(error);
        }
    };

    /**
     * Polls up to 250 times at 20 ms, about 5 s, then asserts, so a condition that never holds
     * fails the test instead of hanging.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aSavedDraftIsListedOpensWithItsLayersAndIsDeleted() throws Exception {
        // A plain activity hosts the views that saveProject takes as input.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000; // what GPUImage asks of the device for stickers
        shadowOf((ActivityManager) host.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        WSPipView pip = new WSPipView(host);
        pip.isNullbg = true;
        FrameLayout layers = new FrameLayout(host);
        // A 30x20 sticker and a text layer, in this order, are what the editor must restore.
        layers.addView(new StickerView(host, Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888)));
        TextData text = new TextData();
        text.content = "Draft";
        layers.addView(new TextTouchCanvas(host, text));
        // The string names the project and its folder under projects in the files directory, as
        // the file check below shows.
        ProjectTask.saveProject(host, "1700000000000", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), pip, layers, listener);
        await(() -> done[0]);
        File project = new File(host.getFilesDir(), "projects/1700000000000");
        assertTrue(new File(project, "data.txt").exists());

        MyProjectActivity screen = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.reProjects);
        // Waits until the one saved project is both counted and bound.
        await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(CreateActivity.class.getName(), edit.getComponent().getClassName());
        // The list passes action code 2 to the editor for this click.
        assertEquals(2, edit.getIntExtra("what_action_from_intent", 0));

        CreateActivity editor = Robolectric.buildActivity(CreateActivity.class, edit).setup().get();
        ViewGroup restored = editor.findViewById(R.id.llContainer);
        // Layers come back in the background: the sticker first, then the text, as they were
        // saved.
        await(() -> restored.getChildCount() == 2);
        assertTrue(restored.getChildAt(0) instanceof StickerView);
        assertEquals("Draft", ((TextTouchCanvas) restored.getChildAt(1)).textData.content);

        // Delete asks for confirmation. The positive button removes the project folder and empties
        // the list.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !project.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }
    @Test
    public void theOnlyDraftDeletedFromTheEditorLeavesTheListEmpty() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WSPipView pip = new WSPipView(host);
        pip.isNullbg = true;
        ProjectTask.saveProject(host, "1700000000001", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888), pip, new FrameLayout(host), listener);
        await(() -> done[0]);
        MyProjectActivity screen = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.reProjects);
        await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Feeds back the editor's result as if it had closed, with action 5 and the project name
        // in bundleModel. The screen then deletes that project's folder.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("what_action_from_intent", 5).putExtra("bundleModel", "1700000000001"));
        await(() -> !new File(host.getFilesDir(), "projects/1700000000001").exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list reloads after 500 ms
        await(() -> list.getAdapter().getItemCount() == 0);
    }
}
