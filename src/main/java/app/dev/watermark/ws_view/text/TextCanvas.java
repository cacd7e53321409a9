/*
 * Renders one styled text element, described by a TextData, inside a zoomable and rotatable view.
 * measureText sizes the text from its glyph outlines into mBounds, then derives the touch
 * rectangle, the background rectangle and, for curved text, the arc radius and rotation. onDraw
 * runs under canvasMatrix and paints the background, then shadow and outline strokes, then the
 * fill (solid, gradient, per-character palette or colour list, or an image masked by the text),
 * then an outline around the background; curved text follows the same order along an arc path.
 * measureText must have run before onDraw, because onDraw reads rectBackground, touchRect and the
 * curve values it sets. Every text pass shares mPaint and changes its style, colour, mask filter
 * and shader, and the isImageTextChange and isCurveTextChange flags tell the drawing code to
 * rebuild its cached bitmaps and arc path.
 */
package app.dev.watermark.ws_view.text;

import android.animation.ValueAnimator;
import android.content.Context;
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
import android.util.AttributeSet;

import app.dev.watermark.util.AppUtils;
import app.dev.watermark.ws_view.BaseWSView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * canvasMatrix and paintBitmap are used here but not declared in this class, so they come from
 * BaseWSView or one of its ancestors.
 */
public class TextCanvas extends BaseWSView {
    /**
     * Offscreen layer that holds the shadow and outline strokes when text is filled with an image;
     * it is later cut against the plain fill in shadowBitmap.
     */
    public Bitmap borderBitmap;
    /**
     * Shared by every text pass, and each pass changes its style, colour, mask filter or shader,
     * so each pass has to set everything it relies on.
     */
    private final Paint mPaint = new Paint();
    /**
     * Path bounds of the widest line, measured with its baseline at y = 0, so top is negative. In
     * curve mode measureText replaces them with the box around the arc.
     */
    private final RectF mBounds = new RectF();
    /**
     * Layer that first receives the plain text fill and then keeps only the strokes lying outside
     * it, once borderBitmap is drawn in with SRC_OUT.
     */
    public Bitmap shadowBitmap;
    private Canvas borderCanvas, shadowCanvas;
    /**
     * Text box grown by the background padding and by padding; touchRect2 is touchRect widened by
     * one screen dp on every side.
     */
    protected RectF touchRect = new RectF();
    protected RectF touchRect2 = new RectF();
    Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint gradientBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint borderBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public TextData textData;
    /**
     * Stored in local, unscaled units: a dp amount chosen from the on-screen text width, divided
     * by the zoom ratio so it keeps the same size on screen.
     */
    public float padding;//vien bao ng noi dung tooi cho detec cho dc de
    /**
     * Next palette slot. It is reset once per frame in drawPalette but not per line, so the colour
     * cycle continues from one line to the next.
     */
    private int indexPalette = 0;
    /**
     * Number of lines found by calculateTextParams, at least 1; used to stretch touchRect and the
     * gradient box to cover every line.
     */
    private int lineText = 0;//no nhieu dong
    /**
     * Next slot in the colour-word list, carried across lines in the same way as indexPalette.
     */
    private int indexColorWord = 0;
    public boolean isImageTextChange = true;//ss view chua c change image and size
    /**
     * Scale that stretches the imageText bitmap to the target rectangle on each axis separately.
     */
    private float ratioImageTextX = 1, ratioImageTextY = 1;//get tu anh goc,zoom xuong cho bang kic co cua rect chua hinh
    public boolean isCurveTextChange = true;//ss view chua c change image and size
    /**
     * Arc that curved text is laid along; drawCurveText rebuilds it only while isCurveTextChange
     * is set.
     */
    private Path curvePath = new Path();
    /**
     * Unmodified text bounds from measureText, kept because mBounds is overwritten with the arc
     * box in curve mode.
     */
    protected RectF textBound = new RectF();
    protected float defaultScale = 1;
    /**
     * SRC_IN keeps the source only where the destination is already opaque, so an image drawn with
     * it shows only through pixels that were painted before it.
     */
    private Paint paintSRC_INBitmap;
    /**
     * SRC_OUT keeps the source only where the destination is empty and drops the destination,
     * which subtracts the text fill from the stroke layer.
     */
    private Paint paintSRC_OUTBitmap;
    /**
     * SRC_ATOP draws the source only over opaque destination pixels and keeps the destination
     * elsewhere; this clips the background image to its rounded rectangle.
     */
    private Paint paintSRC_ATOP;
    private Bitmap imageBackgroundBitmap;//anh cho rect
    private Canvas imageBackgroundCanvas;
    private RectF rectBackground;
    private Matrix matrixImageText;
    /**
     * Rotation in degrees applied to the arc so the text sits centred on it; derived in
     * measureText.
     */
    private double offsetAngel;
    /**
     * Scratch buffer reused by getScale for the nine matrix values, so no array is allocated per
     * call.
     */
    public float[] values=new float[9];
    /**
     * Radius of the circle that curved text follows, in local units.
     */
    private float radiusCurve;
    private float percentCuver;
    /**
     * Translation applied to the layer canvases so strokes that reach into negative coordinates
     * still land inside the layer bitmaps.
     */
    private Matrix matrixShadowBorderBitmap;
    /**
     * Character count of the widest line, which can differ from the line with the most characters.
     */
    private int textLength;
    Context context;

