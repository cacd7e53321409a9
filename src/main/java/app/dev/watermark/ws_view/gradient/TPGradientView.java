/*
 * Redraws its gradient whenever the colours or the angle change: both setters store the value and
 * call invalidate, and onDraw builds a new LinearGradient from the current size each time. Until
 * setColor is called both colours are 0, which is transparent.
 */
package app.dev.watermark.ws_view.gradient;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A swatch filled with a two-colour linear gradient at an angle in degrees (0 runs left to right,
 * 90 top to bottom).
 */
public class TPGradientView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startColor;
    private int endColor;
    private float angle;

    public TPGradientView(Context context) {
        super(context);
    }

    public TPGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    public void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        double rad = Math.toRadians(angle);
        // The gradient line runs through the centre, with its ends at the centre plus and minus
        // half the size along the angle. For example, a 100x50 view at 90 degrees gives dx 0 and
        // dy 25, so the line runs from (50,0) to (50,50).
        float dx = (float) Math.cos(rad) * w / 2;
        float dy = (float) Math.sin(rad) * h / 2;
        // CLAMP extends the end colours past the line, which fills the corners at angles that are
        // not multiples of 90.
        paint.setShader(new LinearGradient(w / 2 - dx, h / 2 - dy, w / 2 + dx, h / 2 + dy,
                startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
    }
}
