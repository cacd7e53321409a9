/*
 * Applies pinch zoom to a TextStickerView by post-scaling its canvasMatrix around the view's
 * midpoint on each scale event, then redrawing.
 */
package app.textsticker;

import android.view.ScaleGestureDetector;

public final class CanvasScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final TextStickerView textStickerView;

    public CanvasScaleListener(TextStickerView canvas) {
        super();
        this.textStickerView = canvas;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector details) {
        float scaleFactor = details.getScaleFactor();
        // Each factor is relative to the previous event, so the factors multiply: 1.1 followed by
        // 1.1 leaves a total zoom of 1.21.
        this.textStickerView.canvasMatrix.postScale(scaleFactor, scaleFactor, TextStickerView.getMidPntX(this.textStickerView), TextStickerView.getMidPntY(this.textStickerView));
        this.textStickerView.invalidate();
        return true;
    }

}