    /**
     * Only this constructor sets textData and the compositing paints, and every drawing and
     * measuring method reads both.
     */
    public TextCanvas(Context context, TextData textData) {
        super(context);
        this.context = context;
        this.textData = textData;
        mPaint.setAntiAlias(true);
        canvasMatrix = new Matrix();
        gradientPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        gradientBackgroundPaint.setFilterBitmap(true);
        borderBackgroundPaint.setFilterBitmap(true);
        backgroundPaint.setFilterBitmap(true);
        // Used only by drawBorderBackground, which outlines rectBackground instead of filling it.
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
     * Returns the line count (1 when the text has no newline) and leaves the widest line's outline
     * bounds in mBounds. For "Hi\nHello", both lines are measured, "Hello" has the wider path, so
     * mBounds comes from "Hello", textLength is 5 and the result is 2.
     */
    private int calculateTextParams() {
        String string = textData.content;
        // Curved text goes on a single arc, so line breaks become spaces and the text counts as
        // one line.
        if (textData.curve!=0) {
            string = string.replace("\n", " ");
        }
        List<String> listTemp = new ArrayList<>();
        RectF rectFTemp = new RectF(0, 0, 0, 0);
        int length = 0;
        String maxString = "";
        if (string != null && string.contains("\n")) {
            String[] arrString = string.split("\n");
            length = 0;
            for (String item : arrString) {
                if (item != null) {
                    listTemp.add(item);
                    RectF rectF = new RectF();
                    // The text size has to be set before getTextPath, or the widths compared below
                    // would come from a stale size.
                    mPaint.setTextSize(textData.sizePx);
                    Path path = new Path();
                    mPaint.getTextPath(item, 0, item.length(), 0, 0, path);
                    path.computeBounds(rectF, true);
                    // Strictly greater, so when two lines are equally wide the earlier one wins.
                    if (rectF.right - rectF.left > rectFTemp.right - rectFTemp.left) {
                        rectFTemp.set(rectF);
                        length = item.length();
                        maxString = item;
                    }
                }
            }
        } else if (string != null) {
            length = string.length();
            maxString = string;
        }
        textLength = length;
        String stringf = "";
        if (maxString != null) {
            // The bounds are measured with each ',' replaced by '.'. The string keeps its length,
            // so length still covers all of it.
            if (maxString.contains(",")) {
                for (int i = 0; i < maxString.length(); i++) {
                    char c = maxString.charAt(i);
                    if (c == ',') c = '.';
                    stringf += c;
                }
            }
            // With no comma the loop never runs, stringf stays empty, and the original line is
            // measured.
            if (stringf.equals("")) stringf = maxString;
        }
        mPaint.setTextSize(textData.sizePx);
        Path path = new Path();
        mPaint.getTextPath(stringf, 0, length, 0, 0, path);
        path.computeBounds(mBounds, true);
        // Empty text is forced to zero width, so the touch and background rectangles shrink to
        // just the padding.
        if (textLength == 0) {
            mBounds.right = mBounds.left;
        }
        return listTemp.size() == 0 ? 1 : listTemp.size();
    }

    /**
     * Checks three background modes in priority order: image, then gradient, then solid colour. A
     * transparent solid colour draws nothing. Needs rectBackground from measureText.
     */
    private void drawBackground(Canvas canvas) {
        if (textData.imageBackground != null) {
            // The layer is reallocated after each re-measure. Bitmap.createBitmap throws for a
            // width or height under one pixel, so a background thinner than that fails at this
            // point.
            if (imageBackgroundBitmap == null || isImageTextChange) {
                imageBackgroundBitmap = Bitmap.createBitmap((int) rectBackground.width(), (int) rectBackground.height(), Bitmap.Config.ARGB_8888);
                imageBackgroundCanvas = new Canvas(imageBackgroundBitmap);
            }
            // Clears the image-scaling matrix left on this canvas by the previous frame, so the
            // rounded mask is drawn in plain bitmap coordinates.
            imageBackgroundCanvas.setMatrix(null);
            imageBackgroundCanvas.drawRoundRect(new RectF(0, 0, rectBackground.width(), rectBackground.height()),
                    textData.roundBackground, textData.roundBackground, this.backgroundPaint);
            final RectF src = new RectF(rectBackground);
            matrixImageText = new Matrix();
            // Scales the image to fill the rectangle on each axis separately: a 300x100 background
            // with a 600x400 image gives 0.5 and 0.25.
            float ratioBackgroundX = src.width() / textData.imageBackground.getWidth();
            float ratioBackgroundY = src.height() / textData.imageBackground.getHeight();
            matrixImageText.reset();
            matrixImageText.postScale(ratioBackgroundX, ratioBackgroundY);
            imageBackgroundCanvas.setMatrix(matrixImageText);
            imageBackgroundCanvas.drawBitmap(textData.imageBackground, 0, 0, paintSRC_ATOP);
            // The layer's opacity is applied through the shared paintBitmap, whose previous alpha
            // is saved here and restored after the blit.
            int alpha = paintBitmap.getAlpha();
            paintBitmap.setAlpha(textData.backgroundOpacity);
            canvas.drawBitmap(imageBackgroundBitmap, rectBackground.left, rectBackground.top, paintBitmap);
            paintBitmap.setAlpha(alpha);
            return;
        }
        if (textData.getGradientBackground() != null) {
            // Gradient end point, measured from the local origin: 0 degrees gives (width, 0), a
            // horizontal sweep, and 90 degrees gives (0, height). MIRROR reflects the colours
            // beyond that vector.
            double angleX = Math.cos(Math.toRadians(textData.angleGradientBackground));
            double angleY = Math.sin(Math.toRadians(textData.angleGradientBackground));
            gradientBackgroundPaint.setAlpha(textData.backgroundOpacity);
            Shader shader = new LinearGradient(0, 0,
                    (float) (angleX * rectBackground.width()), (float) (angleY * rectBackground.height()),
                    textData.getGradientBackground().startColor,
                    textData.getGradientBackground().endColor,
                    Shader.TileMode.MIRROR);
            gradientBackgroundPaint.setShader(shader);
            canvas.drawRoundRect(rectBackground, textData.roundBackground, textData.roundBackground, gradientBackgroundPaint);
            return;
        }
        if (textData.getColorBackground() == Color.TRANSPARENT) {
            return;
        }
        backgroundPaint.setColor(textData.getColorBackground());
        backgroundPaint.setAlpha(textData.backgroundOpacity);
        canvas.drawRoundRect(rectBackground,
                textData.roundBackground, textData.roundBackground, backgroundPaint);
    }


    /**
     * Draws one shadow per line. x aligns each line against the right edge of the widest line: if
     * the widest line ends at 200 and this line at 120, centre gives x = 40 and right gives 80.
     * Each baseline sits mBounds.height() plus lineHeight below the one before.
     */
    private void drawShadow(Canvas canvas, String text, int top) {
        if (text == null || text.length() == 0) return;
        float x = 0;
        RectF tmpBound;
        for (String item : text.split("\n")) {
            tmpBound = mBounds;
            RectF newRect = new RectF();
            Path path = new Path();
            mPaint.getTextPath(item, 0, item.length(), 0, 0, path);
            path.computeBounds(newRect, true);
            if (textData.alignment == TextData.ALIGN_LEFT_FLAG) {
                x = 0;
            } else if (textData.alignment == TextData.ALIGN_CENTER_FLAG) {
                x = (tmpBound.right - newRect.right) / 2;
            } else {
                x = tmpBound.right - newRect.right;
            }
            drawShadow(item, canvas, x, top, mPaint);
            top += mBounds.height() + textData.lineHeight;

        }
    }

    /**
     * Outline pass over every line, using the same alignment and line stepping as the shadow pass.
     */
    private void drawBorder(Canvas canvas, String text, int top) {
        if (text == null || text.length() == 0) return;
        float x = 0;
        RectF tmpBound;
        for (String item : text.split("\n")) {
            tmpBound = mBounds;
            RectF newRect = new RectF();
            Path path = new Path();
            mPaint.getTextPath(item, 0, item.length(), 0, 0, path);
            path.computeBounds(newRect, true);
            if (textData.alignment == TextData.ALIGN_LEFT_FLAG) {
                x = 0;
            } else if (textData.alignment == TextData.ALIGN_CENTER_FLAG) {
                x = (tmpBound.right - newRect.right) / 2;
            } else {
                x = tmpBound.right - newRect.right;
            }
            drawBorder(item, canvas, x, top, mPaint);
            top += mBounds.height() + textData.lineHeight;
        }
    }

    /**
     * Draws the shadow and then the outline of each line before moving to the next line, so a
     * later line's shadow can cover an earlier line's outline.
     */
    private void drawShadowBorder(Canvas canvas, String text, int top) {
        if (text == null || text.length() == 0) return;
        float x = 0;
        RectF tmpBound;
        for (String item : text.split("\n")) {
            tmpBound = mBounds;
            RectF newRect = new RectF();
            Path path = new Path();
            mPaint.getTextPath(item, 0, item.length(), 0, 0, path);
            path.computeBounds(newRect, true);
            if (textData.alignment == TextData.ALIGN_LEFT_FLAG) {
                x = 0;
            } else if (textData.alignment == TextData.ALIGN_CENTER_FLAG) {
                x = (tmpBound.right - newRect.right) / 2;
            } else {
                x = tmpBound.right - newRect.right;
            }
            drawShadow(item, canvas, x, top, mPaint);
            drawBorder(item, canvas, x, top, mPaint);
            top += mBounds.height() + textData.lineHeight;

        }

    }

    /**
     * Clears the mask filter first, because a blurred shadow pass may have left one on the shared
     * paint.
     */
    private void drawBorder(String text, Canvas canvas, float x, int top, Paint paint) {
        if (text != null && text.length() > 0) {
            paint.setMaskFilter(null);
            paint.setColor(textData.colorBorder);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(textData.sizeBorder);
            canvas.drawText(text, x, top, paint);
        }
    }

    /**
     * Shadow blur radius is (100 - b) * b * 1.8 / 200 for b strictly between 0 and 100. b = 20
     * gives 14.4, and b = 50 gives the peak of 22.5. Values of 0 or less, or 100 or more, draw a
     * sharp shadow. The glyphs are shifted by offsetX and offsetY.
     */
    private void drawShadow(String text, Canvas canvas, float x, int top, Paint paint) {
        if (text != null && text.length() > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textData.colorShadow);
            paint.setStrokeWidth(textData.blurShadow);
            if (textData.blurShadow >= 100 || textData.blurShadow <= 0) {
                paint.setMaskFilter(null);
            } else {
                if (textData.blurShadow <= 0) {
                    paint.setMaskFilter(new BlurMaskFilter(textData.blurShadow * 1.8f / 2, BlurMaskFilter.Blur.NORMAL));
                } else {
                    paint.setMaskFilter(new BlurMaskFilter((100 - textData.blurShadow) * textData.blurShadow * 1.8f / 200, BlurMaskFilter.Blur.NORMAL));
                }
            }
            canvas.drawText(text, x + textData.offsetX, top + textData.offsetY, paint);
        }
    }

