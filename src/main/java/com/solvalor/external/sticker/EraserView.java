/*
 * Displays a bitmap scaled to fit the view and lets the user erase parts of it. In MANUAL_CLEAR
 * mode a finger drag builds a smoothed path drawn with a CLEAR paint, in AUTO_CLEAR mode a tap
 * hands the touch point to an EraseColorTask, and in ZOOM mode touches go to the superclass.
 * Finished strokes and bitmap snapshots share the cuts stack, which onDraw replays over
 * imageBitmap on every frame. undo and redo move entries between cuts and undoneCuts and toggle
 * the optional buttons. getResultBitmap maps the edited view back to the size of the bitmap given
 * to setBitmap.
 */
package com.solvalor.external.sticker;

import app.eraser.ClearMode;
import app.eraser.EraseColorTask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import java.util.Stack;

public class EraserView extends View {
    private Path livePath;
    private Paint pathPaint;
    private Paint paintEraserCircle;
	private Paint paintTouchCircle;

    private View loadingModal;
    /**
     * Minimum movement in pixels on either axis before a drag extends the path, which filters out
     * jitter.
     */
    private static final float TOUCH_TOLERANCE = 4.f;
    private float pathX;
    private float pathY;
    /**
     * Vertical gap between finger and eraser: touches are shifted up by this amount, and the touch
     * circle is drawn back down at the finger.
     */
    private float offset = 0;
    /**
     * Last touch position after the offset shift; the circles stay hidden while either coordinate
     * is 0, their starting value.
     */
    private float currentX = 0;
    private float currentY = 0;
    /**
     * Undo history in draw order. An entry is either a stroke (path and paint in first, null in
     * second) or a bitmap snapshot (null in first, a bitmap in second).
     */
    private final Stack<Pair<Pair<Path, Paint>, Bitmap>> cuts = new Stack<>();
    /**
     * Entries that have been undone and can be redone; cleared by every new touch-down.
     */
    private final Stack<Pair<Pair<Path, Paint>, Bitmap>> undoneCuts = new Stack<>();
    private ClearMode currentAction;
    /**
     * Working image at view size; strokes in cuts are painted over it on each draw, not into it.
     */
    private Bitmap imageBitmap;
    /**
     * Holds the bitmap given to setBitmap, whose size getResultBitmap uses for its output.
     */
    private Bitmap finalImageBitmap;

    private Button undoButton;
    private Button redoButton;

    private int colorEraserCircle = Color.BLACK;
    private int colorTouchCircle = Color.BLACK;

    private float radiusEraserCircle;
    private float radiusTouchCircle;

    private static float colorTolerance = 1.f;

