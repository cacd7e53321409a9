/*
 * Draws an editable text sticker and turns touches into move, scale and rotate edits of its
 * canvasMatrix, passing two-finger gestures to a ScaleGestureDetector and a GestureDetector.
 * onDraw paints the text through the superclass and refreshes invertMatrix from canvasMatrix.
 * While the sticker is selected, onDraw also draws the touch frame plus rotate and scale handles
 * at the mapped top-left and bottom-right corners. onTouchEvent chooses a mode on ACTION_DOWN by
 * hit-testing the touch, mapped through invertMatrix, against the inner frame and the two handles;
 * ACTION_MOVE then applies the matching matrix change, snapping rotation to multiples of 90
 * degrees and position to centerPoint. ACTION_UP clears the snap state and, after a scale, resets
 * padding.
 */
package app.textsticker;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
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

import app.eraser.BitmapEraserBase;

import callbacks.IDebugDrawCanvas;
import app.listener.TextListener;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import overlay.AnimatorUpdateDispatcher;
import overlay.OverlayView2;
import overlay.OwnerAnimatorListener;
import overlay.StyledTextView;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;

public final class TextStickerView extends StyledTextView {
    /**
     * Inverse of canvasMatrix, refreshed only in onDraw; ACTION_DOWN maps screen touches into
     * sticker-local space with it, so hit tests use the matrix as of the last draw.
     */
    private Matrix invertMatrix = new Matrix();
    private boolean inRotate;
    private boolean inScale;
    private boolean isOnRect;
    private IDebugDrawCanvas iDebugDrawCanvas;

    private boolean isOnTouch;
    private int mActivePointerId;
    private float mMidPntX = 0.0F;
    private float mMidPntY = 0.0F;
    /**
     * Negated angle of the finger around the sticker center, set on ACTION_DOWN and advanced after
     * each rotate step so ACTION_MOVE applies only the change since the previous event.
     */
    private float startAngle = 0.0F;
    /**
     * Set once two pointers are seen and cleared on ACTION_DOWN and ACTION_UP; while set,
     * one-finger move, scale and rotate handling is skipped.
     */
    private boolean isScaling = false;
    /**
     * True while rotation sits on a multiple of 90 degrees; onDraw then draws the red cross
     * through the frame's midpoints.
     */
    private boolean orthogonal = false;
    /**
     * Scratch pair: on ACTION_DOWN it first holds the local touch point, then the screen position
     * of the frame center, which ACTION_MOVE uses as the pivot for scale and rotate.
     */
    private float[] pts = new float[2];

    /**
     * Last finger position used by the move branch; it advances by the applied (possibly snapped)
     * offset, not by the raw finger position.
     */
    private PointF previosPos = new PointF();
    /**
     * Touch point of the previous scale step; each scale factor is measured against it.
     */
    public PointF zoomStart = new PointF();

    private Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path dashPathVerticalTemp = new Path();
    private Path dashPathHorizontalTemp = new Path();

    /**
     * Screen point the sticker center snaps to while dragging; it defaults to (0, 0) until
     * setCenterPoint replaces the array.
     */
    public float[] centerPoint = new float[2];
    private boolean centerLineX = false;
    private boolean centerLineY = false;
    /**
     * Snap distance in pixels, 2 dp converted with unit 1 (TypedValue.COMPLEX_UNIT_DIP) in the
     * constructor.
     */
    public float margin;
    private Paint gridPaint = new Paint();

    /**
     * Sum of every rotation delta applied by touch; setRotate does not update it.
     */
    public float totalRotate = 0.0F;

    public ScaleGestureDetector scaleGestureDetector;
    public GestureDetector gestureDetector;


