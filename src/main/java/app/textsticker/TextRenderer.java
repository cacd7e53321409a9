/*
 * Renders one text sticker, described by a TextItemData, onto an Android Canvas. updateLayout
 * measures the text with the shared mPaint and fills mBounds and textBound. For curved text it
 * also computes the arc radius and angle, then derives touchRect and rectBackground and marks the
 * image and curve caches dirty. draw applies canvasMatrix and paints the background, the text
 * layers and the background border. It takes a multi-line straight path when textData.curve is 0
 * and an arc path otherwise. Since mPaint, mBounds, rectBackground and the offscreen bitmaps are
 * shared state, updateLayout must run before the first draw and again after any text or style
 * change.
 */
package app.textsticker;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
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
import java.util.List;

/**
 * All drawing passes reuse the same mPaint and cached RectF/Bitmap objects, so each pass sets
 * every Paint property it relies on before drawing.
 */
public final class TextRenderer {

    /**
     * Offscreen layer holding the shadow and stroke of image-textured text; allocated in draw or
     * drawCurvedText only when a shadow or border color is set.
     */
    public Bitmap borderBitmap;
    /**
     * Single paint shared by every text pass; whatever style, color, mask filter or shader one
     * pass leaves behind is seen by the next unless it resets it.
     */
    private final Paint mPaint =
            new Paint();
    /**
     * Bounds of the measured (widest) line at a baseline of 0, so top is negative; for curved text
     * updateLayout widens it to the arc's extent. Line positions, gradients and touchRect are all
     * derived from it.
     */
    private final RectF mBounds =
            new RectF();
    /**
     * Degrees the arc is rotated so the middle of the text lands at the top (curve > 0) or bottom
     * (curve < 0) of the circle.
     */
    private double offsetAngel;
    /**
     * Character count of the line that was measured, used as the end index when the measurement
     * path is built.
     */
    private int textLength;
    private Paint paintBitmap;
    private Matrix canvasMatrix;
    private Path curvePath;
    private float radiusCurve;
    /**
     * Curve strength as a percentage: |curve| / 50 × 100, so curve 25 gives 50 and curve -50 gives
     * 100.
     */
    private float percentCuver;
    /**
     * Reference scale against which canvasMatrix's current scale is compared when padding is
     * rescaled in updateLayout.
     */
    public float defaultScale;
    /**
     * Scratch buffer for Matrix.getValues, which needs exactly 9 floats.
     */
    public float[] values;

    /**
     * Cached layer for the image background, reallocated when isImageTextChange is set because its
     * size follows rectBackground.
     */
    private Bitmap imageBackgroundBitmap;

    /**
     * Copy of mBounds taken before curve widening, i.e. the plain single-line text extent.
     */
    public RectF textBound;
    /**
     * touchRect inset by padding on every side; null until updateLayout runs, so drawing before
     * layout is not possible.
     */
    public RectF rectBackground;
    /**
     * Outer rect of the sticker: text bounds grown by the background padding and the extra
     * padding, covering every line.
     */
    public RectF touchRect;
    public RectF touchRect2;

    /**
     * Extra margin around the background in local units; updateLayout divides it by the scale
     * ratio each time it runs.
     */
    public float padding;
    public Bitmap shadowBitmap;
    public Paint gradientPaint;
    public Paint gradientBackgroundPaint;
    public Paint backgroundPaint;
    public Paint borderBackgroundPaint;

    /**
     * Canvases bound to the cached layer bitmaps; they are replaced together with their bitmaps.
     */
    private Canvas borderCanvas;
    private Canvas shadowCanvas;
    private Canvas imageBackgroundCanvas;
    /**
     * Draws a source only where the destination is empty, used to cut the text fill out of the
     * shadow/stroke layer.
     */
    private Paint paintSRC_OUTBitmap;
    /**
     * Draws a source only over pixels already present, used to clip the background image to the
     * rounded rect.
     */
    private Paint paintSRC_ATOP;
    /**
     * Draws a source only where the destination already has alpha, used to paint
     * textData.imageText inside the glyphs.
     */
    private Paint paintSRC_INBitmap;
    /**
     * Translation applied to both offscreen layer canvases so content drawn at local coordinates
     * lands inside the layer's margin.
     */
    private Matrix matrixShadowBorderBitmap;
    private Matrix matrixImageText;
    /**
     * Scale factors that stretch textData.imageText to the target rect, recomputed only when
     * isImageTextChange is set.
     */
    private float ratioImageTextX;
    private float ratioImageTextY;
    public TextItemData textData;
    /**
     * Position in the palette's color list; it continues across lines and is reset at the start of
     * each drawPaletteText call.
     */
    private int indexPalette;
    private int indexColorWord;
    /**
     * Number of text lines found by updateLayout, never less than 1.
     */
    private int lineText;
    /**
     * Dirty flags set by updateLayout; while set, cached bitmaps, image scale and the curve path
     * are rebuilt on the next draw.
     */
    public boolean isImageTextChange;
    public boolean isCurveTextChange;

