/*
 * Draws one filled, antialiased circle whose colour starts red; both setColor and
 * setColorBackground change the colour and redraw.
 */
package app.dev.watermark.ws_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {
    private int width;
    private int height;
    private Paint paint;

    public CircleView(Context context) {
        super(context);
        init();
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rX = width / 2;
        canvas.drawCircle(rX, height / 2, height/2, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
        // height becomes the smaller side, which sets both the radius and the vertical centre;
        // e.g. 100 by 60 gives radius 30 centred at (50, 30), and 60 by 100 gives radius 30
        // centred at (30, 30).
        this.height = Math.min(height, width);
    }

    public void setColor(int color) {
        if(paint != null) {
            this.paint.setColor(color);
            invalidate();
        }
    }

    public void setColorBackground(int color) {
        paint.setColor(color);
        invalidate();
    }
}