    public TextStickerView(Activity activity, TextItemData textItemData) {
        super(activity, textItemData);
        // Both detectors receive events only from onTouchEvent, and only after a second pointer
        // has appeared.
        scaleGestureDetector = new ScaleGestureDetector(activity, new CanvasScaleListener(this));
        gestureDetector = new GestureDetector(activity, new CanvasGestureListener(this));
        this.margin = TypedValue.applyDimension(1, 2.0F, activity.getResources().getDisplayMetrics());
        this.gridPaint.setAntiAlias(true);
        this.gridPaint.setDither(true);
        this.gridPaint.setStyle(Paint.Style.STROKE);
        this.gridPaint.setColor(Color.BLACK);
        this.gridPaint.setStrokeJoin(Paint.Join.ROUND);
        this.gridPaint.setStrokeCap(Paint.Cap.ROUND);
        this.gridPaint.setStrokeWidth(OverlayView2.dipToPx(this.getContext(), 1.0F));
    }

    /**
     * Screen-space center of the frame as captured on the last ACTION_DOWN.
     */
    public static float getMidPntX(TextStickerView pntView) {
        return pntView.mMidPntX;
    }

    public static float getMidPntY(TextStickerView pntView) {
        return pntView.mMidPntY;
    }

    // Angle in degrees of the point (x, y) around the center (cx, cy), picked by quadrant.
    public static int calculateAngle(float x, float y, float cx, float cy) {
        if (x >= cx && y < cy) {
            return (int) o4_2.atanDegrees(x - cx, cy - y, x - cx, cy - y) + 270;
        } else if (x > cx && y >= cy) {
            return (int) o4_2.atanDegrees(y - cy, x - cx, y - cy, x - cx);
        } else if (x <= cx && y > cy) {
            return (int) o4_2.atanDegrees(cx - x, y - cy, cx - x, y - cy) + 90;
        } else if (!(x >= cx) && !(y > cy)) {
            return (int) o4_2.atanDegrees(cy - y, cx - x, cy - y, cx - x) + 180;
        }
        return 0;
    }

    public Matrix getCanvasMatrix() {
        return this.canvasMatrix;
    }

    public RectF getRectBoundText() {
        return this.textBound;
    }

    public RectF getRectTouch() {
        return this.touchRect;
    }

    public int getRotate() {
        // Rounded to whole degrees; setRotate reads the same helper, so a value from here can be
        // passed back to it.
        return Math.round(com.bumptech.glide.f.rotationDegrees(this.canvasMatrix));
    }

    public TextListener getTextListener() {
        return null;
    }

    public float getTextSize() {
        // Multiplies the helper result by 10 and keeps two decimals: 1.23456 gives round(1234.56)
        // / 100 = 12.35. setSize divides by the same factor of 10.
        return (float)Math.round(com.bumptech.glide.f.scale(this.canvasMatrix) * 10.0F * 100.0F) / 100.0F;
    }

    /**
     * Draws a red cross through the touch frame's edge midpoints in sticker-local coordinates, so
     * it follows the canvas matrix set by onDraw.
     */
    public final void drawDashLines(Canvas canvas) {
        // Rows are the top, right, bottom and left midpoints, each as an {x, y} pair.
        Float[][] points = (Float[][])Array.newInstance(Float.class, new int[]{4, 2});
        points[0][0] = this.touchRect.centerX();
        points[0][1] = this.touchRect.top;
        points[1][0] = this.touchRect.right;
        points[1][1] = this.touchRect.centerY();
        points[2][0] = this.touchRect.centerX();
        points[2][1] = this.touchRect.bottom;
        points[3][0] = this.touchRect.left;
        points[3][1] = this.touchRect.centerY();
        // The inset converts 0 dp, so both lines reach the frame edges exactly.
        float inset = TypedValue.applyDimension(1, 0.0F, this.getResources().getDisplayMetrics());
        // Divided by getScale(), the same divisor drawTouchRect uses for its stroke.
        float strokeWidth = OverlayView2.dipToPx(this.getContext(), 1.5F) / this.getScale();
        this.dashPaint.setColor(-65536);
        this.dashPaint.setStyle(Paint.Style.STROKE);
        this.dashPaint.setStrokeWidth(strokeWidth);
        this.dashPathVerticalTemp.reset();
        this.dashPathHorizontalTemp.reset();
        // dashPathVerticalTemp gets the left-to-right line and dashPathHorizontalTemp the
        // top-to-bottom line.
        this.dashPathVerticalTemp.moveTo(points[3][0].floatValue() + inset, points[3][1].floatValue());
        this.dashPathVerticalTemp.lineTo(points[1][0].floatValue() - inset, points[1][1].floatValue());
        this.dashPathHorizontalTemp.moveTo(points[0][0].floatValue(), points[0][1].floatValue() + inset);
        this.dashPathHorizontalTemp.lineTo(points[2][0].floatValue(), points[2][1].floatValue() - inset);
        canvas.drawPath(this.dashPathVerticalTemp, this.dashPaint);
        canvas.drawPath(this.dashPathHorizontalTemp, this.dashPaint);
    }

