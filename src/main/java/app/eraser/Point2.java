/*
 * Mutable integer point that also records the StickerView2 it belongs to.
 */
package app.eraser;

public final class Point2 {
    public Point2(StickerView2 stickerView, int x, int y) {
        this.stickerView = stickerView;
        this.x = x;
        this.y = y;
    }

    public int x;
    public int y;
    public final StickerView2 stickerView;
}