    private void drawNormal(Canvas canvas, String text, int top) {
        if (text == null || text.length() == 0) return;
        float x = 0;
        RectF tmpBound;
        for (String item : text.split("\n")) {
            tmpBound = mBounds;
            RectF newRect = new RectF();
            Path path = new Path();
            mPaint.getTextPath(item, 0, item.length(), 0, 0, path);
            path.computeBounds(newRect, true);
            if (textData.alignment == TextData.ALIGN_LEFT_FLAG) {
                x = 0;
            } else if (textData.alignment == TextData.ALIGN_CENTER_FLAG) {
                x = (tmpBound.right - newRect.right) / 2;
            } else {
                x = tmpBound.right - newRect.right;
            }
            drawNormalText(item, canvas, x, top, mPaint);
            top += mBounds.height() + textData.lineHeight;
        }
    }

    /**
     * Resetting indexPalette here makes every frame start on the first palette colour, so the
     * colours do not drift between redraws.
     */
    private void drawPalette(Canvas canvas, String text, int top) {
        if (text == null || text.length() <= 0) return;
        float x = 0;
        indexPalette = 0;
        mPaint.setMaskFilter(null);
        mPaint.setStyle(Paint.Style.FILL);
        RectF tmpBound;
        for (String item : text.split("\n")) {
            tmpBound = mBounds;
            RectF newRect = new RectF();
            Path path = new Path();
            mPaint.getTextPath(item, 0, item.length(), 0, 0, path);
            path.computeBounds(newRect, true);
            if (textData.alignment == TextData.ALIGN_LEFT_FLAG) {
                x = 0;
            } else if (textData.alignment == TextData.ALIGN_CENTER_FLAG) {
                x = (tmpBound.right - newRect.right) / 2;
            } else {
                x = tmpBound.right - newRect.right;
            }
            drawLinePalette(canvas, item, x, top, mPaint);
            top += mBounds.height() + textData.lineHeight;
        }
    }