    /**
     * Outlines touchRect in white and touchRect2 in black; the paint is created on first use and
     * restyled on every call.
     */
    public final void drawTouchRect(Canvas canvas) {
        if (this.rectTouchPaint == null) {
            this.rectTouchPaint = new Paint();
            this.rectTouchPaint.setAntiAlias(true);
            this.rectTouchPaint.setStyle(Paint.Style.STROKE);
            this.rectTouchPaint.setColor(-1);
        }

        // Scaled by 1 / getScale() for the same reason as the dash stroke in drawDashLines.
        float strokeWidth = OverlayView2.dipToPx(this.getContext(), 1.0F) / this.getScale();
        this.rectTouchPaint.setStrokeWidth(strokeWidth);
        this.rectTouchPaint.setStyle(Paint.Style.STROKE);
        this.rectTouchPaint.setAlpha(255);
        this.rectTouchPaint.setColor(-1);
        canvas.drawRect(this.touchRect, this.rectTouchPaint);
        this.rectTouchPaint.setColor(-16777216);
        canvas.drawRect(this.touchRect2, this.rectTouchPaint);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // center guide lines shown while the sticker snaps to the center
        if (this.centerLineX) {
            this.gridPaint.setColor(-16777216);
            canvas.drawLine(this.centerPoint[0] - this.gridPaint.getStrokeWidth() / 2.0F, 0.0F, this.centerPoint[0] - this.gridPaint.getStrokeWidth() / 2.0F, (float)this.getHeight(), this.gridPaint);
            this.gridPaint.setColor(-65536);
            canvas.drawLine(this.centerPoint[0] + this.gridPaint.getStrokeWidth() / 2.0F, 0.0F, this.centerPoint[0] + this.gridPaint.getStrokeWidth() / 2.0F, (float)this.getHeight(), this.gridPaint);
        }

        if (this.centerLineY) {
            this.gridPaint.setColor(-16777216);
            canvas.drawLine(0.0F, this.centerPoint[1] - this.gridPaint.getStrokeWidth() / 2.0F, (float)this.getWidth(), this.centerPoint[1] - this.gridPaint.getStrokeWidth() / 2.0F, this.gridPaint);
            this.gridPaint.setColor(-65536);
            canvas.drawLine(0.0F, this.centerPoint[1] + this.gridPaint.getStrokeWidth() / 2.0F, (float)this.getWidth(), this.centerPoint[1] + this.gridPaint.getStrokeWidth() / 2.0F, this.gridPaint);
        }

        try {
            // The superclass draws with no canvas matrix; the inverse is taken right after so the
            // next ACTION_DOWN sees the current transform.
            canvas.setMatrix(null);
            super.onDraw(canvas);
            this.canvasMatrix.invert(this.invertMatrix);
            canvas.setMatrix(this.canvasMatrix);
            if (this.viewSelected) {
                this.drawTouchRect(canvas);
                RectF rect = this.touchRect;
                Matrix mapMatrix = this.canvasMatrix;
                // Index 0 is the bottom-right corner (scale handle) and index 1 the top-left
                // corner (rotate handle); all four are mapped to screen space in place.
                ArrayList corners = new ArrayList();
                corners.add(new float[]{rect.right, rect.bottom});
                corners.add(new float[]{rect.left, rect.top});
                corners.add(new float[]{rect.right, rect.top});
                corners.add(new float[]{rect.left, rect.bottom});
                Iterator iterator = corners.iterator();

                while(iterator.hasNext()) {
                    mapMatrix.mapPoints((float[]) iterator.next());
                }
                // Handles are drawn with no matrix, so their size ignores the sticker's scale and
                // rotation.
                canvas.setMatrix(null);
                float iconRadius = BitmapEraserBase.radiusOfBitmap * this.radius;
                // A black circle at full radius under a white one at radius / 1.1 leaves a dark
                // ring around each handle.
                this.circleIconBitmap.setColor(-16777216);
                canvas.drawCircle(((float[])corners.get(1))[0], ((float[])corners.get(1))[1], iconRadius, this.circleIconBitmap);
                canvas.drawCircle(((float[])corners.get(0))[0], ((float[])corners.get(0))[1], iconRadius, this.circleIconBitmap);
                this.circleIconBitmap.setColor(-1);
                canvas.drawCircle(((float[])corners.get(1))[0], ((float[])corners.get(1))[1], iconRadius / 1.1F, this.circleIconBitmap);
                Bitmap rotateBitmap = OverlayView2.rotateBitmap;
                // The icon's top-left corner is placed half the radius up and left of the corner
                // point.
                canvas.drawBitmap(rotateBitmap, ((float[])corners.get(1))[0] - iconRadius / 2.0F, ((float[])corners.get(1))[1] - iconRadius / 2.0F, null);
                canvas.drawCircle(((float[])corners.get(0))[0], ((float[])corners.get(0))[1], iconRadius / 1.1F, this.circleIconBitmap);
                Bitmap scaleBitmap = OverlayView2.scaleBitmap;
                float halfRadius = iconRadius / 2.0F;
                canvas.drawBitmap(scaleBitmap, ((float[])corners.get(0))[0] - halfRadius, ((float[])corners.get(0))[1] - halfRadius, null);
            }

            // Restored so the dash lines are drawn in local coordinates like the frame.
            canvas.setMatrix(this.canvasMatrix);
            if (this.orthogonal && this.viewSelected) {
                this.drawDashLines(canvas);
            }
        } catch (Exception e) {
            Log.i("lala", "onDraw: ");
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // A locked sticker does not consume the event, so touches pass to views below it.
        if (this.lock) {
            return false;
        } else {
            // Once two pointers appear, isScaling stays set until ACTION_UP or the next
            // ACTION_DOWN. Until then the
            // detectors get every event and the one-finger branches of ACTION_MOVE are skipped.
            if (event.getPointerCount() == 2 || this.isScaling) {
                this.isScaling = true;
                this.scaleGestureDetector.onTouchEvent(event);
                this.gestureDetector.onTouchEvent(event);
            }
            float x = event.getX();
            float y = event.getY();
            // getAction() is compared without masking, so secondary-pointer actions match no case;
            // they only reach the detectors and trigger invalidate.
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    this.isScaling = false;
                    this.isOnRect = false;
                    this.inScale = false;
                    this.isOnTouch = true;
                    this.pts[0] = x;
                    this.pts[1] = y;
                    this.invertMatrix.mapPoints(this.pts, this.pts);
                    float localX = this.pts[0];
                    float localY = this.pts[1];
                    // The 10% inset on each side leaves the inner 80%: with a frame 200 wide, x
                    // must fall strictly between left + 20 and right - 20.
                    float insetX = this.touchRect.width() / 10.0F;
                    float insetY = this.touchRect.height() / 10.0F;
                    RectF rect = this.touchRect;
                    // the inner area (without a 10% border) moves the sticker
                    this.isOnRect = !(localX <= rect.left + insetX) && !(localX >= rect.right - insetX)
                            && !(localY <= rect.top + insetY) && !(localY >= rect.bottom - insetY);

                    // the handle at the bottom-right corner scales
                    float dx = this.pts[0] - rect.right;
                    float dy = this.pts[1] - rect.bottom;
                    int handleRadius = BitmapEraserBase.radiusOfBitmap;
                    float scale = this.getScale();
                    // The hit test compares the squared local distance with (radiusOfBitmap /
                    // getScale())², so with radius 40 and scale 2 the handle circle has local
                    // radius 20.
                    this.inScale = !(dy * dy + dx * dx >= handleRadius * handleRadius / (this.getScale() * scale));

                    // the handle at the top-left corner rotates
                    dx = this.pts[0] - this.touchRect.left;
                    dy = this.pts[1] - this.touchRect.top;
                    handleRadius = BitmapEraserBase.radiusOfBitmap;
                    scale = this.getScale();
                    // Scale and rotate can both be true for one touch; ACTION_MOVE tests inScale
                    // first, then inRotate, then isOnRect.
                    this.inRotate = !(dy * dy + dx * dx >= handleRadius * handleRadius / (this.getScale() * scale));

                    this.previosPos.set(x, y);
                    this.zoomStart.set(x, y);
                    // pts is overwritten with the screen-space frame center; ACTION_MOVE relies on
                    // it as the fixed pivot for the whole gesture.
                    this.pts[0] = this.touchRect.centerX();
                    this.pts[1] = this.touchRect.centerY();
                    this.canvasMatrix.mapPoints(this.pts, this.pts);
                    this.mMidPntX = this.pts[0];
                    this.mMidPntY = this.pts[1];
                    this.startAngle = (float) -calculateAngle(x, y, this.mMidPntX, this.mMidPntY);
                    this.mActivePointerId = event.getPointerId(0);
                    // Returning false on a miss deselects the sticker and declines the rest of the
                    // gesture.
                    if (!this.isOnRect && !this.inScale && !this.inRotate) {
                        this.viewSelected = false;
                        this.invalidate();
                        return false;
                    } else {
                        this.viewSelected = true;
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    this.isScaling = false;
                    this.isOnTouch = false;
                    this.isOnRect = false;
                    this.mActivePointerId = -1;
                    this.orthogonal = false;
                    this.centerLineX = false;
                    this.centerLineY = false;
                    // inScale is not cleared here; it keeps its value until the next ACTION_DOWN.
                    if (this.inScale) {
                        float startPadding = this.padding;
                        if (this.paddingTouch) {
                            // Width of the text bound multiplied by getScale(); wider text gets
                            // smaller padding.
                            float scaledWidth = this.getScale();
                            scaledWidth *= this.textBound.width();
                            float targetPadding;
                            // Ladder: above 150 dp gives 5 dp, above 130 dp gives 10 dp, above 100
                            // dp gives 15 dp, otherwise 20 dp.
                            if (scaledWidth > OverlayView2.dipToPx(this.getContext(), 150.0F)) {
                                targetPadding = OverlayView2.dipToPx(this.getContext(), 5.0F);
                            } else if (scaledWidth > OverlayView2.dipToPx(this.getContext(), 130.0F)) {
                                targetPadding = OverlayView2.dipToPx(this.getContext(), 10.0F);
                            } else if (scaledWidth > OverlayView2.dipToPx(this.getContext(), 100.0F)) {
                                targetPadding = OverlayView2.dipToPx(this.getContext(), 15.0F);
                            } else {
                                OverlayView2.dipToPx(this.getContext(), 60.0F);
                                targetPadding = OverlayView2.dipToPx(this.getContext(), 20.0F);
                            }

                            this.padding = targetPadding;
                            // Padding is divided by the growth since defaultScale: a 20 px target
                            // at twice the default scale becomes 10. A zero ratio leaves the
                            // target as is.
                            float scaleRatio = this.getScale() / defaultScale;
                            if (scaleRatio != 0.0F) {
                                this.padding /= scaleRatio;
                            }

                            // padding already holds the final value; the 200 ms animator runs from
                            // the old value to it, with this view passed to both listeners.
                            ValueAnimator animator = ValueAnimator.ofFloat(new float[]{startPadding, this.padding});
                            animator.setDuration(200L);
                            animator.setInterpolator(new FastOutSlowInInterpolator());
                            animator.addUpdateListener(new AnimatorUpdateDispatcher(0, this));
                            animator.addListener(new OwnerAnimatorListener(this));
                            animator.start();
                        } else {
                            this.padding = this.textData.sizeBorder * 2.0F;
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (!this.isScaling) {
                        if (this.inScale) {
                            this.isImageTextChange = true;
                            this.isCurveTextChange = true;
                            float centerX = this.pts[0];
                            float centerY = this.pts[1];
                            // The factor is the current square-root value over the one computed
                            // from zoomStart, both about the fixed pivot in pts. If they are 150
                            // and 100, the sticker grows by 1.5.
                            float distance = (float) Math.sqrt(o4_2.subtractMultiplyAdd(y, centerY, y - centerY, (x - centerX) * (x - centerX)));
                            PointF start = this.zoomStart;
                            float startX = start.x;
                            float startY = start.y;
                            float factor = distance / (float) Math.sqrt(o4_2.subtractMultiplyAdd(startY, this.pts[1], startY - this.pts[1], (startX - this.pts[0]) * (startX - this.pts[0])));
                            this.canvasMatrix.postScale(factor, factor, this.pts[0], this.pts[1]);
                            // Moving zoomStart makes each factor relative to the previous event,
                            // so successive postScale calls multiply to the full change.
                            this.zoomStart.set(x, y);
                        } else if (this.inRotate) {
                            float angle = (float) -calculateAngle(x, y, this.pts[0], this.pts[1]);
                            this.canvasMatrix.getValues(this.values);
                            // Reads the current rotation from matrix entries 1 and 0 and converts
                            // radians to whole degrees with 180 / π.
                            float currentAngle = (float) Math.round(Math.atan2((double)this.values[1], (double)this.values[0]) * 57.29577951308232);
                            // While the matrix sits exactly on a multiple of 90 and the finger
                            // stays within 4 degrees of startAngle, no rotation is applied; the
                            // sticker holds its snapped angle until the finger moves further.
                            if (currentAngle != 0.0F && currentAngle != 90.0F && currentAngle != 180.0F && currentAngle != -180.0F && currentAngle != -90.0F || !(Math.abs(this.startAngle - angle) < 4.0F)) {
                                // snap to the nearest multiple of 90 degrees when close to it
                                float target;
                                // Each test checks whether currentAngle - startAngle + angle lies
                                // within 4 of 0, 90, 180, -180 or -90. On a hit, angle is
                                // rewritten so that delta equals currentAngle minus that multiple.
                                // Example: current 87, start -30, finger -29 gives 88, which is
                                // near 90; angle becomes 60 - 87 = -27 and delta = -30 - (-27) =
                                // -3.
                                if (Math.abs(currentAngle - this.startAngle + angle) < 4.0F) {
                                    target = this.startAngle;
                                    angle = target - currentAngle;
                                    this.orthogonal = true;
                                } else if (Math.abs(90.0F - (currentAngle - this.startAngle + angle)) < 4.0F) {
                                    target = this.startAngle + 90.0F;
                                    angle = target - currentAngle;
                                    this.orthogonal = true;
                                } else if (Math.abs(180.0F - (currentAngle - this.startAngle + angle)) < 4.0F) {
                                    target = this.startAngle + 180.0F;
                                    angle = target - currentAngle;
                                    this.orthogonal = true;
                                } else if (Math.abs(-180.0F - (currentAngle - this.startAngle + angle)) < 4.0F) {
                                    target = this.startAngle + -180.0F;
                                    angle = target - currentAngle;
                                    this.orthogonal = true;
                                } else if (!(Math.abs(-90.0F - (currentAngle - this.startAngle + angle)) < 4.0F)) {
                                    this.orthogonal = false;
                                } else {
                                    target = this.startAngle + -90.0F;
                                    angle = target - currentAngle;
                                    this.orthogonal = true;
                                }

                                // Without a snap, delta is just the finger's angular step since
                                // the last event.
                                float delta = this.startAngle - angle;
                                this.canvasMatrix.postRotate(delta, this.pts[0], this.pts[1]);
                                this.totalRotate += delta;
                                this.startAngle = angle;
                            } else {
                                this.orthogonal = true;
                            }
                        } else if (this.isOnRect) {
                            // Moves only while the pointer recorded on ACTION_DOWN is still in the
                            // event.
                            int pointerIndex = event.findPointerIndex(this.mActivePointerId);
                            if (pointerIndex >= 0 && pointerIndex < event.getPointerCount()) {
                                float dx = x - this.previosPos.x;
                                float dy = y - this.previosPos.y;
                                float[] center = new float[]{this.touchRect.centerX(), this.touchRect.centerY()};
                                this.canvasMatrix.mapPoints(center, center);
                                // Each moved center coordinate is the screen-space frame center
                                // plus this step's offset.
                                float movedX = center[0] += dx;
                                float movedY = center[1] += dy;
                                float offsetX = this.centerPoint[0] - movedX;
                                float offsetY = this.centerPoint[1] - movedY;
                                // snap to the view center within the margin
                                if (Math.abs(offsetX) < this.margin) {
                                    dx += offsetX;
                                    this.centerLineX = true;
                                } else {
                                    this.centerLineX = false;
                                }

                                if (Math.abs(offsetY) < this.margin) {
                                    dy += offsetY;
                                    this.centerLineY = true;
                                } else {
                                    this.centerLineY = false;
                                }

                                this.canvasMatrix.postTranslate(dx, dy);
                                // previosPos advances by the applied move, so a step held back by
                                // the snap carries into the next move.
                                this.previosPos.set(this.previosPos.x + dx, this.previosPos.y + dy);
                            }
                        }
                    }
                    break;
                }
            }

            // Every accepted event triggers a redraw, which also refreshes invertMatrix.
            this.invalidate();
            return true;
        }
    }

    public void setCanvasMatrix(Matrix matrix) {
        // defaultScale is captured only while it still equals 1.0, using getScale() before the new
        // matrix is installed.
        if (defaultScale == 1.0F) {
            defaultScale = getScale();
        }
        // Keeps the caller's Matrix object itself, so later changes to it made outside this view
        // also move the sticker.
        this.canvasMatrix = matrix;
        invalidate();
    }

    public void setCenterPoint(float[] centerPoint) {
        // Stores the array reference; the move snap and the center guides read it on every event
        // and draw.
        this.centerPoint = centerPoint;
    }

    public void setRotate(int angle) {
        // The pivot is the frame center in screen space, so the sticker turns in place.
        float[] center = new float[]{touchRect.centerX(), touchRect.centerY()};
        canvasMatrix.mapPoints(center);
        float currentRotation = com.bumptech.glide.f.rotationDegrees(canvasMatrix);
        // Undoes the current rotation first, so angle is absolute rather than added to the
        // existing turn.
        canvasMatrix.postRotate(-currentRotation, center[0], center[1]);
        canvasMatrix.postRotate(angle, center[0], center[1]);
        invalidate();
    }

    public void setSize(float size) {
        // Undoes the present scale about the screen-space center, then applies size / 10: a size
        // of 12.35 gives a scale of 1.235.
        float targetScale = size / 10.0F;
        float[] floats = new float[]{touchRect.centerX(), touchRect.centerY()};
        this.canvasMatrix.mapPoints(floats);
        float scale = com.bumptech.glide.f.scale(this.canvasMatrix);
        float f = 1.0f / scale;
        this.canvasMatrix.postScale(f, f, floats[0], floats[1]);
        this.canvasMatrix.postScale(targetScale, targetScale, floats[0], floats[1]);
        this.invalidate();
    }

    public void setTextListener(TextListener textListener) {
    }

    public void setiDebugDrawCanvas(IDebugDrawCanvas debugDrawCanvas) {
    }
}
