/*
 * Holds two topic names in one lazily created, process-wide instance reached through getInstance.
 * Both names start as the literal text "null", and each setter stores its argument with every
 * character outside ASCII letters and digits turned into an underscore.
 */
package app.dev.watermark.screen.share.suggested;

public class Suggested {
    private String nameTopic = "null";
    private String nameTopicSticker = "null";
    private static  Suggested _instance;

    private Suggested() {}

    public static Suggested getInstance() {
        if (_instance == null) {
            _instance = new Suggested();
        }
        return _instance;
    }

    public String getNameTopic() {
        return nameTopic;
    }

    public String getNameTopicSticker() {
        return nameTopicSticker;
    }

    public void setNameTopic(String nameTopic) {
        this.nameTopic = nameTopic.replaceAll("[^a-zA-Z0-9]", "_");
    }

    public void setNameTopicSticker(String nameTopicSticker) {
        // A null sticker name is ignored and keeps the previous value.
        if (nameTopicSticker == null) {
            return;
        }
        // For example, "Hello World!" is stored as "Hello_World_".
        this.nameTopicSticker = nameTopicSticker.replaceAll("[^a-zA-Z0-9]", "_");
    }
}
