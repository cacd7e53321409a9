package app.dev.watermark.screen.main.slider;

/**
 * One page of the premium banners: an image address with its title and text.
 */
public class SliderData {
    private final String imgUrl;
    private final String title;
    private final String content;

    public SliderData(String imgUrl, String title, String content) {
        this.imgUrl = imgUrl;
        this.title = title;
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
