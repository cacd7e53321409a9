/*
 * FrameLayout that is always square, with both sides set by its height.
 */
package app.dev.watermark.ws_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareViewHeight extends FrameLayout {
    public SquareViewHeight(Context context) {
        super(context);
    }

    public SquareViewHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareViewHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passes the height spec as the width spec too, so the width follows the constraint the
        // parent gives the height.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
