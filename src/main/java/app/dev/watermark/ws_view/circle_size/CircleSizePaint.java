/*
 * Draws a brush preview: a filled circle centred in the view over a solid background. The circle's
 * radius follows the brush size and its edge blur follows the hardness. Setters store size,
 * hardness, alpha, colours and visibility, and onDraw rebuilds the Paint from them through
 * createPaint on every pass, so the latest values apply at the next redraw. The circle is painted
 * into an off-screen bitmap first, so the alpha fades the circle alone while the background stays
 * as set. Touches are not consumed and pass to whatever lies beneath.
 */
package app.dev.watermark.ws_view.circle_size;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.dev.watermark.R;

public class CircleSizePaint extends View {

    int colorCircle = Color.WHITE;
    /**
     * Brush size in pixels, used as the circle's radius, so 50 gives a circle 100 pixels across.
     */
    int sizePaint = 50;
    /**
     * Hardness on a 0 to 100 scale; 100 or more draws a sharp edge and lower values blur it.
     */
    int hardnessPaint = 100;


    Paint ciclePaint;
    boolean show = true;


    int widthScree;
    int heightScreen;

    private int alpha = 255;
    private int colorBg = Color.TRANSPARENT;

    public CircleSizePaint(Context context) {
        super(context);

    }

    public CircleSizePaint(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only this constructor, and the two-argument one that delegates here, loads the grey
     * background and builds the Paint; the one-argument constructor keeps a transparent background
     * and relies on onDraw to build the Paint.
     */
    public CircleSizePaint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        widthScree = getResources().getDisplayMetrics().widthPixels;
        heightScreen = getResources().getDisplayMetrics().heightPixels;
        colorBg = getResources().getColor(R.color.gay_50);
        createPaint();
    }

    private void createPaint() {
        ciclePaint = new Paint();
        ciclePaint.setColor(colorCircle);
        ciclePaint.setAlpha(255);
        ciclePaint.setAntiAlias(true);
        ciclePaint.setStyle(Paint.Style.FILL);
        ciclePaint.setStrokeJoin(Paint.Join.ROUND);
        ciclePaint.setStrokeCap(Paint.Cap.ROUND);
        ciclePaint.setStrokeWidth(sizePaint);
        // Blur radius scales with size and softness: size 50 at hardness 40 gives 50 × 60 × 1.8 /
        // 200 = 27, and hardness 0 or below gives 50 × 1.8 / 2 = 45; a size of 0 or less skips the
        // filter, since BlurMaskFilter needs a positive radius.
        if (hardnessPaint < 100 && sizePaint > 0) {
            if (hardnessPaint <= 0) {
                ciclePaint.setMaskFilter(new BlurMaskFilter(sizePaint * 1.8f / 2f, BlurMaskFilter.Blur.NORMAL));
            } else {
                ciclePaint.setMaskFilter(new BlurMaskFilter(sizePaint * (100 - hardnessPaint) * 1.8f / 200f, BlurMaskFilter.Blur.NORMAL));
            }
        } else {
            ciclePaint.setMaskFilter(null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves every touch unhandled, so it goes on to the parent and the views
        // behind.
        return false;
    }

    public int getAlphaPaint() {
        return alpha;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!show) return;
        // Rebuilt here so values stored by setColorCircle and setHardness take effect on this
        // pass.
        createPaint();
        // createBitmap throws for a zero width or height, so the view must be laid out with a
        // nonzero size when it draws; a new bitmap is allocated on every draw.
        Bitmap overlay = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasOver = new Canvas(overlay);
        Path paint = new Path();
        // Integer halves: a 101-pixel-wide view centres the circle at x = 50.
        paint.addCircle(getWidth() / 2, getHeight() / 2, sizePaint, Path.Direction.CW);
        canvasOver.drawColor(0, PorterDuff.Mode.CLEAR);
        canvasOver.drawPath(paint, ciclePaint);
        canvas.drawColor(colorBg);
        // The alpha is applied while drawing the bitmap, so it fades the circle but not the
        // background drawn just before.
        Paint p = new Paint();
        p.setAlpha(alpha);
        canvas.drawBitmap(overlay, 0, 0, p);
    }

    public void setAlphaPaint(int alpha) {
        this.alpha = alpha;
        invalidate();
    }

    public void setColorBg(int colorBg) {
        // Stored only; the new colour appears at the next redraw triggered elsewhere.
        this.colorBg = colorBg;
    }

    public void setColorCircle(int colorCircle) {
        this.colorCircle = colorCircle;
    }

    public void setHardness(int hardness) {
        this.hardnessPaint = hardness;
        invalidate();

    }

    public void setShow(boolean show) {
        this.show = show;
        invalidate();
    }

    public void setSize(int size) {
        this.sizePaint = size;
        invalidate();

    }
}
