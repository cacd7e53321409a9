/*
 * An abstract Android view that shows one sticker bitmap under a transformation matrix and lets
 * the user move, scale, rotate, stretch and mirror it by touch, with an optional hue shift, a
 * solid or gradient tint and a traced outline. onTouchEvent maps each down event through
 * invertCanvasMatrix, which onDraw refreshes, to find which handle of touchRect was hit, and each
 * later move edits canvasMatrix in place; onDraw then repaints with that matrix. Hue, color-bitmap
 * and flip changes rebuild hueBitmap through updateHueBitmap from colorBitmap or stickerBitmap,
 * and onDraw paints hueBitmap. The outline is cached in pointModels and borderBitmap and is
 * redrawn only while changBorder is set. updateTouchArea rebuilds touchRect and the edge midpoints
 * that the hit tests and handle drawing share; the constructor and both setCanvasMatrix methods
 * call it.
 */
package app.eraser;

import android.animation.ValueAnimator;
import android.app.Activity;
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
import androidx.core.internal.view.SupportMenu;
import androidx.core.view.ViewCompat;

import app.dev.watermark.screen.create.gradient.GradientModel;

import java.util.ArrayList;
import java.util.List;

import editing.EditModeListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import overlay.AnimatorUpdateDispatcher;
import overlay.OverlayView2;
import app.textsticker.TextItemData;

/**
 * The concrete subclass must also be a BitmapEraserView, because the constructor casts this to one
 * for the scale gesture listener.
 */
public abstract class StickerView2 extends BitmapEraserBase {
    public static final int INITIAL;
    /**
     * Outline layer, larger than the sticker by MAX_BORDER in each dimension so round border dots
     * near the edges are not clipped; onDraw paints it shifted back by half that margin.
     */
    public Bitmap borderBitmap;
    /**
     * Reset to 0 by setGradientModel and to -1 by setHue; nothing in this class reads it
     * otherwise.
     */
    public int colorFillPosition;
    /**
     * Gradient direction in degrees; the default of 90 gives an end point of about (0, height), a
     * top-to-bottom gradient.
     */
    public float gradientAngle;
    public GradientModel gradientModel;
    public int gradientPosition;
    /**
     * Shared by the gradient and the solid fill; its SRC_IN mode keeps the fill rectangle only
     * where the sticker has already put alpha.
     */
    public Paint gradientPaint;
    /**
     * Paint for the center guide lines, which onDraw strokes twice in two colors.
     */
    private Paint gridPaint;

    public OnTestDrawListener onTestDrawListener;
    public TextItemData textData;
    private EditModeListener editModeListener;
    /**
     * ARGB fill color, where 0 (transparent) means no solid fill; it is boxed, so getColorFill
     * unboxes it.
     */
    public Integer colorFill;
    /**
     * Outline color; 0 turns the outline off in onDraw.
     */
    public int colorBorder;
    public int colorBorderPosition;
    /**
     * Both are derived from the sticker width in the constructor and size the margin of
     * borderBitmap.
     */
    public int MIN_BORDER;
    public int MAX_BORDER;
    /**
     * Stroke width of each outline dot in sticker pixels; with the round cap on borderPaint each
     * dot is a disc of this diameter.
     */
    public float sizeBorder;
    /**
     * Hue setting; updateHueBitmap multiplies its integer part by 3.6, so 100 maps to 360 degrees.
     */
    public float hueValues;
    /**
     * Bounds of touchRect in sticker-bitmap coordinates, padded outward by padding on every side.
     */
    public float touchReactLeft;
    public float touchReactTop;
    public float touchReactRight;
    public float touchReactBottom;
    /**
     * Only reset to 0 when a pointer goes up.
     */
    public float startAngleGesture;
    /**
     * Side-handle hits from ACTION_DOWN; each one stretches the sticker along a single axis during
     * ACTION_MOVE.
     */
    private boolean inLeft;
    private boolean inTop;
    private boolean inRight;
    private boolean inBottom;
    /**
     * Snap distance in pixels (2 dp) between the dragged center and centerPoint.
     */
    public float margin;
    /**
     * Touch slop around the bitmap in pixels, chosen from the on-screen size by updateTouchArea
     * and animatePadding; it is used as-is in bitmap units, so on screen it is multiplied by the
     * scale.
     */
    public int padding;
    public Bitmap stickerBitmap;
    public RectF touchRect;
    public Paint dashPaint;
    /**
     * Inverse of canvasMatrix, recomputed in every onDraw; ACTION_DOWN uses it to turn view
     * coordinates into bitmap coordinates.
     */
    public Matrix invertCanvasMatrix;
    /**
     * Which part of touchRect the current gesture started on; set on ACTION_DOWN and read on
     * ACTION_MOVE.
     */
    public boolean inRect;
    public boolean inRemove;
    public boolean inScale;
    public boolean inFlip;
    public boolean inRotate;
    public boolean isOnTouch;
    /**
     * Id of the pointer the drag follows; -1 means no gesture is active.
     */
    private int mActivePointerId;
    /**
     * Cached outline pixels; when empty, the next bordered draw rescans stickerBitmap.
     */
    public List<Point2> pointModels;
    /**
     * True while a rotation is snapped to a multiple of 90 degrees; onDraw then draws the two
     * midline guides.
     */
    public boolean orthogonal;
    /**
     * Negated angle of the finger around the sticker center at the last unsnapped move.
     */
    public float startAngle;
    /**
     * Scratch array for Matrix.getValues, read by getScale.
     */
    public float[] values;
    /**
     * Last finger position used as the reference for corner scaling.
     */
    public PointF zoomStart;
    /**
     * Midpoints of the top, right, bottom and left edges of touchRect, in that index order.
     */
    public float[][] coordinate;
    /**
     * Rotation applied by gestures and setRotate, in degrees and unbounded; the side-handle
     * stretches undo it so they scale along the sticker's own axes.
     */
    public double totalDegree;
    /**
     * Reused by onDraw so the guide paths are not allocated on each frame.
     */
    private Path dashPathVerticalTemp;
    private Path dashPathHorizontalTemp;
    /**
     * Midpoint of the first two pointers, refreshed on every two-finger event and readable through
     * the static getters.
     */
    private float mMidPntX;
    private float mMidPntY;
    /**
     * View position the drag last accounted for; it advances by the step actually applied, not to
     * the finger.
     */
    private PointF previosPos;
    private Matrix matrixRoot;
    private float scale;
    private Paint paintAlpha;
    private int bitmapAlpha;
    /**
     * Two-float scratch: during ACTION_DOWN it holds the touch in bitmap coordinates, then the
     * on-screen center of touchRect that ACTION_MOVE uses as pivot.
     */
    private float[] pts;

    /**
     * Toggled by the flip methods; the pixels themselves are mirrored by flipBitmap.
     */
    public boolean isFlipVertical;
    public boolean isFlipHorizontal;

    /**
     * The bitmap onDraw actually paints: the hue-filtered result of colorBitmap or stickerBitmap.
     */
    public Bitmap hueBitmap;
    /**
     * Optional source that replaces stickerBitmap as the input of the hue filter; null means the
     * sticker itself.
     */
    private Bitmap colorBitmap;

    public ScaleGestureDetector scaleGestureDetector;
    public GPUImage gpuImage;
    public GPUImageHueFilter gpuImageHueFilter;

    /**
     * View-space point the drag snaps to, set by setCenterPoint; it starts at (0, 0).
     */
    public float[] centerPoint;
    /**
     * Whether onDraw shows the vertical or horizontal guide; set while a drag is snapped and
     * cleared on ACTION_UP.
     */
    private boolean centerLineX;
    private boolean centerLineY;

    public String path;
    public String pathOnline;

    /**
     * When true, onDraw clears and redraws borderBitmap; it starts true so the first bordered draw
     * builds the outline.
     */
    private boolean changBorder;
    private Canvas borderCanvas;
    private Paint borderPaint;

    /**
     * A value of 1.0 marks it as not yet captured; setCanvasMatrix and setDefaultScale overwrite
     * it only while it is still 1.0, so a captured scale of exactly 1.0 stays open to replacement.
     */
    private float defaultScale = 1.0f;

