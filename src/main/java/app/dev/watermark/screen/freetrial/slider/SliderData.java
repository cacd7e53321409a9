package app.dev.watermark.screen.freetrial.slider;

/**
 * One page of the premium video banners.
 */
public class SliderData {
    private final String videoUrl;

    public SliderData(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
