package app.dev.watermark.data.model;

import java.util.Date;

/** A saved logo in My logos: its image file and when it was saved. */
public class GalleryItem {
    private String path;
    private Date date;

    public GalleryItem() {
    }

    public GalleryItem(String path, Date date) {
        this.path = path;
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