    /**
     * Only allocates paints, rects and matrices; no geometry exists until updateLayout is called.
     */
    public TextRenderer(TextItemData item) {
        indexPalette = 0;
        lineText = 0;
        indexColorWord = 0;

        touchRect = new RectF();
        touchRect2 = new RectF();
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gradientBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        isImageTextChange = true;
        ratioImageTextX = 1.0f;
        ratioImageTextY = 1.0f;

        isCurveTextChange = true;
        curvePath = new Path();
        textBound = new RectF();

        defaultScale = 1.0f;
        values = new float[9];

        paintBitmap = new Paint();
        textData = item;
        paintBitmap.setColor(Color.WHITE);
        paintBitmap.setAntiAlias(true);
        paintBitmap.setFilterBitmap(true);
        mPaint.setAntiAlias(true);
        canvasMatrix = new Matrix();
        // Paints that later draw a shader only inside existing pixels carry their transfer mode
        // from construction, so callers need not set it per draw.
        gradientPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        gradientBackgroundPaint.setFilterBitmap(true);
        borderBackgroundPaint.setFilterBitmap(true);
        backgroundPaint.setFilterBitmap(true);

        borderBackgroundPaint.setStyle(Paint.Style.STROKE);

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
     * Chooses one of three background modes in priority order: image, gradient, then solid color.
     * A solid color of 0 means no background at all.
     */
    public final void drawBackground(Canvas canvas) {
        if (textData.imageBackground != null) {
            // The layer's width and height are the background rect's size truncated to int.
            if (imageBackgroundBitmap == null || isImageTextChange) {
                imageBackgroundBitmap = Bitmap.createBitmap((int) rectBackground.width(),
                        (int) rectBackground.height(), Bitmap.Config.ARGB_8888);
                imageBackgroundCanvas = new Canvas(imageBackgroundBitmap);
            }
            // Clears the scale matrix left on this reused canvas by the previous call, so the
            // rounded rect is drawn in unscaled layer coordinates.
            imageBackgroundCanvas.setMatrix(null);
            // This shape serves only as coverage for the SRC_ATOP draw below, which keeps image
            // pixels only where the rounded rect was drawn.
            imageBackgroundCanvas.drawRoundRect(new RectF(0, 0, rectBackground.width(),
                            rectBackground.height()), textData.roundBackground, textData.roundBackground,
                    backgroundPaint);
            RectF rect = new RectF(rectBackground);
            matrixImageText = new Matrix();
            // Stretches the image to the rect on each axis independently; for a 400×200 rect and
            // an 800×800 image the scale is 0.5 × 0.25.
            float ratioBackgroundX = rect.width() / textData.imageBackground.getWidth();
            float ratioBackgroundY = rect.height() / textData.imageBackground.getHeight();
            matrixImageText.reset();
            matrixImageText.postScale(ratioBackgroundX, ratioBackgroundY);
            imageBackgroundCanvas.setMatrix(matrixImageText);
            imageBackgroundCanvas.drawBitmap(textData.imageBackground, 0, 0, paintSRC_ATOP);
            // paintBitmap is shared with the text-layer composite, so its alpha is restored after
            // drawing the background at backgroundOpacity.
            int alpha = paintBitmap.getAlpha();
            paintBitmap.setAlpha(textData.backgroundOpacity);
            canvas.drawBitmap(imageBackgroundBitmap, rectBackground.left, rectBackground.top, paintBitmap);
            paintBitmap.setAlpha(alpha);
        } else if (textData.getGradientBackground() != null) {
            // The gradient runs from the local origin to (cos a × width, sin a × height): angle 0
            // with width 300 ends at (300, 0), and angle 90 with height 100 ends at about (0,
            // 100). MIRROR reflects colors beyond that vector, so the whole rect is filled.
            double w = rectBackground.width();
            double angleg = Math.toRadians(textData.angleGradientBackground);
            double startX = Math.cos(angleg) * w;
            double h = rectBackground.height();
            double startY = Math.sin(angleg) * h;
            gradientBackgroundPaint.setAlpha(textData.backgroundOpacity);
            gradientBackgroundPaint.setShader(new LinearGradient(0, 0, (float) startX, (float) startY,
                    textData.getGradientBackground().startColor, textData.getGradientBackground().endColor,
                    Shader.TileMode.MIRROR));
            canvas.drawRoundRect(rectBackground, textData.roundBackground, textData.roundBackground,
                    gradientBackgroundPaint);
        } else {
            // A color of 0 is fully transparent, so nothing would show.
            if (textData.colorBackground == 0) {
                return;
            }
            backgroundPaint.setColor(textData.colorBackground);
            backgroundPaint.setAlpha(textData.backgroundOpacity);
            canvas.drawRoundRect(rectBackground, textData.roundBackground, textData.roundBackground,
                    backgroundPaint);
        }
    }


    /**
     * Draws the background outline as a stroke centered on rectBackground's edge, so half the
     * stroke width lies outside the fill.
     */
    public final void drawBorderBackground(Canvas canvas) {
        if (textData.colorBorderBackground == 0) {
            return;
        }
        borderBackgroundPaint.setColor(textData.colorBorderBackground);
        borderBackgroundPaint.setStrokeWidth(textData.sizeBorderBackground);
        borderBackgroundPaint.setStyle(Paint.Style.STROKE);
        // setColor replaces the alpha channel, so the opacity must be applied after it.
        borderBackgroundPaint.setAlpha(textData.borderBackgroundOpacity);
        canvas.drawRoundRect(rectBackground, textData.roundBackground, textData.roundBackground,
                borderBackgroundPaint);
    }

    /**
     * Draws only the shadow and stroke-outline passes of straight text, line by line; the fill is
     * drawn separately afterwards. top is the baseline of the first line.
     */
    public final void drawPlainText(Canvas canvas, String spanned, int top) {
        if (spanned == null || spanned.length() == 0) {
            return;
        }

        // String.split drops trailing empty strings, so trailing newlines add no extra lines.
        String[] lines = spanned.split("\n");

        RectF mBackup;
        for (String line : lines) {
            mBackup = new RectF(mBounds);
            RectF mBackup2 = new RectF();
            Path path = new Path();
            mPaint.getTextPath(line, 0, line.length(), 0, 0, path);
            path.computeBounds(mBackup2, true);
            float dx;
            // Lines are aligned by their right edges against the widest line: with mBounds.right
            // 300 and a line ending at 200, center gives dx 50 and right gives dx 100.
            if (textData.alignment == TextItemData.ALIGN_LEFT_FLAG) {
                dx = 0;
            } else if (textData.alignment == TextItemData.ALIGN_CENTER_FLAG) {
                dx = (mBackup.right - mBackup2.right) / 2;
            } else {
                dx = mBackup.right - mBackup2.right;
            }

            Paint shadowPaint = mPaint;

            if (line.length() > 0) {
                shadowPaint.setStyle(Paint.Style.FILL);
                shadowPaint.setColor(textData.colorShadow);
                shadowPaint.setStrokeWidth(textData.blurShadow);
                // The blur radius is (100 − b) × b × 1.8 / 200, which peaks at b = 50 (radius
                // 22.5) and gives 8.1 for b = 10. Values outside 1..99 get no blur.
                if (textData.blurShadow < 100 && textData.blurShadow > 0) {
                    if (textData.blurShadow <= 0) {
                        shadowPaint.setMaskFilter(new BlurMaskFilter(textData.blurShadow * 1.8f / 2,
                                BlurMaskFilter.Blur.NORMAL));
                    } else {
                        shadowPaint.setMaskFilter(new
                                BlurMaskFilter((100 - textData.blurShadow) * textData.blurShadow * 1.8f / 200,
                                BlurMaskFilter.Blur.NORMAL));
                    }
                } else {
                    shadowPaint.setMaskFilter(null);
                }

                // The shadow is the text filled in colorShadow and shifted by offsetX/offsetY from
                // where the outline is drawn.
                canvas.drawText(line, dx + textData.offsetX, top + textData.offsetY, shadowPaint);
            }
            Paint paintBorder = mPaint;
            if (line.length() > 0) {
                // Removes the shadow's blur from the shared paint so the outline stays sharp.
                paintBorder.setMaskFilter(null);
                paintBorder.setColor(textData.colorBorder);
                paintBorder.setStyle(Paint.Style.STROKE);
                paintBorder.setStrokeWidth(textData.sizeBorder);
                canvas.drawText(line, dx, top, paintBorder);
            }

            float spaceLeading = textData.lineHeight;
            // Every line advances by the measured widest-line height plus lineHeight, truncated to
            // int: height 40.6, lineHeight 10 and top 41 give the next baseline 91.
            top = (int) (mBackup.height() + spaceLeading + top);
        }
    }


    /**
     * Fill pass for straight text: draws each line with either a gradient shader or colorText at
     * textOpacity, using the same line positions as drawPlainText.
     */
    public final void drawGradientText(Canvas canvas, String spanned, int top) {
        if (spanned == null || spanned.length() == 0) {
            return;
        }

        String[] lines = spanned.split("\n");

        RectF mBackup;
        for (String line : lines) {
            mBackup = new RectF(mBounds);
            RectF mBackup2 = new RectF();
            Path path = new Path();
            mPaint.getTextPath(line, 0, line.length(), 0, 0, path);
            path.computeBounds(mBackup2, true);
            float dx;
            if (textData.alignment == TextItemData.ALIGN_LEFT_FLAG) {
                dx = 0;
            } else if (textData.alignment == TextItemData.ALIGN_CENTER_FLAG) {
                dx = (mBackup.right - mBackup2.right) / 2;
            } else {
                dx = mBackup.right - mBackup2.right;
            }

            Paint paintTitle = mPaint;

            if (line.length() > 0) {
                if (textData.getGradientText() != null) {
                    // The gradient rect spans every line. For a line height of 40, 3 lines and
                    // lineHeight 10, its height is 40 + 120 + 20 + 2 − 40 = 142. The gradient
                    // vector is built from that size and starts at the local origin.
                    RectF rect = new RectF(mBounds.left, mBounds.top + mBounds.height() - 1, mBounds.right,
                            mBounds.bottom + mBounds.height() * lineText +
                                    (lineText - 1) * textData.lineHeight + 1);
                    double w = rect.width();
                    double angle = Math.toRadians(textData.angleGradientText);
                    double startX = Math.cos(angle) * w;
                    double h = rect.height();
                    double startY = Math.sin(angle) * h;
                    paintTitle.setShader(new LinearGradient(0, 0, (float) startX, (float) startY,
                            textData.getGradientText().startColor, textData.getGradientText().endColor,
                            Shader.TileMode.MIRROR));
                    paintTitle.setMaskFilter(null);
                } else {
                    // Clears any shader and blur left on mPaint by earlier passes; otherwise a
                    // leftover shader would override colorText.
                    paintTitle.setShader(null);
                    paintTitle.setMaskFilter(null);
                    paintTitle.setColor(textData.colorText);
                }

                paintTitle.setStyle(Paint.Style.FILL);
                // Applied after setColor, because setColor would otherwise replace the opacity.
                paintTitle.setAlpha(textData.textOpacity);
                canvas.drawText(line, dx, top, paintTitle);
            }

            float spaceLeading = textData.lineHeight;
            top = (int) (mBackup.height() + spaceLeading + top);
        }
    }


    /**
     * Rebuilds curvePath only while isCurveTextChange is set, then draws the text along it.
     * Image-textured text additionally gets the image stamped inside the glyphs, with shadow and
     * outline composited on top.
     */
    public final void drawCurvedText(Canvas canvas) {
        Matrix mMatrixTransform;
        if (isCurveTextChange) {
            mMatrixTransform = new Matrix();
            float delta1;
            // Quarter of the height difference between the widened arc bounds and the plain text,
            // used to nudge the circle vertically.
            float delta = ((mBounds.height() / 4) - (textBound.height() / 4));
            if (textData.curve > 0) {
                // Text starts at 180° (leftmost point) and runs clockwise, so its midpoint sits
                // offsetAngel degrees past the top. Rotating by −offsetAngel moves it to the top;
                // the negative-curve case mirrors this at the bottom.
                mMatrixTransform.postRotate((float) -offsetAngel, touchRect.centerX(), touchRect.centerY());
                delta1 = radiusCurve - delta;
            } else {
                mMatrixTransform.postRotate((float) offsetAngel, touchRect.centerX(), touchRect.centerY());
                delta1 = -radiusCurve + delta;
            }
            // Shifts the circle, centered on touchRect's center, by about one radius so its apex
            // (or bottom) sits near that center instead of one radius away.
            mMatrixTransform.postTranslate(0, delta1);
            Path path = new Path();
            // The sweep starts at 180°, just short of a full turn; a positive sweep goes clockwise
            // over the top and a negative one counterclockwise under the bottom, so the text reads
            // left to right in both cases.
            path.addArc(new RectF(touchRect.centerX() - radiusCurve, touchRect.centerY() - radiusCurve,
                    touchRect.centerX() + radiusCurve, touchRect.centerY() + radiusCurve), 180,
                    textData.curve > 0 ? 359.9999f : -359.9999f);
            curvePath.reset();
            curvePath.addPath(path, mMatrixTransform);
        }


        if (textData.imageText != null) {
            if (textData.curve > 0) {
                drawTextOnCurve(textData.content, canvas, 0);
            } else {
                // For text below the circle, the vertical offset equals the text's ascent
                // (−textBound.top, e.g. 30 for top −30 and bottom 8), moving the baseline away
                // from the path so glyph tops follow the arc.
                drawTextOnCurve(textData.content, canvas, textBound.height() - textBound.bottom);
            }

            paintSRC_INBitmap.setAlpha(textData.textOpacity);

            // Curved mode gives the offscreen layers no extra margin.
            int paddingBSX = 0;
            int paddingBSY = 0;

            // This flag is not cleared here; draw clears it after drawCurvedText returns.
            if (isImageTextChange) {
                RectF rect = new RectF(touchRect);
                matrixImageText = new Matrix();
                ratioImageTextX = rect.width() / textData.imageText.getWidth();
                ratioImageTextY = rect.height() / textData.imageText.getHeight();
                matrixShadowBorderBitmap = new Matrix();
                matrixShadowBorderBitmap.postTranslate(paddingBSX + 0 + textData.paddingBackgroundX / 2,
                        paddingBSY + 0 + textData.paddingBackgroundY / 2);
            }
            // The touchRect corner mapped to device space is the scale pivot, so the image's
            // top-left stays at that corner while it is stretched to touchRect's size.
            float[] point = new float[2];
            point[0] = touchRect.left;
            point[1] = touchRect.top;
            canvasMatrix.mapPoints(point);
            matrixImageText.reset();
            matrixImageText.postConcat(canvasMatrix);
            matrixImageText.postScale(ratioImageTextX, ratioImageTextY, point[0], point[1]);
            canvas.setMatrix(matrixImageText);
            canvas.drawBitmap(textData.imageText, touchRect.left, touchRect.top, paintSRC_INBitmap);
            // Restores the plain canvas matrix so the layers below are drawn without the image
            // scale.
            canvas.setMatrix(canvasMatrix);

            if (textData.colorShadow != 0 || textData.colorBorder != 0) {
                // These offscreen bitmaps are allocated on first use and after a layout change,
                // and otherwise reused, being cleared on each draw.
                if (shadowBitmap == null || isImageTextChange) {
                    shadowBitmap = Bitmap.createBitmap((int) (touchRect.width() + paddingBSX),
                            (int) (touchRect.height() + paddingBSY), Bitmap.Config.ARGB_8888);
                    shadowCanvas = new Canvas(shadowBitmap);
                    shadowCanvas.setMatrix(matrixShadowBorderBitmap);

                    borderBitmap = Bitmap.createBitmap((int) (touchRect.width() + paddingBSX),
                            (int) (touchRect.height() + paddingBSY), Bitmap.Config.ARGB_8888);
                    borderCanvas = new Canvas(borderBitmap);
                    borderCanvas.setMatrix(matrixShadowBorderBitmap);
                }
                // The layers are reused across draws, so the previous frame's pixels are cleared
                // first.
                shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                borderCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                // The border layer gets the full shadow/stroke/fill rendering and the other layer
                // gets a plain fill. SRC_OUT then keeps only border-layer pixels outside that
                // fill, so the composite never covers the image-textured glyphs.
                if (textData.curve > 0) {
                    drawTextOnCurve(textData.content, borderCanvas, 0);
                    drawReversedTextOnCurve(textData.content, shadowCanvas, 0);
                } else {
                    drawTextOnCurve(textData.content, borderCanvas, textBound.height() - textBound.bottom);
                    // The string is reversed here and, since top is non-zero, reversed back inside
                    // drawReversedTextOnCurve, so the fill is drawn in the original character
                    // order.
                    drawReversedTextOnCurve(new StringBuilder(textData.content).reverse().toString(), shadowCanvas, textBound.height() - textBound.bottom);
                }

                // The layer canvas's own translation of +paddingBackground/2 cancels this negative
                // offset, so the two layers line up pixel for pixel.
                shadowCanvas.drawBitmap(borderBitmap, -textData.paddingBackgroundX / 2 - paddingBSX,
                        -textData.paddingBackgroundY / 2 - paddingBSY, paintSRC_OUTBitmap);
                // Places the layer so its translated content lines up with the main canvas's local
                // coordinates.
                canvas.drawBitmap(shadowBitmap, -textData.paddingBackgroundX / 2 - paddingBSX,
                        -textData.paddingBackgroundY / 2 - paddingBSY, paintBitmap);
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
     * Draws one piece of text along curvePath in up to three passes: an offset blurred shadow (if
     * colorShadow ≠ 0), a stroke outline (if colorBorder ≠ 0), then a fill with a gradient or
     * colorText.
     */
    public final void drawTextOnCurve(String spanned, Canvas canvas, float top) {
        if (textData.colorShadow != 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(textData.colorShadow);
            mPaint.setStrokeWidth(textData.blurShadow);
            if (textData.blurShadow < 100 && textData.blurShadow > 0) {
                if (textData.blurShadow <= 0) {
                    mPaint.setMaskFilter(new BlurMaskFilter(textData.blurShadow * 1.8f / 2,
                            BlurMaskFilter.Blur.NORMAL));
                } else {
                    mPaint.setMaskFilter(new
                            BlurMaskFilter((100 - textData.blurShadow) * textData.blurShadow * 1.8f / 200,
                            BlurMaskFilter.Blur.NORMAL));
                }
            } else {
                mPaint.setMaskFilter(null);
            }
            Path path = new Path();
            Matrix matrix = new Matrix();
            // The shadow is offset by drawing along a translated copy of the path, which leaves
            // curvePath unchanged for the later passes.
            matrix.postTranslate(textData.offsetX, textData.offsetY);
            path.addPath(curvePath, matrix);
            canvas.drawTextOnPath(spanned, path, 0, top, mPaint);
        }

        if (textData.colorBorder != 0) {
            mPaint.setMaskFilter(null);
            mPaint.setColor(textData.colorBorder);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(textData.sizeBorder);
            canvas.drawTextOnPath(spanned, curvePath, 0, top, mPaint);
        }

        if (textData.getGradientText() != null) {
            // Uses the same multi-line gradient rect as drawGradientText, so straight and curved
            // text share one gradient scale.
            RectF rect = new RectF(mBounds.left, mBounds.top + mBounds.height() - 1, mBounds.right,
                    mBounds.bottom + mBounds.height() * lineText + (lineText - 1) * textData.lineHeight + 1);

            double w = rect.width();
            double angle = Math.toRadians(textData.angleGradientText);
            double startX = Math.cos(angle) * w;
            double startY = Math.sin(angle) * rect.height();
            mPaint.setShader(new LinearGradient(0, 0, (float) startX, (float) startY,
                    textData.getGradientText().startColor, textData.getGradientText().endColor,
                    Shader.TileMode.MIRROR));
            mPaint.setMaskFilter(null);
        } else {
            mPaint.setShader(null);
            mPaint.setMaskFilter(null);
            mPaint.setColor(textData.colorText);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAlpha(textData.textOpacity);
        canvas.drawTextOnPath(spanned, curvePath, 0, top, mPaint);
    }


    /**
     * Fills the text along curvePath in colorText, reversing the string first whenever top is
     * non-zero.
     */
    public final void drawReversedTextOnCurve(String spanned, Canvas canvas, float top) {
        if (top != 0) {
            StringBuilder reversedText = new StringBuilder(spanned);
            spanned = reversedText.reverse().toString();
        }
        mPaint.setColor(textData.colorText);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAlpha(textData.textOpacity);
        canvas.drawTextOnPath(spanned, curvePath, 0, top, mPaint);
    }


    /**
     * Draws each character separately, cycling through the palette colors on top of the
     * shadow/stroke drawn earlier. listColor must not be empty: at size 0 the wrap check resets to
     * 0 and get(0) throws IndexOutOfBoundsException.
     */
    public final void drawPaletteText(Canvas canvas, String spanned, int top) {
        if (spanned != null && spanned.length() > 0) {
            indexPalette = 0;
            // Drops any blur left by the preceding shadow pass so the letters are drawn sharp.
            mPaint.setMaskFilter(null);
            mPaint.setStyle(Paint.Style.FILL);
            String[] lines = spanned.split("\n");
            RectF mBackup;
            for (String line : lines) {
                mBackup = new RectF(mBounds);
                RectF mBackup2 = new RectF();
                Path path = new Path();
                mPaint.getTextPath(line, 0, line.length(), 0, 0, path);
                path.computeBounds(mBackup2, true);
                float dx;
                if (textData.alignment == TextItemData.ALIGN_LEFT_FLAG) {
                    dx = 0;
                } else if (textData.alignment == TextItemData.ALIGN_CENTER_FLAG) {
                    dx = (mBackup.right - mBackup2.right) / 2;
                } else {
                    dx = mBackup.right - mBackup2.right;
                }

                Paint shadowPaint = mPaint;
                float disAdd;
                if (line.length() > 0) {
                    for (int j = 0; j < line.length(); j++) {
                        // Wraps before reading, so 3 colors over 5 characters use indices 0, 1, 2,
                        // 0, 1.
                        if (indexPalette == textData.getPalette().listColor.size()) {
                            indexPalette = 0;
                        }
                        char letter = line.charAt(j);
                        if (j != 0) {
                            // Offset of this letter = width of the prefix minus width of the letter itself.
                            RectF mBackup3 = new RectF();
                            RectF mBackup4 = new RectF();
                            Path path2 = new Path();
                            String firstLetter;
                            firstLetter = line.substring(0, j + 1);
                            shadowPaint.getTextPath(firstLetter, 0, firstLetter.length(), 0, 0, path2);
                            path2.computeBounds(mBackup3, true);
                            String lastLetter = line.substring(j, j + 1);
                            shadowPaint.getTextPath(lastLetter, 0, lastLetter.length(), 0, 0, path2);
                            path2.computeBounds(mBackup4, true);
                            disAdd = (int) (mBackup3.width() - mBackup4.width());
                        } else {
                            disAdd = 0;
                        }
                        shadowPaint.setColor(textData.getPalette().listColor.get(indexPalette));
                        // The palette color's own alpha is replaced by textOpacity.
                        shadowPaint.setAlpha(textData.textOpacity);
                        canvas.drawText(String.valueOf(letter), disAdd + dx, top, shadowPaint);

                        indexPalette++;
                    }
                }

                float spaceLeading = textData.lineHeight;
                top = (int) (mBackup.height() + spaceLeading + top);
            }
        }
    }


    /**
     * Same per-character layout as drawPaletteText, but colors come from
     * textData.getListColorWord(), cycling per character. The index is reset at each call, and the
     * list must be non-empty for the same reason.
     */
    public final void drawColorCycleText(Canvas canvas, String spanned, int top) {
        if (spanned != null && spanned.length() > 0) {
            indexColorWord = 0;
            mPaint.setMaskFilter(null);
            mPaint.setStyle(Paint.Style.FILL);
            String[] lines = spanned.split("\n");
            RectF mBackup;
            for (String line : lines) {
                mBackup = new RectF(mBounds);
                RectF mBackup2 = new RectF();
                Path path = new Path();
                mPaint.getTextPath(line, 0, line.length(), 0, 0, path);
                path.computeBounds(mBackup2, true);
                float dx;
                if (textData.alignment == TextItemData.ALIGN_LEFT_FLAG) {
                    dx = 0;
                } else if (textData.alignment == TextItemData.ALIGN_CENTER_FLAG) {
                    dx = (mBackup.right - mBackup2.right) / 2;
                } else {
                    dx = mBackup.right - mBackup2.right;
                }
                Paint shadowPaint = mPaint;
                float disAdd;
                if (line.length() > 0) {
                    for (int j = 0; j < line.length(); j++) {
                        // Wraps before reading, as in the palette pass.
                        if (indexColorWord == textData.getListColorWord().size()) {
                            indexColorWord = 0;
                        }
                        char letter = line.charAt(j);
                        if (j != 0) {
                            // Offset of this letter = width of the prefix minus width of the letter itself.
                            RectF mBackup3 = new RectF();
                            RectF mBackup4 = new RectF();
                            Path path2 = new Path();
                            String firstLetter;
                            firstLetter = line.substring(0, j + 1);
                            shadowPaint.getTextPath(firstLetter, 0, firstLetter.length(), 0, 0, path2);
                            path2.computeBounds(mBackup3, true);
                            String lastLetter = line.substring(j, j + 1);
                            shadowPaint.getTextPath(lastLetter, 0, lastLetter.length(), 0, 0, path2);
                            path2.computeBounds(mBackup4, true);
                            disAdd = (int) (mBackup3.width() - mBackup4.width());
                        } else {
                            disAdd = 0;
                        }
                        shadowPaint.setColor((textData.getListColorWord().get(indexColorWord)));
                        shadowPaint.setAlpha(textData.textOpacity);
                        canvas.drawText(String.valueOf(letter), disAdd + dx, top, shadowPaint);

                        indexColorWord++;
                    }
                }

                float spaceLeading = textData.lineHeight;
                top = (int) (mBackup.height() + spaceLeading + top);
            }
        }
    }


    /**
     * Recomputes all geometry from textData: configures mPaint, measures the widest line and, for
     * curved text, widens the bounds to the arc. It then sets touchRect and rectBackground and
     * marks the caches dirty. Call it after any change to text or style.
     */
    public final void updateLayout() {
        if (textData.isUnderline) {
            // setFlags replaces every flag, so anti-aliasing is restated here; the fake-bold flag
            // is set after this call, otherwise it would be wiped.
            mPaint.setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        }

        mPaint.setTextSkewX(textData.isItalic ? -0.25f : 0f);
        mPaint.setFakeBoldText(textData.isBold);

        // Letter spacing is applied only on API 21 and later; older devices ignore
        // textData.spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPaint.setLetterSpacing(textData.spacing);
        }

        mPaint.setTypeface(textData.typeface);

        String newString = textData.content;
        // Curved text is laid out as a single line, so newlines become spaces.
        if (textData.curve != 0) {
            newString =
                    textData.content.replace("\n", " ");
        }

        String checkString;
        List<String> stringList = new ArrayList<>();
        RectF mBoundsTemp = new RectF(0, 0, 0, 0);
        // For several lines, the widest one by path bounds is the one measured; on a tie the first
        // widest wins. Content made only of newlines splits into no lines, which leaves textLength
        // 0 and checkString empty.
        if (newString != null && newString.contains("\n")) {
            // Measure against the widest line.
            String[] lines = newString.split("\n");
            int j = 0;
            checkString = "";
            for (String line : lines) {
                if (line != null) {
                    stringList.add(line);
                    // This local mBounds shadows the field; the field itself is filled only by the
                    // measurement after the loop.
                    RectF mBounds = new RectF();
                    // Text size must be set before measuring, because the main setTextSize call
                    // comes later.
                    mPaint.setTextSize(textData.sizePx);
                    Path path = new Path();
                    mPaint.getTextPath(line, 0, line.length(), 0, 0, path);
                    path.computeBounds(mBounds, true);
                    if (mBounds.right - mBounds.left > mBoundsTemp.right - mBoundsTemp.left) {
                        mBoundsTemp.set(mBounds);
                        checkString = line;
                        j = line.length();
                    }
                }
            }
            textLength = j;
        } else {
            if (newString != null) {
                checkString = newString;
                textLength = newString.length();
            } else {
                textLength = 0;
                checkString = "";
            }
        }
        String uncheckString = "";
        // Commas are replaced by periods only in the measured copy; the drawn text keeps its
        // commas. The replacement keeps the length equal to textLength.
        if (checkString != null && checkString.contains(",")) {
            for (int i = 0; i < checkString.length(); i++) {
                char letter = checkString.charAt(i);
                if (letter == ',') {
                    letter = '.';
                }
                uncheckString = uncheckString + letter;
            }
        }
        if (uncheckString.equals("")) {
            uncheckString = checkString;
        }
        mPaint.setTextSize(textData.sizePx);
        Path path = new Path();
        mPaint.getTextPath(uncheckString, 0, textLength, 0, 0, path);
        path.computeBounds(mBounds, true);

        // Empty text gets zero width, so touchRect reduces to the padding alone.
        if (textLength == 0) {
            mBounds.right = mBounds.left;
        }
        // A single line (no newline) leaves stringList empty, hence the fallback to 1.
        lineText = stringList.size() == 0 ? 1 : stringList.size();
        textBound.set(mBounds);


        if (textData.curve != 0) {
            // The result is truncated to int where it is used, so curve 33 gives 66 and is used as
            // 66.
            percentCuver = Math.abs(((float) ((float) textData.curve / 50)) * 100);

            // Radius moves from a nearly flat arc towards a full circle as the curve grows.
            float b = (float) ((mBounds.width()) / (2 * Math.PI));
            float c = (float) (mBounds.width() * 10 / Math.PI);

            radiusCurve = (b - c) * (int) percentCuver / 100 + c;
            // Converts half the text width minus a quarter circumference into degrees. For W = 314
            // and radius 50, w1 = 78.5 and (314 − 157) / 2 × 360 / 314 = 90, so mAngel is 180.
            double w1 = 2 * Math.PI * radiusCurve / 4;
            offsetAngel = ((mBounds.width() - 2 * w1) / 2) * 360 / (2 * Math.PI * radiusCurve);
            double mAngel = 90 + offsetAngel;
            // The arc's horizontal half-extent and vertical drop at the text's end angle, measured
            // to the outer edge of the glyphs.
            double offsetX = Math.sin(Math.toRadians(mAngel))
                    * (radiusCurve + textBound.height() - textBound.left);
            double offsetY = (1 - Math.cos(Math.toRadians(mAngel)))
                    * (radiusCurve + textBound.height());

            // Past 175° the sine no longer gives the extent, so the half-width is fixed at twice
            // the radius; for the example above it becomes 100.
            if (mAngel > 175) {
                offsetX = 2 * radiusCurve;
            }
            // Positive curves grow the bounds downward from the text top; negative curves grow
            // them upward from the text bottom.
            if (textData.curve > 0) {
                mBounds.set((float) (mBounds.centerX() - offsetX), mBounds.top - (textBound.height()),
                        (float) (mBounds.centerX() + offsetX),
                        (float) (mBounds.top + offsetY));
            } else {
                mBounds.set((float) (mBounds.centerX() - offsetX),
                        (float) (mBounds.bottom - offsetY + -textBound.height()),
                        (float) (mBounds.centerX() + offsetX), mBounds.bottom);
            }
        }
        canvasMatrix.getValues(values);
        Math.sqrt(values[0] * values[0] + values[3] * values[3]);
        textBound.width();

        canvasMatrix.getValues(values);
        // The matrix's x-axis scale magnitude (it includes rotation). The ratio to defaultScale
        // rescales padding, so defaultScale 1 and scale 2 turn padding 20 into 10, and another
        // layout at the same scale turns it into 5. A zero ratio is skipped to avoid dividing by
        // zero.
        float mDefaultScale = (float) Math.sqrt(values[0] * values[0] + values[3] * values[3]);
        float ratio = (mDefaultScale / defaultScale);
        if (ratio != 0) {
            padding = padding / ratio;
        }
        // The top starts one text height below mBounds.top because draw puts the first baseline at
        // mBounds.height(). The bottom adds one text height per line plus lineHeight for each gap
        // between lines.
        touchRect.set(mBounds.left - textData.paddingBackgroundX - padding,
                textBound.height() + mBounds.top - textData.paddingBackgroundY - padding,
                mBounds.right + textData.paddingBackgroundX + padding,
                mBounds.bottom + textBound.height() * lineText +
                        textData.paddingBackgroundY + (lineText - 1) * textData.lineHeight + padding);

        // touchRect2 ends up equal to touchRect.
        touchRect2.set(touchRect.left - 0, touchRect.top - 0, touchRect.right + 0, touchRect.bottom + 0);

        // A new rect object is created on every layout, so references held from before do not see
        // the update.
        rectBackground = new RectF(touchRect.left + padding, touchRect.top + padding,
                touchRect.right - padding, touchRect.bottom - padding);

        // Forces the next draw to rebuild the cached bitmaps, the image scale and the curve path
        // for the new geometry.
        isImageTextChange = true;
        isCurveTextChange = true;

    }

    /**
     * Draws the background, text and background border under canvasMatrix, choosing straight or
     * curved layout by textData.curve. The canvas matrix is set to null at the end.
     */
    public final void draw(Canvas canvas) {
        try {
            if (textData.curve == 0) {
                // setMatrix replaces the canvas's matrix instead of combining with it, so any
                // transform the caller applied is ignored.
                canvas.setMatrix(canvasMatrix);

                drawBackground(canvas);
                // Clears a shader left by a previous gradient pass before the shadow/stroke
                // passes.
                mPaint.setShader(null);
                if (textData.imageText != null) {
                    // The first baseline is mBounds.height() truncated to int, e.g. 40 for 40.7,
                    // matching touchRect's top.
                    drawGradientText(canvas, textData.content, (int) mBounds.height());

                    paintSRC_INBitmap.setAlpha(textData.textOpacity);

                    // A 50-unit margin on each side keeps offset or blurred shadows beyond
                    // rectBackground from being clipped in the layers.
                    int paddingBSX = 50;
                    int paddingBSY = 50;

                    // Captured before the flag is cleared below, so the layer reallocation still
                    // sees the layout change.
                    boolean layoutChanged = isImageTextChange;
                    if (isImageTextChange) {
                        RectF rect = new RectF(rectBackground);
                        matrixImageText = new Matrix();
                        ratioImageTextX = rect.width() / textData.imageText.getWidth();
                        ratioImageTextY = rect.height() / textData.imageText.getHeight();
                        isImageTextChange = false;
                        matrixShadowBorderBitmap = new Matrix();
                        matrixShadowBorderBitmap.postTranslate(paddingBSX + textData.paddingBackgroundX / 2,
                                paddingBSY + textData.paddingBackgroundY / 2);
                    }
                    float[] point = new float[2];
                    point[0] = 0;
                    point[1] = 0;
                    // Maps the local origin to device space, to use as the pivot for the image
                    // scale.
                    canvasMatrix.mapPoints(point);
                    matrixImageText.reset();
                    matrixImageText.postConcat(canvasMatrix);
                    // The image is stretched to the background rect on both axes, so it covers
                    // every glyph. Pivoting on the mapped origin keeps its top-left corner at local (0, 0)
                    // after canvasMatrix.
                    matrixImageText.postScale(ratioImageTextX, ratioImageTextY, point[0], point[1]);
                    canvas.setMatrix(matrixImageText);
                    canvas.drawBitmap(textData.imageText, 0, 0, paintSRC_INBitmap);
                    canvas.setMatrix(canvasMatrix);

                    if (textData.colorShadow != 0 || textData.colorBorder != 0) {
                        if (shadowBitmap == null || layoutChanged) {
                            // Layers are sized to rectBackground plus both margins and reallocated
                            // only on layout change.
                            shadowBitmap = Bitmap.createBitmap((int) rectBackground.width() + 2 * paddingBSX,
                                    (int) rectBackground.height() + 2 * paddingBSY, Bitmap.Config.ARGB_8888);
                            shadowCanvas = new Canvas(shadowBitmap);
                            shadowCanvas.setMatrix(matrixShadowBorderBitmap);

                            borderBitmap = Bitmap.createBitmap((int) rectBackground.width() + 2 * paddingBSX,
                                    (int) rectBackground.height() + 2 * paddingBSY, Bitmap.Config.ARGB_8888);
                            borderCanvas = new Canvas(borderBitmap);
                            borderCanvas.setMatrix(matrixShadowBorderBitmap);
                        }

                        shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        borderCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        // The border layer gets shadow and stroke and the other gets the fill.
                        // SRC_OUT then keeps shadow and stroke only outside the fill, so the
                        // composite does not cover the textured glyphs.
                        drawPlainText(borderCanvas, textData.content, (int) mBounds.height());
                        drawGradientText(shadowCanvas, textData.content, (int) mBounds.height());

                        // The layer canvas already translates by 50 + paddingBackground/2, so this
                        // offset lands the bitmap at the layer's (0, 0).
                        shadowCanvas.drawBitmap(borderBitmap, -textData.paddingBackgroundX / 2 - paddingBSX,
                                -textData.paddingBackgroundY / 2 - paddingBSY, paintSRC_OUTBitmap);
                        canvas.drawBitmap(shadowBitmap, -textData.paddingBackgroundX / 2 - paddingBSX,
                                -textData.paddingBackgroundY / 2 - paddingBSY, paintBitmap);
                    }
                } else {
                    // Palette takes precedence over per-word colors, which take precedence over
                    // gradient/solid fill. Each fill runs after drawPlainText so it sits on top of
                    // shadow and outline.
                    if (textData.getPalette() != null) {
                        drawPlainText(canvas, textData.content, (int) mBounds.height());
                        drawPaletteText(canvas, textData.content, (int) mBounds.height());
                    } else if (textData.getListColorWord() != null) {
                        drawPlainText(canvas, textData.content, (int) mBounds.height());
                        drawColorCycleText(canvas, textData.content, (int) mBounds.height());
                    } else {
                        drawPlainText(canvas, textData.content, (int) mBounds.height());
                        drawGradientText(canvas, textData.content, (int) mBounds.height());
                    }
                }
                // The background border is drawn last, over the text.
                drawBorderBackground(canvas);
                canvas.setMatrix(null);
            } else {
                canvas.setMatrix(canvasMatrix);
                drawBackground(canvas);
                mPaint.setShader(null);
                drawCurvedText(canvas);
                drawBorderBackground(canvas);
                canvas.setMatrix(null);
                // Curved mode clears both dirty flags after every draw; straight mode clears only
                // isImageTextChange, and only when image text is used.
                isImageTextChange = false;
                isCurveTextChange = false;
            }
        } catch (OutOfMemoryError e) {
            // Skip drawing when the offscreen bitmaps cannot be allocated.
        }
    }

    /**
     * Stores the given instance itself, so the caller's later changes to it affect the next draw.
     * padding uses its scale only when updateLayout runs.
     */
    public final void setCanvasMatrix(Matrix canvasMatrix) {
        this.canvasMatrix = canvasMatrix;
    }

    /**
     * Returns the live instance used for drawing, not a copy.
     */
    public final Matrix getCanvasMatrix() {
        return canvasMatrix;
    }

}