    /**
     * Per-character colouring from the colour-word list; the index resets per frame and then runs
     * on across lines.
     */
    private void drawColorWord(Canvas canvas, String text, int top) {
        if (text == null || text.length() <= 0) return;
        float x = 0;
        indexColorWord = 0;
        mPaint.setMaskFilter(null);
        mPaint.setStyle(Paint.Style.FILL);
        for (String item : text.split("\n")) {
            RectF tmpBound = mBounds;
            RectF newRect = new RectF();
            Path path = new Path();
            mPaint.getTextPath(item, 0, item.length(), 0, 0, path);
            path.computeBounds(newRect, true);
            if (textData.alignment == TextData.ALIGN_LEFT_FLAG) {
                x = 0;
            } else if (textData.alignment == TextData.ALIGN_CENTER_FLAG) {
                x = (tmpBound.right - newRect.right) / 2;
            } else {
                x = tmpBound.right - newRect.right;
            }
            drawLineColorWord(canvas, item, x, top, mPaint);
            top += mBounds.height() + textData.lineHeight;

        }
    }

    /**
     * Each character is drawn on its own. Its x is the path width of the first i+1 characters
     * minus the width of character i alone, cut to an int. If "ab" measures 20 and "b" measures 9,
     * "b" goes at x + 11. Colours wrap: with three colours the characters get 0, 1, 2, 0, and so
     * on.
     */
    private void drawLineColorWord(Canvas canvas, String text, float x, int y, Paint paint) {
        if (text != null && text.length() > 0) {
            for (int i = 0; i < text.length(); i++) {
                if (indexColorWord == textData.getListColorWord().size()) {
                    indexColorWord = 0;
                }
                char ch = text.charAt(i);
                int xChar = 0;
                if (i != 0) {
                    RectF newRect = new RectF();
                    Path path = new Path();
                    paint.getTextPath(text.substring(0, i + 1), 0, text.substring(0, i + 1).length(), 0, 0, path);
                    path.computeBounds(newRect, true);
                    RectF newRectPre = new RectF();
                    paint.getTextPath(text.substring(i, i + 1), 0, text.substring(i, i + 1).length(), 0, 0, path);
                    path.computeBounds(newRectPre, true);
                    xChar = (int) (newRect.width() - newRectPre.width());
                }
                paint.setColor(textData.getListColorWord().get(indexColorWord));
                // Set after the colour so that textOpacity replaces whatever alpha the list colour
                // carried.
                paint.setAlpha(textData.textOpacity);
                canvas.drawText(String.valueOf(ch), x + xChar, y, paint);
                indexColorWord++;
            }
        }
    }

    /**
     * Same per-character placement as drawLineColorWord, with colours taken from the palette's
     * list.
     */
    private void drawLinePalette(Canvas canvas, String text, float x, int y, Paint paint) {
        if (text != null && text.length() > 0) {
            for (int i = 0; i < text.length(); i++) {
                if (indexPalette == textData.getPalette().listColor.size()) {
                    indexPalette = 0;
                }
                char ch = text.charAt(i);
                int xChar = 0;
                if (i != 0) {
                    RectF newRect = new RectF();
                    Path path = new Path();
                    paint.getTextPath(text.substring(0, i + 1), 0, text.substring(0, i + 1).length(), 0, 0, path);
                    path.computeBounds(newRect, true);

                    RectF newRectPre = new RectF();
                    paint.getTextPath(text.substring(i, i + 1), 0, text.substring(i, i + 1).length(), 0, 0, path);
                    path.computeBounds(newRectPre, true);
                    xChar = (int) (newRect.width() - newRectPre.width());
                }
                paint.setColor(textData.getPalette().listColor.get(indexPalette));
                paint.setAlpha(textData.textOpacity);
                canvas.drawText(String.valueOf(ch), x + xChar, y, paint);
                indexPalette++;
            }
        }

    }

