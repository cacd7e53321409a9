/*
 * Lets the user move, scale and rotate one text item with touch, and draws its selection frame,
 * corner handles and snap guides. All placement lives in the inherited canvasMatrix, which maps
 * the text's content coordinates to view coordinates. onDraw refreshes invertMatrix each frame,
 * and ACTION_DOWN uses it to map the touch into content space for the hit tests. ACTION_DOWN then
 * picks one mode: translate, scale or rotate. Later ACTION_MOVE events edit the matrix in that
 * mode, using the view-space pivot kept in pts. With two pointers, the gesture detectors take over
 * until the pointers lift, and TextListener is told about selection, moves and releases.
 */
package app.dev.watermark.ws_view.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.MatrixUtils;
import app.dev.watermark.ws_view.BaseWSView;

import java.util.ArrayList;

public class TextTouchCanvas extends TextCanvas {
    /**
     * Inverse of canvasMatrix, recomputed only in onDraw, so it can lag behind matrix changes made
     * since the last frame.
     */
    private Matrix invertMatrix = new Matrix();
    TextListener textListener;
    /**
     * Scratch point shared by the touch handler: after ACTION_DOWN it holds the text center in
     * view coordinates, which later MOVE events use as the scale and rotate pivot.
     */
    private float[] pts = new float[2];
    /**
     * Last touch position used by the drag-scale branch; it is reset on every MOVE, so each step
     * scales relative to the previous one.
     */
    PointF zoomStart = new PointF();
    /**
     * View-space center of the text captured at ACTION_DOWN; the pinch ScaleListener pivots here
     * rather than at the gesture focus.
     */
    private float mMidPntX = 0.0F;
    private float mMidPntY = 0.0F;
    ScaleGestureDetector scaleGestureDetector;
    GestureDetector gestureDetector;
    private boolean isOnRect;
    private boolean inScale;
    private boolean inRotate;
    private float startAngle = 0.0F;
    private PointF previosPos = new PointF();
    private int mActivePointerId;
    private boolean isOnTouch;
    private boolean isScaling = false;
    private boolean orthogonal = false;
    private Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path dashPathVerticalTemp = new Path();
    private Path dashPathHorizontalTemp = new Path();
    /**
     * Snap distance in pixels (2dp): a dragged center closer than this to centerPoint on an axis
     * is pulled onto it.
     */
    float margin;
    /**
     * View-space point the text center snaps to while dragging, set through setCenterPoint.
     */
    float[] centerPoint = new float[2];
    private boolean centerLineX = false;
    private boolean centerLineY = false;
    private Paint gridPaint = new Paint();

