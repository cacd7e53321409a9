/*
 * Announcement record read from Firebase, with int constants STICKER, BACKGROUND and TEMPLATE for
 * its type.
 */
package app.dev.watermark.firebase.newTopic;

public class NewTopicModel {
    public static final int STICKER = 1;
    public static final int BACKGROUND = 2;
    public static final int TEMPLATE = 3;
    public String message;
    public String url;
    public String name;
    public int type;
}