    /**
     * The gradient box spans every line: its height works out to mBounds.height() * lineText +
     * (lineText - 1) * lineHeight + 2. With a height of 40, two lines and a lineHeight of 10 that
     * is 92. Only the width and height are used, to size the gradient vector.
     */
    private void drawNormalText(String text, Canvas canvas, float x, int y, Paint paint) {
        if (text != null && text.length() > 0) {
            if (textData.getGradientText() != null) {
                float l = mBounds.left;
                float t = mBounds.top + mBounds.height() - 1;
                float r = mBounds.right;
                float b = mBounds.bottom + mBounds.height() * lineText + (lineText - 1) * textData.lineHeight + 1;
                RectF tmpC = new RectF(l, t, r, b);
                double angleX = Math.cos(Math.toRadians(textData.angleGradientText));
                double angleY = Math.sin(Math.toRadians(textData.angleGradientText));
                Shader shader = new LinearGradient(0, 0,
                        (float) (angleX * tmpC.width()), (float) (angleY * tmpC.height()),
                        textData.getGradientText().startColor,
                        textData.getGradientText().endColor,
                        Shader.TileMode.MIRROR);
                paint.setShader(shader);
                paint.setMaskFilter(null);
            } else {
                paint.setShader(null);
                paint.setMaskFilter(null);
                paint.setColor(textData.getColorText());
            }
            paint.setStyle(Paint.Style.FILL);
            // With a shader set, this alpha scales the gradient's opacity; otherwise it overrides
            // the alpha of the text colour.
            paint.setAlpha(textData.textOpacity);
            canvas.drawText(text, x, y, paint);
        }
    }

    /**
     * Static entry point that forwards one animation frame to the instance.
     */
    public static void handleAnimationUpdate(TextCanvas canvas, ValueAnimator animator) {
        canvas.updateAnimatedRect(animator);
    }

    /**
     * Rebuilds touchRect around the glyphs of all lines. The first baseline is at
     * mBounds.height(), so the ink top is height + top. The last baseline is at height * lineText
     * + (lineText - 1) * lineHeight, and bottom is added below it.
     */
    private void updateAnimatedRect(ValueAnimator object) {
        float padding = (float) object.getAnimatedValue();
        touchRect.set(mBounds.left - textData.paddingBackgroundX - padding,
                mBounds.top + textBound.height() - textData.paddingBackgroundY - padding,
                mBounds.right + textData.paddingBackgroundX + padding,
                mBounds.bottom + textBound.height() * lineText + textData.paddingBackgroundY + (lineText - 1) * textData.lineHeight + padding);
        // One dp divided by the current scale is one dp on screen, whatever the zoom.
        float hBorderbetween = AppUtils.dpToPx(context, 1) / getScale();
        touchRect2.set(touchRect.left - hBorderbetween, touchRect.top - hBorderbetween, touchRect.right + hBorderbetween, touchRect.bottom + hBorderbetween);
        postInvalidate();
    }