    static {
        INITIAL = 0;
    }

    private Context context;

    /**
     * stickerBitmap must be non-null and already sized, because the border sizes, the hue copy and
     * the border bitmap are all derived from it here.
     */
    public StickerView2(Activity context, Bitmap stickerBitmap) {
        super(context);
        gradientPosition = 0;
        colorBorder = 0;
        colorBorderPosition = 0;
        MIN_BORDER = 0;
        MAX_BORDER = 0;
        dashPaint = new Paint();
        invertCanvasMatrix = new Matrix();
        inRect = false;
        isOnTouch = false;
        mActivePointerId = -1;
        orthogonal = false;
        startAngle = 0.0f;
        startAngleGesture = 0.0f;
        coordinate = new float[][]{new float[2], new float[2], new float[2], new float[2]};
        touchReactLeft = 0.0f;
        touchReactTop = 0.0f;
        touchReactRight = 0.0f;
        touchReactBottom = 0.0f;
        values = new float[9];
        dashPathVerticalTemp = new Path();
        dashPathHorizontalTemp = new Path();
        mMidPntX = 0.0f;
        mMidPntY = 0.0f;
        pts = new float[2];
        zoomStart = new PointF();
        previosPos = new PointF();
        scale = 0.0f;
        matrixRoot = new Matrix();
        paintAlpha = new Paint();
        bitmapAlpha = 255;
        hueValues = 0.0f;
        gradientModel = null;
        colorFill = Integer.valueOf(Color.TRANSPARENT);
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        colorFillPosition = 0;
        gradientAngle = 90;
        centerPoint = new float[2];
        centerLineX = false;
        centerLineY = false;
        gridPaint = new Paint();
        path = "";
        pathOnline = "";
        changBorder = true;
        pointModels = new ArrayList<>();
        totalDegree = 0.0;
        isFlipVertical = false;
        isFlipHorizontal = false;

        this.context = context;
        // Unit 1 of applyDimension is dip, so margin is 2 dp and the starting padding 30 dp in
        // pixels; updateTouchArea at the end replaces that padding.
        margin = TypedValue.applyDimension(1, 2.0f, this.context.getResources().getDisplayMetrics());
        padding = (int) TypedValue.applyDimension(1, 30.0f, this.context.getResources().getDisplayMetrics());
        this.scaleGestureDetector = new ScaleGestureDetector(this.context, new ScaleListener((BitmapEraserView) this));


        gpuImage = new GPUImage(this.context);
        gpuImageHueFilter = new GPUImageHueFilter();

        // A 1000-pixel-wide sticker gives MIN_BORDER 1, MAX_BORDER 200 and a starting sizeBorder
        // of 40; below 5 pixels wide, MAX_BORDER and sizeBorder are both 0 by integer division.
        MIN_BORDER = stickerBitmap.getWidth() / 1000;
        MAX_BORDER = stickerBitmap.getWidth() / 5;
        sizeBorder = MAX_BORDER / 5;

        this.stickerBitmap = stickerBitmap;
        // hueBitmap starts as a copy of the plain sticker with no hue filter applied.
        this.hueBitmap = Bitmap.createBitmap(stickerBitmap);
        this.borderBitmap = Bitmap.createBitmap(stickerBitmap.getWidth() + MAX_BORDER, stickerBitmap.getHeight() + MAX_BORDER, this.stickerBitmap.getConfig());
        this.borderCanvas = new Canvas(this.borderBitmap);
        Matrix matrix = new Matrix();
        // With MAX_BORDER 200, sticker pixel (0,0) lands at (100,100) in borderBitmap, leaving 100
        // pixels on every side; onDraw draws the layer back at (-100,-100).
        float f = MAX_BORDER / 2;
        matrix.postTranslate(f, f);
        this.borderCanvas.setMatrix(matrix);


        paintAlpha.setAntiAlias(true);
        paintAlpha.setFilterBitmap(true);

        dashPaint.setColor(Color.RED);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(dipToPx(this.context, 0.5f));

        this.gridPaint.setAntiAlias(true);
        this.gridPaint.setDither(true);
        this.gridPaint.setStyle(Paint.Style.STROKE);
        this.gridPaint.setColor(-16777216);
        this.gridPaint.setStrokeJoin(Paint.Join.ROUND);
        this.gridPaint.setStrokeCap(Paint.Cap.ROUND);
        this.gridPaint.setStrokeWidth(dipToPx(this.context, 1.5f));

        this.borderPaint = new Paint();
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setStyle(Paint.Style.FILL);
        this.borderPaint.setStrokeCap(Paint.Cap.ROUND);

        // SRC_IN keeps the fill only where the destination already has alpha, scaled by that
        // alpha, so tints follow the sticker's shape.
        gradientPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // getScale reads canvasMatrix from the base class, so it has to be set by then for the
        // touch area to be computed.
        updateTouchArea();
    }

    /**
     * Static accessors for the two-finger midpoint kept by onTouchEvent.
     */
    public static float getMidPntX(StickerView2 stickerView2) {
        return stickerView2.mMidPntX;
    }

    public static float getMidPntY(StickerView2 stickerView2) {
        return stickerView2.mMidPntY;
    }

    /**
     * Runs only when paddingTouch is set; it picks a target padding from the sticker's on-screen
     * short side and animates padding toward it.
     */
    public final void animatePadding() {
        int paddingNow;

        if (paddingTouch) {
            int paddingCurrent = padding;
            float length = stickerBitmap.getWidth() < stickerBitmap.getHeight() ? stickerBitmap.getWidth() : stickerBitmap.getHeight();
            // w is the short side in screen pixels, because getScale is the matrix's scale factor.
            // At density 1, a 400x300 sticker at scale 0.3 gives w 90, which passes the 70 dp
            // test, so the target is 15 dp.
            float w = length * getScale();

            if (w > dipToPx(getContext(), 100f)) {
                paddingNow = dipToPx(getContext(), 10f);
            } else if (w > dipToPx(getContext(), 70f)) {
                paddingNow = dipToPx(getContext(), 15f);
            } else if (w > dipToPx(getContext(), 50f)) {
                paddingNow = dipToPx(getContext(), 20f);
            } else {
                // These last two tiers give 30 and 40 dp, where updateTouchArea uses 25 and 30 dp
                // for the same ranges.
                if (w > dipToPx(getContext(), 30f)) {
                    paddingNow = dipToPx(getContext(), 30f);
                } else {
                    paddingNow = dipToPx(getContext(), 40f);
                }
            }

            padding = paddingNow;

            // Dividing by how far the scale has moved from defaultScale shrinks the target as the
            // user zooms in: at twice the captured scale, 15 becomes 7 after truncation. The guard
            // skips the division when getScale() is 0.
            if (getScale() / defaultScale != 0) {
                padding = (int) (padding / (getScale() / defaultScale));
            }

            // Animates from the current padding to the target over 200 ms; the dispatcher created
            // with code 7 and this view receives each frame, and EraserAnimatorListener receives
            // the animation's lifecycle callbacks.
            ValueAnimator padAnim = ValueAnimator.ofFloat(paddingCurrent, padding);
            padAnim.setDuration(200);
            padAnim.setInterpolator(new FastOutSlowInInterpolator());
            padAnim.addUpdateListener
                    (
                            new AnimatorUpdateDispatcher
                                    (
                                            7,
                                            this
                                    )
                    );
            padAnim.addListener(new EraserAnimatorListener(this));
            padAnim.start();
        }
    }

