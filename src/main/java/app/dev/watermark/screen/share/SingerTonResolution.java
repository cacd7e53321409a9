package app.dev.watermark.screen.share;

/**
 * Holds the export resolution the editor chose last, for the screens that save after it.
 */
public class SingerTonResolution {
    private static final SingerTonResolution ourInstance = new SingerTonResolution();
    private int myNumber;

    private SingerTonResolution() {
    }

    public static SingerTonResolution getInstance() {
        return ourInstance;
    }

    public int getMyNumber() {
        return myNumber;
    }

    public void setMyNumber(int myNumber) {
        this.myNumber = myNumber;
    }
}
