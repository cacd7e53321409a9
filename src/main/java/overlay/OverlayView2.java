/*
 * Base view for overlay items on a drawing surface. It sets up white paints for icons, bitmaps and
 * the outline rectangle, along with a canvas matrix, a per-instance id and a BaseAnimation slot.
 * The rotate and scale icons are static, so all instances share one decoded copy.
 */
package overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.animation.BaseAnimation;
import app.eraser.BitmapEraserBase;
import app.dev.watermark.R;

public abstract class OverlayView2 extends View {
    public int radiusOfBitmap = 0;
    public Paint rectTouchPaint;
    public Paint circleIconBitmap = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean viewSelected = false;
    public Matrix canvasMatrix = new Matrix();
    public static Bitmap scaleBitmap, rotateBitmap;
    public boolean lock = false;
    public Paint paintBitmap = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint paintLineRect = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float radius = 0.66666667f;
    public List<float[]> coordinateOfCircle = new ArrayList<>();
    private static int indexId = 0;
    public long idView = 0;
    public String typeView = "";
    public boolean paddingTouch = true;
    public BaseAnimation animation;
    public boolean draw = true;
    public OverlayView2(Activity activity) {
        super(activity);
        radiusOfBitmap = BitmapEraserBase.radiusOfBitmap;
        // Only the first constructed view decodes and scales the icons, and later views reuse
        // them. A later change of radiusOfBitmap therefore does not resize them.
        if (rotateBitmap == null) {
            rotateBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_rotate_view);
            scaleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_scale_view);

            // The icons become squares of radiusOfBitmap × radius, truncated: a radiusOfBitmap of
            // 90 gives 60 px.
            scaleBitmap = Bitmap.createScaledBitmap(scaleBitmap, (int) (radiusOfBitmap * radius), (int) (radiusOfBitmap * radius), false);
            rotateBitmap = Bitmap.createScaledBitmap(rotateBitmap, (int) (radiusOfBitmap * radius), (int) (radiusOfBitmap * radius), false);
        }


        circleIconBitmap.setFilterBitmap(true);
        circleIconBitmap.setColor(Color.WHITE);

        paintBitmap.setColor(Color.WHITE);
        paintBitmap.setFilterBitmap(true);

        paintLineRect.setColor(Color.WHITE);
        paintLineRect.setStyle(Paint.Style.STROKE);
        paintLineRect.setStrokeWidth(dipToPx(getContext(), 1));

        // Ids come from a static counter shared by all instances, so each construction gets the
        // next value, starting at 0.
        idView = indexId++;
        if (isHardwareAccelerated()) {
            setLayerType(LAYER_TYPE_HARDWARE, null);
        } else {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Converts density-independent pixels to pixels and truncates the result: 1 dp at density 2.75
     * gives 2.
     */
    public static int dipToPx(Context context, float dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
    }

    public BaseAnimation getAnimationView() {
        return this.animation;
    }

    /**
     * Takes a BaseAnimation, so it overloads View.setAnimation(Animation) rather than overriding
     * it. getAnimationView reads the value back.
     */
    public void setAnimation(BaseAnimation baseAnimation) {
        this.animation = baseAnimation;
    }
}
