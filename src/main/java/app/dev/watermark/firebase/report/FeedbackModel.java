/*
 * Feedback record of content text and device info, written as one Firebase child.
 */
package app.dev.watermark.firebase.report;

public class FeedbackModel {
    public String content;
    public String deviceInfo;

    public FeedbackModel(String content, String deviceInfo ) {
        this.content = content;
        this.deviceInfo = deviceInfo;
    }
}
