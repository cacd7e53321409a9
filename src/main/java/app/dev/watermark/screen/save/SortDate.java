/*
 * Orders gallery items newest first by comparing the second item's date with the first's.
 */
package app.dev.watermark.screen.save;

import app.dev.watermark.data.model.GalleryItem;

import java.util.Comparator;

public class SortDate implements Comparator<GalleryItem> {
    @Override
    public int compare(GalleryItem o1, GalleryItem o2) {
        return o2.getDate().compareTo(o1.getDate());
    }
}
