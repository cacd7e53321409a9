/*
 * Prepares a drawing surface for effects on a source bitmap. It builds an output bitmap larger
 * than the source by a padding margin, a canvas shifted so the source sits centred in it, a set of
 * preconfigured paints and four control points on the source's edge midpoints. The constructor
 * only sets this up, and no drawing happens here.
 */
package overlay;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import base.AppContext;

public final class ImageEffectRenderer {
    public int selectedIndex = 0;
    public int padding = 0;

    public Canvas canvas;
    public Bitmap copy;
    public Bitmap result;
    public Bitmap source;
    public float offset;
    public Paint borderPaint = new Paint();
    public Matrix imageMatrix = new Matrix();
    public int alpha = 255;
    public float[][] controlPoints = new float[4][2];
    public float top = 0;
    public float bottom = 0;
    public float left = 0;
    public float right = 0;
    public RectF bounds;


    public Paint bitmapPaint;


    public Integer mode = 0;
    public Paint maskPaint;


    public float angle = 90f;

    public Paint strokePaint;

    public Paint fillPaint;


    public boolean visible = true;


    public List<IntPoint> points = new ArrayList<>();


    public Matrix transform = new Matrix();

    public Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public ImageEffectRenderer(Bitmap src) {
        new PointF();
        new Path();
        new Path();
        new PointF();
        new Matrix();
        int w = src.getWidth() / 1000;
        // padding is a fifth of the source width and offset is a fifth of padding, both by integer
        // division: a 1000 px wide source gives padding 200 and offset 40.
        padding = src.getWidth() / 5;
        offset = padding / 5;
        source = src;
        copy = Bitmap.createBitmap(src);
        // Width and height each grow by the full padding, half of it on each side once the canvas
        // is translated below. A 1000×600 source yields a 1200×800 result, drawn from (100,100).
        result = Bitmap.createBitmap(source.getWidth() + padding, src.getHeight() + padding, src.getConfig());
        canvas = new Canvas(result);
        Matrix m = new Matrix();
        m.postTranslate(padding / 2, padding / 2);
        canvas.setMatrix(m);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);

        borderPaint.setColor(Color.RED);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(10);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(10);


        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);


        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_IN keeps drawn pixels only where the result bitmap already has non-transparent
        // pixels.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        top = left = 0;
        bottom = 0 + source.getHeight();
        right = 0 + source.getWidth();
        bounds = new RectF(left, top
                , right, bottom);
        // The control points run top, right, bottom, left, each at an edge midpoint in source
        // coordinates. For a 1000×600 source they are (500,0), (1000,300), (500,600) and (0,300).
        controlPoints[0][0] = bounds.centerX();
        controlPoints[0][1] = bounds.top;
        controlPoints[1][0] = bounds.right;
        controlPoints[1][1] = bounds.centerY();
        controlPoints[2][0] = bounds.centerX();
        controlPoints[2][1] = bounds.bottom;
        controlPoints[3][0] = bounds.left;
        controlPoints[3][1] = bounds.centerY();


        new jp.co.cyberagent.android.gpuimage.GPUImage(AppContext.context);

        new jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter();

    }

}
