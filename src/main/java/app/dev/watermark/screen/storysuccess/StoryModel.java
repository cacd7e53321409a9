package app.dev.watermark.screen.storysuccess;

/**
 * One success story row: a title, its text and an image resource.
 */
public class StoryModel {
    public String question;
    public String answer;
    public int image;

    public StoryModel(String question, String answer, int image) {
        this.question = question;
        this.answer = answer;
        this.image = image;
    }
}
