/*
 * Font request record; the empty constructor lets Firebase build it from snapshots.
 */
package app.dev.watermark.firebase.fonts;

public class FontRequestModel {
    public String nameFont;
    public String language;

    public FontRequestModel(String nameFont, String language) {
        this.nameFont = nameFont;
        this.language = language;
    }

    public FontRequestModel() {
    }
}
