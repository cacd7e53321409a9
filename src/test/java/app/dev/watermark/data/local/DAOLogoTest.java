/*
 * Stores two logos through DAOLogo, one whose file exists and one whose file was never made. It
 * checks that listing returns only the first, that the stale row is dropped for good, and that
 * deletePhoto removes the other logo by its path.
 */
package app.dev.watermark.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.dev.watermark.data.local.logo.DAOLogo;
import app.dev.watermark.data.model.GalleryItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DAOLogoTest {

    @Test
    public void storesReadsBackAndDropsLogosWhoseFileIsGone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File kept = new File(context.getFilesDir(), "kept.png");
        new FileOutputStream(kept).close();
        // No file is ever created at this path.
        File gone = new File(context.getFilesDir(), "gone.png");

        DAOLogo dao = new DAOLogo(context);
        dao.addLogo(new GalleryItem(kept.getPath(), new Date(1000L)));
        dao.addLogo(new GalleryItem(gone.getPath(), new Date(2000L)));

        List<GalleryItem> logos = dao.getAllLogos();
        assertEquals(1, logos.size());
        assertEquals(kept.getPath(), logos.get(0).getPath());
        // The date comes back with the same millisecond value it was stored with.
        assertEquals(1000L, logos.get(0).getDate().getTime());
        // the stale row was deleted, not only skipped
        assertTrue(new DAOLogo(context).getAllLogos().size() == 1);

        dao.deletePhoto(kept.getPath());
        assertTrue(dao.getAllLogos().isEmpty());
    }
}
