package app.dev.watermark.screen.share.mockup;

/**
 * One mockup picture (a file under assets/images) and the four corners, in its pixels, that the
 * logo is mapped onto: top-left, top-right, bottom-right, bottom-left.
 */
public class MockupItem {
    public String image;
    public int x1;
    public int y1;
    public int x2;
    public int y2;
    public int x3;
    public int y3;
    public int x4;
    public int y4;
}
