/*
 * Mutable record of one promoted app: a title and content for the card text, and a package name.
 * The adapter uses the package name for the store link, the installed check and the choice of
 * asset images.
 */
package app.dev.watermark.screen.widgets.cross;

public class CrossItem {
    private String title;
    private String content;
    private String packagename;

    public String getContent() {
        return content;
    }

    public String getPackagename() {
        return packagename;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CrossItem() {
    }

    public CrossItem(String title, String content, String packagename) {
        this.title = title;
        this.content = content;
        this.packagename = packagename;
    }
}
