/*
 * Turns one-finger drags on a TextStickerView into translations of its canvasMatrix and redraws
 * the view; double taps get the default handling.
 */
package app.textsticker;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class CanvasGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final TextStickerView canvas;

    public CanvasGestureListener(TextStickerView canvas) {
        super();
        this.canvas = canvas;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        return super.onDoubleTap(e);
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX and distanceY are the previous position minus the current one, so they are
        // negated: a 30 px drag to the right arrives as -30 and shifts the matrix by +30.
        this.canvas.canvasMatrix.postTranslate(-distanceX, -distanceY);
        this.canvas.invalidate();
        return true;
    }

}