    public TextTouchCanvas(Context context, TextData textData) {
        super(context, textData);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        // Converts 2dp to pixels for the current screen density.
        margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics()
        );
        initPaint();
    }

    /**
     * Draws a red cross through the center of touchRect, in content coordinates, while a rotation
     * is held at a right angle. The stroke width is divided by getScale() to offset the canvas
     * matrix's scaling of the stroke.
     */
    private void drawLineOrthogonal(Canvas canvas) {
        Float[][] temp = new Float[4][2];
        temp[0][0] = Float.valueOf(touchRect.centerX());
        temp[0][1] = Float.valueOf(touchRect.top);

        temp[1][0] = Float.valueOf(touchRect.right);
        temp[1][1] = Float.valueOf(touchRect.centerY());

        temp[2][0] = Float.valueOf(touchRect.centerX());
        temp[2][1] = Float.valueOf(touchRect.bottom);

        temp[3][0] = Float.valueOf(touchRect.left);
        temp[3][1] = Float.valueOf(touchRect.centerY());
        float margin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0,
                getResources().getDisplayMetrics()
        );
        float strokeWidth = AppUtils.dpToPx(context, 1.5f) / getScale();
        dashPaint.setColor(Color.RED);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(strokeWidth);
        dashPathVerticalTemp.reset();
        dashPathHorizontalTemp.reset();
        dashPathVerticalTemp.moveTo(temp[3][0] + margin, temp[3][1]);
        dashPathVerticalTemp.lineTo(temp[1][0] - margin, temp[1][1]);
        dashPathHorizontalTemp.moveTo(temp[0][0], temp[0][1] + margin);
        dashPathHorizontalTemp.lineTo(temp[2][0], temp[2][1] - margin);
        canvas.drawPath(dashPathVerticalTemp, dashPaint);
        canvas.drawPath(dashPathHorizontalTemp, dashPaint);
    }

    /**
     * Draws the selection frame in content coordinates: a white outline on touchRect and a black
     * outline on touchRect2. The width is divided by getScale() as in drawLineOrthogonal.
     */
    private void drawRectTouch(Canvas canvas) {
        if (rectTouchPaint == null)
            createRectTouchPaint();

        float strokeWidth = AppUtils.dpToPx(context, 1f) / getScale();
        rectTouchPaint.setStrokeWidth(strokeWidth);
        rectTouchPaint.setStyle(Paint.Style.STROKE);
        rectTouchPaint.setAlpha(255);

        rectTouchPaint.setColor(Color.WHITE);
        canvas.drawRect(touchRect, rectTouchPaint);

        rectTouchPaint.setColor(Color.BLACK);
        canvas.drawRect(touchRect2, rectTouchPaint);
    }

    /**
     * Sets up the paint for the center guide lines. Its stroke width is fixed at 1dp in view
     * pixels, because onDraw draws these lines before any matrix is applied.
     */
    private void initPaint() {
        gridPaint.setAntiAlias(true);
        gridPaint.setDither(true);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.BLACK);
        gridPaint.setStrokeJoin(Paint.Join.ROUND);
        gridPaint.setStrokeCap(Paint.Cap.ROUND);
        gridPaint.setStrokeWidth(AppUtils.dpToPx(context, 1f));
    }

    /**
     * Splits the plane around (xc, yc) into four quadrants, with y growing downward on screen, and
     * adds 0, 90, 180 or 270 to the atanDegrees result. Only the exact center point misses all
     * four tests and returns 0.
     */
    public static int pointToAngle(float x, float y, float xc, float yc) {
        if (x >= xc && y < yc)
            return (int) o4_2.atanDegrees(x - xc, yc - y, x - xc, yc - y) + 270;
        if (x > xc && y >= yc)
            return (int) o4_2.atanDegrees(y - yc, x - xc, y - yc, x - xc);
        if (x <= xc && y > yc)
            return (int) o4_2.atanDegrees(xc - x, y - yc, xc - x, y - yc) + 90;
        if (!(x >= xc) && !(y > yc)) {
            return (int) o4_2.atanDegrees(yc - y, xc - x, yc - y, xc - x) + 180;
        } else {
            return 0;
        }
    }

    /**
     * Shifts the text in view pixels; used by the two-finger scroll gesture.
     */
    private void postTranslate(float deltaX, float deltaY) {
        canvasMatrix.postTranslate(deltaX, deltaY);
        invalidate();
    }

    /**
     * While locked, onTouchEvent returns false at once, so touches pass through. Locking also
     * deselects the item and leaves edit mode.
     */
    public void toggleLock() {
        lock = !lock;
        viewSelected = false;
        if (lock && textListener != null) {
            textListener.exitEditMode(this);
        }
        invalidate();
    }

    /**
     * Rotates by -1 degree about the text center mapped to view coordinates, so the text turns in
     * place wherever it sits.
     */
    public void decreaseRotate() {
        float[] pts = {touchRect.centerX(), touchRect.centerY()};
        canvasMatrix.mapPoints(pts);
        canvasMatrix.postRotate(-1, pts[0], pts[1]);
        invalidate();
    }

    /**
     * Callbacks to the host: remove on remove(), enter/exit edit mode on ACTION_DOWN or lock,
     * move(false) on each single-finger MOVE, and up on ACTION_UP or ACTION_CANCEL.
     */
    public interface TextListener {
        void remove(TextTouchCanvas textCanvas);

        void enterEditMode(TextTouchCanvas textCanvas);

        void exitEditMode(TextTouchCanvas textCanvas);

        void move(boolean z);

        void up();
    }

    /**
     * Lowers the matrix scale by 0.01 in absolute terms. For a current scale of 2 the factor is 1
     * - 0.005 = 0.995, giving 1.99. At or below 0.01 it does nothing, which keeps the factor from
     * reaching zero or going negative.
     */
    public void decreaseScale() {
        float scale = MatrixUtils.getScale(canvasMatrix);
        if (scale <= 0.01f)
            return;

        float[] pts = new float[]{touchRect.centerX(), touchRect.centerY()};
        canvasMatrix.mapPoints(pts);
        canvasMatrix.postScale(
                1 - 0.01f / scale,
                1 - 0.01f / scale,
                pts[0],
                pts[1]
        );
        invalidate();
    }

    @Override
    public void drawCircle(Canvas canvas, RectF rectF, Matrix matrix) {
        // Corner order: index 0 is bottom-right (scale handle), index 1 is top-left (rotate
        // handle); each array is mapped in place to view coordinates.
        ArrayList rectPoints = new ArrayList();
        rectPoints.add(new float[]{rectF.right, rectF.bottom});
        rectPoints.add(new float[]{rectF.left, rectF.top});
        rectPoints.add(new float[]{rectF.right, rectF.top});
        rectPoints.add(new float[]{rectF.left, rectF.bottom});
        for (float[] copyOf2 : (ArrayList<float[]>) rectPoints) {
            matrix.mapPoints(copyOf2);
        }
        // Drawing the handles with no matrix keeps them a fixed on-screen size, however far the
        // text is scaled or rotated.
        canvas.setMatrix(null);
        float f = ((float) radiusOfBitmap) * radius;
        circleIconBitmap.setColor(Color.BLACK);
        canvas.drawCircle(((float[]) rectPoints.get(1))[0], ((float[]) rectPoints.get(1))[1], f, circleIconBitmap);
        canvas.drawCircle(((float[]) rectPoints.get(0))[0], ((float[]) rectPoints.get(0))[1], f, circleIconBitmap);
        // A white disc of radius f/1.1 over a black disc of radius f leaves a thin black ring
        // around each handle.
        float f2 = f / 1.1f;
        circleIconBitmap.setColor(Color.WHITE);
        canvas.drawCircle(((float[]) rectPoints.get(1))[0], ((float[]) rectPoints.get(1))[1], f2, circleIconBitmap);
        // The icon's top-left corner is placed half a radius up and left of the corner point.
        canvas.drawBitmap(BaseWSView.rotateBitmap, ((float[]) rectPoints.get(1))[0] - (f / 2.0f), ((float[]) rectPoints.get(1))[1] - (f / 2.0f), null);
        canvas.drawCircle(((float[]) rectPoints.get(0))[0], ((float[]) rectPoints.get(0))[1], f2, circleIconBitmap);
        canvas.drawBitmap(BaseWSView.scaleBitmap, ((float[]) rectPoints.get(0))[0] - (f / 2.0f), ((float[]) rectPoints.get(0))[1] - (f / 2.0f), null);
    }

    public void increaseRotate() {
        float[] pts = {touchRect.centerX(), touchRect.centerY()};
        canvasMatrix.mapPoints(pts);
        canvasMatrix.postRotate(1, pts[0], pts[1]);
        invalidate();
    }

    /**
     * Mirror of decreaseScale without a lower bound: a scale of 2 becomes 2 × 1.005 = 2.01.
     */
    public void increaseScale() {
        float scale = MatrixUtils.getScale(canvasMatrix);
        float[] pts = new float[]{touchRect.centerX(), touchRect.centerY()};
        canvasMatrix.mapPoints(pts);
        canvasMatrix.postScale(
                1 + 0.01f / scale,
                1 + 0.01f / scale,
                pts[0],
                pts[1]
        );
        invalidate();
    }

    /**
     * Hit test for dragging, in content coordinates. It accepts only the inner area of touchRect,
     * leaving out a 10% band on each edge. For left 0 and width 200, x must lie strictly between
     * 20 and 180; the same rule applies to y.
     */
    public boolean isOnRectCheck(float x, float y) {
        float mgW= touchRect.width()/10;
        float mgh= touchRect.height()/10;
        return !((x <= touchRect.left+mgW) || (x >= touchRect.right-mgW)) && !((y <= touchRect.top+mgh) || (y >= touchRect.bottom-mgh));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Guide lines are drawn in view coordinates, as a black and a red 1dp line side by side,
        // centered on the snap point.
        if(centerLineX){
            gridPaint.setColor(Color.BLACK);
            canvas.drawLine(centerPoint[0]-gridPaint.getStrokeWidth()/2,0,centerPoint[0]-gridPaint.getStrokeWidth()/2,getHeight(),gridPaint);
            gridPaint.setColor(Color.RED);
            canvas.drawLine(centerPoint[0]+gridPaint.getStrokeWidth()/2,0,centerPoint[0]+gridPaint.getStrokeWidth()/2,getHeight(),gridPaint);
        }
        if(centerLineY){
            gridPaint.setColor(Color.BLACK);
            canvas.drawLine(0,centerPoint[1]-gridPaint.getStrokeWidth()/2,getWidth(),centerPoint[1]-gridPaint.getStrokeWidth()/2,gridPaint);
            gridPaint.setColor(Color.RED);
            canvas.drawLine(0,centerPoint[1]+gridPaint.getStrokeWidth()/2,getWidth(),centerPoint[1]+gridPaint.getStrokeWidth()/2,gridPaint);
        }
        try {
            // The parent draws with no matrix set. The matrix is then restored for the frame and
            // handles, and invertMatrix is refreshed for the next ACTION_DOWN.
            canvas.setMatrix(null);
            super.onDraw(canvas);
            canvasMatrix.invert(invertMatrix);
            canvas.setMatrix(canvasMatrix);
            if (viewSelected) {
                drawRectTouch(canvas);
                drawCircle(canvas, touchRect, canvasMatrix);
            }
            // drawCircle leaves the canvas with no matrix, so canvasMatrix has to be set again
            // before the content-space cross is drawn.
            canvas.setMatrix(canvasMatrix);
            if (orthogonal && viewSelected) {
                drawLineOrthogonal(canvas);
            }
        } catch (Exception e) {
            Log.i("lala", "onDraw: ");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (lock) {
            return false;
        }
        // Once two pointers are seen, isScaling stays set until ACTION_UP or ACTION_CANCEL. Single-finger MOVE
        // edits stay off even after one finger lifts, and only in this mode do the detectors
        // receive events.
        if (motionEvent.getPointerCount() == 2 || isScaling) {
            isScaling = true;
            scaleGestureDetector.onTouchEvent(motionEvent);
            gestureDetector.onTouchEvent(motionEvent);
        }
        float currentX = motionEvent.getX();
        float currentY = motionEvent.getY();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isOnRect = false;
                inScale = false;
                isOnTouch = true;
                pts[0] = currentX;
                pts[1] = currentY;
                // Hit tests run in content coordinates, so a touch on rotated or scaled text is
                // tested against the unrotated touchRect.
                invertMatrix.mapPoints(pts, pts);
                isOnRect = isOnRectCheck(pts[0], pts[1]);
                inScale = inScale(pts[0], pts[1]);
                inRotate = inRotate(pts[0], pts[1]);
                previosPos.set(currentX, currentY);
                zoomStart.set(currentX, currentY);
                // From here on, pts holds the text center in view coordinates; the MOVE branches
                // read it as their pivot.
                pts[0] = touchRect.centerX();
                pts[1] = touchRect.centerY();
                canvasMatrix.mapPoints(pts, pts);
                mMidPntX = pts[0];
                mMidPntY = pts[1];
                // Stored negated to match the sign used for currentAngel in the rotate branch.
                startAngle = -pointToAngle(currentX, currentY, mMidPntX, mMidPntY);
                mActivePointerId = motionEvent.getPointerId(0);
                if (isOnRect || inScale || inRotate) {
                    if (textListener != null) {
                        textListener.enterEditMode(this);
                    }
                    viewSelected = true;
                    break;
                } else {
                    viewSelected = false;
                    if (textListener != null) {
                        textListener.exitEditMode(this);
                    }
                    return false;
                }
            case MotionEvent.ACTION_MOVE:
                if (isScaling)
                    break;

                if (textListener != null)
                    textListener.move(false);

                float deltaScale;
                // Each MOVE scales by the ratio of two square roots, each built from the touch's x
                // and y offsets from the pivot, for the current and the previous touch. If they
                // come out as 110 and 100, the text grows by a factor of 1.1 about its center.
                if (inScale) {
                    isImageTextChange = true;
                    isCurveTextChange = true;
                    float distanceCurrent = (float) Math.sqrt(
                            o4_2.subtractMultiplyAdd(
                                    currentY,
                                    pts[1],
                                    currentY - pts[1],
                                    (currentX - pts[0]) * (currentX - pts[0])
                            )
                    );
                    float distanceStart = zoomStart.x - pts[0];
                    float distanceEnd = zoomStart.y - pts[1];
                    deltaScale = distanceCurrent / ((float) Math.sqrt(o4_2.subtractMultiplyAdd(
                            zoomStart.y,
                            pts[1],
                            distanceEnd,
                            distanceStart * distanceStart
                    )));
                    canvasMatrix.postScale(deltaScale, deltaScale, pts[0], pts[1]);
                    zoomStart.set(currentX, currentY);

                } else if (inRotate) {
                    //rotate text
                    float currentAngel = -pointToAngle(currentX, currentY, pts[0], pts[1]);
                    float matrixRotation = getMatrixRotation(canvasMatrix);
                    // hold still while already at a right angle, otherwise snap to the nearest right angle
                    if ((matrixRotation != 0.0f && matrixRotation != 90.0f && matrixRotation != 180.0f && matrixRotation != -180.0f && matrixRotation != -90.0f) || !(Math.abs(startAngle - currentAngel) < 4.0f)) {
                        // The total turn is matrixRotation - startAngle + currentAngel. For
                        // matrixRotation 10, startAngle -50 and currentAngel 28, the total is 88,
                        // within 4 of 90. currentAngel becomes -50 + 90 - 10 = 30, and the
                        // postRotate angle is -50 - 30 = -80.
                        if (Math.abs(matrixRotation - startAngle + currentAngel) < 4.0f) {
                            currentAngel = startAngle - matrixRotation;
                            orthogonal = true;
                        } else if (Math.abs(90.0f - (matrixRotation - startAngle + currentAngel)) < 4.0f) {
                            currentAngel = (startAngle + 90.0f) - matrixRotation;
                            orthogonal = true;
                        } else if (Math.abs(180.0f - (matrixRotation - startAngle + currentAngel)) < 4.0f) {
                            currentAngel = (startAngle + 180.0f) - matrixRotation;
                            orthogonal = true;
                        } else if (Math.abs(-180.0f - (matrixRotation - startAngle + currentAngel)) < 4.0f) {
                            currentAngel = (startAngle - 180.0f) - matrixRotation;
                            orthogonal = true;
                        } else if (Math.abs(-90.0f - (matrixRotation - startAngle + currentAngel)) < 4.0f) {
                            currentAngel = (startAngle - 90.0f) - matrixRotation;
                            orthogonal = true;
                        } else {
                            orthogonal = false;
                        }
                        canvasMatrix.postRotate(startAngle - currentAngel, pts[0], pts[1]);
                        // Moving startAngle to the applied angle makes the next MOVE rotate only
                        // by the new change.
                        startAngle = currentAngel;
                    } else {
                        orthogonal = true;
                    }
                } else if (isOnRect) {
                    // mActivePointerId was taken from the first pointer at ACTION_DOWN;
                    // findPointerIndex gives -1 once that pointer is gone, and the drag step is
                    // then skipped.
                    int pointerIndex = motionEvent.findPointerIndex(mActivePointerId);
                    if (pointerIndex >= 0 && pointerIndex < motionEvent.getPointerCount()) {
                        deltaScale = currentX - previosPos.x;
                        float f = currentY - previosPos.y;
                        // This local pts shadows the field, so the pivot kept for scale and rotate
                        // is left unchanged; it predicts where the center will land after this
                        // step.
                        float[] pts = {touchRect.centerX(), touchRect.centerY()};
                        canvasMatrix.mapPoints(pts);
                        pts[0] = pts[0] + deltaScale;
                        pts[1] = pts[1] + f;
                        float deltaXCenter = centerPoint[0] - pts[0];
                        float deltaYCenter = centerPoint[1] - pts[1];
                        // The snap adds the remaining gap, so the center lands exactly on
                        // centerPoint. It also turns on the guide line that onDraw shows.
                        if (Math.abs(deltaXCenter) < margin) {
                            deltaScale += deltaXCenter;
                            centerLineX = true;
                        } else {
                            centerLineX = false;
                        }
                        if (Math.abs(deltaYCenter) < margin) {
                            f += deltaYCenter;
                            centerLineY = true;
                        } else {
                            centerLineY = false;
                        }

                        canvasMatrix.postTranslate(deltaScale, f);
                        // previosPos moves by the applied step, not to the raw touch point. The
                        // snap offset is therefore taken out of the next step, and the text leaves
                        // the guide once the finger has moved more than margin past it.
                        previosPos.set(previosPos.x + deltaScale, previosPos.y + f);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isScaling = false;
                if (textListener != null) {
                    textListener.up();
                }
                isOnTouch = false;
                isOnRect = false;
                mActivePointerId = -1;
                orthogonal = false;
                centerLineX = false;
                centerLineY = false;
                // inScale and inRotate are not cleared here; the next ACTION_DOWN sets both again.
                if (inScale)
                    animationRect();
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Multiplies the current scale by the factor about the view-space text center; postInvalidate
     * can be called from threads other than the UI thread.
     */
    public void postScale(float scale) {
        MatrixUtils.getScale(canvasMatrix);
        float[] pts = {touchRect.centerX(), touchRect.centerY()};
        canvasMatrix.mapPoints(pts);
        canvasMatrix.postScale(scale, scale, pts[0], pts[1]);
        postInvalidate();
    }

    /**
     * For a matrix made only of rotation and uniform scale s, values[0] is s·cos and values[1] is
     * -s·sin. The result is therefore the negated rotation angle, rounded to whole degrees in
     * -180..180; the constant converts radians to degrees.
     */
    public float getMatrixRotation(Matrix matrix) {
        matrix.getValues(values);
        return (float) Math.round(Math.atan2(values[1], values[0]) * 57.29577951308232);
    }

    public boolean inRotate(float x, float y) {
        // Tests a touch against the top-left rotate handle. The threshold is radiusOfBitmap
        // divided by getScale(), squared, which turns the view-space handle radius into content
        // units.
        return !(o4_2.subtractMultiplyAdd(y, touchRect.top, y - touchRect.top, (x - touchRect.left) * (x - touchRect.left)) >= radiusOfBitmap * radiusOfBitmap / (getScale() * getScale()));
    }

    public boolean inScale(float x, float y) {
        // Same test for the bottom-right scale handle.
        return !(o4_2.subtractMultiplyAdd(y, touchRect.bottom, y - touchRect.bottom, (x - touchRect.right) * (x - touchRect.right)) >= radiusOfBitmap * radiusOfBitmap / (getScale() * getScale()));
    }

    public boolean inFlip(float x, float y) {
        // Same test against the top-right corner of touchRect.
        return !(o4_2.subtractMultiplyAdd(y, touchRect.top, y - touchRect.top, (x - touchRect.right) * (x - touchRect.right)) >= radiusOfBitmap * radiusOfBitmap / (getScale() * getScale()));
    }

    public Matrix getCanvasMatrix() {
        return canvasMatrix;
    }

    public TextListener getTextListener() {
        return textListener;
    }

    public RectF getRectBoundText() {
        return textBound;
    }

    public RectF getRectTouch() {
        return touchRect;
    }

    /**
     * The matrix is stored by reference, so the caller's Matrix is the one changed by later edits.
     * defaultScale is taken only while it still equals 1.0.
     */
    public void setCanvasMatrix(Matrix matrix) {
        if (defaultScale == 1.0f) {
            defaultScale = getScale();
        }
        canvasMatrix = matrix;
        invalidate();
    }

    public float getTextSize() {
        // Reports scale × 10 rounded to two decimals: a scale of 1.23456 gives 12.3456, then
        // 1234.56 rounds to 1235, giving 12.35.
        return Math.round((MatrixUtils.getScale(canvasMatrix) * 10f) * 100) / 100f;
    }

    /**
     * The inverse of getTextSize: size 15 gives a ratio of 1.5. The current scale is divided out
     * first, then the ratio is applied, both about the view-space center, so the position does not
     * drift.
     */
    public void setSize(float size) {
        float ratio = size / 10f;
        float[] pts = {touchRect.centerX(), touchRect.centerY()};
        canvasMatrix.mapPoints(pts);
        float currentScale = MatrixUtils.getScale(canvasMatrix);
        canvasMatrix.postScale(1 / currentScale, 1 / currentScale, pts[0], pts[1]);
        canvasMatrix.postScale(ratio, ratio, pts[0], pts[1]);

        invalidate();
    }

    public int getRotate() {
        return Math.round(MatrixUtils.getRotate(canvasMatrix));
    }

    /**
     * Removes the rotation reported by MatrixUtils.getRotate, then applies the requested one about
     * the view-space center. From 45, setRotate(30) turns by -45 and then by +30.
     */
    public void setRotate(int rotate) {
        float currentRotate = MatrixUtils.getRotate(canvasMatrix);
        float[] pts = new float[]{touchRect.centerX(), touchRect.centerY()};
        canvasMatrix.mapPoints(pts);
        canvasMatrix.postRotate(-currentRotate, pts[0], pts[1]);
        canvasMatrix.postRotate(rotate, pts[0], pts[1]);
        invalidate();
    }

    public void setTextListener(TextListener textListener) {
        this.textListener = textListener;
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private GestureListener() {
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // GestureDetector reports scroll distances as previous position minus current, so they
            // are negated to make the text follow the fingers.
            postTranslate(-distanceX, -distanceY);
            return true;
        }
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            // Pinch scaling pivots on the center saved at ACTION_DOWN, not on the detector's focus
            // point.
            TextTouchCanvas.this.canvasMatrix.postScale(scaleFactor, scaleFactor, TextTouchCanvas.this.mMidPntX, TextTouchCanvas.this.mMidPntY);
            invalidate();
            return true;
        }
    }

    public void remove() {
        if (textListener != null) {
            textListener.remove(this);
        }
    }


    /**
     * Shifts the text by whole view pixels along x.
     */
    public void translateX(int x) {
        canvasMatrix.postTranslate(x, 0);
        invalidate();
    }

    /**
     * Shifts the text by whole view pixels along y.
     */
    public void translateY(int y) {
        canvasMatrix.postTranslate(0, y );
        invalidate();
    }

    /**
     * The array is stored, not copied, and is read as a view-space point during drag snapping and
     * guide drawing.
     */
    public void setCenterPoint(float[] centerPoint) {
        this.centerPoint = centerPoint;
    }
}
