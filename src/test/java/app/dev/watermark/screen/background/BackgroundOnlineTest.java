package app.dev.watermark.screen.background;

import static app.dev.watermark.screen.background.BackgroundFragmentTest.clickItem;
import static app.dev.watermark.screen.background.BackgroundFragmentTest.openPage;
import static app.dev.watermark.screen.background.BackgroundFragmentTest.pipPixel;
import static app.dev.watermark.screen.crop.CropActivityTest.openEditor;
import static app.dev.watermark.screen.crop.CropActivityTest.waitFor;
import static org.junit.Assert.assertTrue;

import app.dev.watermark.screen.create.CreateActivity;

import java.io.File;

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
public class BackgroundOnlineTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    @Test
    public void anOnlineBackgroundIsDownloadedAndSet() throws Exception {
        CreateActivity editor = openEditor();
        BackgroundChildFragment images = openPage(editor, BackgroundChildFragment.class);
        // None, Gallery, the two bundled ones, then sky.png and sunset.png from the server
        waitFor(() -> images.backgroundChildAdapter.getItemCount() == 6);
        clickItem(images.reBackground, 4);
        // sky.png runs down from #286EDC
        waitFor(() -> pipPixel(editor, 1024, 0) == 0xFF286EDC);
        assertTrue(new File(editor.getFilesDir(), "backgrounds/sky.png").length() > 0);
    }
}
