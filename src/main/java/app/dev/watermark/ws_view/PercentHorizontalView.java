/*
 * Horizontal progress bar. A white background fills the view, and a coloured bar on top takes its
 * width from the stored percent, which is recomputed on every draw.
 */
package app.dev.watermark.ws_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class PercentHorizontalView extends View {
    private Paint paintBackground;
    private Paint paintPercent;
    float round = 0;
    private RectF rectFBg = new RectF();
    private RectF rectPercent = new RectF();
    private int percent = 0;
    private float widthOfPercent = 0;
    private float maxWidth = 0;

    public PercentHorizontalView(Context context) {
        super(context);
        init();
    }

    public PercentHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Converts 0 dp, so the corner radius is 0 and both rectangles are drawn with square
        // corners.
        round = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
        paintBackground = new Paint();
        paintBackground.setAntiAlias(true);
        int colorBg = Color.WHITE;
        paintBackground.setColor(colorBg);

        paintPercent = new Paint();
        paintPercent.setAntiAlias(true);
        paintPercent.setColor(Color.parseColor("#4ba98e"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn until the view has a non-zero size.
        if (getWidth() == 0 || getHeight() == 0) return;

        // A full bar reaches 99% of the width; e.g. percent 50 on a 200 px view gives 0.5 × 198 =
        // 99 px.
        widthOfPercent = range(percent, 0, 0.99f * getWidth());
        rectFBg.set(0, 0, getWidth(), getHeight());
        rectPercent.set(0, 0, widthOfPercent, getHeight());
        canvas.drawRoundRect(rectFBg, round, round, paintBackground);
        canvas.drawRoundRect(rectPercent, round, round, paintPercent);
    }

    public void setPercent(int percent) {
        this.percent = percent;
        invalidate();
    }

    /**
     * Linear interpolation from start toward end by percentage out of 100; the input is not
     * clamped, so 150 gives 1.5 times the span.
     */
    public static float range(int percentage, float start, float end) {
        return start + ((end - start) * percentage / 100.0f);
    }
}
