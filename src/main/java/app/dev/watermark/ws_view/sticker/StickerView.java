/*
 * Displays one sticker bitmap under an editable transform, `canvasMatrix`, and turns touches into
 * moves, pinches, rotations, edge stretches, flips and removal. A touch point is mapped into
 * bitmap coordinates through the inverse matrix that `onDraw` refreshes. It is then tested against
 * a padded `touchRect` and handle points, and the chosen gesture becomes post-operations on
 * `canvasMatrix`. `onDraw` paints, in order, an optional outline from `borderBitmap`, then
 * `hueBitmap` with an optional gradient or solid fill, then guide lines and selection handles.
 * Colour setters rebuild `hueBitmap` through the GPU hue filter. Outline dots are cached in
 * `pointModels` and redrawn lazily through the `changBorder` flag.
 */
package app.dev.watermark.ws_view.sticker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.screen.create.gradient.GradientModel;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.MatrixUtils;
import app.dev.watermark.ws_view.BaseWSView;
import app.dev.watermark.ws_view.text.TextData;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import overlay.AnimatorUpdateDispatcher;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

public class StickerView extends BaseWSView {

    /**
     * True means `borderBitmap` must be redrawn on the next `onDraw`. It starts true so that the
     * first draw with a non-zero `colorBorder` builds the outline; bitmap, colour, size and flip
     * changes set it again.
     */
    private boolean changBorder = true;
    /**
     * The outline target, `MAX_BORDER` pixels wider and taller than the sticker. `init` translates
     * its canvas by `MAX_BORDER`/2, so dots on the sticker's edge pixels have room on every side,
     * and `onDraw` draws it at -`MAX_BORDER`/2 so the two line up.
     */
    public Bitmap borderBitmap;
    private Canvas borderCanvas;
    private Paint borderPaint;
    /**
     * Stroke width of each outline dot, in bitmap pixels. `borderPaint` uses a round cap, so each
     * dot is a disc of this diameter.
     */
    public float sizeBorder;
    private Context context;
    public Bitmap stickerBitmap;
    /**
     * The bitmap `onDraw` actually paints. `setHueBitmap` replaces it with the filtered result,
     * and `setBitmapSticker` resets it from the new sticker.
     */
    public Bitmap hueBitmap;
    /**
     * When set, this bitmap replaces `stickerBitmap` as the hue filter's source, and
     * `createFlipBitmap` mirrors it together with the sticker.
     */
    private Bitmap colorBitmap;
    /**
     * Serves both the gradient and the solid fill. `generatePain` gives it SRC_IN, so its
     * rectangle keeps colour only where the destination already has coverage, such as the sticker
     * pixels drawn just before it.
     */
    Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int colorBorderPosition = 0;
    public GradientModel gradientModel = null;
    public int gradientPosition = 0;
    /**
     * Zero means no solid fill. Because zero is also `Color.TRANSPARENT`, that value can't act as
     * a fill colour.
     */
    public Integer colorFill = 0;
    public int colorFillPosition = 0;
    /**
     * Angle in degrees of the gradient direction used in `onDraw`. At 90 the gradient runs from
     * the top edge straight down.
     */
    public float gradientAngle = 90;
    private boolean inTop, inRight, inBottom, inLeft;
    private Paint paintAlpha = new Paint();

    /**
     * Set in `init` to width/1000 with integer division, so any sticker narrower than 1000 px gets
     * 0.
     */
    public int MIN_BORDER = 0;

    /**
     * The value 1 serves as the "not captured yet" marker for `setCanvasMatrix` and
     * `setDefaultScale`.
     */
    private float defaultScale = 1;


    /**
     * Scratch array shared by `getScale` and `getMatrixRotation`; each call overwrites it.
     */
    float[] values = new float[9];
    private float scale = 0;


    /**
     * `onTouchEvent` calls `enterEditMode` and `exitEditMode` on ACTION_DOWN and `up` on ACTION_UP
     * or ACTION_CANCEL. `toggleLock` calls `exitEditMode`, and `remove()` calls `remove`.
     */
    public interface StickerViewEditModeListener {
        void move(boolean isTouch);
        void up();
        void enterEditMode(StickerView stickerView);
        void exitEditMode(StickerView stickerView);
        void remove(StickerView stickerView);
    }

    /**
     * Set once on ACTION_DOWN and read on every ACTION_MOVE. When several are true, MOVE takes the
     * first in this order: scale, rotate, top, right, bottom, left, body.
     */
    boolean inScale, inRotate, inRemove;
    boolean inRect = false;
    boolean inFlip;
    boolean isOnTouch = false;

    public TextData textData;

    private StickerViewEditModeListener editModeListener;
    float[][] coordinate = new float[4][2]; //coordinate of top, right, bottom, left
    /**
     * Expressed in bitmap coordinates: the bitmap bounds grown by `padding` on every side. It is
     * rebuilt by `generateReact` whenever the padding changes.
     */
    RectF touchRect;
    float touchReactLeft = 0;
    float touchReactTop = 0;
    float touchReactRight = 0;
    float touchReactBottom = 0;
    private Path dashPathVerticalTemp = new Path();
    private Path dashPathHorizontalTemp = new Path();
    /**
     * Handle padding around the bitmap, in bitmap pixels; `generateTouchReactCoordinate` and
     * `animationRect` recompute it.
     */
    int padding;
    /**
     * Snap distance of 2 dp: a dragged centre closer than this to `centerPoint` on an axis snaps
     * to it.
     */
    float margin;
    ScaleGestureDetector scaleGestureDetector;
    /**
     * Pivot for pinch scaling: the midpoint of the two pointers, updated by `onTouchEvent`
     * whenever exactly two are down.
     */
    private float mMidPntX = 0;
    private float mMidPntY = 0;
    /**
     * Scratch point. ACTION_DOWN first uses it for the touch in bitmap coordinates, then
     * overwrites it with the sticker's on-screen centre, which the scale and rotate branches of
     * later MOVE events read.
     */
    private float[] pts = new float[2];
    /**
     * Previous finger position for the corner-scale handle; it moves with each MOVE, so every
     * scale factor is relative to the last event.
     */
    PointF zoomStart = new PointF();


    public StickerView(Context context, Bitmap stickerBitmap) {
        super(context);
        this.context = context;
        init(stickerBitmap);
    }

    GPUImage gpuImage;
    GPUImageHueFilter gpuImageHueFilter;
    float hueValues = 0;