    /**
     * Replaces stickerBitmap with a mirrored copy of the same size; true mirrors left to right,
     * false mirrors top to bottom, both about the bitmap's center.
     */
    public final void flipBitmap(boolean isFlip) {
        Bitmap bmp = Bitmap.createBitmap(stickerBitmap.getWidth(), stickerBitmap.getHeight(), stickerBitmap.getConfig());
        Canvas canvasNew = new Canvas(bmp);
        Matrix matrixNew = new Matrix();
        if (isFlip) {
            // postScale(-1, 1) about the center sends x to width minus x: in a 100-wide bitmap,
            // pixel x 10 lands at 90.
            matrixNew.postScale(-1.0f, 1.0f, (float) (bmp.getWidth() / 2), (float) (bmp.getHeight() / 2));
        } else {
            matrixNew.postScale(1.0f, -1.0f, (float) (bmp.getWidth() / 2), (float) (bmp.getHeight() / 2));
        }

        canvasNew.setMatrix(matrixNew);
        canvasNew.drawBitmap(stickerBitmap, 0.0f, 0.0f, paintBitmap);


        // hueBitmap is left as it was, so onDraw shows the mirror only after updateHueBitmap runs,
        // which both flip methods call right after this.
        stickerBitmap = bmp;

        // The color bitmap is mirrored with the same matrix so the tint stays aligned with the
        // mirrored sticker.
        if (colorBitmap != null) {
            Bitmap colorBmp = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
            Canvas colorCanvas = new Canvas(colorBmp);
            colorCanvas.setMatrix(matrixNew);
            colorCanvas.drawBitmap(colorBitmap, 0.0f, 0.0f, paintBitmap);
            colorBitmap = colorBmp;
        }

        invalidate();
    }

    /**
     * Clears the cached outline and raises changBorder so the next draw rescans the mirrored
     * pixels, mirrors through flipBitmap(false), which flips top to bottom, then rebuilds
     * hueBitmap from the new source; the order matters because updateHueBitmap reads the replaced
     * bitmaps.
     */
    public final void flipHorizontal() {
        pointModels.clear();
        changBorder = true;
        isFlipHorizontal = !isFlipHorizontal;
        flipBitmap(false);
        updateHueBitmap();
    }

    /**
     * Same steps as flipHorizontal but through flipBitmap(true), a left-to-right mirror; the flip
     * corner in onTouchEvent also calls this.
     */
    public final void flipVertical() {
        pointModels.clear();
        changBorder = true;
        isFlipVertical = !isFlipVertical;
        flipBitmap(true);
        updateHueBitmap();
    }

    /**
     * Picks which quadrant (x, y) is in around the center in view coordinates, where y grows
     * downward, passes the two positive offsets to o4_2.atanDegrees and adds 270, 0, 90 or 180 for
     * that quadrant; the result is cast to a whole number of degrees.
     */
    public static int calculateAngle(float x, float y, float xCenter, float yCenter)
    {
        if (x >= xCenter && y < yCenter) {
            return (int) o4_2.atanDegrees(x - xCenter, yCenter - y, x - xCenter, yCenter - y) + 270;
        } else if (x > xCenter && y >= yCenter) {
            return (int) o4_2.atanDegrees(y - yCenter, x - xCenter, y - yCenter, x - xCenter);
        } else if (x <= xCenter && y > yCenter) {
            return (int) o4_2.atanDegrees(xCenter - x, y - yCenter, xCenter - x, y - yCenter) + 90;
        } else if (x >= xCenter || y > yCenter) {
            return 0;
        } else {
            // Only x < xCenter with y <= yCenter is left here.
            return (int) o4_2.atanDegrees(yCenter - y, xCenter - x, yCenter - y, xCenter - x) + 180;
        }
    }

    public int getBitmapAlpha() {
        return bitmapAlpha;
    }

    public Matrix getCanvasMatrix() {
        return canvasMatrix;
    }

    public int getColorFill() {
        return colorFill;
    }

    public EditModeListener getEditModeListener() {
        return null;
    }

    public GradientModel getGradientModel() {
        return gradientModel;
    }

    public int getHueValues() {
        return (int) hueValues;
    }

    /**
     * Sticker bounds in view coordinates; mapRect returns the axis-aligned box around the mapped
     * corners, so a rotated sticker gives a larger box.
     */
    public RectF getRawRect() {
        RectF mappedRect = new RectF(0.0f, 0.0f, stickerBitmap.getWidth(), stickerBitmap.getHeight());
        canvasMatrix.mapRect(mappedRect, mappedRect);
        return mappedRect;
    }

    public RectF getRectTouch() {
        return touchRect;
    }

    public int getRotate() {
        return Math.round(com.bumptech.glide.f.rotationDegrees(this.canvasMatrix));
    }

    /**
     * Length of the matrix's first column, sqrt(scaleX² + skewY²), which stays the scale factor
     * under rotation: scale 2 rotated by 90 degrees stores 0 and 2 there and returns 2.
     */
    public float getScale() {
        this.canvasMatrix.getValues(this.values);
        return (float) Math.sqrt(this.values[3] * this.values[3] + this.values[0] * this.values[0]);
    }

    /**
     * Reported as ten times f.scale, rounded to two decimals. setSize divides by 10 again.
     */
    public float getSize() {
        // A factor of 1.23456 gives round(1234.56) = 1235, reported as 12.35.
        return Math.round(com.bumptech.glide.f.scale(this.canvasMatrix) * 10.0f * 100.0f) / 100.0f;
    }

    public float getSizeBorder() {
        return sizeBorder;
    }