    public EraserView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // A hardware layer gives the view its own buffer, so CLEAR strokes clear pixels in this
        // view's layer only.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        livePath = new Path();
        pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setDither(true);
        pathPaint.setColor(Color.TRANSPARENT);
        // CLEAR ignores the paint color and sets covered pixels fully transparent.
        pathPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);

        paintEraserCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintEraserCircle.setDither(true);
        paintEraserCircle.setColor(colorEraserCircle);
        paintEraserCircle.setStyle(Paint.Style.FILL);
        paintEraserCircle.setStrokeJoin(Paint.Join.ROUND);
        paintEraserCircle.setStrokeCap(Paint.Cap.ROUND);

		paintTouchCircle = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintTouchCircle.setDither(true);
        paintTouchCircle.setColor(colorTouchCircle);
        paintTouchCircle.setStyle(Paint.Style.STROKE);
        paintTouchCircle.setStrokeJoin(Paint.Join.ROUND);
        paintTouchCircle.setStrokeCap(Paint.Cap.ROUND);
    }

    public static View getLoadingModal(EraserView view) { return view.loadingModal; }

    public void setLoadingModal(View loadingModal) { this.loadingModal = loadingModal; }

    public static Bitmap getImageBitmap(EraserView view) { return view.imageBitmap; }

    public static void setImageBitmap(EraserView view, Bitmap bitmap) { view.imageBitmap = bitmap; }

    public static Stack getCuts(EraserView view) { return view.cuts; }

    public static Button getUndoButton(EraserView view) { return view.undoButton; }

    // Builds a matrix that scales the image rect to fit the container and centers it.
    public static Matrix createFitMatrix(Rect originalRect, int containerWidth, int containerHeight) {
        // Example: a 1080x1920 container (ratio 0.5625) with a 1000x500 image takes the width
        // branch, so scale = 1080/1000 = 1.08. The image becomes 1080x540 and is shifted 0 across
        // and (1920-540)/2 = 690 down.
        Matrix matrix = new Matrix();
        int imageWidth = originalRect.width();
        int imageHeight = originalRect.height();
        float originalRatio = (float) containerWidth / containerHeight;
        float imageRatio = (float) imageWidth / imageHeight;
        float scale;
        // A portrait container scales by width when the image is landscape or its ratio is at
        // least the container's. A landscape or square container scales by width only when both
        // hold. Otherwise both scale by height.
        if (originalRatio < 1) {
            scale = (imageWidth > imageHeight || !(originalRatio > imageRatio))
                ? (float) containerWidth / imageWidth
                : (float) containerHeight / imageHeight;
        } else {
            scale = (imageWidth > imageHeight && !(originalRatio > imageRatio))
                ? (float) containerWidth / imageWidth
                : (float) containerHeight / imageHeight;
        }
        matrix.postScale(scale, scale);
        // Offsets are truncated to whole pixels, so a leftover of 5 gives a shift of 2.
        matrix.postTranslate((int) (((float) containerWidth - imageWidth * scale) / 2),
            (int) (((float) containerHeight - imageHeight * scale) / 2));
        return matrix;
    }

    public static float readColorTolerance() {
        return colorTolerance;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resizeImageBitmap(w, h);
    }

    public final void resizeImageBitmap(int width, int height) {
        // Zero size means the view is not laid out yet; setBitmap then leaves the image unscaled
        // until onSizeChanged calls back here.
        if (width <= 0 || height <= 0 || imageBitmap == null) {
            return;
        }

        // The new bitmap is exactly the view size, so onDraw draws it at 0,0; areas outside the
        // fitted image stay transparent.
        Bitmap bitmapResult = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapResult);
        Matrix matrix = createFitMatrix(new Rect(0, 0, imageBitmap.getWidth(), imageBitmap.getHeight()), width, height);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        canvas.drawBitmap(imageBitmap, matrix, paint);
        imageBitmap = bitmapResult;
        imageBitmap.setHasAlpha(true);
        invalidate();
    }

    public void setBitmap(Bitmap bitmap) {
        // finalImageBitmap keeps the incoming size for getResultBitmap, while imageBitmap is
        // replaced by a view-sized version.
        finalImageBitmap = Bitmap.createBitmap(bitmap);
        imageBitmap = bitmap;
        resizeImageBitmap(getWidth(), getHeight());
    }

    public int getColorTouchCircle() {
        return this.colorTouchCircle;
    }

    public void setColorTouchCircle(int color) {
        this.colorTouchCircle = color;
        paintTouchCircle.setColor(colorTouchCircle);
        invalidate();
    }

    public int getColorEraserCircle() {
        return this.colorEraserCircle;
    }

    public void setColorEraserCircle(int colorEraserCircle) {
        this.colorEraserCircle = colorEraserCircle;
        paintEraserCircle.setColor(this.colorEraserCircle);
        invalidate();
    }

    public float getSizeTouchCircle() {
        return radiusTouchCircle;
    }

    public void setSizeTouchCircle(float radiusTouchCircle) {
        this.radiusTouchCircle = radiusTouchCircle;
        invalidate();
    }

    public int getSizeEraser() {
        // Rebuilt from the stored radius, so setSizeEraser(15) stores radius 15/2 = 7 by integer
        // division and this returns 14.
        return (int) (radiusEraserCircle * 2);
    }

    public void setSizeEraser(int numOfPixels) {
        // A fresh Paint is needed because each finished stroke in cuts keeps the paint object it
        // was drawn with; changing that object would resize strokes already made.
        pathPaint = new Paint(pathPaint);
        pathPaint.setStrokeWidth(numOfPixels);
        radiusEraserCircle = numOfPixels / 2;
        invalidate();
    }

    public float getColorTolerance() {
        return colorTolerance;
    }

    public void setColorTolerance(float tolerance) {
        colorTolerance = tolerance;
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
        invalidate();
    }

    public Bitmap getCurrentBitmap() {
        return imageBitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (imageBitmap != null) {
            canvas.drawBitmap(imageBitmap, 0, 0, null);

            // Replaying strokes every frame, rather than baking them into the bitmap, is what lets
            // undo remove them. Snapshot entries have a null first and are skipped.
            for (Pair<Pair<Path, Paint>, Bitmap> cut : cuts) {
                if (cut.first != null) {
                    canvas.drawPath(cut.first.first, cut.first.second);
                }
            }

            if (currentAction == ClearMode.MANUAL_CLEAR) {
                canvas.drawPath(livePath, pathPaint);
            }

            // Both circles stay hidden until a touch sets a nonzero position, and in zoom mode.
            // The eraser circle marks where erasing happens, and the touch circle sits offset
            // pixels lower, under the finger.
            if (currentX != 0 && currentY != 0 && currentAction != ClearMode.ZOOM) {
                canvas.drawCircle(currentX, currentY, radiusEraserCircle, paintEraserCircle);
                canvas.drawCircle(currentX, currentY + offset, radiusTouchCircle, paintTouchCircle);
            }
        }
        canvas.restore();
    }

    public Bitmap getResultBitmap() {
        // Requires setBitmap to have run first, since the output takes the size of
        // finalImageBitmap.
        Bitmap resultBitmap = Bitmap.createBitmap(finalImageBitmap.getWidth(), finalImageBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(resultBitmap);

        Matrix originalMatrix = createFitMatrix(new Rect(0, 0, resultBitmap.getWidth(), resultBitmap.getHeight()), getWidth(), getHeight());
        Matrix inverseMatrix = new Matrix();
        // The inverse maps view pixels back to image pixels. Example: a 2000x1000 bitmap in a
        // 1000x1500 view fits at scale 0.5 shifted 500 down, so view point (0,500) maps to (0,0).
        originalMatrix.invert(inverseMatrix);

        canvas.setMatrix(inverseMatrix);
        // now draw views on canvas
        draw(canvas);

        return resultBitmap;
    }

    public final void setUndoRedoButtons(Button button, Button button2) {
        this.undoButton = button;
        this.redoButton = button2;
    }

    public final void undo() {
        if (cuts.size() > 0) {
            Pair<Pair<Path, Paint>, Bitmap> pair = cuts.pop();
            // A snapshot is undone by swapping bitmaps: the current image goes to undoneCuts as a
            // new snapshot and the stored one becomes current. A stroke simply moves across and
            // stops being drawn.
            if (pair.second != null) {
                undoneCuts.push(new Pair(null, imageBitmap));
                imageBitmap = pair.second;
            }
            else {
                undoneCuts.push(pair);
            }

            if (cuts.isEmpty() && undoButton != null) {
                undoButton.setEnabled(false);
            }
            if (redoButton != null) {
                redoButton.setEnabled(true);
            }
            invalidate();
        }
    }

    public final void redo() {
        if (undoneCuts.size() > 0) {
            Pair<Pair<Path, Paint>, Bitmap> pair = undoneCuts.pop();

            // Mirror of undo: a snapshot swaps the current image onto cuts, and a stroke returns
            // to being drawn.
            if (pair.second != null) {
                cuts.push(new Pair(null, imageBitmap));
                imageBitmap = pair.second;
            }
            else {
                cuts.push(pair);
            }
            if (undoneCuts.isEmpty() && redoButton != null) {
                redoButton.setEnabled(false);
            }
            if (undoButton != null) {
                undoButton.setEnabled(true);
            }
            invalidate();
        }
    }

    private void onTouchUp() {
        // Only manual strokes create a history entry here; in other modes this just redraws.
        if (currentAction == ClearMode.MANUAL_CLEAR) {
            livePath.lineTo(pathX, pathY);
            // The path and current paint are stored by reference, so livePath must be replaced
            // before the next stroke begins.
            cuts.push(new Pair<>(new Pair<>(livePath, pathPaint), null));
            livePath = new Path();
            if (undoButton != null) {
                undoButton.setEnabled(true);
            }
        }
        invalidate();
    }

    public void setAction(ClearMode action) {
        this.currentAction = action;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // Shifts the event up by offset before anything reads it, so every later getX/getY call
        // sees the shifted point.
        e.setLocation(e.getX(), e.getY() - offset);
        currentX = e.getX();
        currentY = e.getY();
        if (imageBitmap == null || currentAction == ClearMode.ZOOM) {
            return super.onTouchEvent(e);
        }

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pathX = e.getX();
                pathY = e.getY();
                // A new edit discards the redo history.
                undoneCuts.clear();
                if (redoButton != null) {
                    redoButton.setEnabled(false);
                }
                if (currentAction == ClearMode.AUTO_CLEAR) {
                    // The touch point is truncated to whole pixels and passed to an EraseColorTask
                    // built with this view.
                    new EraseColorTask(this).execute((int) pathX, (int) pathY);

                } else {
                    livePath.moveTo(pathX, pathY);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = e.getX();
                float y = e.getY();

                if (currentAction == ClearMode.MANUAL_CLEAR) {
                    float dx = Math.abs(x - pathX);
                    float dy = Math.abs(y - pathY);

                    // The curve uses the previous point as its control and the midpoint as its
                    // end. Moving from (100,100) to (106,102) adds a curve ending at (103,101).
                    if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                        livePath.quadTo(pathX, pathY, (x + pathX) / 2, (y + pathY) / 2);
                        pathX = x;
                        pathY = y;
                    }
                }
                invalidate();

                break;
            case MotionEvent.ACTION_UP:
                onTouchUp();
                break;
            // Other actions go to the superclass; handled ones return true so the view keeps
            // receiving the gesture.
            default:
                return super.onTouchEvent(e);
        }

        return true;
    }
}
