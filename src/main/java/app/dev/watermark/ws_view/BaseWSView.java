/*
 * Base class for editable on-canvas views. Each instance takes a sequential id from a static
 * counter and picks a layer type to match hardware acceleration. All instances share two icons
 * that are decoded and shrunk only once. Subclasses pass their content rectangle and transform
 * matrix to drawCircle. It maps the rectangle's corners and edge midpoints to screen space and
 * paints a white outline with a black outer outline, four small edge handles, a rotate icon at the
 * top-left corner and a scale icon at the bottom-right corner.
 */
package app.dev.watermark.ws_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.dev.watermark.R;
import app.dev.watermark.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseWSView extends View {
    protected Paint circleIconBitmap = new Paint(Paint.ANTI_ALIAS_FLAG);

    public boolean viewSelected = false;

    public Matrix canvasMatrix = new Matrix();

    public boolean lock = false;
    protected Paint paintBitmap = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint paintLineRect = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scale factor used both for the icon bitmap size and for the corner handle radius; e.g. a
     * radiusOfBitmap of 69 gives 46 px icons and a corner disc of radius about 46.
     */
    protected float radius =0.66666667f;
    /**
     * Static counter shared by every instance; each constructor copies its value into idView and
     * then increments it, so ids run 0, 1, 2 in construction order.
     */
    private static int indexId;
    /**
     * Scratch list refilled by each drawCircle call: indices 0-3 are the edge midpoints (top,
     * right, bottom, left), 4-7 the corners (bottom-right, top-left, top-right, bottom-left), and
     * 8-11 the corners pushed out by one stroke width.
     */
    List<float[]> coordinateOfCircle = new ArrayList<>();
    /**
     * Static, so every instance draws the same icons; they are decoded and scaled only while
     * rotateBitmap is null, so the first instance's radiusOfBitmap fixes their size.
     */
    protected static Bitmap rotateBitmap, scaleBitmap;
    protected int radiusOfBitmap;
    protected Paint rectTouchPaint;

    public long idView = 0;

    public BaseWSView(Context context) {
        super(context);
        generateIcon();
        idView = indexId++;
        if (isHardwareAccelerated()) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    private void generateIcon() {
        // Computed for every instance before the null check, so each view has its handle radius
        // even when the shared icons already exist.
        radiusOfBitmap = AppUtils.dpToPx(getContext(), 23f);
        if(rotateBitmap == null) {
            rotateBitmap =  BitmapFactory.decodeResource(getResources(), R.drawable.ic_rotate_view);
            scaleBitmap =  BitmapFactory.decodeResource(getResources(), R.drawable.ic_scale_view);
            resizeBitmap();
        }
        generatePaint();
    }

    private void generatePaint() {
        circleIconBitmap.setFilterBitmap(true);
        circleIconBitmap.setColor(Color.WHITE);

        paintBitmap.setColor(Color.WHITE);
        paintBitmap.setFilterBitmap(true);

        paintLineRect.setColor(Color.WHITE);
        paintLineRect.setStyle(Paint.Style.STROKE);
        paintLineRect.setStrokeWidth(AppUtils.dpToPx(getContext(),1f));
    }

    private void resizeBitmap() {
        // Both icons get the same whole-pixel square size, and each scaled copy replaces the
        // shared original.
        int size = (int)(radiusOfBitmap*radius);
        scaleBitmap = Bitmap.createScaledBitmap(scaleBitmap, size, size, false);
        rotateBitmap = Bitmap.createScaledBitmap(rotateBitmap, size, size, false);
    }

    public void createRectTouchPaint() {
        rectTouchPaint = new Paint();
        rectTouchPaint.setAntiAlias(true);
        rectTouchPaint.setStyle(Paint.Style.STROKE);
        rectTouchPaint.setColor(Color.WHITE);
    }

    public void drawCircle(Canvas canvas, RectF rect, Matrix matrix) {
        // Cleared first so that the fixed indices used below refer only to this call's points.
        coordinateOfCircle.clear();
        coordinateOfCircle.add(new float[]{rect.centerX(), rect.top});
        coordinateOfCircle.add(new float[]{rect.right, rect.centerY()});
        coordinateOfCircle.add(new float[]{rect.centerX(), rect.bottom});
        coordinateOfCircle.add(new float[]{rect.left, rect.centerY()});
        coordinateOfCircle.add(new float[]{rect.right, rect.bottom});
        coordinateOfCircle.add(new float[]{rect.left, rect.top});
        coordinateOfCircle.add(new float[]{rect.right, rect.top});
        coordinateOfCircle.add(new float[]{rect.left, rect.bottom});
        //Add 4 point for Rect
        float sizeLine = paintLineRect.getStrokeWidth();
        coordinateOfCircle.add(new float[]{rect.left - sizeLine, rect.top - sizeLine});
        coordinateOfCircle.add(new float[]{rect.right + sizeLine, rect.top - sizeLine});
        coordinateOfCircle.add(new float[]{rect.right + sizeLine, rect.bottom + sizeLine});
        coordinateOfCircle.add(new float[]{rect.left - sizeLine, rect.bottom + sizeLine});

        for (float[] matrixValue : coordinateOfCircle) {
            // mapPoints writes the result back into the same array, so every entry ends up in
            // screen coordinates.
            matrix.mapPoints(matrixValue);
        }
        // The canvas matrix is reset because the points are already mapped; keeping the caller's
        // matrix would transform them twice. The canvas is still reset when this method returns.
        canvas.setMatrix(null);
        float itemRadius = radiusOfBitmap * radius;
        paintLineRect.setColor(Color.WHITE);
        // The white outline joins the mapped corners in the order top-left, top-right,
        // bottom-right, bottom-left, so it follows any rotation or skew in the matrix.
        canvas.drawLine(coordinateOfCircle.get(5)[0], coordinateOfCircle.get(5)[1], coordinateOfCircle.get(6)[0], coordinateOfCircle.get(6)[1], paintLineRect);
        canvas.drawLine(coordinateOfCircle.get(6)[0], coordinateOfCircle.get(6)[1], coordinateOfCircle.get(4)[0], coordinateOfCircle.get(4)[1], paintLineRect);
        canvas.drawLine(coordinateOfCircle.get(4)[0], coordinateOfCircle.get(4)[1], coordinateOfCircle.get(7)[0], coordinateOfCircle.get(7)[1], paintLineRect);
        canvas.drawLine(coordinateOfCircle.get(7)[0], coordinateOfCircle.get(7)[1], coordinateOfCircle.get(5)[0], coordinateOfCircle.get(5)[1], paintLineRect);

        paintLineRect.setColor(Color.BLACK);
        canvas.drawLine(coordinateOfCircle.get(8)[0], coordinateOfCircle.get(8)[1], coordinateOfCircle.get(9)[0], coordinateOfCircle.get(9)[1], paintLineRect);
        canvas.drawLine(coordinateOfCircle.get(9)[0], coordinateOfCircle.get(9)[1], coordinateOfCircle.get(10)[0], coordinateOfCircle.get(10)[1], paintLineRect);
        canvas.drawLine(coordinateOfCircle.get(10)[0], coordinateOfCircle.get(10)[1], coordinateOfCircle.get(11)[0], coordinateOfCircle.get(11)[1], paintLineRect);
        canvas.drawLine(coordinateOfCircle.get(11)[0], coordinateOfCircle.get(11)[1], coordinateOfCircle.get(8)[0], coordinateOfCircle.get(8)[1], paintLineRect);

        // Each edge handle is a black disc of itemRadius/3 covered by a white disc of
        // itemRadius/3.5, leaving a thin black ring; with itemRadius 46 these are about 15.3 and
        // 13.1 px.
        circleIconBitmap.setColor(Color.BLACK);
        canvas.drawCircle(coordinateOfCircle.get(1)[0], coordinateOfCircle.get(1)[1], itemRadius / 3, circleIconBitmap);
        canvas.drawCircle(coordinateOfCircle.get(2)[0], coordinateOfCircle.get(2)[1], itemRadius / 3, circleIconBitmap);
        canvas.drawCircle(coordinateOfCircle.get(3)[0], coordinateOfCircle.get(3)[1], itemRadius / 3, circleIconBitmap);
        canvas.drawCircle(coordinateOfCircle.get(0)[0], coordinateOfCircle.get(0)[1], itemRadius / 3, circleIconBitmap);

        canvas.drawCircle(coordinateOfCircle.get(5)[0], coordinateOfCircle.get(5)[1], itemRadius, circleIconBitmap);
        canvas.drawCircle(coordinateOfCircle.get(4)[0], coordinateOfCircle.get(4)[1], itemRadius, circleIconBitmap);

        circleIconBitmap.setColor(Color.WHITE);
        canvas.drawCircle(coordinateOfCircle.get(1)[0], coordinateOfCircle.get(1)[1], itemRadius / 3.5f, circleIconBitmap);
        canvas.drawCircle(coordinateOfCircle.get(2)[0], coordinateOfCircle.get(2)[1], itemRadius / 3.5f, circleIconBitmap);
        canvas.drawCircle(coordinateOfCircle.get(3)[0], coordinateOfCircle.get(3)[1], itemRadius / 3.5f, circleIconBitmap);
        canvas.drawCircle(coordinateOfCircle.get(0)[0], coordinateOfCircle.get(0)[1], itemRadius / 3.5f, circleIconBitmap);

        circleIconBitmap.setColor(Color.WHITE);
        // The white disc of itemRadius/1.1 leaves a black rim. The icon is about itemRadius wide,
        // and the offset of half that centres it on the corner.
        canvas.drawCircle(coordinateOfCircle.get(5)[0], coordinateOfCircle.get(5)[1], itemRadius / 1.1f, circleIconBitmap);
        canvas.drawBitmap(rotateBitmap, coordinateOfCircle.get(5)[0] - itemRadius / 2, coordinateOfCircle.get(5)[1] - itemRadius / 2, paintBitmap);

        canvas.drawCircle(coordinateOfCircle.get(4)[0], coordinateOfCircle.get(4)[1], itemRadius / 1.1f, circleIconBitmap);
        canvas.drawBitmap(scaleBitmap, coordinateOfCircle.get(4)[0] - itemRadius / 2, coordinateOfCircle.get(4)[1] - itemRadius / 2, paintBitmap);
    }

    /**
     * Switches between VISIBLE and INVISIBLE only, so a GONE view becomes VISIBLE, and the view
     * keeps its layout space in both states.
     */
    public void toggleHide() {
        if(getVisibility() == View.VISIBLE) {
            setVisibility(INVISIBLE);
        } else {
            setVisibility(VISIBLE);
        }
    }
    public BaseWSView(Context context, AttributeSet attrs) {
        super(context, attrs);
        generateIcon();
        idView = indexId++;
        if (isHardwareAccelerated()) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public BaseWSView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        generateIcon();
        idView = indexId++;
        if (isHardwareAccelerated()) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
}