    /**
     * Animates the padding over 200 ms from its old value to a target. The target is 5 dp when the
     * on-screen width is over 150 dp, 10 dp over 130 dp, 15 dp over 100 dp, and 20 dp otherwise.
     * At 120 dp wide and a zoom ratio of 2 it picks 15 dp and stores 7.5 dp in local units.
     */
    public void animationRect() {
        float paddingnew;
        float before = padding;
        float scaleAnimation = (textBound.width() * getScale());
        if (scaleAnimation > AppUtils.dpToPx(getContext(), 150)) {
            padding = AppUtils.dpToPx(getContext(), 5);
        } else if (scaleAnimation > AppUtils.dpToPx(getContext(), 130)) {
            padding = AppUtils.dpToPx(getContext(), 10);
        } else if (scaleAnimation > AppUtils.dpToPx(getContext(), 100)) {
            padding = AppUtils.dpToPx(getContext(), 15);
        } else if (scaleAnimation > AppUtils.dpToPx(getContext(), 60)) {
            padding = AppUtils.dpToPx(getContext(), 20);
        } else {
            padding = AppUtils.dpToPx(getContext(), 20);
        }

        float scale = getScale() / defaultScale;
        // A zero ratio would divide by zero, so the unscaled padding is kept instead.
        if (scale != 0) {
            paddingnew = padding / scale;
        } else
            paddingnew = padding;
        padding = paddingnew;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(before, padding);
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new FastOutSlowInInterpolator());
        valueAnimator.addUpdateListener(this::updateAnimatedRect);
        valueAnimator.start();
    }

    /**
     * Length of the transformed x unit vector, so rotation does not change it. A 90 degree
     * rotation at scale 2 has MSCALE_X 0 and MSKEW_Y 2, which gives 2.
     */
    public float getScale() {
        canvasMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public TextCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextCanvas(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void measureText() {
        // Paint settings come first because typeface, skew, bold and letter spacing all change the
        // measured outline.
        setUpPainValues();
        lineText = calculateTextParams();
        textBound.set(mBounds);
        if (textData.curve!=0) {
            // Curve strength as a percentage: |curve| * 2, so a curve of 25 gives 50.
            percentCuver = Math.abs(textData.curve / 50.0f * 100);
            // Passes AppUtils.range the percentage and two radii: width * 10 / PI, and width / (2
            // * PI), the radius whose full circle is exactly as long as the text.
            radiusCurve = (float) AppUtils.range((int) percentCuver, (float) (mBounds.width() * 10 / Math.PI), (float) (mBounds.width() /(2*Math.PI)));
            // The half-circumference PI * r is subtracted from the text width, the difference is
            // halved, and it is turned into degrees of arc. With width 300 and r 100: (300 -
            // 314.16) / 2 = -7.08, and * 360 / 628.3 that is about -4.06 degrees.
            double AngelOne = (mBounds.width() - 2 * Math.PI * radiusCurve / 4 * 2) / 2 * (360) / (2 * radiusCurve * Math.PI);
            offsetAngel = AngelOne;
            // The value is in degrees and is converted with toRadians below; it equals 90 plus the
            // offset angle.
            double AngelRadian = 90 - (-AngelOne);
            double cx = Math.sin(Math.toRadians(AngelRadian)) * (textBound.height() + radiusCurve - textBound.left);
            double cy = (radiusCurve + textBound.height()) * (1 - Math.cos(Math.toRadians(AngelRadian)));
            // Near a full circle the sine gets small, so the half-width is fixed at the full
            // diameter.
            if (AngelRadian > 175) cx = 2 * radiusCurve;
            // Positive curves grow the box downward from the original top, and negative curves
            // grow it upward from the original bottom; both are centred on the old centerX.
            if (textData.curve > 0) {
                mBounds.set((float) (mBounds.centerX() - cx), (float) (mBounds.top - textBound.height()), (float) (mBounds.centerX() + cx), (float) (mBounds.top + cy));
            } else {
                mBounds.set((float) (mBounds.centerX() - cx), (float) (mBounds.bottom - cy - textBound.height()), (float) (mBounds.centerX() + cx), (float) mBounds.bottom);
            }
        }
        float scale = getScale();
        float newwidth = (textBound.width() * scale);
        // Same padding thresholds as animationRect, applied at once with no animation.
        if (newwidth > AppUtils.dpToPx(getContext(), 150)) {
            padding = AppUtils.dpToPx(getContext(), 5);
        } else if (newwidth > AppUtils.dpToPx(getContext(), 130)) {
            padding = AppUtils.dpToPx(getContext(), 10);
        } else if (newwidth > AppUtils.dpToPx(getContext(), 100)) {
            padding = AppUtils.dpToPx(getContext(), 15);
        } else if (newwidth > AppUtils.dpToPx(getContext(), 60)) {
            padding = AppUtils.dpToPx(getContext(), 20);
        } else {
            padding = AppUtils.dpToPx(getContext(), 20);
        }
        float scalenew = getScale() / defaultScale;
        if (scalenew != 0) {
            padding = padding / scalenew;
        }
        // With left 0, right 200, top -30, bottom 8, height 38, one line, paddingBackgroundX 10,
        // paddingBackgroundY 5 and padding 20, touchRect becomes (-30, -17, 230, 71) and
        // rectBackground becomes (-10, 3, 210, 51). That is the ink area from y 8 to 46 grown by
        // 5.
        touchRect.set((float) (mBounds.left - textData.paddingBackgroundX - padding),
                mBounds.top + textBound.height() - textData.paddingBackgroundY - padding,
                (float) (mBounds.right + textData.paddingBackgroundX + padding),
                (float) (mBounds.bottom + textBound.height() * lineText + textData.paddingBackgroundY + (lineText - 1) * textData.lineHeight + padding));
        float hBorderbetween = AppUtils.dpToPx(context, 1) / getScale();
        touchRect2.set(touchRect.left - hBorderbetween, touchRect.top - hBorderbetween, touchRect.right + hBorderbetween, touchRect.bottom + hBorderbetween);
        // The background is touchRect without the touch padding, so it covers only the text plus
        // its background padding.
        rectBackground = new RectF(touchRect.left + padding, touchRect.top + padding,
                touchRect.right - padding, touchRect.bottom - padding);
        // Makes the next draw reallocate the layer bitmaps and rebuild the arc for the new size.
        isImageTextChange = true;
        isCurveTextChange = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            // Nothing is drawn before layout gives the view a size.
            if (getWidth() == 0 || getHeight() == 0) return;
            if (textData.curve == 0) {
                canvas.setMatrix(canvasMatrix);
                drawBackground(canvas);
                mPaint.setShader(null);
                // Image-filled text: the plain fill is drawn first so that the SRC_IN image shows
                // only through painted pixels.
                if (textData.imageText != null) {
                    drawNormal(canvas, textData.content, (int) mBounds.height());
                    paintSRC_INBitmap.setAlpha(textData.textOpacity);
                    // The flag is cleared inside the branch below, so its value is saved to
                    // reallocate the stroke layers on the same frame.
                    boolean sizeChanged = isImageTextChange;
                    if (isImageTextChange) {
                        final RectF src = new RectF(rectBackground);
                        matrixImageText = new Matrix();
                        ratioImageTextX = src.width() / textData.imageText.getWidth();
                        ratioImageTextY = src.height() / textData.imageText.getHeight();
                        isImageTextChange = false;
                        matrixShadowBorderBitmap = new Matrix();
                        // The 50 px shift matches the 100 px added to each layer dimension,
                        // leaving a 50 px margin on every side for strokes and shadow.
                        matrixShadowBorderBitmap.postTranslate(50 + textData.paddingBackgroundX/ 2, 50 +textData.paddingBackgroundY/ 2);
                    }
                    float pts[] = {0, 0};
                    canvasMatrix.mapPoints(pts);
                    matrixImageText.reset();
                    matrixImageText.postConcat(canvasMatrix);
                    // The image scale is applied in screen space around the point where the local
                    // origin lands, so the image keeps that origin as its anchor.
                    matrixImageText.postScale(ratioImageTextX, ratioImageTextY, pts[0], pts[1]);
                    canvas.setMatrix(matrixImageText);
                    canvas.drawBitmap(textData.imageText, 0, 0, paintSRC_INBitmap);
                    canvas.setMatrix(canvasMatrix);
                    // A colour int of 0 is fully transparent, so when both are 0 the stroke layers
                    // are skipped.
                    if (textData.colorShadow!=0 || textData.colorBorder!=0) {
                        if (shadowBitmap == null || sizeChanged) {
                            shadowBitmap = Bitmap.createBitmap((int) rectBackground.width() + 100, (int) rectBackground.height() + 100, Bitmap.Config.ARGB_8888);
                            shadowCanvas = new Canvas(shadowBitmap);
                            shadowCanvas.setMatrix(matrixShadowBorderBitmap);
                            borderBitmap = Bitmap.createBitmap((int) rectBackground.width() + 100, (int) rectBackground.height() + 100, Bitmap.Config.ARGB_8888);
                            borderCanvas = new Canvas(borderBitmap);
                            borderCanvas.setMatrix(matrixShadowBorderBitmap);
                        }
                        shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        borderCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        // The border layer gets shadow and outline, and the shadow layer gets the
                        // plain fill. SRC_OUT then leaves only the strokes outside the fill, so
                        // they frame the image without covering it. The blit position undoes the
                        // layer translation.
                        drawShadowBorder(borderCanvas, textData.content, (int) mBounds.height());
                        drawNormal(shadowCanvas, textData.content, (int) mBounds.height());
                        shadowCanvas.drawBitmap(borderBitmap, -textData.paddingBackgroundX / 2 - 50, -textData.paddingBackgroundY / 2 - 50, paintSRC_OUTBitmap);
                        canvas.drawBitmap(shadowBitmap, -textData.paddingBackgroundX / 2 - 50, -textData.paddingBackgroundY / 2 - 50, paintBitmap);
                    }
                } else if (textData.getPalette() != null) {
                    // In each non-image mode the strokes go down first so the fill is painted over
                    // them.
                    drawShadowBorder(canvas, textData.content, (int) mBounds.height());
                    drawPalette(canvas, textData.content, (int) mBounds.height());
                } else if (textData.getListColorWord() != null) {
                    drawShadowBorder(canvas, textData.content, (int) mBounds.height());
                    drawColorWord(canvas, textData.content, (int) mBounds.height());
                } else {
                    drawShadowBorder(canvas, textData.content, (int) mBounds.height());
                    drawNormal(canvas, textData.content, (int) mBounds.height());
                }
                // Drawn last, so the background outline sits above the text.
                drawBorderBackground(canvas);
                canvas.setMatrix(null);
            } else {
                canvas.setMatrix(canvasMatrix);
                drawBackground(canvas);
                mPaint.setShader(null);
                drawCurveText(canvas);
                drawBorderBackground(canvas);
                canvas.setMatrix(null);
                // Cleared only after drawCurveText has used both flags for this frame.
                isImageTextChange = false;
                isCurveTextChange = false;
            }
        } catch (OutOfMemoryError error) {}
    }

    private void drawCurveText(Canvas canvas) {
        if (isCurveTextChange) {// rebuild the arc path after the text was re-measured
            Matrix tmpM = new Matrix();
            // A quarter of the extra height that the curve added to the bounds; used to pull the
            // arc toward the text area.
            float deltaBound = mBounds.height() / 4 - textBound.height() / 4;
            if (textData.curve > 0) {
                tmpM.postRotate((float) -offsetAngel, touchRect.centerX(), touchRect.centerY());
                tmpM.postTranslate(0, radiusCurve - deltaBound);
            } else {
                tmpM.postRotate((float) offsetAngel, touchRect.centerX(), touchRect.centerY());
                tmpM.postTranslate(0, -radiusCurve + deltaBound);
            }
            Path path = new Path();
            RectF oval = new RectF(touchRect.centerX() - radiusCurve, touchRect.centerY() - radiusCurve,
                    touchRect.centerX() + radiusCurve, touchRect.centerY() + radiusCurve);
            // A near-full circle starting at its leftmost point. It runs clockwise for positive
            // curves and counterclockwise for negative ones, which sets the side the glyphs face.
            path.addArc(oval, 180, textData.curve > 0 ? 359.9999f : -359.9999f);
            curvePath.reset();
            curvePath.addPath(path, tmpM);
        }
        if (textData.imageText != null) {
            if (textData.curve > 0) {
                drawCurveText(this.textData.content, canvas, 0);
            } else {
                // Negative curves shift the glyphs by textBound.height() - textBound.bottom, which
                // equals -top, the ascent.
                drawCurveText(this.textData.content, canvas, textBound.height() - textBound.bottom);
            }
            paintSRC_INBitmap.setAlpha(textData.textOpacity);
            if (isImageTextChange) {
                // In curve mode the image and the layers are sized to touchRect with no extra
                // margin, and the image is drawn at touchRect's corner.
                final RectF src = new RectF(touchRect);
                matrixImageText = new Matrix();
                ratioImageTextX = src.width() / textData.imageText.getWidth();
                ratioImageTextY = src.height() / textData.imageText.getHeight();
                matrixShadowBorderBitmap = new Matrix();
                matrixShadowBorderBitmap.postTranslate(0 + textData.paddingBackgroundX/ 2, 0 +textData.paddingBackgroundY/ 2);
            }
            float pts[] = {touchRect.left, touchRect.top};
            canvasMatrix.mapPoints(pts);
            matrixImageText.reset();
            matrixImageText.postConcat(canvasMatrix);
            matrixImageText.postScale(ratioImageTextX, ratioImageTextY, pts[0], pts[1]);
            canvas.setMatrix(matrixImageText);
            canvas.drawBitmap(textData.imageText, touchRect.left, touchRect.top, paintSRC_INBitmap);
            canvas.setMatrix(canvasMatrix);
            if (textData.colorShadow!=0 || textData.colorBorder!=0) {
                if (shadowBitmap == null || isImageTextChange) {
                    shadowBitmap = Bitmap.createBitmap((int) touchRect.width() + 0, (int) touchRect.height() + 0, Bitmap.Config.ARGB_8888);
                    shadowCanvas = new Canvas(shadowBitmap);
                    shadowCanvas.setMatrix(matrixShadowBorderBitmap);
                    borderBitmap = Bitmap.createBitmap((int) touchRect.width() + 0, (int) touchRect.height() + 0, Bitmap.Config.ARGB_8888);
                    borderCanvas = new Canvas(borderBitmap);
                    borderCanvas.setMatrix(matrixShadowBorderBitmap);
                }
                shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                borderCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                if (textData.curve > 0) {
                    drawCurveText(this.textData.content, borderCanvas, 0);
                    drawNormalCurve(this.textData.content, shadowCanvas, 0);
                } else {
                    drawCurveText(this.textData.content, borderCanvas, textBound.height() - textBound.bottom);
                    // The reversed string is reversed again in drawNormalCurve whenever the offset
                    // is nonzero, so the fill uses the original order.
                    drawNormalCurve(new StringBuilder(this.textData.content).reverse().toString(), shadowCanvas, textBound.height() - textBound.bottom);
                }
                shadowCanvas.drawBitmap(borderBitmap, -textData.paddingBackgroundX / 2 - 0, -textData.paddingBackgroundY / 2 - 0, paintSRC_OUTBitmap);

                canvas.drawBitmap(shadowBitmap, -textData.paddingBackgroundX / 2 - 0, -textData.paddingBackgroundY / 2 - 0, paintBitmap);
            }
        } else {
            if (textData.curve > 0) {
                drawCurveText(this.textData.content, canvas, 0);
            } else {
                drawCurveText(this.textData.content, canvas, textBound.height() - textBound.bottom);
            }
        }
    }

    /**
     * Plain solid fill along the arc. A nonzero vertical offset reverses the string it receives.
     */
    private void drawNormalCurve(String mTag, Canvas canvas, float bottom) {
        if (bottom != 0) {
            mTag = new StringBuilder(mTag).reverse().toString();
        }
        mPaint.setColor(textData.getColorText());

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAlpha(textData.textOpacity);
        canvas.drawTextOnPath(mTag, curvePath, 0, bottom, mPaint);
    }

    /**
     * Outline of rectBackground, with its own stroke width and opacity; skipped when its colour is
     * transparent.
     */
    private void drawBorderBackground(Canvas canvas) {
        if (textData.colorBorderBackground == Color.TRANSPARENT) return;
        borderBackgroundPaint.setColor(textData.colorBorderBackground);
        borderBackgroundPaint.setStrokeWidth(textData.sizeBorderBackground);
        borderBackgroundPaint.setStyle(Paint.Style.STROKE);
        borderBackgroundPaint.setAlpha(textData.borderBackgroundOpacity);
        canvas.drawRoundRect(rectBackground, textData.roundBackground, textData.roundBackground, borderBackgroundPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Re-measures on every measure pass, so a layout change also refreshes the bounds, the
        // rectangles and the rebuild flags.
        measureText();
    }

    public void setUpPainValues() {
        if (textData.isUnderline) {
            // setFlags replaces every flag, so bold is applied again below after this reset.
            mPaint.setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        }
        if (textData.isItalic) {
            // A negative skew slants the glyphs to the right, imitating italic.
            mPaint.setTextSkewX(-0.25f);
        } else {
            mPaint.setTextSkewX(0);
        }
        if (textData.isBold) {
            mPaint.setFakeBoldText(true);
        } else {
            mPaint.setFakeBoldText(false);
        }
        // setLetterSpacing exists only from API 21; on older devices the spacing setting has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPaint.setLetterSpacing(textData.spacing);
        }
        mPaint.setTypeface(textData.typeface);
    }


    /**
     * Up to three passes along the arc: a shadow on a copy of the path moved by offsetX and
     * offsetY, an outline when its colour is nonzero, and finally the fill. The fill uses the same
     * gradient box as straight text, but measured on the curve-adjusted bounds.
     */
    private void drawCurveText(String text, Canvas canvas, float bottom) {
        if (textData.colorShadow!=0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(textData.colorShadow);
            mPaint.setStrokeWidth(textData.blurShadow);
            if (textData.blurShadow >= 100 || textData.blurShadow <= 0) {
                mPaint.setMaskFilter(null);
            } else {
                if (textData.blurShadow <= 0) {
                    mPaint.setMaskFilter(new BlurMaskFilter(textData.blurShadow * 1.8f / 2, BlurMaskFilter.Blur.NORMAL));
                } else {
                    mPaint.setMaskFilter(new BlurMaskFilter((100 - textData.blurShadow) * textData.blurShadow * 1.8f / 200, BlurMaskFilter.Blur.NORMAL));
                }
            }
            Path tmpP = new Path();
            Matrix matrixShadow = new Matrix();
            matrixShadow.postTranslate(textData.offsetX, textData.offsetY);
            // addPath with a matrix transforms a copy, so curvePath is unchanged for the outline
            // and fill passes.
            tmpP.addPath(curvePath, matrixShadow);
            canvas.drawTextOnPath(text, tmpP, 0, bottom, mPaint);
        }
        if (textData.colorBorder!= 0) {
            mPaint.setMaskFilter(null);
            mPaint.setColor(textData.colorBorder);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(textData.sizeBorder);
            canvas.drawTextOnPath(text, curvePath, 0, bottom, mPaint);
        }
        if (textData.getGradientText() != null) {
            float l = mBounds.left;
            float t = mBounds.top + mBounds.height() - 1;
            float r = mBounds.right;
            float b = mBounds.bottom + mBounds.height() * lineText + (lineText - 1) * textData.lineHeight + 1;
            RectF tmpC = new RectF(l, t, r, b);
            double angleX = Math.cos(Math.toRadians(textData.angleGradientText));
            double angleY = Math.sin(Math.toRadians(textData.angleGradientText));
            Shader shader = new LinearGradient(0, 0,
                    (float) (angleX * tmpC.width()), (float) (angleY * tmpC.height()),
                    textData.getGradientText().startColor,
                    textData.getGradientText().endColor,
                    Shader.TileMode.MIRROR);
            mPaint.setShader(shader);
            mPaint.setMaskFilter(null);
        } else {
            mPaint.setShader(null);
            mPaint.setMaskFilter(null);
            mPaint.setColor(textData.getColorText());
        }
        mPaint.setStyle(Paint.Style.FILL);
        // Alpha is set after the shader or colour so textOpacity applies to either.
        mPaint.setAlpha(textData.textOpacity);
        canvas.drawTextOnPath(text, curvePath, 0, bottom, mPaint);
    }
}
