/*
 * TextView whose text paint carries a diagonal linear gradient between the colorStart and colorEnd
 * resources, stretched across the view's bounds.
 */
package app.dev.watermark.ws_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import app.dev.watermark.R;

import androidx.core.content.ContextCompat;

@SuppressLint("AppCompatCustomView")
public class GradientTextView extends TextView {
    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The gradient runs from the top-left corner to (getWidth(), getHeight()), so it is
        // rebuilt only when the bounds change; CLAMP extends the end colours past that line.
        if (changed) {
            int startColor = ContextCompat.getColor(getContext(),R.color.colorStart);
            int endColor = ContextCompat.getColor(getContext(), R.color.colorEnd);

            getPaint().setShader(new LinearGradient(0, 0, getWidth(), getHeight(),
                    startColor, endColor, Shader.TileMode.CLAMP));
        }
    }
}
