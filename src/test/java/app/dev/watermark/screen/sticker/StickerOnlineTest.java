/*
 * Checks online sticker topics. showTopic waits for the pager to hold a page with the topic's
 * name, switches to it, and waits for its two items. The first test uses it to download one Shapes
 * sticker on tap, then all of Arrows through llLogo, and checks the files under stickers in app
 * storage. The second test writes a sticker topic to the newTopic node of Firebase Realtime
 * Database and lets the home screen show its dialog. It then follows Use into the editor, which
 * must end on that topic's page.
 */
package app.dev.watermark.screen.sticker;

import static app.dev.watermark.screen.crop.CropActivityTest.lastSticker;
import static app.dev.watermark.screen.crop.CropActivityTest.openEditor;
import static app.dev.watermark.screen.crop.CropActivityTest.openTool;
import static app.dev.watermark.screen.crop.CropActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.dev.watermark.R;
import app.dev.watermark.firebase.newTopic.NewTopicModel;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.main.MainActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the placeholder layouts share the height by weight: a tall screen gives each tool room
@Config(qualifiers = "w400dp-h4000dp")
public class StickerOnlineTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    /**
     * Scans every page on each poll and records the last match in a one-element array, because a
     * lambda cannot assign a captured local int. It then selects the page and idles so the child
     * fragment is created. Finally it waits for exactly two items and a laid-out first row, so a
     * topic with another count times out.
     */
    static StickerChildFragment showTopic(StickerFragment stickers, String topic) throws Exception {
        int[] page = {-1};
        waitFor(() -> {
            for (int i = 0; i < stickers.stickerPagerAdapter.getCount(); i++) {
                if (stickers.stickerPagerAdapter.getItem(i).topicName.equals(topic)) page[0] = i;
            }
            return page[0] >= 0;
        });
        stickers.viewPager.setCurrentItem(page[0]);
        shadowOf(Looper.getMainLooper()).idle();
        StickerChildFragment child = stickers.stickerPagerAdapter.getItem(page[0]);
        waitFor(() -> child.stickerChildAdapter != null && child.stickerChildAdapter.getItemCount() == 2
                && child.reSticker.findViewHolderForAdapterPosition(0) != null);
        return child;
    }

    @Test
    public void anOnlineStickerIsDownloadedAndAddedAndAWholeTopicIsDownloaded() throws Exception {
        CreateActivity editor = openEditor();
        StickerFragment stickers = openTool(editor, R.id.llSticker, StickerFragment.TAG);

        StickerChildFragment shapes = showTopic(stickers, "Shapes");
        // The first Shapes item must carry type 3 before it is tapped.
        assertEquals(3, shapes.stickerChildAdapter.getItem(0).type);
        shapes.reSticker.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> lastSticker(editor) != null);
        // The tap must both add a layer and write the sticker file under the topic's folder.
        assertTrue(new File(editor.getFilesDir(), "stickers/Shapes/circle.png").length() > 0);

        StickerChildFragment arrows = showTopic(stickers, "Arrows");
        stickers.llLogo.performClick();
        // The wait ends when the second Arrows item's type becomes 2. Both files of the topic are
        // then checked on disk.
        waitFor(() -> arrows.stickerChildAdapter.getItem(1).type == 2);
        assertTrue(new File(editor.getFilesDir(), "stickers/Arrows/left.png").length() > 0);
        assertTrue(new File(editor.getFilesDir(), "stickers/Arrows/right.png").length() > 0);
    }

    @Test
    public void theNewTopicOfTheHomeScreenOpensItsStickersInTheEditor() throws Exception {
        NewTopicModel topic = new NewTopicModel();
        topic.type = NewTopicModel.STICKER;
        topic.name = "Arrows";
        topic.message = "New arrows";
        // The dialog's image url points at the rule's server, so loading it stays within the test.
        topic.url = server.url() + "/assets.example/TemplateLogo/master/stickers_thumb/Arrows/left.png";
        DatabaseReference node = FirebaseDatabase.getInstance().getReference("newTopic");
        // The topic is written before MainActivity is built, so it is in the node when the home
        // screen looks.
        node.setValue(topic);
        try {
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.tvUse).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            // The intent MainActivity started is passed on unchanged, so the editor gets whatever
            // extras the dialog's Use button set.
            CreateActivity editor = Robolectric.buildActivity(CreateActivity.class, intent).setup().get();
            StickerFragment stickers = (StickerFragment) editor.getSupportFragmentManager().findFragmentByTag(StickerFragment.TAG);
            // the topic's page is shown once the online topics are in
            waitFor(() -> stickers.stickerPagerAdapter.getCount() > 2
                    && stickers.stickerPagerAdapter.getItem(stickers.viewPager.getCurrentItem()).topicName.equals("Arrows"));
        } finally {
            // Clearing the node in finally keeps the topic out of other tests even when an
            // assertion fails.
            node.setValue(null);
        }
    }
}
