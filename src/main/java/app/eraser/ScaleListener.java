/*
 * Pinch listener that post-scales the view's canvasMatrix about its midpoint. Because onScale
 * returns true, each factor is relative to the previous event, so two steps of 1.1 compound to
 * 1.21.
 */
package app.eraser;

import android.view.ScaleGestureDetector;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public ScaleListener(BitmapEraserView stickerView) {
        this.stickerView = stickerView;
    }
    @Override
    public final boolean onScale(ScaleGestureDetector gestureDetector) {
        stickerView.canvasMatrix.postScale(gestureDetector.getScaleFactor(), gestureDetector.getScaleFactor(), StickerView2.getMidPntX(stickerView), StickerView2.getMidPntY(stickerView));
        return true;
    }

    public final StickerView2 stickerView;
}