    public Bitmap getStickerBitmap() {
        return stickerBitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // While draw is false nothing is painted, guides included.
        if (!draw) {
            return;
        }
        // Guides are drawn before setMatrix, so they are in view pixels; each is two lines half a
        // stroke on either side of centerPoint, opaque black then opaque red, so one stays visible
        // on any background.
        if (this.centerLineX) {
            this.gridPaint.setColor(ViewCompat.MEASURED_STATE_MASK);
            canvas.drawLine(this.centerPoint[0] - (this.gridPaint.getStrokeWidth() / 2.0f), 0.0f, this.centerPoint[0] - (this.gridPaint.getStrokeWidth() / 2.0f), (float) getHeight(), this.gridPaint);
            this.gridPaint.setColor(SupportMenu.CATEGORY_MASK);
            canvas.drawLine(this.centerPoint[0] + (this.gridPaint.getStrokeWidth() / 2.0f), 0.0f, this.centerPoint[0] + (this.gridPaint.getStrokeWidth() / 2.0f), (float) getHeight(), this.gridPaint);
        }
        if (this.centerLineY) {
            this.gridPaint.setColor(ViewCompat.MEASURED_STATE_MASK);
            canvas.drawLine(0.0f, this.centerPoint[1] - (this.gridPaint.getStrokeWidth() / 2.0f), (float) getWidth(), this.centerPoint[1] - (this.gridPaint.getStrokeWidth() / 2.0f), this.gridPaint);
            this.gridPaint.setColor(SupportMenu.CATEGORY_MASK);
            canvas.drawLine(0.0f, this.centerPoint[1] + (this.gridPaint.getStrokeWidth() / 2.0f), (float) getWidth(), this.centerPoint[1] + (this.gridPaint.getStrokeWidth() / 2.0f), this.gridPaint);
        }
        // setMatrix replaces the view's matrix with canvasMatrix, so everything after this is in
        // sticker-bitmap coordinates until the handle drawing resets it.
        canvas.setMatrix(canvasMatrix);
        // The inverse is refreshed only here, so touch hit tests always use the matrix of the last
        // frame drawn.
        canvasMatrix.invert(invertCanvasMatrix);
        paintAlpha.setAlpha(bitmapAlpha);
        // A gradient wins over a solid fill; the setters clear the other one, so only one is
        // normally set.
        if (gradientModel != null) {
            RectF rectF = new RectF(0.0f, 0.0f, (float) hueBitmap.getWidth(), (float) hueBitmap.getHeight());
            // The end point is (cos·width, sin·height): at 90 degrees cos is about 0, so it runs
            // from (0,0) to about (0,height), top to bottom; at 0 degrees it spans the width left
            // to right. MIRROR repeats it back and forth beyond that span.
            double ang = Math.toRadians((double) gradientAngle);
            double currentAngle = Math.cos(ang) * ((double) rectF.width());
            float w = (float) currentAngle;
            double currentAngle2 = Math.sin(ang) * ((double) rectF.height());
            gradientPaint.setShader(new LinearGradient(0.0f, 0.0f, w, (float) currentAngle2, gradientModel.startColor, gradientModel.endColor, Shader.TileMode.MIRROR));
            canvas.drawBitmap(hueBitmap, 0.0f, 0.0f, paintAlpha);
            // Drawn after the bitmap so SRC_IN has the sticker's alpha to clip against.
            canvas.drawRect(rectF, gradientPaint);
        } else {
            int colorFillNew = colorFill;
            // 0 means no fill, so only the sticker is painted.
            if (colorFillNew == 0) {
                canvas.drawBitmap(hueBitmap, 0.0f, 0.0f, paintAlpha);
            } else {
                RectF rectF2 = new RectF(0.0f, 0.0f, (float) hueBitmap.getWidth(), (float) hueBitmap.getHeight());
                canvas.drawBitmap(hueBitmap, 0.0f, 0.0f, paintAlpha);
                gradientPaint.setShader(null);
                gradientPaint.setColor(colorFillNew);
                canvas.drawRect(rectF2, gradientPaint);
            }
        }
        int i = colorBorder;
        // A zero border color skips the outline entirely and leaves borderBitmap as it was.
        if (i != 0) {
            int colorBorderNew = i;
            // The outline is repainted only when flagged; other frames reuse borderBitmap as it
            // stands.
            if (changBorder) {
                changBorder = false;
                this.borderCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                if (pointModels.isEmpty()) {
                    // trace the outline: opaque pixels on the bitmap edge or next to a transparent pixel
                    int width = stickerBitmap.getWidth();
                    int height = stickerBitmap.getHeight();
                    // Every pixel is read once; a 1000x1000 sticker needs a million-entry int
                    // array.
                    int[] pixelsData = new int[(width * height)];
                    stickerBitmap.getPixels(pixelsData, 0, width, 0, 0, width, height);
                    this.borderPaint.setColor(colorBorderNew);
                    this.borderPaint.setStrokeWidth(sizeBorder);
                    int i2 = 0;
                    while (i2 < pixelsData.length) {
                        // Pixels are compared with 0, so only the all-zero value counts as empty.
                        if (pixelsData[i2] != 0) {
                            try {
                                int xAxis = i2 % width;
                                int yAxis = i2 / width;
                                // Pixels on the outer rows and columns are always outline points;
                                // testing them first also keeps the neighbor indices below on the
                                // same row and inside the array.
                                if (xAxis == 0 || yAxis == 0 || xAxis == width - 1 || yAxis == height - 1) {
                                    if (pixelsData[i2] != 0) {
                                        // Each point becomes a round dot of diameter sizeBorder,
                                        // so overlapping dots form a band reaching about
                                        // sizeBorder/2 either side of the edge.
                                        this.borderCanvas.drawPoint((float) xAxis, (float) yAxis, this.borderPaint);
                                        this.pointModels.add(new Point2(this, xAxis, yAxis));
                                    }
                                } else if (!(pixelsData[i2 + 1] != 0 && pixelsData[i2 - 1] != 0 && pixelsData[i2 + width] != 0 && pixelsData[i2 - width] != 0)) {
                                    this.borderCanvas.drawPoint((float) xAxis, (float) yAxis, this.borderPaint);
                                    this.pointModels.add(new Point2(this, xAxis, yAxis));
                                }
                            } catch (Exception e) {
                            }
                        }
                        i2++;
                    }
                } else {
                    // A color or size change reuses the traced points and only repaints the dots,
                    // skipping the pixel scan.
                    this.borderPaint.setColor(colorBorderNew);
                    this.borderPaint.setStrokeWidth(sizeBorder);
                    for (int i3 = 0; i3 < pointModels.size(); i3++) {
                        try {
                            this.borderCanvas.drawPoint((float) pointModels.get(i3).x, (float) pointModels.get(i3).y, this.borderPaint);
                        } catch (Exception e2) {
                        }
                    }
                }
            }
            // Offsetting by minus half the margin undoes the borderCanvas translation, so the
            // outline lines up with the sticker; it is drawn after the fill, on top of it.
            canvas.drawBitmap(this.borderBitmap, (float) ((-MAX_BORDER) / 2), (float) ((-MAX_BORDER) / 2), paintBitmap);
        }
        if (this.orthogonal) {
            // applyDimension of 0 is 0, so the guide ends sit exactly on the edge midpoints.
            float marginDash = TypedValue.applyDimension(1, 0.0f, getResources().getDisplayMetrics());
            // The canvas is still scaled, so the stroke is divided by the scale: at scale 2, a 1
            // dp target becomes half a unit, which renders at 1 dp on screen.
            float width5 = dipToPx(this.context, 1.0f) / getScale();
            dashPaint.setStrokeWidth(width5);
            dashPathVerticalTemp.reset();
            dashPathHorizontalTemp.reset();
            // This path joins the left and right edge midpoints and the other joins top and
            // bottom, crossing at the center of touchRect.
            Path path = dashPathVerticalTemp;
            path.moveTo(coordinate[3][0] + marginDash, coordinate[3][1]);
            path.lineTo(coordinate[1][0] - marginDash, coordinate[1][1]);
            Path path2 = dashPathHorizontalTemp;
            path2.moveTo(coordinate[0][0], coordinate[0][1] + marginDash);
            path2.lineTo(coordinate[2][0], coordinate[2][1] - marginDash);
            canvas.drawPath(dashPathVerticalTemp, dashPaint);
            canvas.drawPath(dashPathHorizontalTemp, dashPaint);
        }
        // Handles and frames are drawn only while the sticker is selected.
        if (this.viewSelected) {
            if (rectTouchPaint == null) {
                rectTouchPaint = new Paint();
                rectTouchPaint.setAntiAlias(true);
                rectTouchPaint.setStyle(Paint.Style.STROKE);
                rectTouchPaint.setColor(-1);
            }
            RectF rect = touchRect;
            Matrix mat = canvasMatrix;
            // Twelve points in bitmap coordinates: 0–3 are the top, right, bottom and left
            // midpoints, 4–7 the bottom-right, top-left, top-right and bottom-left corners, and
            // 8–11 the corners pushed out by the line stroke width.
            coordinateOfCircle.clear();
            coordinateOfCircle.add(new float[]{rect.centerX(), rect.top});
            coordinateOfCircle.add(new float[]{rect.right, rect.centerY()});
            coordinateOfCircle.add(new float[]{rect.centerX(), rect.bottom});
            coordinateOfCircle.add(new float[]{rect.left, rect.centerY()});
            coordinateOfCircle.add(new float[]{rect.right, rect.bottom});
            coordinateOfCircle.add(new float[]{rect.left, rect.top});
            coordinateOfCircle.add(new float[]{rect.right, rect.top});
            coordinateOfCircle.add(new float[]{rect.left, rect.bottom});
            // The stroke width is added before mapping, so on screen the outer frame sits
            // strokeWidth times the scale outside the inner one.
            float strokeWidth = paintLineRect.getStrokeWidth();
            coordinateOfCircle.add(new float[]{rect.left - strokeWidth, rect.top - strokeWidth});
            coordinateOfCircle.add(new float[]{rect.right + strokeWidth, rect.top - strokeWidth});
            coordinateOfCircle.add(new float[]{rect.right + strokeWidth, rect.bottom + strokeWidth});
            coordinateOfCircle.add(new float[]{rect.left - strokeWidth, rect.bottom + strokeWidth});
            for (float[] f : coordinateOfCircle) {
                // mapPoints writes the view coordinates back into each array in place.
                mat.mapPoints(f);
            }
            // With no matrix from here on, handles and frames keep a fixed size in view pixels at
            // any zoom.
            canvas.setMatrix(null);
            float radius2 = radiusOfBitmap * radius;
            paintLineRect.setColor(-1);
            // Inner frame in white (-1), through corners 5, 6, 4 and 7; the outer frame follows in
            // black.
            canvas.drawLine(coordinateOfCircle.get(5)[0], coordinateOfCircle.get(5)[1], coordinateOfCircle.get(6)[0], coordinateOfCircle.get(6)[1], paintLineRect);
            canvas.drawLine(coordinateOfCircle.get(6)[0], coordinateOfCircle.get(6)[1], coordinateOfCircle.get(4)[0], coordinateOfCircle.get(4)[1], paintLineRect);
            canvas.drawLine(coordinateOfCircle.get(4)[0], coordinateOfCircle.get(4)[1], coordinateOfCircle.get(7)[0], coordinateOfCircle.get(7)[1], paintLineRect);
            canvas.drawLine(coordinateOfCircle.get(7)[0], coordinateOfCircle.get(7)[1], coordinateOfCircle.get(5)[0], coordinateOfCircle.get(5)[1], paintLineRect);
            paintLineRect.setColor(-16777216);
            canvas.drawLine(coordinateOfCircle.get(8)[0], coordinateOfCircle.get(8)[1], coordinateOfCircle.get(9)[0], coordinateOfCircle.get(9)[1], paintLineRect);
            canvas.drawLine(coordinateOfCircle.get(9)[0], coordinateOfCircle.get(9)[1], coordinateOfCircle.get(10)[0], coordinateOfCircle.get(10)[1], paintLineRect);
            canvas.drawLine(coordinateOfCircle.get(10)[0], coordinateOfCircle.get(10)[1], coordinateOfCircle.get(11)[0], coordinateOfCircle.get(11)[1], paintLineRect);
            canvas.drawLine(coordinateOfCircle.get(11)[0], coordinateOfCircle.get(11)[1], coordinateOfCircle.get(8)[0], coordinateOfCircle.get(8)[1], paintLineRect);
            // Side knobs: a black disc of radius2/3 under a white disc of radius2/3.5, giving a
            // white dot with a black ring.
            circleIconBitmap.setColor(ViewCompat.MEASURED_STATE_MASK);
            canvas.drawCircle(coordinateOfCircle.get(1)[0], coordinateOfCircle.get(1)[1], radius2 / 3.0f, circleIconBitmap);
            canvas.drawCircle(coordinateOfCircle.get(2)[0], coordinateOfCircle.get(2)[1], radius2 / 3.0f, circleIconBitmap);
            canvas.drawCircle(coordinateOfCircle.get(3)[0], coordinateOfCircle.get(3)[1], radius2 / 3.0f, circleIconBitmap);
            canvas.drawCircle(coordinateOfCircle.get(0)[0], coordinateOfCircle.get(0)[1], radius2 / 3.0f, circleIconBitmap);
            canvas.drawCircle(coordinateOfCircle.get(5)[0], coordinateOfCircle.get(5)[1], radius2, circleIconBitmap);
            canvas.drawCircle(coordinateOfCircle.get(4)[0], coordinateOfCircle.get(4)[1], radius2, circleIconBitmap);
            circleIconBitmap.setColor(-1);
            canvas.drawCircle(coordinateOfCircle.get(1)[0], coordinateOfCircle.get(1)[1], radius2 / 3.5f, circleIconBitmap);
            canvas.drawCircle(coordinateOfCircle.get(2)[0], coordinateOfCircle.get(2)[1], radius2 / 3.5f, circleIconBitmap);
            canvas.drawCircle(coordinateOfCircle.get(3)[0], coordinateOfCircle.get(3)[1], radius2 / 3.5f, circleIconBitmap);
            canvas.drawCircle(coordinateOfCircle.get(0)[0], coordinateOfCircle.get(0)[1], radius2 / 3.5f, circleIconBitmap);
            circleIconBitmap.setColor(-1);
            // Only the top-left (rotate) and bottom-right (scale) corners get icons; the flip and
            // remove corners that ACTION_DOWN tests get none here.
            canvas.drawCircle(coordinateOfCircle.get(5)[0], coordinateOfCircle.get(5)[1], radius2 / 1.1f, circleIconBitmap);
            canvas.drawBitmap(rotateBitmap, coordinateOfCircle.get(5)[0] - (radius2 / 2.0f), coordinateOfCircle.get(5)[1] - (radius2 / 2.0f), paintBitmap);
            canvas.drawCircle(coordinateOfCircle.get(4)[0], coordinateOfCircle.get(4)[1], radius2 / 1.1f, circleIconBitmap);
            canvas.drawBitmap(OverlayView2.scaleBitmap, coordinateOfCircle.get(4)[0] - (radius2 / 2.0f), coordinateOfCircle.get(4)[1] - (radius2 / 2.0f), paintBitmap);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // While locked the view does not consume touches at all.
        if (this.lock) {
            return false;
        }
        // The scale detector sees every event before the switch, including events that later
        // return early.
        scaleGestureDetector.onTouchEvent(event);
        if (event.getPointerCount() == 2) {
            mMidPntX = (event.getX(1) + event.getX(0)) / 2.0f;
            mMidPntY = (event.getY(1) + event.getY(0)) / 2.0f;
        }
        float x = event.getX();
        float y = event.getY();
        // Masking strips the pointer index so secondary-pointer actions match their base
        // constants.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.inRect = false;
                this.inScale = false;
                this.isOnTouch = true;
                this.pts[0] = x;
                this.pts[1] = y;
                // The touch is moved into bitmap coordinates with the inverse from the last
                // onDraw.
                this.invertCanvasMatrix.mapPoints(this.pts, this.pts);
                float x2 = this.pts[0];
                float y2 = this.pts[1];
                // inRect needs the touch inside touchRect shrunk by a tenth of its size on each
                // side: for a rect spanning 0 to 200, x must lie strictly between 20 and 180,
                // leaving the border band to the handles.
                float ninthWidth = this.touchRect.width() / 10.0f;
                float ninthHeight = this.touchRect.height() / 10.0f;
                if (x2 <= this.touchRect.left + ninthWidth || x2 >= this.touchRect.right - ninthWidth || y2 <= this.touchRect.top + ninthHeight || y2 >= this.touchRect.bottom - ninthHeight) {
                    this.inRect = false;
                } else {
                    this.inRect = true;
                }
                // corner handles: scale bottom right, flip top right, rotate top left, remove bottom left
                float scaleDx = this.pts[0] - this.touchRect.right;
                float scaleDy = this.pts[1] - this.touchRect.bottom;
                // Squared bitmap-space distance is compared with radiusOfBitmap divided by the
                // scale, which is a radius of radiusOfBitmap view pixels: with 40 at scale 2, the
                // touch must lie within 20 bitmap units, squared 400. A miss clears viewSelected,
                // which the check further down sets again.
                if (scaleDy * scaleDy + scaleDx * scaleDx >= radiusOfBitmap * radiusOfBitmap / (getScale() * getScale())) {
                    this.viewSelected = false;
                    this.inScale = false;
                } else {
                    this.inScale = true;
                }
                float flipDx = this.pts[0] - this.touchRect.right;
                float flipDy = this.pts[1] - this.touchRect.top;
                if (flipDy * flipDy + flipDx * flipDx >= radiusOfBitmap * radiusOfBitmap / (getScale() * getScale())) {
                    this.viewSelected = false;
                    this.inFlip = false;
                } else {
                    this.inFlip = true;
                }
                float rotateDx = this.pts[0] - this.touchRect.left;
                float rotateDy = this.pts[1] - this.touchRect.top;
                this.inRotate = !(rotateDy * rotateDy + rotateDx * rotateDx >= radiusOfBitmap * radiusOfBitmap / (getScale() * getScale()));
                float removeDx = this.pts[0] - this.touchRect.left;
                float removeDy = this.pts[1] - this.touchRect.bottom;
                if (removeDy * removeDy + removeDx * removeDx >= radiusOfBitmap * radiusOfBitmap / (getScale() * getScale())) {
                    this.viewSelected = false;
                    this.inRemove = false;
                } else {
                    this.inRemove = true;
                }

                // side handles use a smaller radius
                float topDx = this.pts[0] - coordinate[0][0];
                float topDy = this.pts[1] - coordinate[0][1];
                // The squared limit is a third of the corner one, so a side knob's hit radius is
                // about 0.58 of a corner's; a hit sets viewSelected.
                if (topDy * topDy + topDx * topDx >= (float) (radiusOfBitmap * radiusOfBitmap / 3) / (getScale() * getScale())) {
                    this.inTop = false;
                } else {
                    this.viewSelected = true;
                    this.inTop = true;
                }
                float rightDx = this.pts[0] - coordinate[1][0];
                float rightDy = this.pts[1] - coordinate[1][1];
                if (rightDy * rightDy + rightDx * rightDx >= (float) (radiusOfBitmap * radiusOfBitmap / 3) / (getScale() * getScale())) {
                    this.inRight = false;
                } else {
                    this.viewSelected = true;
                    this.inRight = true;
                }
                float bottomDx = this.pts[0] - coordinate[2][0];
                float bottomDy = this.pts[1] - coordinate[2][1];
                if (bottomDy * bottomDy + bottomDx * bottomDx >= (float) (radiusOfBitmap * radiusOfBitmap / 3) / (getScale() * getScale())) {
                    this.inBottom = false;
                } else {
                    this.viewSelected = true;
                    this.inBottom = true;
                }
                float leftDx = this.pts[0] - this.coordinate[3][0];
                float leftDy = this.pts[1] - this.coordinate[3][1];
                if (leftDy * leftDy + leftDx * leftDx >= (float) (radiusOfBitmap * radiusOfBitmap / 3) / (getScale() * getScale())) {
                    this.inLeft = false;
                } else {
                    this.viewSelected = true;
                    this.inLeft = true;
                }
                // A remove-corner hit with no scale or side hit returns at once: pts still holds
                // the bitmap-space touch, and previosPos, zoomStart and startAngle keep their old
                // values.
                if (this.inRemove && !this.inScale && !this.inTop && !this.inRight && !this.inBottom && !this.inLeft) {
                    this.viewSelected = true;
                    return true;
                }
                // The flip corner mirrors left to right right away on the down event; the gesture
                // then goes on with the other flags.
                if (this.inFlip && !this.inScale && !this.inTop && !this.inRight && !this.inBottom && !this.inLeft) {
                    flipVertical();
                }
                this.previosPos.set(x, y);
                this.zoomStart.set(x, y);
                // pts now becomes the on-screen center of touchRect, the pivot ACTION_MOVE uses
                // for scaling and rotating.
                this.pts[0] = this.touchRect.centerX();
                this.pts[1] = this.touchRect.centerY();
                this.canvasMatrix.mapPoints(this.pts, this.pts);
                // Stored negated; each move rotates by startAngle minus the new negated angle.
                this.startAngle = (float) (-calculateAngle(x, y, this.pts[0], this.pts[1]));
                this.mActivePointerId = event.getPointerId(0);
                // Returning false on a down that hit nothing tells Android this view does not want
                // the rest of the gesture.
                if (this.inRect || this.inScale || this.inRemove || this.inRotate || this.inFlip || this.inTop || this.inRight || this.inBottom || this.inLeft) {
                    this.viewSelected = true;
                } else {
                    this.viewSelected = false;
                    invalidate();
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // After a corner scale the padding is recomputed for the new size.
                if (this.inScale) {
                    animatePadding();
                }
                this.orthogonal = false;
                this.isOnTouch = false;
                this.inRect = false;
                this.centerLineY = false;
                this.centerLineX = false;
                this.mActivePointerId = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.inScale) {
                    float newDist = (float) Math.sqrt(((x - this.pts[0]) * (x - this.pts[0])) + ((y - this.pts[1]) * (y - this.pts[1])));
                    float oldDist = (float) Math.sqrt(((this.zoomStart.x - this.pts[0]) * (this.zoomStart.x - this.pts[0])) + ((this.zoomStart.y - this.pts[1]) * (this.zoomStart.y - this.pts[1])));

                    // Ratio of distances from the center: moving from (150,100) to (175,100)
                    // around (100,100) gives 75/50, so the matrix grows by 1.5; updating zoomStart
                    // makes each move relative to the previous one.
                    float r = newDist / oldDist;
                    canvasMatrix.postScale(r, r, this.pts[0], this.pts[1]);
                    zoomStart.set(x, y);
                    scale = getScale();
                    break;
                } else if (this.inRotate) {
                    float angleStart = (float) (-calculateAngle(x, y, this.pts[0], this.pts[1]));
                    this.canvasMatrix.postRotate(this.startAngle - angleStart, this.pts[0], this.pts[1]);
                    this.totalDegree += (double) (this.startAngle - angleStart);
                    // Java's % keeps the sign, so -93 % 90 is -3 and the snap works in both
                    // directions.
                    double tempA = this.totalDegree % 90.0d;
                    // snap to the nearest multiple of 90 degrees
                    if (Math.abs(tempA) < 4.0d) {
                        // totalDegree 93 gives remainder 3, a_int 90 and diff 3, so the matrix
                        // turns back 3 degrees and totalDegree becomes 90; for -93, a_int is -90
                        // and the matrix turns forward 3.
                        double a_int = (double) (((int) (this.totalDegree / 90.0d)) * 90);
                        double diff = this.totalDegree - a_int;
                        this.canvasMatrix.postRotate((float) (-diff), this.pts[0], this.pts[1]);
                        this.orthogonal = true;
                        this.totalDegree -= diff;
                        // startAngle is not updated while snapped, so the next move is measured
                        // from the last unsnapped angle.
                        break;
                    } else {
                        this.orthogonal = false;
                        this.startAngle = angleStart;
                        break;
                    }
                } else {
                    float touchTouchNewPointX;
                    float touchTouchY2;
                    if (this.inTop) {
                        // Top handle: the bottom-edge midpoint is the fixed anchor, the top
                        // midpoint is the dragged handle and the center is the pivot for undoing
                        // the rotation.
                        float[] currPointTop = {this.touchRect.centerX(), this.touchRect.bottom};
                        float[] nextPointTop = {this.touchRect.centerX(), this.touchRect.top};
                        float[] tempPoint = {currPointTop[0], this.touchRect.centerY()};
                        this.canvasMatrix.mapPoints(currPointTop);
                        this.canvasMatrix.mapPoints(tempPoint);
                        this.canvasMatrix.mapPoints(nextPointTop);
                        float touchTouchNewPointX2 = tempPoint[0];
                        float touchTouchY = tempPoint[1];
                        // The ratio is the finger's distance from the anchor, projected on the
                        // anchor-to-handle line, over the handle's distance: a finger 250 pixels
                        // from the anchor against a handle at 200 stretches the height by 1.25.
                        // The handle moves with the matrix, so each move scales relative to the
                        // last.
                        double ratio = computeScaleRatio(new float[]{currPointTop[0], currPointTop[1]}, new float[]{nextPointTop[0], nextPointTop[1]}, new float[]{event.getX(), event.getY()});
                        // Turning back by totalDegree, scaling one axis about the anchor mapped
                        // through the same turn, then turning forward makes the stretch follow the
                        // sticker's own axis with the opposite edge fixed. Any turn pivot gives
                        // the same result, because one pivot is used for both turns and for
                        // mapping the anchor.
                        this.canvasMatrix.postRotate((float) (-this.totalDegree), touchTouchNewPointX2, touchTouchY);
                        Matrix matrixCIP = new Matrix();
                        matrixCIP.postRotate((float) (-this.totalDegree), touchTouchNewPointX2, touchTouchY);
                        matrixCIP.mapPoints(currPointTop);
                        this.canvasMatrix.postScale(1.0f, (float) ratio, currPointTop[0], currPointTop[1]);
                        this.canvasMatrix.postRotate((float) this.totalDegree, touchTouchNewPointX2, touchTouchY);
                        break;
                    } else if (this.inRight) {
                        // Right handle: the left-edge midpoint stays fixed and only x is scaled,
                        // with the same turn-back, scale, turn-forward steps as the top handle.
                        float[] currPointRight = {this.touchRect.left, this.touchRect.centerY()};
                        float[] nextPointRight = {this.touchRect.right, this.touchRect.centerY()};
                        float[] tempPoint2 = {this.touchRect.centerY(), currPointRight[1]};
                        this.canvasMatrix.mapPoints(currPointRight);
                        this.canvasMatrix.mapPoints(tempPoint2);
                        this.canvasMatrix.mapPoints(nextPointRight);
                        float touchRightCurr2 = tempPoint2[0];
                        float touchCenterCurr22 = tempPoint2[1];
                        float rr2 = (float) computeScaleRatio(new float[]{currPointRight[0], currPointRight[1]}, new float[]{nextPointRight[0], nextPointRight[1]}, new float[]{event.getX(), event.getY()});
                        this.canvasMatrix.postRotate((float) (-this.totalDegree), touchRightCurr2, touchCenterCurr22);
                        Matrix matrixCIP2 = new Matrix();
                        matrixCIP2.postRotate((float) (-this.totalDegree), touchRightCurr2, touchCenterCurr22);
                        matrixCIP2.mapPoints(currPointRight);
                        this.canvasMatrix.postScale(rr2, 1.0f, currPointRight[0], currPointRight[1]);
                        this.canvasMatrix.postRotate((float) this.totalDegree, touchRightCurr2, touchCenterCurr22);
                        break;
                    } else if (this.inBottom) {
                        // Bottom handle: the top-edge midpoint stays fixed and only y is scaled.
                        float[] currPointBottom = {this.touchRect.centerX(), this.touchRect.top};
                        float[] nextPointBottom = {this.touchRect.centerX(), this.touchRect.bottom};
                        float[] tempPoint3 = {currPointBottom[0], this.touchRect.centerY()};
                        this.canvasMatrix.mapPoints(currPointBottom);
                        this.canvasMatrix.mapPoints(tempPoint3);
                        this.canvasMatrix.mapPoints(nextPointBottom);
                        float touchTouchCurr = tempPoint3[0];
                        float touchCenterCurr = tempPoint3[1];
                        float r3 = (float) computeScaleRatio(new float[]{currPointBottom[0], currPointBottom[1]}, new float[]{nextPointBottom[0], nextPointBottom[1]}, new float[]{event.getX(), event.getY()});
                        this.canvasMatrix.postRotate((float) (-this.totalDegree), touchTouchCurr, touchCenterCurr);
                        Matrix matrixCIP3 = new Matrix();
                        matrixCIP3.postRotate((float) (-this.totalDegree), touchTouchCurr, touchCenterCurr);
                        matrixCIP3.mapPoints(currPointBottom);
                        this.canvasMatrix.postScale(1.0f, r3, currPointBottom[0], currPointBottom[1]);
                        this.canvasMatrix.postRotate((float) this.totalDegree, touchTouchCurr, touchCenterCurr);
                        break;
                    } else if (this.inLeft) {
                        // Left handle: the right-edge midpoint stays fixed and only x is scaled.
                        float[] currPointlleft = {this.touchRect.right, this.touchRect.centerY()};
                        float[] nextPointlleft = {this.touchRect.left, this.touchRect.centerY()};
                        float[] tempPoint4 = {this.touchRect.centerY(), currPointlleft[1]};
                        this.canvasMatrix.mapPoints(currPointlleft);
                        this.canvasMatrix.mapPoints(tempPoint4);
                        this.canvasMatrix.mapPoints(nextPointlleft);
                        float touchLeftCurr2 = tempPoint4[0];
                        float touchCenterCurr22 = tempPoint4[1];
                        float rr = (float) computeScaleRatio(new float[]{currPointlleft[0], currPointlleft[1]}, new float[]{nextPointlleft[0], nextPointlleft[1]}, new float[]{event.getX(), event.getY()});
                        this.canvasMatrix.postRotate((float) (-this.totalDegree), touchLeftCurr2, touchCenterCurr22);
                        Matrix matrixCIP4 = new Matrix();
                        matrixCIP4.postRotate((float) (-this.totalDegree), touchLeftCurr2, touchCenterCurr22);
                        matrixCIP4.mapPoints(currPointlleft);
                        this.canvasMatrix.postScale(rr, 1.0f, currPointlleft[0], currPointlleft[1]);
                        this.canvasMatrix.postRotate((float) this.totalDegree, touchLeftCurr2, touchCenterCurr22);
                        break;
                    } else if (this.inRect) {
                        // Plain drag: the finger's step since previosPos moves the sticker,
                        // checked first against the center guides.
                        float xRawCurr = x - this.previosPos.x;
                        float yRawCurr = y - this.previosPos.y;
                        float[] rawCurrentPoint = {this.touchRect.centerX(), this.touchRect.centerY()};
                        this.canvasMatrix.mapPoints(rawCurrentPoint);
                        rawCurrentPoint[0] = rawCurrentPoint[0] + xRawCurr;
                        rawCurrentPoint[1] = rawCurrentPoint[1] + yRawCurr;
                        float distanceX = this.centerPoint[0] - rawCurrentPoint[0];
                        float distanceY = this.centerPoint[1] - rawCurrentPoint[1];
                        // snap to the center lines when close enough
                        if (Math.abs(distanceX) < this.margin) {
                            touchTouchNewPointX = distanceX + xRawCurr;
                            this.centerLineX = true;
                        } else {
                            touchTouchNewPointX = xRawCurr;
                            this.centerLineX = false;
                        }
                        if (Math.abs(distanceY) < this.margin) {
                            touchTouchY2 = distanceY + yRawCurr;
                            this.centerLineY = true;
                        } else {
                            touchTouchY2 = yRawCurr;
                            this.centerLineY = false;
                        }
                        this.canvasMatrix.postTranslate(touchTouchNewPointX, touchTouchY2);
                        // previosPos advances by the applied step, not to the finger, so while
                        // snapped the finger runs ahead; the sticker stays on the line until the
                        // finger moves margin past it.
                        this.previosPos.set(this.previosPos.x + touchTouchNewPointX, this.previosPos.y + touchTouchY2);
                        break;
                    }
                }
                // no handle is active: handled like a pointer going up
            case MotionEvent.ACTION_POINTER_UP:
                this.startAngleGesture = 0.0f;
                // Extracts which pointer went up from the action bits; a move that fell through
                // has index 0 here.
                int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (event.getPointerId(pointerIndex) == this.mActivePointerId) {
                    // Hands tracking to the other of the first two pointers; for a fallen-through
                    // move this only switches when pointer 0 is the tracked one and a second
                    // pointer exists.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    if (newPointerIndex >= 0 && newPointerIndex < event.getPointerCount()) {
                        this.previosPos.set(event.getX(newPointerIndex), event.getY(newPointerIndex));
                        this.mActivePointerId = event.getPointerId(newPointerIndex);
                    }
                }
                break;
        }
        // Every event that gets this far redraws and is consumed.
        invalidate();
        return true;
    }

    /**
     * Expected range 0–255; onDraw applies it to hueBitmap, and the fill follows it through
     * SRC_IN.
     */
    public void setBitmapAlpha(int alpha) {
        this.bitmapAlpha = alpha;
        invalidate();
    }

    /**
     * A null bitmap makes the hue filter use stickerBitmap again.
     */
    public void setBitmapColor(Bitmap bitmap) {
        this.colorBitmap = bitmap;
        updateHueBitmap();
        invalidate();
    }

    /**
     * hueBitmap becomes an unfiltered copy, so the current hue or color bitmap takes effect again
     * only after updateHueBitmap; MAX_BORDER, borderBitmap and touchRect are not recomputed here.
     */
    public void setBitmapSticker(Bitmap bitmap) {
        this.stickerBitmap = bitmap;
        this.hueBitmap = Bitmap.createBitmap(bitmap);
        this.pointModels.clear();
        this.changBorder = true;
        invalidate();
    }

    /**
     * The same Matrix object is kept, so later gestures change the caller's instance; the first
     * scale seen is captured as defaultScale.
     */
    public void setCanvasMatrix(Matrix matrix) {
        this.canvasMatrix = matrix;
        if(this.defaultScale == 1.0f) {
            this.defaultScale = getScale();
        }
        updateTouchArea();
    }

    /**
     * Same as setCanvasMatrix without capturing defaultScale.
     */
    public void setCanvasMatrixNoDefaultScale(Matrix matrix) {
        this.canvasMatrix = matrix;
        updateTouchArea();
    }

    /**
     * The array is kept by reference, so later changes to it move the snap target.
     */
    public void setCenterPoint(float[] fArr) {
        this.centerPoint = fArr;
    }

    /**
     * Clears the old outline now; the next draw repaints it with the cached points in the new
     * color.
     */
    public void setColorBorder(int color) {
        this.borderCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        this.colorBorder = color;
        this.changBorder = true;
        invalidate();
    }

    /**
     * Fill, gradient and hue exclude one another: this setter clears the gradient and the hue, so
     * the last setter called wins.
     */
    public void setColorFill(int color) {
        this.colorFill = Integer.valueOf(color);
        this.gradientModel = null;
        this.gradientPosition = 0;
        this.hueValues = 0.0f;
        updateHueBitmap();
        invalidate();
    }

    /**
     * Only the first value is kept while the sentinel 1.0 is in place, and the padding is
     * re-animated for it.
     */
    public void setDefaultScale(float defaultScale) {
        if(this.defaultScale == 1.0f) {
            this.defaultScale = defaultScale;
            animatePadding();
        }
    }

    public void setEditModeListener(EditModeListener editModeListener) {
    }

    /**
     * Setting a gradient clears the solid fill and the hue; onDraw then draws the gradient through
     * SRC_IN.
     */
    public void setGradientModel(GradientModel gradientModel2) {
        this.gradientModel = gradientModel2;
        this.colorFill = 0;
        this.colorFillPosition = 0;
        this.hueValues = 0.0f;
        updateHueBitmap();
        invalidate();
    }

    /**
     * Both position fields go to -1 while a hue is active.
     */
    public void setHue(int hueValues2) {
        this.gradientModel = null;
        this.gradientPosition = -1;
        this.colorFill = 0;
        this.colorFillPosition = -1;
        this.hueValues = (float) hueValues2;
        updateHueBitmap();
        invalidate();
    }

    /**
     * postConcat applies the root transform after the current one, so each call applies it again
     * on top.
     */
    public void setMatrixOffRoot(Matrix matrixRoot2) {
        this.matrixRoot = matrixRoot2;
        this.canvasMatrix.postConcat(this.matrixRoot);
        invalidate();
    }

    /**
     * Removes the angle f.rotationDegrees reports and applies degrees, both about the on-screen center of
     * touchRect.
     */
    public void setRotate(int degrees) {
        float[] temp = {this.touchRect.centerX(), this.touchRect.centerY()};
        this.canvasMatrix.mapPoints(temp);
        float angle = com.bumptech.glide.f.rotationDegrees(this.canvasMatrix);
        this.canvasMatrix.postRotate(-angle, temp[0], temp[1]);
        this.canvasMatrix.postRotate((float) degrees, temp[0], temp[1]);
        // If the matrix reports 30 and degrees is 90, totalDegree grows by 60, keeping it in step
        // with the matrix for the side-handle stretches.
        this.totalDegree += (double) (degrees - angle);
        invalidate();
    }

    /**
     * Undoes the current f.scale factor, then scales by size/10 around the on-screen center; a size of
     * 15 applies 1.5.
     */
    public void setSize(float size) {
        float size2 = size / 10.0f;
        float[] temp = {this.touchRect.centerX(), this.touchRect.centerY()};
        this.canvasMatrix.mapPoints(temp);
        float currentSize = com.bumptech.glide.f.scale(this.canvasMatrix);
        // Both scales pivot on the same on-screen center, so that point stays fixed.
        this.canvasMatrix.postScale(1.0f / currentSize, 1.0f / currentSize, temp[0], temp[1]);
        this.canvasMatrix.postScale(size2, size2, temp[0], temp[1]);
        invalidate();
    }

    /**
     * A new size redraws the cached outline points with the new dot diameter on the next draw.
     */
    public void setSizeBorder(float sizeBorder2) {
        this.sizeBorder = sizeBorder2;
        this.changBorder = true;
        invalidate();
    }

    public void setTextData(TextItemData textData) {
        this.textData = textData;
    }

    /**
     * Picks the padding tier from the short side on screen: at density 2, a 400x300 sticker at
     * scale 0.5 has a 150-pixel short side, under 200 (100 dp) but over 140 (70 dp), so padding is
     * 30 pixels.
     */
    public final void updateTouchArea() {
        int padding2;
        float length = stickerBitmap.getWidth() < stickerBitmap.getHeight() ? stickerBitmap.getWidth() : stickerBitmap.getHeight();
        float w = length * getScale();
        if (w > dipToPx(getContext(), 100f)) {
            padding2 = dipToPx(getContext(), 10f);
        } else if (w > dipToPx(getContext(), 70f)) {
            padding2 = dipToPx(getContext(), 15f);
        } else if (w > dipToPx(getContext(), 50f)) {
            padding2 = dipToPx(getContext(), 20f);
        } else if (w > dipToPx(getContext(), 30f)) {
            padding2 = dipToPx(getContext(), 25f);
        } else {
            padding2 = dipToPx(getContext(), 30f);
        }

        padding = padding2;

        // touchRect extends padding units beyond the bitmap on every side, in bitmap coordinates.
        touchReactLeft = (float) (-padding);
        touchReactTop = (float) (-padding);
        touchReactRight = (float) (stickerBitmap.getWidth() + padding);
        touchReactBottom = (float) (stickerBitmap.getHeight() + padding);
        updateCoordinates();
    }

    /**
     * Builds a new touchRect from the touchReact bounds and refreshes the four edge midpoints used
     * by side-handle hit tests and the orthogonal guides.
     */
    public final void updateCoordinates() {
        touchRect = new RectF(this.touchReactLeft, this.touchReactTop, this.touchReactRight, this.touchReactBottom);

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
     * Runs the hue filter on colorBitmap if set, else stickerBitmap, and replaces hueBitmap with
     * the result, so every hue, color or flip change goes through here.
     */
    public final void updateHueBitmap() {
        this.gpuImage.setImage(this.colorBitmap == null ? this.stickerBitmap : this.colorBitmap);
        // (int) binds before the multiply, so fractions are dropped: 50.7 becomes 50 and then 180
        // degrees.
        float value = (int) this.hueValues * 360.0f / 100.0f;
        this.gpuImageHueFilter.setHue(value + 0.0f);
        this.gpuImage.setFilter(this.gpuImageHueFilter);
        this.hueBitmap = this.gpuImage.getBitmapWithFilterApplied();
    }

    /**
     * Scale factor for a side-handle drag: the finger's distance from the anchor along the
     * anchor-to-handle line, divided by the handle's distance from the anchor.
     */
    public static double computeScaleRatio(float[] currPoint, float[] nextPoint, float[] touchPoint) {
        // A vertical line would need an infinite slope, so only y distances are compared: anchor
        // (0,0), handle (0,100) and touch (30,150) give 150/100 = 1.5.
        if (currPoint[0] == nextPoint[0]) {
            return Math.sqrt(Math.pow(touchPoint[1] - currPoint[1], 2.0d)) / Math.sqrt(Math.pow(nextPoint[1] - currPoint[1], 2.0d));
        }
        // line through currPoint and nextPoint: y = slope * x + intercept
        double slope = (nextPoint[1] - currPoint[1]) / (nextPoint[0] - currPoint[0]);
        double intercept = (double) currPoint[1] - (double) currPoint[0] * slope;
        // projection of touchPoint onto that line
        double[] pointResults = new double[2];
        // Foot of the perpendicular, x = (tx + m·ty − m·b)/(m² + 1): with anchor (0,0) and handle
        // (100,100), slope 1 and intercept 0, touch (150,130) projects to (140,140).
        pointResults[0] = ((double) touchPoint[1] * slope + (-slope * intercept + (double) touchPoint[0])) / (slope * slope + 1.0d);
        pointResults[1] = slope * pointResults[0] + intercept;
        double projectedDistance = Math.sqrt(Math.pow(pointResults[1] - currPoint[1], 2.0d) + Math.pow(pointResults[0] - currPoint[0], 2.0d));
        // Distances are never negative, so a touch dragged past the anchor to the other side still
        // gives a positive ratio; the example above gives 140√2 / 100√2 = 1.4.
        return projectedDistance / Math.sqrt(Math.pow(nextPoint[1] - currPoint[1], 2.0d) + Math.pow(nextPoint[0] - currPoint[0], 2.0d));
    }
}
