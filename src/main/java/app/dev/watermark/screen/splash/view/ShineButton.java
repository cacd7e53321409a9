/*
 * Draws a translucent white diagonal band that sweeps over the button in an endless loop. A linear
 * animator supplies a value from 0 to 2 every 2000 ms, and each update turns it into a horizontal
 * offset and redraws. onDraw moves a gradient shader by that offset and paints it over the normal
 * button content. The animator is cancelled on detach and restarted on attach.
 */
package app.dev.watermark.screen.splash.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

public class ShineButton extends AppCompatButton {
    private Paint paint;
    private Matrix matrix;
    private LinearGradient gradient;
    private ValueAnimator animator;
    private float translateX = 0;

    public ShineButton(Context context) {
        super(context, null);
        init();
    }

    public ShineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShineButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Starts animating at construction, before the view has a size; until layout getWidth() is 0,
     * so the offset stays 0.
     */
    private void init() {
        paint = new Paint();
        matrix = new Matrix();

        animator = ValueAnimator.ofFloat(0, 2);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updateTranslate(animation));
        animator.start();
    }

    public static void onAnimatorUpdate(ShineButton button, ValueAnimator animation) {
        button.updateTranslate(animation);
    }

    private void updateTranslate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // With a 200 px wide button the offset runs from 0 to 400 px over one cycle.
        translateX = value * getWidth();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled animator is not started, so reattaching resumes the sweep.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the updates that would keep invalidating a detached view.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Built once, on the first draw, from the size at that time.
        if (gradient == null) {
            int w = getWidth();
            int h = getHeight();

            // The band sits at 0.46 to 0.54 of the vector from (-w, 0) to (0, h). Its midpoint
            // starts at (-w/2, h/2), so an offset of 2w carries it to 1.5w, past the right edge;
            // CLAMP keeps the area outside the band transparent.
            gradient = new LinearGradient(
                    -w, 0,
                    0, h,
                    new int[]{
                            Color.TRANSPARENT,
                            Color.argb(120, 255, 255, 255),
                            Color.TRANSPARENT
                    },
                    new float[]{0.46f, 0.5f, 0.54f},
                    Shader.TileMode.CLAMP
            );

            paint.setShader(gradient);
        }

        matrix.setTranslate(translateX, 0);
        gradient.setLocalMatrix(matrix);

        // Painted after super.onDraw, so the band lies over the text and background.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
