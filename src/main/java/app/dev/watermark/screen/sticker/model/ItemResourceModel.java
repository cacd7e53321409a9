/*
 * Describes one resource item by path, name and topic, with iap false and type 1 (the ASSET
 * constant) unless changed after construction.
 */
package app.dev.watermark.screen.sticker.model;

public class ItemResourceModel {
    public String path;
    public String name;
    public String topic;
    public boolean iap = false;

    public static final int ASSET = 1;
    public static final int FILE_OFFLINE = 2;
    public static final int ONLINE = 3;
    public int type = 1;


    public ItemResourceModel(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
