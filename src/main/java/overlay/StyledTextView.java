/*
 * Renders a styled text sticker from a TextItemData onto the view's canvas. The sticker can have
 * an image, gradient or solid background, a shadow, an outline and a fill that is plain, gradient,
 * per-character palette or word colors, or image-textured, and it can be bent along a circular arc
 * and tilted with a 3D camera rotation. onMeasure configures mPaint from the style fields,
 * measures the widest line into mBounds and textBound, computes the arc radius and enlarged bounds
 * for curved text, then derives touchRect, touchRect2 and rectBackground and raises
 * isImageTextChange and isCurveTextChange. onDraw relies on those rectangles, so a measure pass
 * must come first; it uses drawOutlineText plus one fill method when curve is 0, and drawContent
 * with drawTextOnCurve otherwise. Every helper shares the single mPaint, so each one sets the
 * shader, mask filter, style, color and alpha it needs before drawing.
 */
package overlay;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;

import java.util.ArrayList;

import app.config.RemoteConfig;
import app.eraser.BitmapEraserBase;
import app.listener.TextListener;
import app.textsticker.TextItemData;

public abstract class StyledTextView extends BitmapEraserBase {
    /**
     * Path bounds of the widest measured line, with top negative above the baseline; onMeasure
     * widens it for curved text, and alignment and line stepping read it.
     */
    private final RectF mBounds = new RectF();
    private final Paint mPaint = new Paint();
    /**
     * Scratch array that getScale fills from canvasMatrix on every call.
     */
    public float[] values = new float[9];
    public TextItemData textData;
    public Context context;
    /**
     * Extra margin between rectBackground and touchRect, chosen in onMeasure either from the
     * on-screen text width or as twice the border stroke.
     */
    public float padding;
    public static boolean drawColor, hasConfig;
    public TextListener textListener;
    /**
     * rectBackground stays null until the first onMeasure; touchRect is the background grown by
     * padding, and touchRect2 is touchRect grown by a further scale-adjusted margin.
     */
    public RectF rectBackground, touchRect = new RectF(), touchRect2 = new RectF();
    private Canvas imageBackgroundCanvas, shadowCanvas;
    public Bitmap shadowBitmap, borderBitmap;
    /**
     * gradientBackgroundPaint fills gradient backgrounds, backgroundPaint fills solid backgrounds
     * and the rounded mask for image backgrounds, and borderBackgroundPaint strokes the background
     * outline.
     */
    public Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG),
            gradientBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG),
            backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG),
            borderBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * indexPalette is the next palette color to use and carries across lines within one draw call;
     * lineText is the number of measured lines and is never less than 1 after onMeasure.
     */
    private int indexPalette = 0, lineText = 0;
    /**
     * Next entry of the word color list; it is reset per call and wraps at the list size.
     */
    private int indexColorWord = 0;

    /**
     * Raised by onMeasure and cleared after a draw; while true, the image background bitmap is
     * reallocated and the image-text scale ratios and shadow translation are recomputed.
     */
    public boolean isImageTextChange = true;
    private Canvas borderCanvas;
    private Bitmap imageBackgroundBitmap;
    /**
     * matrixImageText stretches an image over its target rectangle; matrixShadowBorderBitmap
     * shifts drawing inside the shadow and border bitmaps away from their edges.
     */
    private Matrix matrixImageText, matrixShadowBorderBitmap;
    private Paint paintSRC_INBitmap, paintSRC_ATOP, paintSRC_OUTBitmap;
    /**
     * Target rectangle size divided by imageText size, cached between draws until
     * isImageTextChange is raised again.
     */
    private float ratioImageTextX = 1, ratioImageTextY = 1;

    /**
     * Raised by onMeasure; while true, drawContent rebuilds curvePath from textBound and
     * radiusCurve.
     */
    public boolean isCurveTextChange = true;
    private Path curvePath = new Path();
    /**
     * Copy of mBounds taken before the curve enlargement, so it keeps the straight single-line
     * measurement.
     */
    public RectF textBound = new RectF();
    /**
     * Radius of the circle the text bends around, chosen in onMeasure so that the arc length
     * equals the text width.
     */
    private float radiusCurve;
    private float percentCuver;
    private double offsetAngel;
    /**
     * Character count of the measured (widest) line; zero makes onMeasure collapse mBounds to zero
     * width.
     */
    private int textLength;

    /**
     * Scale that padding is tuned for; onMeasure divides padding by getScale()/defaultScale.
     */
    public float defaultScale = 1;

    /**
     * Needs a TextItemData whose fields are read on every measure and draw; the constructor only
     * prepares paints and an identity canvasMatrix, so onMeasure must run before drawing.
     */
    public StyledTextView(Activity context, final TextItemData textItemData) {
        super(context);
        this.context = context;
        this.textData = textItemData;

        mPaint.setAntiAlias(true);
        canvasMatrix = new Matrix();

        gradientPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        gradientBackgroundPaint.setFilterBitmap(true);
        borderBackgroundPaint.setFilterBitmap(true);
        backgroundPaint.setFilterBitmap(true);
        borderBackgroundPaint.setStyle(Paint.Style.STROKE);

        // SRC_IN keeps the drawn image only where the layer already has pixels, such as the
        // glyphs; SRC_OUT keeps the source only where the layer is empty; SRC_ATOP clips an image
        // to the rounded background already drawn.
        paintSRC_INBitmap = new Paint();
        paintSRC_INBitmap.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        paintSRC_INBitmap.setAntiAlias(true);
        paintSRC_INBitmap.setFilterBitmap(true);

        paintSRC_OUTBitmap = new Paint();
        paintSRC_OUTBitmap.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        paintSRC_OUTBitmap.setAntiAlias(true);
        paintSRC_OUTBitmap.setFilterBitmap(true);

        paintSRC_ATOP = new Paint();
        paintSRC_ATOP.setAntiAlias(true);
        paintSRC_ATOP.setFilterBitmap(true);
        paintSRC_ATOP.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    /**
     * Animator callback that rebuilds touchRect using the animated value in place of padding. With
     * mBounds top -40 and bottom 10, textBound height 50, two lines, lineHeight 8,
     * paddingBackgroundY 6 and offset 4: top = -40+50-6-4 = 0 and bottom = 10+100+6+8+4 = 128.
     * rectBackground is not changed here.
     */
    public static void updateTouchRect(StyledTextView textView, ValueAnimator valueAnimator) {

        float offset = (float) valueAnimator.getAnimatedValue();
        textView.touchRect.set(textView.mBounds.left - textView.textData.paddingBackgroundX - offset,
                textView.mBounds.top + textView.textBound.height() - textView.textData.paddingBackgroundY - offset,
                textView.mBounds.right + textView.textData.paddingBackgroundX + offset,
                (textView.mBounds.bottom + textView.textBound.height() * textView.lineText + textView.textData.paddingBackgroundY) + textView.textData.lineHeight * (textView.lineText - 1) + offset);

        // A margin of one dipToPx unit divided by the current scale, so it does not grow on screen
        // as the view is zoomed.
        float div = DimenUtils.dipToPx(textView.context, 1) / textView.getScale();
        textView.touchRect2.set(textView.touchRect.left - div, textView.touchRect.top - div, textView.touchRect.right + div, textView.touchRect.bottom + div);

        // postInvalidate lets the animator tick request a redraw without being on the UI thread.
        textView.postInvalidate();
    }

    /**
     * Picks exactly one background: imageBackground first, then the gradient, then
     * colorBackground, where 0 means no background. It needs rectBackground from onMeasure.
     */
    public final void drawBackground(Canvas canvas) {
        if (textData.imageBackground != null) {

            // Sizes are truncated to int, and Bitmap.createBitmap throws if the background is
            // narrower or shorter than one pixel.
            if (imageBackgroundBitmap == null || isImageTextChange) {
                imageBackgroundBitmap = Bitmap.createBitmap((int) rectBackground.width(), (int) rectBackground.height(), Bitmap.Config.ARGB_8888);
                imageBackgroundCanvas = new Canvas(imageBackgroundBitmap);
            }

            // The identity matrix draws the rounded mask at the bitmap origin; the image is then
            // stretched over it with SRC_ATOP, so only the rounded area shows the image.
            imageBackgroundCanvas.setMatrix(null);
            imageBackgroundCanvas.drawRoundRect(new RectF(0, 0, rectBackground.width(), rectBackground.height()),
                    textData.roundBackground, textData.roundBackground, backgroundPaint);

            RectF canvasRect = new RectF(rectBackground);

            matrixImageText = new Matrix();
            // The scaling is not uniform: a 300x120 background over a 600x600 image gives ratios
            // 0.5 and 0.2, which stretches the image.
            float ratioBackgroundX = canvasRect.width() / textData.imageBackground.getWidth();
            float ratioBackgroundY = canvasRect.height() / textData.imageBackground.getHeight();
            matrixImageText.reset();
            matrixImageText.postScale(ratioBackgroundX, ratioBackgroundY);

            imageBackgroundCanvas.setMatrix(matrixImageText);
            imageBackgroundCanvas.drawBitmap(textData.imageBackground, 0, 0, paintSRC_ATOP);

            // paintBitmap is shared with other drawing, so its alpha is set to backgroundOpacity
            // only for this call and then restored.
            int oldAlpha = paintBitmap.getAlpha();
            paintBitmap.setAlpha(textData.backgroundOpacity);
            canvas.drawBitmap(imageBackgroundBitmap, rectBackground.left, rectBackground.top, paintBitmap);
            paintBitmap.setAlpha(oldAlpha);

        } else if (textData.getGradientBackground() != null) {
            // The gradient runs from the canvas origin toward the angle, scaled per axis: 0
            // degrees ends at (width, 0) and 90 degrees at (0, height). MIRROR reflects the colors
            // beyond that segment.
            double angleRad = Math.toRadians(textData.angleGradientBackground);
            double x2 = Math.cos(angleRad) * rectBackground.width();
            double y2 = Math.sin(angleRad) * rectBackground.height();
            gradientBackgroundPaint.setAlpha(textData.backgroundOpacity);
            gradientBackgroundPaint.setShader(new LinearGradient(0, 0, (float) x2, (float) y2, textData.getGradientBackground().startColor, textData.getGradientBackground().endColor, Shader.TileMode.MIRROR));
            canvas.drawRoundRect(rectBackground, textData.roundBackground, textData.roundBackground, gradientBackgroundPaint);

        } else if (textData.colorBackground != 0) {
            // setColor overwrites alpha, so backgroundOpacity has to be applied afterwards.
            backgroundPaint.setColor(textData.colorBackground);
            backgroundPaint.setAlpha(textData.backgroundOpacity);
            canvas.drawRoundRect(rectBackground, textData.roundBackground, textData.roundBackground, backgroundPaint);
        }

    }

    /**
     * Strokes the rounded background edge on top of whatever is already drawn; the stroke is
     * centred on the edge, so half of sizeBorderBackground falls outside rectBackground.
     */
    public final void drawBorder(Canvas canvas) {
        if (textData.colorBorderBackground != 0) {
            borderBackgroundPaint.setColor(textData.colorBorderBackground);
            borderBackgroundPaint.setStrokeWidth(textData.sizeBorderBackground);
            borderBackgroundPaint.setStyle(Paint.Style.STROKE);
            borderBackgroundPaint.setAlpha(textData.borderBackgroundOpacity);
            canvas.drawRoundRect(rectBackground, textData.roundBackground, textData.roundBackground, borderBackgroundPaint);
        }
    }

    /**
     * Draws each character separately, cycling through getListColorWord across all lines. With
     * colors [r, g] and text "ab\nc", a is r, b is g and c is r. The list must be non-empty,
     * because the wrap check resets to 0 and get(0) is still called.
     */
    public final void drawColorWords(Canvas canvas, String text, int y) {

        if (text != null && text.length() > 0) {
            this.indexColorWord = 0;
            this.mPaint.setMaskFilter(null);
            this.mPaint.setStyle(Paint.Style.FILL);
            for (String line : text.split("\n")) {
                RectF bounds = this.mBounds;
                RectF lineBounds = new RectF();
                Path path = new Path();
                this.mPaint.getTextPath(line, 0, line.length(), 0.0f, 0.0f, path);
                path.computeBounds(lineBounds, true);
                float x = (float) 0;
                // x aligns each line inside the widest line's right edge: with mBounds.right 300
                // and line right 200, center gives 50 and right gives 100.
                if (this.textData.alignment == TextItemData.ALIGN_LEFT_FLAG) {
                    x = (float) 0;
                } else if (this.textData.alignment == TextItemData.ALIGN_CENTER_FLAG) {
                    x = (bounds.right - lineBounds.right) / 2.0f;
                } else {
                    x = bounds.right - lineBounds.right;
                }
                Paint paint = this.mPaint;
                if (line.length() > 0) {
                    for (int index = 0; index < line.length(); index++) {
                        if (this.indexColorWord == this.textData.getListColorWord().size()) {
                            this.indexColorWord = 0;
                        }
                        char charAt = line.charAt(index);
                        // x offset of this character: width of the prefix up to it minus its own width
                        int charX = 0;
                        if (index != 0) {
                            RectF prefixBounds = new RectF();
                            Path charPath = new Path();
                            // The prefix includes the current character, so its path width minus
                            // the character's own width gives the character's left offset. With
                            // "ab", prefix width 30 and "b" width 14 give charX 16. Each character
                            // repeats the measurement, so the cost grows with the square of the
                            // line length.
                            String prefix = line.substring(0, index + 1);
                            paint.getTextPath(prefix, 0, prefix.length(), 0.0f, 0.0f, charPath);
                            charPath.computeBounds(prefixBounds, true);
                            RectF charBounds = new RectF();
                            String character = line.substring(index, index + 1);
                            paint.getTextPath(character, 0, character.length(), 0.0f, 0.0f, charPath);
                            charPath.computeBounds(charBounds, true);
                            charX = (int) (prefixBounds.width() - charBounds.width());
                        }
                        // The color comes first because setColor resets alpha, and textOpacity
                        // must then be applied on top of it.
                        paint.setColor(this.textData.getListColorWord().get(this.indexColorWord).intValue());
                        paint.setAlpha(this.textData.textOpacity);
                        canvas.drawText(String.valueOf(charAt), (float) charX + x, (float) y, paint);
                        this.indexColorWord++;
                    }
                }
                // Every line, empty ones included, moves the baseline down by the single-line
                // height plus lineHeight, so blank lines keep their spacing.
                y = (int) (((float) y) + this.mBounds.height() + this.textData.lineHeight);
            }
        }
    }

    /**
     * Draws the curved text, optionally textured by imageText and overlaid with the outline and
     * shadow. curvePath is rebuilt only while isCurveTextChange is true, which onDraw clears after
     * each curved pass.
     */
    public final void drawContent(Canvas canvas) {

        if (isCurveTextChange) {

            // Degrees of the circle that the text width covers: a width of 314 on radius 100
            // (circumference about 628) gives about 180.
            float sweepAngleCircle = 360 * textBound.width() / (float) (Math.PI * 2 * radiusCurve);

            RectF rectF;
            float startAngle;
            float descent = 0.0f;
            // When the content has one of these descender letters, the circle is moved by the font
            // descent so the descenders sit against the arc.
            if (textData.content.contains("q") || textData.content.contains("y") || textData.content.contains("p") || textData.content.contains("g") || textData.content.contains("j")) {
                descent = mPaint.getFontMetrics().descent;
            }

            // For positive curve, the circle lies below the text and the arc starts half a sweep
            // before the top (-90), so the text is centred on the top. A sweep of 180 starts at
            // -180 and runs clockwise over the top.
            if (textData.curve > 0) {
                startAngle = (-90 - sweepAngleCircle / 2);
                rectF = new RectF(textBound.centerX() - radiusCurve,
                        textBound.bottom + textBound.height() - descent,
                        textBound.centerX() + radiusCurve,
                        textBound.bottom + textBound.height() - descent + radiusCurve * 2);
            } else {
                // For negative curve, the circle lies above the text, the start is half a sweep
                // past the bottom (90), and the sweep is negative. A sweep of 180 starts at 180
                // and runs counter-clockwise through the bottom, so the text still reads left to
                // right.
                startAngle = 90 + sweepAngleCircle / 2;
                rectF = new RectF(textBound.centerX() - radiusCurve,
                        textBound.top + textBound.height() - radiusCurve * 2,
                        textBound.centerX() + radiusCurve,
                        textBound.top + textBound.height());
            }

            Path path = new Path();
            // The arc covers almost a full turn from the start point, so drawTextOnPath has path
            // left for the whole string.
            path.addArc(rectF, startAngle, textData.curve > 0 ? 359.9999f : -359.9999f);
            curvePath.reset();
            curvePath.addPath(path);
        }

        // With imageText, the text is drawn first and then the image is composited SRC_IN against
        // the layer, so the image shows only where the layer already has pixels.
        if (textData.imageText != null) {

            if (textData.curve > 0) {
                drawTextOnCurve(textData.content, canvas, 0);
            } else {
                // The vertical offset moves the glyphs off the path: with textBound height 50 and
                // bottom 10, they shift 40 along the normal, toward the arc's inner side.
                drawTextOnCurve(textData.content, canvas, textBound.height() - textBound.bottom);
            }
            paintSRC_INBitmap.setAlpha(textData.textOpacity);

            // The ratios and matrices exist only after a pass with the flag raised; onMeasure
            // raises it, so the first draw after measuring creates them.
            if (isImageTextChange) {
                RectF dst = new RectF(touchRect);
                matrixImageText = new Matrix();
                ratioImageTextX = dst.width() / textData.imageText.getWidth();
                ratioImageTextY = dst.height() / textData.imageText.getHeight();
                matrixShadowBorderBitmap = new Matrix();
                matrixShadowBorderBitmap.postTranslate(textData.paddingBackgroundX / 2, textData.paddingBackgroundY / 2);
            }

            // The top-left of touchRect is mapped to screen coordinates to serve as the pivot, so
            // the image scaled from its own size lands stretched over touchRect. setMatrix
            // replaces the whole canvas matrix, including the camera tilt concatenated in onDraw.
            float[] v = new float[2];
            v[0] = touchRect.left;
            v[1] = touchRect.top;
            canvasMatrix.mapPoints(v);
            matrixImageText.reset();
            matrixImageText.postConcat(canvasMatrix);
            matrixImageText.postScale(ratioImageTextX, ratioImageTextY, v[0], v[1]);

            canvas.setMatrix(matrixImageText);
            canvas.drawBitmap(textData.imageText, touchRect.left, touchRect.top, paintSRC_INBitmap);

            canvas.setMatrix(canvasMatrix);

            // The shadow and border bitmaps match touchRect and are reallocated only when that
            // size changes. Both are cleared each frame before being redrawn.
            if (textData.colorShadow != 0 || textData.colorBorder != 0) {
                if (shadowBitmap == null || shadowBitmap.getWidth() != (int) touchRect.width() || shadowBitmap.getHeight() != (int) touchRect.height()) {
                    shadowBitmap = Bitmap.createBitmap((int) touchRect.width(), (int) touchRect.height(), Bitmap.Config.ARGB_8888);
                    shadowCanvas = new Canvas(shadowBitmap);
                    shadowCanvas.setMatrix(matrixShadowBorderBitmap);

                    borderBitmap = Bitmap.createBitmap((int) touchRect.width(), (int) touchRect.height(), Bitmap.Config.ARGB_8888);
                    borderCanvas = new Canvas(borderBitmap);
                    borderCanvas.setMatrix(matrixShadowBorderBitmap);
                }
                shadowCanvas.setMatrix(matrixShadowBorderBitmap);
                borderCanvas.setMatrix(matrixShadowBorderBitmap);

                shadowCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                borderCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

                if (textData.curve > 0) {
                    drawTextOnCurve(textData.content, borderCanvas, 0);
                    drawShadowText(textData.content, shadowCanvas, 0);
                } else {
                    drawTextOnCurve(textData.content, borderCanvas, textBound.height() - textBound.bottom);
                    // drawShadowText reverses again when its offset is non-zero, so "abc" goes to
                    // "cba" here and back to "abc" there. The drawing keeps its original order
                    // unless the offset is 0.
                    drawShadowText(new StringBuilder(textData.content).reverse().toString(), shadowCanvas, textBound.height() - textBound.bottom);
                }
                // SRC_OUT replaces the shadow canvas with the border pixels that lie outside the
                // text fill, leaving only the outline and shadow outside the glyphs. The negative
                // half-padding shift undoes matrixShadowBorderBitmap's translation.
                shadowCanvas.drawBitmap(borderBitmap, -textData.paddingBackgroundX / 2, -textData.paddingBackgroundY / 2, paintSRC_OUTBitmap);

                canvas.drawBitmap(shadowBitmap, -textData.paddingBackgroundX / 2, -textData.paddingBackgroundY / 2, paintBitmap);
            }


        } else {
            if (textData.curve > 0) {
                drawTextOnCurve(textData.content, canvas, 0);
            } else {
                drawTextOnCurve(textData.content, canvas, textBound.height() - textBound.bottom);
            }

        }
    }

    /**
     * Draws up to three passes along curvePath in order, each using mPaint: the shadow (if
     * colorShadow is non-zero), the stroked border (if colorBorder is non-zero), and then the
     * fill. The gradient shader set for the fill stays on mPaint after the call.
     */
    public final void drawTextOnCurve(String textDraw, Canvas canvas, float offsetHeight) {

        if (textData.colorShadow != 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(textData.colorShadow);
            mPaint.setStrokeWidth((float) textData.blurShadow);
            // Blur radius is (100-b)*b*1.8/200 for blurShadow b from 1 to 99, so it peaks at b=50
            // with 22.5 and gives 8.1 at b=10; at 0 or 100 and above the shadow is sharp.
            if (textData.blurShadow < 100 && textData.blurShadow > 0) {
                if (textData.blurShadow <= 0) {
                    mPaint.setMaskFilter(new BlurMaskFilter(textData.blurShadow * 1.8f / 2, BlurMaskFilter.Blur.NORMAL));
                } else {
                    mPaint.setMaskFilter(new BlurMaskFilter((100 - textData.blurShadow) * textData.blurShadow * 1.8f / 200, BlurMaskFilter.Blur.NORMAL));
                }
            } else {
                mPaint.setMaskFilter(null);
            }

            // Only the shadow uses a copy of the path moved by offsetX/offsetY; the border and
            // fill follow curvePath unmoved.
            Path dst = new Path();
            Matrix matrix = new Matrix();
            matrix.postTranslate(textData.offsetX, textData.offsetY);
            dst.addPath(curvePath, matrix);
            canvas.drawTextOnPath(textDraw, dst, 0, offsetHeight, mPaint);
        }

        if (textData.colorBorder != 0) {
            mPaint.setMaskFilter(null);
            mPaint.setColor(textData.colorBorder);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(textData.sizeBorder);
            canvas.drawTextOnPath(textDraw, curvePath, 0, offsetHeight, mPaint);
        }

        if (textData.getGradientText() != null) {
            // The gradient rectangle spans all lines, yet the gradient still starts at the canvas
            // origin; as with the background, the angle sets the end point per axis.
            RectF rectF2 = new RectF(mBounds.left, mBounds.top + mBounds.height() - 1, mBounds.right, mBounds.bottom + mBounds.height() * lineText + 1 + textData.lineHeight * (lineText - 1));
            double angleRad = Math.toRadians(textData.angleGradientText);
            double x2 = Math.cos(angleRad) * rectF2.width();
            double y2 = Math.sin(angleRad) * rectF2.height();

            mPaint.setShader(new LinearGradient(0, 0, (float) x2, (float) y2, textData.getGradientText().startColor, textData.getGradientText().endColor, Shader.TileMode.MIRROR));
            mPaint.setMaskFilter(null);
        } else {
            mPaint.setShader(null);
            mPaint.setMaskFilter(null);
            mPaint.setColor(textData.colorText);
        }

        mPaint.setStyle(Paint.Style.FILL);
        // textOpacity is set last, so it also scales a gradient shader's colors.
        mPaint.setAlpha(textData.textOpacity);
        canvas.drawTextOnPath(textDraw, curvePath, 0, offsetHeight, mPaint);
    }

    /**
     * values[0] and values[3] form the first column of the matrix, and its length is the x scale
     * even under rotation: scale 2 rotated 30 degrees gives sqrt(1.732² + 1²) = 2.
     */
    public float getScale() {
        canvasMatrix.getValues(values);
        return (float) Math.sqrt(values[3] * values[3] + values[0] * values[0]);
    }

    /**
     * Draws each line at its aligned x with the baseline starting at y and stepping per line;
     * callers pass mBounds.height() as the first baseline.
     */
    public final void drawPlainText(Canvas canvas, String text, int y) {

        if (text == null || text.length() == 0) {
            return;
        }

        for (String line : text.split("\n")) {
            RectF bounds = this.mBounds;
            RectF lineBounds = new RectF();
            Path path = new Path();
            this.mPaint.getTextPath(line, 0, line.length(), 0.0f, 0.0f, path);
            path.computeBounds(lineBounds, true);
            float x = (float) 0;
            if (this.textData.alignment == TextItemData.ALIGN_LEFT_FLAG) {
                x = (float) 0;
            } else if (this.textData.alignment == TextItemData.ALIGN_CENTER_FLAG) {
                x = (bounds.right - lineBounds.right) / 2.0f;
            } else {
                x = bounds.right - lineBounds.right;
            }
            Paint paint = this.mPaint;
            if (line.length() > 0) {
                if (this.textData.getGradientText() != null) {
                    // The gradient is rebuilt for every non-empty line, but each one spans the
                    // whole text block, so the colors continue across lines.
                    RectF gradientBounds = new RectF(this.mBounds.left, this.mBounds.top + this.mBounds.height() - 1, this.mBounds.right, this.mBounds.bottom + this.mBounds.height() * this.lineText + 1 + this.textData.lineHeight * (this.lineText - 1));
                    double toRadians = Math.toRadians((double) this.textData.angleGradientText);
                    double cos = Math.cos(toRadians) * ((double) gradientBounds.width());
                    double sin = Math.sin(toRadians) * ((double) gradientBounds.height());
                    paint.setShader(new LinearGradient(0.0f, 0.0f, (float) cos, (float) sin, this.textData.getGradientText().startColor, this.textData.getGradientText().endColor, Shader.TileMode.MIRROR));
                    paint.setMaskFilter(null);
                } else {
                    paint.setShader(null);
                    paint.setMaskFilter(null);
                    paint.setColor(this.textData.colorText);
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setAlpha(this.textData.textOpacity);
                canvas.drawText(line, x, (float) y, paint);
            }
            y = (int) (((float) y) + this.mBounds.height() + this.textData.lineHeight);
        }
    }

    public final void drawShadowText(String str, Canvas canvas, float y) {

        // text drawn below the path runs the other way, so it is reversed
        String toDraw;
        if (y != 0) {
            toDraw = new StringBuilder(str).reverse().toString();
        } else {
            toDraw = str;
        }
        // Only color, style and alpha are set, so any shader left on mPaint by a preceding
        // drawTextOnCurve still applies.
        mPaint.setColor(textData.colorText);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAlpha(textData.textOpacity);
        canvas.drawTextOnPath(toDraw, curvePath, 0, y, mPaint);
    }

    /**
     * Same per-character layout as drawColorWords, but the colors come from the palette's
     * listColor, which must be non-empty. With three colors and "ab\ncd", d reuses the first
     * color.
     */
    public final void drawPaletteText(Canvas canvas, String text, int y) {

        if (text != null && text.length() > 0) {
            this.indexPalette = 0;
            this.mPaint.setMaskFilter(null);
            this.mPaint.setStyle(Paint.Style.FILL);
            for (String line : text.split("\n")) {
                RectF bounds = this.mBounds;
                RectF lineBounds = new RectF();
                Path path = new Path();
                this.mPaint.getTextPath(line, 0, line.length(), 0.0f, 0.0f, path);
                path.computeBounds(lineBounds, true);
                float x = (float) 0;
                if (this.textData.alignment == TextItemData.ALIGN_LEFT_FLAG) {
                    x = (float) 0;
                } else if (this.textData.alignment == TextItemData.ALIGN_CENTER_FLAG) {
                    x = (bounds.right - lineBounds.right) / 2.0f;
                } else {
                    x = bounds.right - lineBounds.right;
                }
                Paint paint = this.mPaint;
                if (line.length() > 0) {
                    for (int index = 0; index < line.length(); index++) {
                        if (this.indexPalette == this.textData.getPalette().listColor.size()) {
                            this.indexPalette = 0;
                        }
                        char charAt = line.charAt(index);
                        // x offset of this character: width of the prefix up to it minus its own width
                        int charX = 0;
                        if (index != 0) {
                            RectF prefixBounds = new RectF();
                            Path charPath = new Path();
                            String prefix = line.substring(0, index + 1);
                            paint.getTextPath(prefix, 0, prefix.length(), 0.0f, 0.0f, charPath);
                            charPath.computeBounds(prefixBounds, true);
                            RectF charBounds = new RectF();
                            String character = line.substring(index, index + 1);
                            paint.getTextPath(character, 0, character.length(), 0.0f, 0.0f, charPath);
                            charPath.computeBounds(charBounds, true);
                            charX = (int) (prefixBounds.width() - charBounds.width());
                        }
                        paint.setColor(this.textData.getPalette().listColor.get(this.indexPalette).intValue());
                        paint.setAlpha(this.textData.textOpacity);
                        canvas.drawText(String.valueOf(charAt), (float) charX + x, (float) y, paint);
                        this.indexPalette++;
                    }
                }
                y = (int) (((float) y) + this.mBounds.height() + this.textData.lineHeight);
            }
        }
    }

    /**
     * For each line, draws a blurred shadow fill moved by offsetX/offsetY and then the stroked
     * outline at the unshifted position. Both passes always run, and a color of 0 is fully
     * transparent, so an unset shadow or border leaves no mark.
     */
    public final void drawOutlineText(Canvas canvas, String text, int yOffset) {

        if (text != null && text.length() != 0) {
            for (String line : text.split("\n")) {
                RectF bounds = this.mBounds;
                RectF lineBounds = new RectF();
                Path path = new Path();
                this.mPaint.getTextPath(line, 0, line.length(), 0.0f, 0.0f, path);
                path.computeBounds(lineBounds, true);
                float x = (float) 0;
                if (this.textData.alignment == TextItemData.ALIGN_LEFT_FLAG) {
                    x = (float) 0;
                } else if (this.textData.alignment == TextItemData.ALIGN_CENTER_FLAG) {
                    x = (bounds.right - lineBounds.right) / 2.0f;
                } else {
                    x = bounds.right - lineBounds.right;
                }
                Paint paint = this.mPaint;
                if (line.length() > 0) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(this.textData.colorShadow);
                    paint.setStrokeWidth((float) this.textData.blurShadow);
                    // Same blur formula as drawTextOnCurve: 22.5 at blurShadow 50, and none at 0
                    // or 100 and above.
                    if (this.textData.blurShadow < 100 && this.textData.blurShadow > 0) {
                        if (this.textData.blurShadow <= 0) {
                            paint.setMaskFilter(new BlurMaskFilter(((float) this.textData.blurShadow) * 1.8f / 2.0f, BlurMaskFilter.Blur.NORMAL));
                        } else {
                            paint.setMaskFilter(new BlurMaskFilter(((float) ((100 - this.textData.blurShadow) * this.textData.blurShadow)) * 1.8f / 200.0f, BlurMaskFilter.Blur.NORMAL));
                        }
                    } else {
                        paint.setMaskFilter(null);
                    }
                    canvas.drawText(line, this.textData.offsetX + x, (float) (this.textData.offsetY + yOffset), paint);
                }
                paint = this.mPaint;
                if (line.length() > 0) {
                    paint.setMaskFilter(null);
                    paint.setColor(this.textData.colorBorder);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(this.textData.sizeBorder);
                    canvas.drawText(line, x, (float) yOffset, paint);
                }
                yOffset = (int) (((float) yOffset) + this.mBounds.height() + this.textData.lineHeight);
            }
        }
    }

    /**
     * Draws the background, the text and the border inside an offscreen layer, so the SRC_IN,
     * SRC_ATOP and SRC_OUT paints composite only against this view's own pixels. Every exit
     * restores the layer.
     */
    @Override
    public void onDraw(Canvas canvas) {
        int save = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
        // draw is inherited; while it is false, nothing is rendered for this frame.
        if (!draw) {
            canvas.restoreToCount(save);
            return;
        }
        try {

            if (getWidth() == 0 || getHeight() == 0) {
                canvas.restoreToCount(save);
                return;
            }

            // Straight text. The canvas takes canvasMatrix, and then a camera tilt about
            // rectBackground's centre is concatenated onto it.
            if (textData.curve == 0) {
                canvas.setMatrix(canvasMatrix);

                float[] matrixValues = new float[]{rectBackground.centerX(), rectBackground.centerY()};
                canvasMatrix.mapPoints(matrixValues);

                Matrix matrix = new Matrix();
                // The rotation pivots on the background centre: with a centre of (150, 60), the
                // matrix moves by (-150, -60), rotates by ver3d around X and hor3d around Y, and
                // moves back.
                Camera camera = new Camera();
                camera.save();
                camera.rotateX(textData.ver3d);
                camera.rotateY(textData.hor3d);
                camera.rotateZ(0);
                camera.getMatrix(matrix);
                matrix.preTranslate(-rectBackground.centerX(), -rectBackground.centerY());
                matrix.postTranslate(rectBackground.centerX(), rectBackground.centerY());
                camera.restore();
                try {
                    // When RemoteConfig.isAllowed() returns false, the layer is filled with a
                    // fixed color before the sticker is drawn; any exception from the check is
                    // ignored.
                    if (!RemoteConfig.isAllowed()) {
                        canvas.drawColor(0xfff60018);
                    }
                } catch (Exception ignored) {
                }

                canvas.concat(matrix);

                drawBackground(canvas);
                // drawOutlineText never resets the shader, so a gradient left from an earlier
                // frame is cleared here first.
                mPaint.setShader(null);

                // Image-textured straight text: the glyphs are drawn, and then the image is
                // stretched to rectBackground's size and composited SRC_IN against them.
                if (textData.imageText != null) {
                    drawPlainText(canvas, textData.content, (int) mBounds.height());

                    this.paintSRC_INBitmap.setAlpha(textData.textOpacity);

                    if (isImageTextChange) {
                        RectF dst = new RectF(rectBackground);

                        matrixImageText = new Matrix();
                        ratioImageTextX = dst.width() / textData.imageText.getWidth();
                        ratioImageTextY = dst.height() / textData.imageText.getHeight();

                        isImageTextChange = false;

                        matrixShadowBorderBitmap = new Matrix();
                        // The bitmaps are 100 px larger than the background, and drawing inside
                        // them is shifted by half the background padding plus 50. This keeps
                        // strokes and blur near the edges; with paddingBackgroundX 20, the shift
                        // is 60 and the bitmap is drawn back at -60.
                        matrixShadowBorderBitmap.postTranslate(textData.paddingBackgroundX / 2 + 50, textData.paddingBackgroundY / 2 + 50);
                    }

                    float[] v = {0, 0};
                    canvasMatrix.mapPoints(v);
                    matrixImageText.reset();
                    matrixImageText.postConcat(canvasMatrix);
                    matrixImageText.postScale(ratioImageTextX, ratioImageTextY, v[0], v[1]);

                    canvas.setMatrix(matrixImageText);
                    canvas.drawBitmap(textData.imageText, 0, 0, this.paintSRC_INBitmap);

                    canvas.setMatrix(canvasMatrix);

                    if (textData.colorShadow != 0 || textData.colorBorder != 0) {
                        if (shadowBitmap == null || shadowBitmap.getWidth() != (int) rectBackground.width() + 100 || shadowBitmap.getHeight() != (int) rectBackground.height() + 100) {
                            shadowBitmap = Bitmap.createBitmap((int) rectBackground.width() + 100, (int) rectBackground.height() + 100, Bitmap.Config.ARGB_8888);
                            shadowCanvas = new Canvas(shadowBitmap);
                            shadowCanvas.setMatrix(matrixShadowBorderBitmap);

                            borderBitmap = Bitmap.createBitmap((int) rectBackground.width() + 100, (int) rectBackground.height() + 100, Bitmap.Config.ARGB_8888);
                            borderCanvas = new Canvas(borderBitmap);
                            borderCanvas.setMatrix(matrixShadowBorderBitmap);
                        }
                        shadowCanvas.setMatrix(matrixShadowBorderBitmap);
                        borderCanvas.setMatrix(matrixShadowBorderBitmap);

                        shadowCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        borderCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

                        // The outline and shadow go into borderBitmap and the plain fill into
                        // shadowBitmap; the SRC_OUT step below then keeps only the outline outside
                        // the glyphs.
                        drawOutlineText(borderCanvas, textData.content, (int) mBounds.height());
                        drawPlainText(shadowCanvas, textData.content, (int) mBounds.height());
                        shadowCanvas.drawBitmap(borderBitmap, -textData.paddingBackgroundX / 2 - 50, -textData.paddingBackgroundY / 2 - 50, paintSRC_OUTBitmap);

                        canvas.drawBitmap(shadowBitmap, -textData.paddingBackgroundX / 2 - 50, -textData.paddingBackgroundY / 2 - 50, this.paintBitmap);
                    }

                } else if (textData.getPalette() != null) {
                    // For these fills, the outline and shadow are drawn first so the fill lies
                    // over them.
                    drawOutlineText(canvas, textData.content, (int) mBounds.height());
                    drawPaletteText(canvas, textData.content, (int) mBounds.height());
                } else if (textData.getListColorWord() != null) {
                    drawOutlineText(canvas, textData.content, (int) mBounds.height());
                    drawColorWords(canvas, textData.content, (int) mBounds.height());
                } else {
                    drawOutlineText(canvas, textData.content, (int) mBounds.height());
                    drawPlainText(canvas, textData.content, (int) mBounds.height());
                }

                // The background border is drawn after the text, so it overlays any glyphs that
                // reach the edge.
                drawBorder(canvas);

                canvas.setMatrix(null);
            } else {
                canvas.setMatrix(canvasMatrix);
                float[] matrixValues = new float[]{rectBackground.centerX(), rectBackground.centerY()};
                canvasMatrix.mapPoints(matrixValues);

                Matrix matrix = new Matrix();
                Camera camera = new Camera();
                camera.save();
                camera.rotateX(textData.ver3d);
                camera.rotateY(textData.hor3d);
                camera.rotateZ(0);
                camera.getMatrix(matrix);
                matrix.preTranslate(-rectBackground.centerX(), -rectBackground.centerY());
                matrix.postTranslate(rectBackground.centerX(), rectBackground.centerY());
                camera.restore();

                canvas.concat(matrix);
                drawBackground(canvas);
                mPaint.setShader(null);
                drawContent(canvas);

                drawBorder(canvas);
                canvas.setMatrix(null);

                // Both change flags are cleared only after a curved pass; the straight path clears
                // isImageTextChange only in its imageText branch.
                isImageTextChange = false;
                isCurveTextChange = false;
            }
        } catch (OutOfMemoryError ignored) {
        }

        canvas.restoreToCount(save);
    }

    /**
     * Applies the text style to mPaint, measures the widest line, and then derives the curve
     * geometry, padding and the three rectangles that onDraw uses.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String content;
        ArrayList<String> lines;
        int length;
        float ratio;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.textData.isUnderline) {
            // setFlags replaces all flags, so only anti-aliasing, plus optional underline, stays
            // set.
            this.mPaint.setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            this.mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        }
        this.mPaint.setTextSkewX(this.textData.isItalic ? -0.25f : 0.0f);
        this.mPaint.setFakeBoldText(this.textData.isBold);

        // Letter spacing is applied only on API 21 and above; older devices ignore spacing.
        if (Build.VERSION.SDK_INT >= 21) {
            this.mPaint.setLetterSpacing(this.textData.spacing);
        }
        this.mPaint.setTypeface(this.textData.typeface);

        content = this.textData.content;
        // Curved text is laid out as a single line, so newlines become spaces.
        if (this.textData.curve != 0) {
            content = content.replace("\n", " ");
        }

        lines = new ArrayList<>();
        RectF widestBounds = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        // Single-line or null content: null is treated as empty, and lines stays empty, so
        // lineText becomes 1.
        if (content == null || !content.contains("\n")) {
            if (content != null) {
                length = content.length();
            } else {
                length = 0;
                content = "";
            }
        } else {
            length = 0;

            // measure only the widest line
            String widestLine = "";
            // split drops trailing empty strings, so "a\n\n" gives one line. The widest line is
            // found by strictly greater path width, so a tie keeps the earlier line.
            for (String line : content.split("\n")) {
                if (line != null) {
                    lines.add(line);
                    RectF lineBounds = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
                    this.mPaint.setTextSize(textData.sizePx);
                    Path path = new Path();
                    this.mPaint.getTextPath(line, 0, line.length(), 0.0f, 0.0f, path);
                    path.computeBounds(lineBounds, true);
                    if ((lineBounds.right - lineBounds.left) > (widestBounds.right - widestBounds.left)) {
                        widestBounds.set(lineBounds);
                        length = line.length();
                        widestLine = line;
                    }
                }
            }
            content = widestLine;

        }

        textLength = length;
        String replaced = "";
        // Commas are measured as periods; the string keeps the same length, so only the measured
        // shape changes.
        if (content != null && content.contains(",")) {
            replaced = "";

            char[] chars = content.toCharArray();
            for (char ch : chars) {
                if (ch == ',') {
                    ch = '.';
                }
                replaced += ch;

            }
        }
        if (!replaced.equals("")) {
            content = replaced;
        }

        this.mPaint.setTextSize(textData.sizePx);
        Path path = new Path();
        // Only the first length characters are measured, which is the whole line because length
        // was taken from that same line.
        this.mPaint.getTextPath(content, 0, length, 0.0f, 0.0f, path);
        path.computeBounds(this.mBounds, true);

        // Empty text gets zero width, even if the path bounds are not empty.
        if (this.textLength == 0) {
            this.mBounds.right = this.mBounds.left;
        }
        if (lines.size() == 0) {
            this.lineText = 1;
        } else {
            this.lineText = lines.size();
        }
        // The straight bounds are kept before the curve enlargement changes mBounds.
        textBound.set(mBounds);

        float angleCurveCircle = 0;
        if (textData.curve != 0) {
            // curve maps to a percent of a full circle: |curve| 25 gives 50 percent and 180
            // degrees, and 50 gives 360 degrees.
            percentCuver = Math.abs(textData.curve / 50.0f * 100);
            int percent = (int) percentCuver;
            float percentX = 0;
            angleCurveCircle = percentX + ((float) percent * 360 / 100.0f);
            // The radius makes the arc length equal the text width: width 157 over 90 degrees
            // gives radius 100.
            float sweepAngleCircle = textBound.width() * 180 / (float) (Math.PI * (double) angleCurveCircle);

            this.radiusCurve = sweepAngleCircle;

            float heightTextCurve = 0;
            float ofsetAngle = 0;
            float ofsetAngle2 = 0;

            // c is the chord of the arc (law of cosines); heightTextCurve the extra height the bent text needs
            float c;
            if (this.textData.curve != 0) {
                // Below 180 degrees, c is the chord of a circle of radius R = radius + text
                // height. With R=150 at 90 degrees, c=212.1, the sagitta ofsetAngle=43.9, and with
                // percent 25 and height 50, heightTextCurve = 43.9 - 50*0.45 = 21.4.
                if (angleCurveCircle < 180.0f) {
                    c = (float) Math.sqrt(Math.pow((double) (sweepAngleCircle + textBound.height()), 2.0d) + Math.pow((double) (sweepAngleCircle + textBound.height()), 2.0d) - (Math.pow((double) (sweepAngleCircle + textBound.height()), 2.0d) * 2.0d) * Math.cos(Math.toRadians((double) angleCurveCircle)));
                    double sqrt = Math.sqrt(Math.pow((double) (sweepAngleCircle + textBound.height()), 2.0d) - Math.pow((double) (c / 2.0f), 2.0d));
                    ofsetAngle = (float) (((double) (sweepAngleCircle + textBound.height())) - sqrt);
                    heightTextCurve = ofsetAngle - textBound.height() * ((180.0f * percent / 100.0f + percentX) / 100.0f);

                } else {
                    // From 180 degrees on, the chord is the diameter 2R and the sagitta is R, so
                    // heightTextCurve reduces to height + R*angle/360. R=150 at 360 degrees with
                    // height 50 gives 200.
                    c = (float) Math.sqrt(Math.pow((double) (sweepAngleCircle + textBound.height()), 2.0d) + Math.pow((double) (sweepAngleCircle + textBound.height()), 2.0d) - (Math.pow((double) (sweepAngleCircle + textBound.height()), 2.0d) * 2.0d) * Math.cos(Math.toRadians(180.0d)));
                    double sqrt2 = Math.sqrt(Math.pow((double) (sweepAngleCircle + textBound.height()), 2.0d) - Math.pow((double) (c / 2.0f), 2.0d));
                    ofsetAngle2 = (float) (((double) (sweepAngleCircle + textBound.height())) - sqrt2);
                    heightTextCurve = (textBound.height() + ((ofsetAngle2 * (angleCurveCircle / 360.0f)) - (sweepAngleCircle + textBound.height()))) + ofsetAngle2;
                }

                // Positive curve widens mBounds to the chord around its centre and extends it
                // down; negative curve widens it the same way and extends it up.
                if (this.textData.curve > 0) {
                    float halfChord = c / 2.0f;
                    this.mBounds.set(this.mBounds.centerX() - halfChord, this.mBounds.top, this.mBounds.centerX() + halfChord, this.mBounds.bottom + heightTextCurve);
                } else {
                    RectF bounds = this.mBounds;
                    float left = bounds.centerX() - (c / 2.0f);
                    float top = this.mBounds.top;
                    float right = this.mBounds.centerX() + (c / 2.0f);
                    bounds.set(left, top - heightTextCurve, right, this.mBounds.bottom);
                }
            }


        }
        // paddingTouch is inherited. Padding shrinks as the on-screen text widens: over 150 gives
        // 5, over 130 gives 10, over 100 gives 15, and anything else 20, all through dipToPx.
        // Dividing by getScale()/defaultScale halves it at twice the default scale.
        if (paddingTouch) {
            float textWidth = textBound.width() * getScale();
            if (textWidth > DimenUtils.dipToPx(getContext(), 150)) {
                this.padding = DimenUtils.dipToPx(getContext(), 5);
            } else if (textWidth > DimenUtils.dipToPx(getContext(), 130)) {
                this.padding = DimenUtils.dipToPx(getContext(), 10);
            } else if (textWidth > DimenUtils.dipToPx(getContext(), 100)) {
                this.padding = DimenUtils.dipToPx(getContext(), 15);
            } else if (textWidth > DimenUtils.dipToPx(getContext(), 60)) {
                this.padding = DimenUtils.dipToPx(getContext(), 20);
            } else {
                this.padding = DimenUtils.dipToPx(getContext(), 20);
            }
            ratio = getScale() / defaultScale;
            if (ratio != 0.0f) {
                this.padding = this.padding / ratio;
            }
        } else {
            // Without paddingTouch, the margin is twice the text border stroke width.
            this.padding = textData.sizeBorder * 2;
        }
        // Vertically, top is one line height below mBounds.top, and bottom adds one text height
        // per line plus lineHeight between lines. This matches the baselines that start at
        // mBounds.height() and step per line.
        this.touchRect.set((this.mBounds.left - ((float) this.textData.paddingBackgroundX)) - this.padding, (((this.mBounds.top + this.textBound.height()) - ((float) this.textData.paddingBackgroundY)) - this.padding), ((this.mBounds.right + ((float) this.textData.paddingBackgroundX)) + this.padding), (((this.mBounds.bottom + (this.textBound.height() * ((float) this.lineText))) + ((float) this.textData.paddingBackgroundY)) + (this.textData.lineHeight * ((float) (this.lineText - 1)))) + this.padding);
        ratio = DimenUtils.dipToPx(this.context, 1.0f) / getScale();
        this.touchRect2.set(this.touchRect.left - ratio, this.touchRect.top - ratio, this.touchRect.right + ratio, ratio + this.touchRect.bottom);
        // rectBackground is touchRect minus padding, so the touch area extends padding beyond the
        // visible background.
        this.rectBackground = new RectF(this.touchRect.left + this.padding, this.touchRect.top + this.padding, this.touchRect.right - this.padding, this.touchRect.bottom - this.padding);
        // Raising both flags makes the next draw rebuild curvePath and recompute the image ratios
        // and bitmaps for the new sizes.
        this.isImageTextChange = true;
        this.isCurveTextChange = true;

    }

}