    /**
     * Builds everything that depends on the sticker size, and `replaceBitmap` calls it again for a
     * new bitmap. `generateTouchReactCoordinate` runs last because it reads `stickerBitmap` and
     * the current `canvasMatrix` scale.
     */
    private void init(Bitmap stickerBitmap) {
        margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2f, context.getResources().getDisplayMetrics());
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                30f, context.getResources().getDisplayMetrics());
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());

        gpuImage = new GPUImage(context);
        gpuImageHueFilter = new GPUImageHueFilter();

        // Example: a 1000 px wide sticker gives `MIN_BORDER` 1, `MAX_BORDER` 200 and a starting
        // `sizeBorder` of 40 (integer 200/5).
        MIN_BORDER = stickerBitmap.getWidth() / 1000;
        MAX_BORDER = stickerBitmap.getWidth() / 5;
        this.sizeBorder = MAX_BORDER / 5;

        this.stickerBitmap = stickerBitmap;
        hueBitmap = Bitmap.createBitmap(stickerBitmap);

        // Example: a 1000x600 sticker with `MAX_BORDER` 200 gets a 1200x800 outline bitmap whose
        // origin is shifted by (100,100).
        borderBitmap = Bitmap.createBitmap(stickerBitmap.getWidth() + MAX_BORDER, stickerBitmap.getHeight() + MAX_BORDER, stickerBitmap.getConfig());
        borderCanvas = new Canvas(borderBitmap);
        Matrix matrix = new Matrix();
        matrix.postTranslate(MAX_BORDER / 2, MAX_BORDER / 2);
        borderCanvas.setMatrix(matrix);

        generatePain();
        generateTouchReactCoordinate();
    }

    /**
     * Applies one animated padding value: the touch rect becomes the bitmap bounds grown by
     * `delta` on each side, and the handle points follow. `postInvalidate` is used so the redraw
     * request also works off the UI thread.
     */
    public static void updateAnimationRect(StickerView stickerView, ValueAnimator animation) {
        float delta = (float) animation.getAnimatedValue();
        stickerView.touchReactLeft = -delta;
        stickerView.touchReactTop = -delta;
        stickerView.touchReactRight = stickerView.stickerBitmap.getWidth() + delta;
        stickerView.touchReactBottom = stickerView.stickerBitmap.getHeight() + delta;
        stickerView.generateReact();
        stickerView.postInvalidate();
    }

    /**
     * Recomputes the handle padding for the sticker's current on-screen size after a corner-scale
     * gesture and animates from the old padding to the new one.
     */
    private void animationRect() {
        int old = padding;

        // Banding on the shorter side times the scale. Example at density 1: a 300 px short side
        // at scale 0.5 is 150 px, which is over 100 dp, so padding is 10 px. Below 30 dp it is 40
        // px.
        int minVal = stickerBitmap.getWidth() < stickerBitmap.getHeight() ?  stickerBitmap.getWidth(): stickerBitmap.getHeight();
        float effective = minVal * getScale();
        if (effective > AppUtils.dpToPx(getContext(), 100)) {
            this.padding = AppUtils.dpToPx(getContext(), 10);
        } else if (effective > AppUtils.dpToPx(getContext(), 70)) {
            this.padding = AppUtils.dpToPx(getContext(), 15);
        } else if (effective > AppUtils.dpToPx(getContext(), 50)) {
            this.padding = AppUtils.dpToPx(getContext(), 20);
        } else if (effective > AppUtils.dpToPx(getContext(), 30)) {
            this.padding =  AppUtils.dpToPx(getContext(), 30);
        } else {
            this.padding =  AppUtils.dpToPx(getContext(), 40);
        }
        // Padding is then divided by the scale relative to `defaultScale`. Example: scale 0.5 with
        // `defaultScale` 0.25 gives ratio 2, so 10 px becomes 5 px in bitmap coordinates.
        float f = getScale();
        float f2 = defaultScale;
        if ((f / f2) != 0) {
            this.padding = (int) (this.padding / (f / f2));
        }

        // Interpolates between the old and new padding over 200 ms with a fast-out-slow-in curve.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(old, padding);
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new FastOutSlowInInterpolator());
        valueAnimator.addUpdateListener(new AnimatorUpdateDispatcher(5, this));
        valueAnimator.start();
    }

    /**
     * Sets the padding immediately, with no animation and no division by scale. The bands match
     * `animationRect` except the two smallest, which use 25 and 30 dp here.
     */
    private void generateTouchReactCoordinate() {
        int minVal = stickerBitmap.getWidth() < stickerBitmap.getHeight() ?  stickerBitmap.getWidth(): stickerBitmap.getHeight();
        float effective = minVal * getScale();
        if (effective > AppUtils.dpToPx(getContext(), 100)) {
            this.padding = AppUtils.dpToPx(getContext(), 10);
        } else if (effective > AppUtils.dpToPx(getContext(), 70)) {
            this.padding = AppUtils.dpToPx(getContext(), 15);
        } else if (effective > AppUtils.dpToPx(getContext(), 50)) {
            this.padding = AppUtils.dpToPx(getContext(), 20);
        } else if (effective > AppUtils.dpToPx(getContext(), 30)) {
            this.padding =  AppUtils.dpToPx(getContext(), 25);
        } else {
            this.padding =  AppUtils.dpToPx(getContext(), 30);
        }

        // Example: a 200x100 bitmap with padding 20 gives the touch rect (-20,-20,220,120) in
        // bitmap coordinates.
        touchReactLeft = -padding;
        touchReactTop = -padding;
        touchReactRight = stickerBitmap.getWidth() + padding;
        touchReactBottom = stickerBitmap.getHeight() + padding;
        generateReact();
    }

    /**
     * One-time paint setup. `dashPaint`'s width is set here but recomputed in each
     * `drawLineOrthogonal` call.
     */
    private void generatePain() {
        paintAlpha.setAntiAlias(true);
        paintAlpha.setFilterBitmap(true);

        dashPaint.setColor(Color.RED);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(AppUtils.dpToPx(context, 0.5f));

        gridPaint.setAntiAlias(true);
        gridPaint.setDither(true);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.BLACK);
        gridPaint.setStrokeJoin(Paint.Join.ROUND);
        gridPaint.setStrokeCap(Paint.Cap.ROUND);
        gridPaint.setStrokeWidth(AppUtils.dpToPx(context, 1.5f));

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);

        gradientPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }


    /**
     * Must run after any change to the `touchReact*` fields, because the handle tests read
     * `coordinate`, which is derived here.
     */
    private void generateReact() {
        touchRect = new RectF(
                touchReactLeft,
                touchReactTop,
                touchReactRight,
                touchReactBottom);
        generateCoordinateOfTouch();
    }

    /**
     * Example: the rect (-20,-20,220,120) gives top (100,-20), right (220,50), bottom (100,120)
     * and left (-20,50).
     */
    private void generateCoordinateOfTouch() {
        coordinate[0][0] = touchRect.centerX();
        coordinate[0][1] = touchRect.top;

        coordinate[1][0] = touchRect.right;
        coordinate[1][1] = touchRect.centerY();

        coordinate[2][0] = touchRect.centerX();
        coordinate[2][1] = touchRect.bottom;

        coordinate[3][0] = touchRect.left;
        coordinate[3][1] = touchRect.centerY();
    }


    /**
     * Draw order: centre guides in view coordinates, then the outline, the sticker and its fill,
     * the orthogonal guides and the handles, all in bitmap coordinates.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Drawn before `setMatrix`, so they sit at `centerPoint` in view coordinates. A black and
        // a red stroke lie side by side, each offset by half the stroke width.
        if (centerLineX) {
            gridPaint.setColor(Color.BLACK);
            canvas.drawLine(centerPoint[0] - gridPaint.getStrokeWidth() / 2, 0, centerPoint[0] - gridPaint.getStrokeWidth() / 2, getHeight(), gridPaint);
            gridPaint.setColor(Color.RED);
            canvas.drawLine(centerPoint[0] + gridPaint.getStrokeWidth() / 2, 0, centerPoint[0] + gridPaint.getStrokeWidth() / 2, getHeight(), gridPaint);
        }
        if (centerLineY) {
            gridPaint.setColor(Color.BLACK);
            canvas.drawLine(0, centerPoint[1] - gridPaint.getStrokeWidth() / 2, getWidth(), centerPoint[1] - gridPaint.getStrokeWidth() / 2, gridPaint);
            gridPaint.setColor(Color.RED);
            canvas.drawLine(0, centerPoint[1] + gridPaint.getStrokeWidth() / 2, getWidth(), centerPoint[1] + gridPaint.getStrokeWidth() / 2, gridPaint);
        }
        // The inverse is refreshed here, and `onTouchEvent` maps points with it. A touch therefore
        // uses the matrix as it stood at the last draw.
        canvas.setMatrix(canvasMatrix);
        canvasMatrix.invert(invertCanvasMatrix);

        paintAlpha.setAlpha(bitmapAlpha);
        // Outline only when `colorBorder` is non-zero. `drawBorder` runs only when flagged,
        // otherwise the cached `borderBitmap` is reused.
        if (colorBorder != 0) {
            if (changBorder) {
                changBorder = false;
                drawBorder(borderCanvas);
            }
            canvas.drawBitmap(borderBitmap, -MAX_BORDER / 2, -MAX_BORDER / 2, paintBitmap);
        }
        // A gradient takes priority over a solid fill, and a solid fill over the plain image.
        // `hueBitmap` is always drawn with the alpha paint first.
        if (gradientModel != null) {
            RectF r = new RectF(0, 0, hueBitmap.getWidth(), hueBitmap.getHeight());
            double toRadians = Math.toRadians(gradientAngle);
            // The gradient runs from the origin to (cos a·w, sin a·h). Example: at a=0 on a
            // 200x100 bitmap it ends at (200,0), a horizontal gradient. MIRROR reflects the
            // colours past that point.
            gradientPaint.setShader(new LinearGradient(0, 0, (float) ((Math.cos(toRadians)) * r.width()), (float) ((Math.sin(toRadians)) * r.height()), gradientModel.startColor, gradientModel.endColor, Shader.TileMode.MIRROR));
            canvas.drawBitmap(hueBitmap, 0, 0, paintAlpha);
            canvas.drawRect(r, gradientPaint);
        } else {
            if (colorFill != 0) {
                RectF r = new RectF(0, 0, hueBitmap.getWidth(), hueBitmap.getHeight());
                canvas.drawBitmap(hueBitmap, 0, 0, paintAlpha);
                gradientPaint.setShader(null);
                gradientPaint.setColor(colorFill);
                canvas.drawRect(r, gradientPaint);
            } else {
                canvas.drawBitmap(hueBitmap, 0, 0, paintAlpha);
            }
        }
        // `orthogonal` is set while a rotation is snapped to a multiple of 90° and cleared on
        // release.
        if (orthogonal) {
            drawLineOrthogonal(canvas);
        }
        // Handles appear only while selected; their paint is created on first use.
        if (viewSelected) {
            if (rectTouchPaint == null) {
                createRectTouchPaint();
            }
            drawCircle(canvas, touchRect, canvasMatrix);
        }
    }

    Paint dashPaint = new Paint();
    Matrix invertCanvasMatrix = new Matrix();
    boolean orthogonal = false;

    /**
     * Draws the two lines through the centre that join opposite side midpoints. Dividing the 1 dp
     * stroke by the scale cancels the canvas scaling, so the line stays about 1 dp on screen.
     */
    private void drawLineOrthogonal(Canvas canvas) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                0f, getResources().getDisplayMetrics());
        float strockWidthReal = AppUtils.dpToPx(context, 1) / getScale();
        dashPaint.setStrokeWidth(strockWidthReal);
        dashPathVerticalTemp.reset();
        dashPathHorizontalTemp.reset();
        dashPathVerticalTemp.moveTo(coordinate[3][0] + px, coordinate[3][1]);
        dashPathVerticalTemp.lineTo(coordinate[1][0] - px, coordinate[1][1]);
        dashPathHorizontalTemp.moveTo(coordinate[0][0], coordinate[0][1] + px);
        dashPathHorizontalTemp.lineTo(coordinate[2][0], coordinate[2][1] - px);

        canvas.drawPath(dashPathVerticalTemp, dashPaint);
        canvas.drawPath(dashPathHorizontalTemp, dashPaint);
    }

    /**
     * Projects `m` onto the line through `a` and `b` and returns |a→projection| / |a→b|. Example:
     * a=(0,0), b=(10,0), m=(5,3) projects to (5,0), giving 0.5. For a vertical line, a=(2,0),
     * b=(2,10), m=(7,15) gives 15/10 = 1.5. Distances are unsigned, so a point behind `a` also
     * yields a positive ratio.
     */
    private double getScaleFromABM(float[] a, float[] b, float[] m) {
        double scale = 0;
        if (a[0] == b[0]) {
            scale = Math.sqrt(Math.pow(m[1] - a[1], 2)) / Math.sqrt(Math.pow(b[1] - a[1], 2));
        } else {
            double k = ((b[1] - a[1]) / (b[0] - a[0]));

            double p = (a[1] - k * a[0]);

            double[] p2 = new double[2];
            // The foot of the perpendicular from `m` onto y = kx + p: x = (mx + k·my − k·p)/(k² +
            // 1).
            p2[0] = (m[0] + k * m[1] - k * p) / (k * k + 1);
            p2[1] = k * p2[0] + p;

            scale = Math.sqrt(Math.pow(p2[0] - a[0], 2) + Math.pow(p2[1] - a[1], 2)) / Math.sqrt(Math.pow(b[0] - a[0], 2) + Math.pow(b[1] - a[1], 2));
        }
        return scale;
    }

    private Paint gridPaint = new Paint();

    private PointF previosPos = new PointF();
    public float startAngle = 0;
    float startAngleGesture = 0;
    private Matrix matrixRoot = new Matrix();
    /**
     * Pinch scaling about `mMidPntX`/`mMidPntY`. `onTouchEvent` feeds the detector before updating
     * the midpoint, so each pinch step uses the midpoint from the previous event.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            canvasMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), mMidPntX, mMidPntY);
            return true;
        }
    }


    /**
     * Returns false when locked, or when ACTION_DOWN misses every handle and the body. Per
     * Android's rules the view then gets no more events of that gesture. `editModeListener` must
     * be set before touches arrive, because DOWN and UP call it unconditionally.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.lock) return false;

        scaleGestureDetector.onTouchEvent(event);
        if (event.getPointerCount() == 2) {
            mMidPntX = (event.getX(0) + event.getX(1)) / 2;
            mMidPntY = (event.getY(0) + event.getY(1)) / 2;
        }

        float x = event.getX();
        float y = event.getY();

        // Masking strips the pointer index bits, so ACTION_POINTER_UP matches whichever pointer
        // lifts.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                inRect = false;
                inScale = false;
                isOnTouch = true;
                pts[0] = x;
                pts[1] = y;
                // Converts the touch into bitmap coordinates so it can be compared with
                // `touchRect` and `coordinate`.
                invertCanvasMatrix.mapPoints(pts, pts);

                // The tests have side effects on `viewSelected`: the scale, flip and remove tests
                // clear it on a miss, and the edge tests set it on a hit. The decision below
                // overwrites it either way.
                inRect = isRect(pts[0], pts[1]);
                inScale = inScale(pts[0], pts[1]);
                inFlip = inFlip(pts[0], pts[1]);
                inRotate = inRotate(pts[0], pts[1]);
                inRemove = inRemove(pts[0], pts[1]);
                inTop = inTop(pts[0], pts[1]);
                inRight = inRight(pts[0], pts[1]);
                inBottom = inBottom(pts[0], pts[1]);
                inLeft = inLeft(pts[0], pts[1]);

                // Removal and flip fire only when no scale or edge handle also claims the point,
                // so overlapping handles favour stretching.
                if (inRemove && !inScale && !inTop && !inRight && !inBottom && !inLeft) {
                    remove();
                    return true;
                }
                // After flipping, the touch still continues, so it also selects the view.
                if (inFlip && !inScale && !inTop && !inRight && !inBottom && !inLeft) {
                    flipVertical();
                }
                previosPos.set(x, y);
                zoomStart.set(x, y);
                // From here `pts` holds the sticker centre in screen coordinates, which serves as
                // the pivot for the scale and rotate branches on later MOVE events.
                pts[0] = touchRect.centerX();
                pts[1] = touchRect.centerY();
                canvasMatrix.mapPoints(pts, pts);
                // The angle is negated, so rotating by `startAngle` − current follows the finger
                // in the screen's y-down frame.
                startAngle = -pointToAngle(x, y, pts[0], pts[1]);

                mActivePointerId = event.getPointerId(0);
                // Any hit enters edit mode. A complete miss deselects, notifies the listener and
                // declines the gesture.
                if (inRect || inScale
                        || inRemove || inRotate || inFlip
                        || inTop || inRight || inBottom || inLeft
                ) {
                    editModeListener.enterEditMode(this);
                    viewSelected = true;
                } else {
                    viewSelected = false;
                    editModeListener.exitEditMode(this);
                    return false;
                }

                break;

            case MotionEvent.ACTION_MOVE:
                // Uniform scale about the centre by the ratio of the current to the previous
                // finger value, both measured relative to the centre `pts`.
                if (inScale) {
                    float actionCurPoint2ViewCenter = (float) Math.sqrt(o4_2.subtractMultiplyAdd(y, pts[1], y - pts[1], (x - pts[0]) * (x - pts[0])));
                    float actionDownPoint2ViewCenter = (float) Math.sqrt(o4_2.subtractMultiplyAdd(zoomStart.y, pts[1], zoomStart.y - pts[1], (zoomStart.x - pts[0]) * (zoomStart.x - pts[0])));

                    // Example: centre (100,100), previous finger (150,100), now (175,100) gives s
                    // = 75/50 = 1.5. `zoomStart` then moves to (175,100), so the next step is
                    // relative to it.
                    float s = actionCurPoint2ViewCenter / actionDownPoint2ViewCenter;
                    canvasMatrix.postScale(s, s, pts[0], pts[1]);
                    zoomStart.set(x, y);
                    this.scale = getScale();
                } else if (inRotate) {
                    float angle = -pointToAngle(x, y, pts[0], pts[1]);
                    canvasMatrix.postRotate(startAngle - angle, pts[0], pts[1]);
                    totalDegree += (startAngle - angle);
                    // Snap within 4° of a multiple of 90. Example: `totalDegree` 92.5 leaves
                    // remainder 2.5, so the matrix turns back 2.5° and `totalDegree` becomes 90.
                    // For −91.5 the remainder −1.5 is undone to reach −90.
                    double degreeTemp = totalDegree % 90;
                    if (Math.abs(degreeTemp) < 4) {
                        degreeTemp = (int) (totalDegree / 90) * 90;
                        degreeTemp = totalDegree - degreeTemp;
                        canvasMatrix.postRotate((float) -degreeTemp, pts[0], pts[1]);
                        orthogonal = true;
                        totalDegree -= degreeTemp;
                    } else {
                        orthogonal = false;
                        startAngle = angle;
                    }
                } else if (inTop) {
                    // Top-edge stretch: `a` is the bottom-edge midpoint used as the fixed anchor,
                    // `b` the top-edge midpoint and `m` the centre, all mapped to screen. The
                    // ratio from `getScaleFromABM` scales the height once per MOVE, measured from
                    // the current edge positions.
                    float[] a = new float[2];
                    float[] b = new float[2];
                    float[] m = new float[2];
                    a[0] = touchRect.centerX();
                    a[1] = touchRect.bottom;
                    b[0] = a[0];
                    b[1] = touchRect.top;
                    m[0] = touchRect.centerX();
                    m[1] = touchRect.centerY();
                    canvasMatrix.mapPoints(a);
                    canvasMatrix.mapPoints(m);
                    canvasMatrix.mapPoints(b);

                    // Raw event coordinates are used because `a`, `b` and `m` are already in
                    // screen space. Example: the anchor 100 px below the top edge and the finger
                    // projecting 120 px from it gives 1.2.
                    double scale = getScaleFromABM(a, b, new float[]{event.getX(), event.getY()});

                    // Rotating back by `totalDegree` around the centre makes the sticker
                    // axis-aligned, so a one-axis `postScale` stretches along the sticker's own
                    // height. This relies on `totalDegree` matching the rotation held in
                    // `canvasMatrix`.
                    canvasMatrix.postRotate((float) -totalDegree, m[0], m[1]);
                    Matrix matrixAM = new Matrix();
                    matrixAM.postRotate((float) -totalDegree, m[0], m[1]);
                    matrixAM.mapPoints(a);
                    // The anchor is rotated the same way before being used as the pivot, so the
                    // opposite edge stays fixed while the rest stretches. The final rotation
                    // restores the angle.
                    canvasMatrix.postScale(1, (float) scale, a[0], a[1]);
                    canvasMatrix.postRotate((float) totalDegree, m[0], m[1]);
                } else if (inRight) {
                    // Same steps as the top handle, stretching along x, with the left-edge
                    // midpoint as the fixed anchor and the right-edge midpoint as `b`.
                    float[] a = new float[2];
                    float[] b = new float[2];
                    float[] m = new float[2];
                    a[0] = touchRect.left;
                    a[1] = touchRect.centerY();
                    b[0] = touchRect.right;
                    b[1] = a[1];

                    m[0] = touchRect.centerY();
                    m[1] = a[1];
                    canvasMatrix.mapPoints(a);
                    canvasMatrix.mapPoints(m);
                    canvasMatrix.mapPoints(b);

                    double scale = getScaleFromABM(a, b, new float[]{event.getX(), event.getY()});

                    canvasMatrix.postRotate((float) -totalDegree, m[0], m[1]);
                    Matrix matrixAM = new Matrix();
                    matrixAM.postRotate((float) -totalDegree, m[0], m[1]);
                    matrixAM.mapPoints(a);
                    canvasMatrix.postScale((float) scale, 1, a[0], a[1]);
                    canvasMatrix.postRotate((float) totalDegree, m[0], m[1]);
                } else if (inBottom) {
                    // Mirror of the top handle: the top-edge midpoint is the anchor and the height
                    // grows toward the bottom.
                    float[] a = new float[2];
                    float[] b = new float[2];
                    float[] m = new float[2];
                    a[0] = touchRect.centerX();
                    a[1] = touchRect.top;
                    b[0] = a[0];
                    b[1] = touchRect.bottom;
                    m[0] = touchRect.centerX();
                    m[1] = touchRect.centerY();
                    canvasMatrix.mapPoints(a);
                    canvasMatrix.mapPoints(m);
                    canvasMatrix.mapPoints(b);

                    double scale = getScaleFromABM(a, b, new float[]{event.getX(), event.getY()});

                    canvasMatrix.postRotate((float) -totalDegree, m[0], m[1]);
                    Matrix matrixAM = new Matrix();
                    matrixAM.postRotate((float) -totalDegree, m[0], m[1]);
                    matrixAM.mapPoints(a);
                    canvasMatrix.postScale(1, (float) scale, a[0], a[1]);
                    canvasMatrix.postRotate((float) totalDegree, m[0], m[1]);
                } else if (inLeft) {
                    // Mirror of the right handle: the right-edge midpoint is the anchor and the
                    // width grows toward the left.
                    float[] a = new float[2];
                    float[] b = new float[2];
                    float[] m = new float[2];
                    a[0] = touchRect.right;
                    a[1] = touchRect.centerY();
                    b[0] = touchRect.left;
                    b[1] = a[1];

                    m[0] = touchRect.centerY();
                    m[1] = a[1];
                    canvasMatrix.mapPoints(a);
                    canvasMatrix.mapPoints(m);
                    canvasMatrix.mapPoints(b);

                    double scale = getScaleFromABM(a, b, new float[]{event.getX(), event.getY()});

                    canvasMatrix.postRotate((float) -totalDegree, m[0], m[1]);
                    Matrix matrixAM = new Matrix();
                    matrixAM.postRotate((float) -totalDegree, m[0], m[1]);
                    matrixAM.mapPoints(a);
                    canvasMatrix.postScale((float) scale, 1, a[0], a[1]);
                    canvasMatrix.postRotate((float) totalDegree, m[0], m[1]);
                } else if (inRect) {
                    // Body drag: moves by the finger delta since the last event, with snapping of
                    // the sticker centre to `centerPoint`.
                    float dx = x - previosPos.x;
                    float dy = y - previosPos.y;

                    float[] touchRectCenter = {touchRect.centerX(), touchRect.centerY()};
                    canvasMatrix.mapPoints(touchRectCenter);
                    touchRectCenter[0] += dx;
                    touchRectCenter[1] += dy;

                    // Example: with a 2 px margin, a new centre x of 99 against `centerPoint` x
                    // 100 gives `dxCompare` 1. The delta grows by 1 so the centres coincide, and
                    // the vertical guide shows.
                    float dxCompare = centerPoint[0] - touchRectCenter[0];
                    float dyCompare = centerPoint[1] - touchRectCenter[1];
                    if (Math.abs(dxCompare) < margin) {
                        centerLineX = true;
                        dx += dxCompare;
                    } else {
                        centerLineX = false;
                    }
                    if (Math.abs(dyCompare) < margin) {
                        centerLineY = true;
                        dy += dyCompare;
                    } else {
                        centerLineY = false;
                    }
                    canvasMatrix.postTranslate(dx, dy);
                    // Advancing by the applied delta rather than to (x,y) makes a snap correction
                    // carry into the next delta, so small movements stay snapped until the finger
                    // pulls more than the margin away.
                    previosPos.set(previosPos.x + dx, previosPos.y + dy);
                }
                // A touch that only hit the flip or remove handle reaches the pointer-up handling
                // below on each move.
                if (inScale || inRotate || inTop || inRight || inBottom || inLeft || inRect) {
                    break;
                }
                // no handle is grabbed: continue with the pointer-up handling

            case MotionEvent.ACTION_POINTER_UP: {
                startAngleGesture = 0;

                // When the active pointer lifts, the other of the first two pointers takes over.
                // `previosPos` jumps to that pointer's position, so the next drag delta doesn't
                // leap. Example: pointers 0 and 1 are down and index 0 lifts, so index 1 becomes
                // active.
                final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == mActivePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    // Guards against a gesture that has only one pointer left to hand over to.
                    if (newPointerIndex >= 0 && newPointerIndex < event.getPointerCount()) {
                        previosPos.set(event.getX(newPointerIndex), event.getY(newPointerIndex));
                        mActivePointerId = event.getPointerId(newPointerIndex);
                    }
                }
            }
            break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // After a corner-scale gesture the handle padding is re-fitted to the new size
                // with an animation.
                if (inScale) {
                    animationRect();
                }
                editModeListener.up();
                orthogonal = false;
                isOnTouch = false;
                inRect = false;
                centerLineX = centerLineY = false;
                // −1 means no pointer is tracked until the next ACTION_DOWN.
                mActivePointerId = -1;

                break;
        }
        invalidate();
        return true;
    }

    private int mActivePointerId = -1;


    /**
     * Angle in integer degrees of (x,y) around (pX,pY), built by adding 0, 90, 180 or 270
     * according to the quadrant in y-down screen space. When the point equals the pivot no branch
     * matches, and it returns 0.
     */
    public static int pointToAngle(float x, float y, float pX, float pY) {
        int result = 0;
        if (x >= pX && y < pY) {
            result = 270 + (int) o4_2.atanDegrees((x - pX), (pY - y), (x - pX), (pY - y));
        } else if (x > pX && y >= pY) {
            result = (int) o4_2.atanDegrees((y - pY), (x - pX), (y - pY), (x - pX));
        } else if (x <= pX && y > pY) {
            result = 90 + (int) o4_2.atanDegrees((pX - x), (y - pY), (pX - x), (y - pY));
        } else if (x < pX && y <= pY) {
            result = 180 + (int) o4_2.atanDegrees((pY - y), (pX - x), (pY - y), (pX - x));
        }
        return result;
    }

    /**
     * Edge handle hit test in bitmap coordinates. The threshold uses integer `radiusOfBitmap`² / 3
     * divided by scale², so the hit area keeps its screen size. Example: radius 30 gives 300, and
     * at scale 2 the threshold is 75.
     */
    public boolean inTop(float x, float y) {
        float distance = (float) o4_2.subtractMultiplyAdd(y, coordinate[0][1], y - coordinate[0][1], (x - coordinate[0][0]) * (x - coordinate[0][0]));
        int radius = radiusOfBitmap * radiusOfBitmap / 3;
        if (distance < radius / (getScale() * getScale())) {
            viewSelected = true;
            return true;
        }
        return false;
    }

    /**
     * Same test around the right-edge midpoint.
     */
    public boolean inRight(float x, float y) {
        float distance = (float) o4_2.subtractMultiplyAdd(y, coordinate[1][1], y - coordinate[1][1], (x - coordinate[1][0]) * (x - coordinate[1][0]));
        int radius = radiusOfBitmap * radiusOfBitmap / 3;
        if (distance < radius / (getScale() * getScale())) {
            viewSelected = true;
            return true;
        }
        return false;
    }

    /**
     * Same test around the bottom-edge midpoint.
     */
    public boolean inBottom(float x, float y) {
        float distance = (float) o4_2.subtractMultiplyAdd(y, coordinate[2][1], y - coordinate[2][1], (x - coordinate[2][0]) * (x - coordinate[2][0]));
        int radius = radiusOfBitmap * radiusOfBitmap / 3;
        if (distance < radius / (getScale() * getScale())) {
            viewSelected = true;
            return true;
        }
        return false;
    }

    /**
     * Same test around the left-edge midpoint.
     */
    public boolean inLeft(float x, float y) {
        float distance = (float) o4_2.subtractMultiplyAdd(y, coordinate[3][1], y - coordinate[3][1], (x - coordinate[3][0]) * (x - coordinate[3][0]));
        int radius = radiusOfBitmap * radiusOfBitmap / 3;
        if (distance < radius / (getScale() * getScale())) {
            viewSelected = true;
            return true;
        }
        return false;
    }

    /**
     * Corner handle at the bottom-right of `touchRect`. It uses the full `radiusOfBitmap`², three
     * times the edge handles' threshold, and clears `viewSelected` on a miss.
     */
    public boolean inScale(float x, float y) {
        float distance = (float) o4_2.subtractMultiplyAdd(y, touchRect.bottom, y - touchRect.bottom, (x - touchRect.right) * (x - touchRect.right));
        int radius = radiusOfBitmap * radiusOfBitmap;
        if (distance < radius / (getScale() * getScale())) {
            return true;
        }
        viewSelected = false;
        return false;
    }

    /**
     * Flip handle at the top-right corner; same threshold and miss behaviour as the scale handle.
     */
    public boolean inFlip(float x, float y) {
        float distance = (float) o4_2.subtractMultiplyAdd(y, touchRect.top, y - touchRect.top, (x - touchRect.right) * (x - touchRect.right));
        int radius = radiusOfBitmap * radiusOfBitmap;
        if (distance < radius / (getScale() * getScale())) {
            return true;
        }
        viewSelected = false;
        return false;
    }

    /**
     * Remove handle at the bottom-left corner; same threshold and miss behaviour.
     */
    public boolean inRemove(float x, float y) {
        float distance = (float) o4_2.subtractMultiplyAdd(y, touchRect.bottom, y - touchRect.bottom, (x - touchRect.left) * (x - touchRect.left));
        int radius = radiusOfBitmap * radiusOfBitmap;
        if (distance < radius / (getScale() * getScale())) {
            return true;
        }
        viewSelected = false;
        return false;
    }

    /**
     * Rotate handle at the top-left corner; unlike the others it leaves `viewSelected` untouched.
     */
    public boolean inRotate(float x, float y) {
        float distance = (float) o4_2.subtractMultiplyAdd(y, touchRect.top, y - touchRect.top, (x - touchRect.left) * (x - touchRect.left));
        int radius = radiusOfBitmap * radiusOfBitmap;
        return distance < radius / (getScale() * getScale());
    }

    /**
     * The body counts only inside an inner band that excludes 10% of the rect on each side,
     * keeping it apart from the corner and edge handles. Example: a rect from 0 to 200 wide
     * accepts x strictly between 20 and 180.
     */
    public boolean isRect(float x, float y) {
        float marginX = touchRect.width() / 10;
        float marginY = touchRect.height() / 10;
        if (x <= touchRect.left + marginX || x >= touchRect.right - marginX || y <= touchRect.top + marginY || y >= touchRect.bottom - marginY)
            return false;
        return true;
    }

    /**
     * Choosing a gradient clears the solid fill and the hue, then rebuilds `hueBitmap` unfiltered
     * (hue 0).
     */
    public void setGradientModel(GradientModel gradientModel) {
        this.gradientModel = gradientModel;
        colorFill = 0;
        colorFillPosition = 0;
        hueValues = 0;
        setHueBitmap();
        invalidate();
    }

    /**
     * Choosing a solid fill clears the gradient and the hue. Like the gradient, the fill is
     * applied in `onDraw`, not baked into `hueBitmap`.
     */
    public void setColorFill(int color) {
        this.colorFill = color;
        gradientModel = null;
        gradientPosition = 0;
        hueValues = 0;
        setHueBitmap();
        invalidate();
    }

    /**
     * Draws the outline as round dots of diameter `sizeBorder` on every boundary pixel of the
     * sticker. The first scan after the cache is cleared finds those pixels and stores them, and
     * later calls redraw from the cache.
     */
    private void drawBorder(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // The scan runs only when the cache is empty; colour and size changes reuse the stored
        // points.
        if (pointModels.isEmpty()) {
            int mWidth = stickerBitmap.getWidth();
            int mHeight = stickerBitmap.getHeight();
            int[] mPixels = new int[mWidth * mHeight];
            stickerBitmap.getPixels(mPixels, 0, mWidth, 0, 0, mWidth, mHeight);
            borderPaint.setColor(colorBorder);
            borderPaint.setStrokeWidth(sizeBorder);

            // A pixel is skipped only when its whole ARGB value is 0, so a fully transparent pixel
            // with non-zero RGB counts as part of the sticker.
            for (int i = 0, length = mPixels.length; i < length; i++) {
                int currentColor = mPixels[i];
                if (currentColor == Color.TRANSPARENT) continue;
                try {
                    int x = i % mWidth;
                    int y = i / mWidth;
                    // A boundary pixel is a kept pixel on the bitmap's outer row or column, or one
                    // with a transparent 4-neighbour. Example: in a fully opaque 3x3 bitmap all 8
                    // outer pixels qualify and the centre does not.
                    if (x == 0 || y == 0 || x == mWidth - 1 || y == mHeight - 1) {
                        if (currentColor != Color.TRANSPARENT) {
                            canvas.drawPoint(x, y, borderPaint);
                            pointModels.add(new PointModel(x, y));
                        }
                    } else if (mPixels[i + 1] == Color.TRANSPARENT || mPixels[i - 1] == Color.TRANSPARENT || mPixels[i + mWidth] == Color.TRANSPARENT || mPixels[i - mWidth] == Color.TRANSPARENT) {
                        canvas.drawPoint(x, y, borderPaint);
                        pointModels.add(new PointModel(x, y));
                    }
                } catch (Exception e) {
                }
            }
        } else {
            // Cached path: only the colour and width are reapplied before redrawing the stored
            // points.
            borderPaint.setColor(colorBorder);
            borderPaint.setStrokeWidth(sizeBorder);
            for (int i = 0; i < pointModels.size(); i++) {
                try {
                    canvas.drawPoint(pointModels.get(i).x, pointModels.get(i).y, borderPaint);
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * Set during a body drag when the centre is snapped on that axis; `onDraw` then draws the
     * matching guide. Release clears both.
     */
    private boolean centerLineX, centerLineY;
    /**
     * Target point in view coordinates, compared with the sticker centre mapped to the screen.
     */
    float[] centerPoint = new float[2];

    /**
     * Keeps the caller's array, so later changes to it by the caller move the snap target.
     */
    public void setCenterPoint(float[] centerPoint) {
        this.centerPoint = centerPoint;
    }

    /**
     * The bitmap bounds mapped to the screen. For a rotated sticker, `mapRect` returns the
     * axis-aligned bounding box.
     */
    public RectF getRawRect() {
        RectF rectF = new RectF(0, 0, stickerBitmap.getWidth(), stickerBitmap.getHeight());
        canvasMatrix.mapRect(rectF, rectF);
        return rectF;
    }

    public RectF getRectTouch() {
        return touchRect;
    }

    public Bitmap getStickerBitmap() {
        return stickerBitmap;
    }

    /**
     * A new bitmap invalidates the cached outline points and forces the outline to be redrawn.
     */
    public void setBitmapSticker(Bitmap stickerBitmap) {
        this.stickerBitmap = stickerBitmap;
        hueBitmap = Bitmap.createBitmap(stickerBitmap);
        pointModels.clear();
        changBorder = true;
        invalidate();
    }

    /**
     * Clears the outline canvas at once, so a colour of 0 leaves no stale outline behind.
     */
    public void setColorBorder(int colorBorder) {
        this.borderCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        this.colorBorder = colorBorder;
        changBorder = true;
        invalidate();
    }

    /**
     * Only the stroke width changes, so the next draw reuses the cached points.
     */
    public void setSizeBorder(float sizeBorder) {
        this.sizeBorder = sizeBorder;
        changBorder = true;
        invalidate();
    }

    public void setBitmapAlpha(int bitmapAlpha) {
        this.bitmapAlpha = bitmapAlpha;
        invalidate();
    }

    /**
     * The colour image becomes the hue filter source, and the current hue is reapplied to it.
     */
    public void setBitmapColor(Bitmap colorBitmap) {
        this.colorBitmap = colorBitmap;
        setHueBitmap();
        invalidate();
    }

    /**
     * Filters `colorBitmap` if set, else `stickerBitmap`. `hueValues` is read as a percentage of
     * 360°, so 50 becomes 180.
     */
    public void setHueBitmap() {
        gpuImage.setImage(colorBitmap != null ? colorBitmap : stickerBitmap);
        gpuImageHueFilter.setHue(range((int) hueValues, 0.0f, 360.0f));
        gpuImage.setFilter(gpuImageHueFilter);
        hueBitmap = gpuImage.getBitmapWithFilterApplied();
    }

    /**
     * Linear map from a percentage to [start,end]. Example: 25 over 0–360 gives 90. Values outside
     * 0–100 fall outside the range.
     */
    public float range(int percentage, float start, float end) {
        return ((end - start) * percentage) / 100.0f + start;
    }

    public int getBitmapAlpha() {
        return bitmapAlpha;
    }

    /**
     * The first scale seen while `defaultScale` is still 1 becomes the default, unless that scale
     * is itself 1, in which case a later call can still capture one. The touch padding is
     * recomputed for the new matrix.
     */
    public void setCanvasMatrix(Matrix value) {
        this.canvasMatrix = value;
        if (defaultScale == 1) {
            defaultScale = getScale();
        }
        generateTouchReactCoordinate();
    }

    /**
     * Replaces the matrix and padding without touching `defaultScale`.
     */
    public void setCanvasMatrixNoDefaultScale(Matrix value) {
        this.canvasMatrix = value;
        generateTouchReactCoordinate();
    }

    public Matrix getCanvasMatrix() {
        return canvasMatrix;
    }

    public GradientModel getGradientModel() {
        return gradientModel;
    }

    public int getColorFill() {
        return colorFill;
    }

    public int getHueValues() {
        return (int) hueValues;
    }

    /**
     * Choosing a hue clears both the gradient and the fill, with positions set to −1 rather than
     * 0, and rebuilds `hueBitmap`.
     */
    public void setHue(int value) {
        this.gradientModel = null;
        this.gradientPosition = -1;
        this.colorFill = 0;
        this.colorFillPosition = -1;
        this.hueValues = value;
        setHueBitmap();
        invalidate();
    }

    public int getRotate() {
        return Math.round(MatrixUtils.getRotate(canvasMatrix));
    }

    /**
     * Reports 10 times the `MatrixUtils` scale, rounded to two decimals. Example: 0.4567 becomes
     * 4.57. `setSize` divides by 10 again.
     */
    public float getSize() {
        return Math.round(MatrixUtils.getScale(canvasMatrix) * 10.0f * 100.0f) / 100.0f;
    }

    /**
     * The length of the matrix's x-axis column. It stays correct under rotation. Example: scale 2
     * rotated 90° has `values[0]` 0 and `values[3]` 2, giving 2.
     */
    public float getScale() {
        canvasMatrix.getValues(values);
        float scaleX = values[0];
        float skewY = values[3];

        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    public void setTextData(TextData textData) {
        this.textData = textData;
    }

    /**
     * For a pure rotation by θ, `MSKEW_X` holds −sin θ, so this returns −θ in degrees; a uniform
     * scale cancels inside `atan2`. It overwrites the shared `values` array.
     */
    public float getMatrixRotation(Matrix matrix) {
        matrix.getValues(values);
        return (float) (Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]) * (180 / Math.PI));
    }

    /**
     * Absolute rotation about the on-screen centre. The current rotation is undone first, and
     * totalDegree follows the change.
     */
    public void setRotate(int degrees) {
        float[] pointsCanvasMatrix = new float[2];
        pointsCanvasMatrix[0] = touchRect.centerX();
        pointsCanvasMatrix[1] = touchRect.centerY();
        canvasMatrix.mapPoints(pointsCanvasMatrix);
        float rotatedDegrees = MatrixUtils.getRotate(canvasMatrix);
        canvasMatrix.postRotate(-rotatedDegrees, pointsCanvasMatrix[0], pointsCanvasMatrix[1]);
        canvasMatrix.postRotate(degrees, pointsCanvasMatrix[0], pointsCanvasMatrix[1]);
        // Example: the current rotation is 30 and the request is 45, so `totalDegree` grows by 15.
        totalDegree += degrees - rotatedDegrees;
        invalidate();
    }

    /**
     * Undoes the current scale around the on-screen centre, then applies value/10. Example: 4.57
     * becomes 0.457.
     */
    public void setSize(float value) {
        value /= 10f;
        float[] pointsCanvasMatrix = new float[2];
        pointsCanvasMatrix[0] = touchRect.centerX();
        pointsCanvasMatrix[1] = touchRect.centerY();
        canvasMatrix.mapPoints(pointsCanvasMatrix);
        float scale = MatrixUtils.getScale(canvasMatrix);
        canvasMatrix.postScale(1 / scale, 1 / scale, pointsCanvasMatrix[0], pointsCanvasMatrix[1]);
        canvasMatrix.postScale(value, value, pointsCanvasMatrix[0], pointsCanvasMatrix[1]);
        invalidate();
    }

    /**
     * Clears the outline cache and marks it dirty, mirrors the sticker, then reapplies the hue.
     * The redraw is requested inside `createFlipBitmap`.
     */
    public void flipHorizontal() {
        pointModels.clear();
        changBorder = true;
        isFlipHorizontal = !isFlipHorizontal;
        createFlipBitmap(false);
        setHueBitmap();
    }

    /**
     * Same sequence as `flipHorizontal`, passing true to `createFlipBitmap`.
     */
    public void flipVertical() {
        pointModels.clear();
        changBorder = true;
        isFlipVertical = !isFlipVertical;
        createFlipBitmap(true);
        setHueBitmap();
    }

    // mirrorX mirrors along the x axis, otherwise along the y axis; the color bitmap is mirrored too
    private void createFlipBitmap(boolean mirrorX) {
        // The temporary bitmap is drawn through the mirror matrix and then copied. Reusing the
        // same canvas after clearing mirrors `colorBitmap` with the same transform.
        Bitmap flipped = Bitmap.createBitmap(stickerBitmap.getWidth(), stickerBitmap.getHeight(), stickerBitmap.getConfig());
        Canvas canvas = new Canvas(flipped);
        Matrix matrix = new Matrix();
        if (mirrorX) {
            matrix.postScale(-1, 1, flipped.getWidth() / 2, flipped.getHeight() / 2);
        } else {
            matrix.postScale(1, -1, flipped.getWidth() / 2, flipped.getHeight() / 2);
        }
        canvas.setMatrix(matrix);
        canvas.drawBitmap(stickerBitmap, 0, 0, paintBitmap);
        stickerBitmap = Bitmap.createBitmap(flipped);
        if (colorBitmap != null) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(colorBitmap, 0, 0, paintBitmap);
            colorBitmap = Bitmap.createBitmap(flipped);
        }
        invalidate();
    }

    /**
     * Multiplying by 1 + 0.01/s turns a scale s, as reported by `MatrixUtils`, into s + 0.01 about
     * the on-screen centre. Example: 0.5 becomes 0.51.
     */
    public void increaseScale() {
        float scale = MatrixUtils.getScale(canvasMatrix);

        float[] pointsCanvasMatrix = {touchRect.centerX(), touchRect.centerY()};
        canvasMatrix.mapPoints(pointsCanvasMatrix);
        float factor = 0.01F / scale + 1f;
        canvasMatrix.postScale(factor, factor, pointsCanvasMatrix[0], pointsCanvasMatrix[1]);
        invalidate();
    }

    /**
     * Turns s into s − 0.01. The early return at 0.01 or less stops the factor from reaching 0 or
     * going negative.
     */
    public void decreaseScale() {
        float scale = MatrixUtils.getScale(canvasMatrix);
        if (scale <= 0.01F) {
            return;
        }

        float[] pointsCanvasMatrix = {touchRect.centerX(), touchRect.centerY()};
        canvasMatrix.mapPoints(pointsCanvasMatrix);
        float factor = 1f - 0.01F / scale;
        canvasMatrix.postScale(factor, factor, pointsCanvasMatrix[0], pointsCanvasMatrix[1]);
        invalidate();
    }

    /**
     * One degree about the on-screen centre; `totalDegree` is not changed here.
     */
    public void increaseRotate() {
        float degrees = 1.0f;
        float[] pointsCanvasMatrix = {touchRect.centerX(), touchRect.centerY()};
        canvasMatrix.mapPoints(pointsCanvasMatrix);
        canvasMatrix.postRotate(degrees, pointsCanvasMatrix[0], pointsCanvasMatrix[1]);
        invalidate();
    }

    /**
     * Minus one degree about the on-screen centre, the counterpart of `increaseRotate`.
     */
    public void decreaseRotate() {
        float degrees = 1.0f;
        float[] pointsCanvasMatrix = {touchRect.centerX(), touchRect.centerY()};
        canvasMatrix.mapPoints(pointsCanvasMatrix);
        canvasMatrix.postRotate(-degrees, pointsCanvasMatrix[0], pointsCanvasMatrix[1]);
        invalidate();
    }

    /**
     * Locking deselects the view and leaves edit mode. While locked, `onTouchEvent` ignores all
     * touches.
     */
    public void toggleLock() {
        lock = !lock;
        viewSelected = false;
        if (lock) {
            editModeListener.exitEditMode(this);
        }
        invalidate();
    }

    /**
     * The listener handles the removal. `viewSelected` is set afterwards on this view.
     */
    public void remove() {
        editModeListener.remove(this);
        viewSelected = true;
    }

    /**
     * One cached outline pixel in sticker bitmap coordinates.
     */
    public class PointModel {

        public int x;

        public int y;

        public PointModel(int tempX, int tempY) {
            this.x = tempX;
            this.y = tempY;
        }
    }


    /**
     * Outline colour; 0 disables the outline in `onDraw`.
     */
    public int colorBorder = 0;
    /**
     * Extra size of `borderBitmap`, set to width/5 in `init`. Half of it is the room on each side
     * for outline dots.
     */
    public int MAX_BORDER = 0;
    /**
     * Applied through `paintAlpha` to `hueBitmap` only; the outline and the fill rectangle use
     * other paints.
     */
    private int bitmapAlpha = 255;

    /**
     * Toggled by the flip methods to record the current mirrored state.
     */
    public boolean isFlipVertical, isFlipHorizontal;

    /**
     * Runs all of `init` again for the new bitmap, resizing the outline bitmap and handle padding,
     * then drops the cached outline.
     */
    public void replaceBitmap(Bitmap stickerBitmap) {
        init(stickerBitmap);
        pointModels.clear();
        changBorder = true;
        invalidate();
    }

    /**
     * Cached outline pixels; emptied whenever the sticker pixels change, so the next `drawBorder`
     * rescans.
     */
    List<PointModel> pointModels = new ArrayList<>();
    public String path = "";


    public StickerViewEditModeListener getEditModeListener() {
        return editModeListener;
    }

    public void setEditModeListener(StickerViewEditModeListener editModeListener) {
        this.editModeListener = editModeListener;
    }

    /**
     * Moves by screen pixels, since the translation is applied after the existing transform.
     */
    public void translateX(float value) {
        canvasMatrix.postTranslate(value, 0);
        invalidate();
    }

    public void translateY(float value) {
        canvasMatrix.postTranslate(0, value);
        invalidate();
    }

    /**
     * Multiplies the current scale by `scale` about the sticker's on-screen centre.
     */
    public void postScale(float scale) {
        MatrixUtils.getScale(canvasMatrix);

        float[] pointsCanvasMatrix = {touchRect.centerX(), touchRect.centerY()};
        canvasMatrix.mapPoints(pointsCanvasMatrix);
        canvasMatrix.postScale(scale, scale, pointsCanvasMatrix[0], pointsCanvasMatrix[1]);
        postInvalidate();
    }

    /**
     * Appends `matrixRoot` to the sticker transform. `removeMatrixRoot` undoes it only if the same
     * matrix is still stored.
     */
    public void setMatrixOffRoot(Matrix matrixRoot) {
        this.matrixRoot = matrixRoot;
        canvasMatrix.postConcat(this.matrixRoot);
        invalidate();
    }

    /**
     * Appends the inverse of the stored root. With the default identity root this changes nothing.
     */
    public void removeMatrixRoot() {
        Matrix tempInvert = new Matrix();
        matrixRoot.invert(tempInvert);
        canvasMatrix.postConcat(tempInvert);
    }

    /**
     * Takes effect only while `defaultScale` is still 1, and then re-fits the handle padding with
     * an animation.
     */
    public void setDefaultScale(float defaultScale) {
        if (this.defaultScale == 1) {
            this.defaultScale = defaultScale;
            animationRect();
        }
    }

    /**
     * Running rotation in degrees, used by the edge stretch to align scaling with the sticker's
     * axes. Drag rotation and `setRotate` keep it in step with `canvasMatrix`.
     */
    public double totalDegree = 0;

}
