/*
 * Circular progress indicator made of a translucent gray disc, a smaller gray disc and a red arc
 * that starts at the top. onMeasure squares the view, onSizeChanged derives the stroke width and
 * the arc bounds from the width, and setProgress stores a sweep angle and redraws.
 */
package app.dev.watermark.ws_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.dev.watermark.R;

import androidx.core.content.ContextCompat;

public class CircleProgressView extends View {

    Paint progressPaint, mainCirclePaint, iconCirclePaint;

    RectF oval;
    int width = 0, height = 0;

    public CircleProgressView(Context context) {
        super(context);
        initView();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mainCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        int color1 = ContextCompat.getColor(getContext(), R.color.gray_transparent);
        int color2 = ContextCompat.getColor(getContext(), R.color.gray);
        int color3 =  ContextCompat.getColor(getContext(), R.color.color_red);

        mainCirclePaint.setColor(color1);
        iconCirclePaint.setColor(color2);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(color3);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    float startAngle = -90f, sweepAngle = 0f;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing until onSizeChanged has run, which is also when oval is first created.
        if (width > 0 && height > 0) {
            canvas.drawCircle(width / 2, height / 2, width / 2, mainCirclePaint);
            // The inner disc is smaller by width/12 in integer pixels; e.g. for width 90 the radii
            // are 45 and 45 - 7 = 38.
            canvas.drawCircle(width / 2, height / 2, width / 2 - width / 12, iconCirclePaint);
            if (sweepAngle != 0) {
                // The arc starts at -90 degrees, which is twelve o'clock, and a positive sweep
                // runs clockwise; 360 draws a full ring.
                canvas.drawArc(oval, startAngle, sweepAngle, false, progressPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the smaller of the two offered sizes for both sides; e.g. an offer of 300 by 200
        // becomes 200 by 200.
        int min = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(min, min);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;

        // width/9 is integer division. For width 90 the padding is 10, the stroke is 5 wide and
        // the arc bounds run from 10 to 80.
        float padding = width / 9;
        progressPaint.setStrokeWidth(padding / 2);
        oval = new RectF(0 + padding, 0 + padding, width - padding, height - padding);
    }

    /**
     * Takes a sweep in degrees, not a fraction; 180 draws half a ring.
     */
    public void setProgress(float angle) {
        sweepAngle = angle;
        invalidate();
    }

}
