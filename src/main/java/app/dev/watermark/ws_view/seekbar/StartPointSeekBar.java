/*
 * Holds an int progress clamped to minValue through maxValue and maps it to an x position along a
 * track inset by the thumb radius. setProgress and setAbsoluteMinMaxValue only clamp and redraw.
 * onTouchEvent turns each finger x back into a value through trackTouch, which reports only when
 * the clamped value differs from the one before.
 */
package app.dev.watermark.ws_view.seekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar over a range that holds zero (by default -50 to 50, the text curve's range) whose
 * filled part runs from the zero point to the thumb. Only touches notify the listener.
 */
public class StartPointSeekBar extends View {

    public interface OnSeekBarChangeListener {
        void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value);

        void onStartTrackingTouch(StartPointSeekBar seekBar);

        void onStopTrackingTouch(StartPointSeekBar seekBar);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minValue = -50;
    private int maxValue = 50;
    private int progress;
    private OnSeekBarChangeListener listener;

    public StartPointSeekBar(Context context) {
        super(context);
    }

    public StartPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAbsoluteMinMaxValue(int min, int max) {
        minValue = min;
        maxValue = max;
        // Re-clamps the current progress into the new bounds.
        setProgress(progress);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        progress = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private float radius() {
        // A quarter of the height, so the thumb's diameter is half the view's height.
        return getHeight() / 4f;
    }

    private float valueToX(int value) {
        float r = radius();
        // Example: width 220 and height 40 give r 10 and a track from 10 to 210; on -50 to 50,
        // value 0 lands at 10 + 200 * 50 / 100 = 110.
        return r + (getWidth() - 2 * r) * (value - minValue) / (float) (maxValue - minValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(r / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(r, cy, getWidth() - r, cy, paint);
        paint.setColor(Color.WHITE);
        // The fill starts at zero clamped into the range, so on 10 to 100 it starts at the minimum
        // instead.
        canvas.drawLine(valueToX(Math.max(minValue, Math.min(maxValue, 0))), cy, valueToX(progress), cy, paint);
        canvas.drawCircle(valueToX(progress), cy, r, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release point is applied before the stop callback, so that callback sees the
                // final value.
                trackTouch(event.getX());
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void trackTouch(float x) {
        float r = radius();
        // The max keeps the divisor positive when the view is no wider than the thumb; with the
        // sizes above, x 160 gives 0.75 and a value of -50 + 75 = 25.
        float fraction = (x - r) / Math.max(1f, getWidth() - 2 * r);
        int value = Math.round(minValue + fraction * (maxValue - minValue));
        int old = progress;
        setProgress(value);
        if (progress != old && listener != null) {
            listener.onOnSeekBarValueChange(this, progress);
        }
    }
}
