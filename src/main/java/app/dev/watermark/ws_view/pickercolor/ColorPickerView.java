/*
 * Keeps the current colour as one HSV triple that both modes share. Touches on the square set
 * saturation and value, touches on the bar set hue, and a bitmap pick overwrites all three with
 * the pixel's colour. onSizeChanged lays out the square and the bar, onDraw renders either the
 * fitted bitmap or the gradients with markers placed from the same triple, and onTouchEvent maps
 * the finger back into the triple and reports through notifyColor.
 */
package app.dev.watermark.ws_view.pickercolor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Picks a colour by touch: from a saturation/brightness square above a hue bar, or, while a
 * bitmap is set, from the pixel of that picture under the finger. Every change, by touch or by
 * setColor, is reported to the listener.
 */
public class ColorPickerView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    /**
     * The seven stops are evenly spaced, so a position across the bar equals the hue angle divided
     * by 360: red at 0, cyan in the middle, red again at the end.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as pure red; index 0 is the hue in degrees, and indexes 1 and 2 are saturation and
     * value from 0 to 1.
     */
    private final float[] hsv = {0f, 1f, 1f};
    private final Matrix bitmapMatrix = new Matrix();
    private final RectF svRect = new RectF();
    private final RectF hueRect = new RectF();
    private Bitmap bitmapPicker;
    private float pickX = -1;
    private float pickY = -1;
    private boolean touchHue;
    private OnColorChangedListener listener;

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    {
        // Both constructors run this block, so the markers are always white 4 px outlines.
        marker.setStyle(Paint.Style.STROKE);
        marker.setStrokeWidth(4);
        marker.setColor(Color.WHITE);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        invalidate();
        // The listener gets the colour as passed, not its round trip through HSV.
        notifyColor(color);
    }

    /**
     * A picture to pick colours from, shown fitted in the view; null goes back to the hue picker.
     */
    public void setBitmapPicker(Bitmap bitmap) {
        bitmapPicker = bitmap;
        pickX = pickY = -1;
        invalidate();
    }

    private void notifyColor(int color) {
        if (listener != null) listener.onColorChanged(color);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float bar = h / 8f;
        // Example with a height of 800: the bar is 100, the square spans 0 to 650, the hue bar
        // spans 700 to 800, and 650 to 700 stays an empty gap.
        svRect.set(0, 0, w, h - bar * 1.5f);
        hueRect.set(0, h - bar, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmapPicker != null) {
            // The matrix is recomputed on every draw so the centred, fitted picture follows the
            // view size; pickFromBitmap inverts this same matrix.
            bitmapMatrix.setRectToRect(new RectF(0, 0, bitmapPicker.getWidth(), bitmapPicker.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            canvas.drawBitmap(bitmapPicker, bitmapMatrix, null);
            if (pickX >= 0) canvas.drawCircle(pickX, pickY, 20, marker);
            return;
        }
        int hueColor = Color.HSVToColor(new float[]{hsv[0], 1f, 1f});
        Shader saturation = new LinearGradient(svRect.left, 0, svRect.right, 0, Color.WHITE, hueColor, Shader.TileMode.CLAMP);
        Shader value = new LinearGradient(0, svRect.top, 0, svRect.bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        // White to black going down, multiplied by white to the hue going right: the top left is
        // white, the top right is the pure hue and the bottom edge is black.
        paint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(svRect, paint);
        paint.setShader(new LinearGradient(hueRect.left, 0, hueRect.right, 0, HUES, null, Shader.TileMode.CLAMP));
        canvas.drawRect(hueRect, paint);
        paint.setShader(null);
        canvas.drawCircle(svRect.left + hsv[1] * svRect.width(), svRect.top + (1 - hsv[2]) * svRect.height(), 20, marker);
        float hueX = hueRect.left + hsv[0] / 360f * hueRect.width();
        canvas.drawRect(hueX - 4, hueRect.top, hueX + 4, hueRect.bottom, marker);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = Math.max(0, Math.min(getWidth() - 1, event.getX()));
        float y = Math.max(0, Math.min(getHeight() - 1, event.getY()));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Keeps a scrolling parent from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
            // Decided only on the down event, so a drag that starts in the square and slides into
            // the bar still edits the square.
            touchHue = y >= hueRect.top;
        }
        if (bitmapPicker != null) {
            pickFromBitmap(x, y);
        } else if (touchHue) {
            hsv[0] = Math.min(359.9f, x / getWidth() * 360f);
            notifyColor(Color.HSVToColor(hsv));
        } else {
            hsv[1] = (x - svRect.left) / svRect.width();
            // The min caps touches in the gap below the square: y 680 with a square 650 tall gives
            // value 0, which is black.
            hsv[2] = 1 - Math.min(1f, (y - svRect.top) / svRect.height());
            notifyColor(Color.HSVToColor(hsv));
        }
        invalidate();
        return true;
    }

    private void pickFromBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        bitmapMatrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        int px = (int) point[0];
        int py = (int) point[1];
        // Touches on the empty margins beside the fitted picture map outside the bitmap and are
        // ignored, so the colour and the marker stay as they were.
        if (px >= 0 && py >= 0 && px < bitmapPicker.getWidth() && py < bitmapPicker.getHeight()) {
            pickX = x;
            pickY = y;
            int color = bitmapPicker.getPixel(px, py);
            Color.colorToHSV(color, hsv);
            notifyColor(color);
        }
    }
}
