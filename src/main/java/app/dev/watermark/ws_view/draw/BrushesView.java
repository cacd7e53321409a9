/*
 * Lets the user paint strokes onto an offscreen layer the size of the constructor's bitmap, and
 * shows that layer over a background colour through a pan-and-zoom matrix. onTouchEvent maps
 * screen touches into layer coordinates with the inverse matrix that onDraw computes, and grows
 * either a drawing path or an eraser path. onDraw redraws the newest history snapshot, paints the
 * in-progress path on it in the current mode, and composites the result for display. When a
 * gesture ends, the next onDraw stores the layer as a new snapshot. undo and redo step through two
 * snapshot lists, and checkCanUndo shows or hides two mask views to match.
 */
package app.dev.watermark.ws_view.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.MatrixUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers should pass the mask views to setMask before the first touch, because that call stores
 * the base snapshot and checkCanUndo dereferences both views. setBitmaps must come before
 * setSizeBitmap, and setMatrix configures the eraser outline paint.
 */
public class BrushesView extends View {
    public static final int BRUSH_MODE = 1;
    public static final int SOLID_MODE = 2;
    public static final int DASH_MODE = 3;
    public static final int LIGHT_MODE = 4;
    /**
     * Cap on the number of snapshots in each history list, with the base entry counted.
     */
    private static final int MAX_SIZE = 12;
    Paint alphaPaint;
    Paint bitmapPaint;
    List<Bitmap> bitmaps;
    Paint eraserPaint;
    Paint lightPaint;
    Path pathForEraser;
    Path pathLine;
    private Bitmap resultBitmap;
    private Bitmap circleBitmap;
    private Canvas circleCanvas;
    private Canvas result;
    /**
     * Touch position mapped into layer coordinates. coor feeds the drawing path, and coorForPath
     * feeds the eraser path and the outline circle; both come from the same event.
     */
    private float[] coor;
    private float[] coorForPath;
    ScaleGestureDetector scaleGestureDetector;
    GestureDetector gestureDetector;
    private float currentX;
    private float currentY;
    private Matrix canvasMartix;
    private float[] pts = new float[2];
    private float[] values = new float[9];
    private Matrix invertMatrix;
    /**
     * Zoom-out floor, which ScaleListener compares against the square of the current scale.
     */
    private float MIN_ZOOM = 0.2f;
    int pointId = -1;
    private Point previosPos = new Point();
    private float strokeWidth = 50;
    private boolean isUp = false;
    boolean isMoving = false;
    boolean canDrawFirst = false;
    private float strokeWidthSolid = 10;
    private float blurRadiusLight = 0;
    private float latestX;
    private float latestY;
    private PointF prePoint;
    private Paint paintSolid;
    Paint paintDash;
    private int colorBg = 0;
    Bitmap sourceBitmap, brushBitmap;
    Matrix brushMatrix;
    Canvas brushCanvas;

    public void setOnBrushListener(OnBrushListener onBrushListener) {
        this.onBrushListener = onBrushListener;
    }

    OnBrushListener onBrushListener;

    public BrushesView(Context context, Bitmap sourceBitmap) {
        super(context);
        this.sourceBitmap = sourceBitmap;
        brushBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceBitmap.getConfig());
        resultBitmap = Bitmap.createBitmap(this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight(), this.sourceBitmap.getConfig());
        circleBitmap = Bitmap.createBitmap(this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight(), this.sourceBitmap.getConfig());
        circleCanvas = new Canvas(circleBitmap);
        result = new Canvas(resultBitmap);
        brushMatrix = new Matrix();
        brushCanvas = new Canvas(brushBitmap);
        canvasMartix = new Matrix();
        invertMatrix = new Matrix();
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
        // Minimum finger travel, in screen pixels, before a move counts as drawing.
        distanceDefault = AppUtils.dpToPx(context, 5);
        createAlPhaPaint();
        createEraserPaint();
        createBitmapPaint();
        circlePaint = new Paint();
        undoList = new ArrayList<>();
        redoList = new ArrayList<>();
    }

    /**
     * Shows each mask while its action is unavailable and hides it otherwise: undo needs more than
     * the base entry, and redo needs redoList to be longer than undoList. Posting to the main
     * looper lets this run from any thread.
     */
    private void checkCanUndo() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (undoList.size() > 1) {
                maskUndo.setVisibility(INVISIBLE);
            } else {
                maskUndo.setVisibility(VISIBLE);
            }
            if (redoList.size() > undoList.size()) {
                maskRedo.setVisibility(INVISIBLE);
            } else {
                maskRedo.setVisibility(VISIBLE);
            }
        });
    }

    private void createBitmapPaint() {
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }

    /**
     * Euclidean distance between two points, except that an exact zero is reported as 0.1, so
     * callers never receive zero.
     */
    private double getDistance(float x1, float y1, float x2, float y2) {
        float x = x1 - x2;
        float y = y1 - y2;
        double distance = Math.sqrt(y * y + x * x);
        return distance == 0 ? 0.1 : distance;
    }

    /**
     * Rebuilds the layer from the newest undo snapshot. It clears the layer first so that
     * transparent pixels in the snapshot stay transparent. Requires a non-empty undoList.
     */
    private void getLatestBitmap() {
        brushCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        brushCanvas.drawBitmap(undoList.get(undoList.size() - 1), 0, 0, null);
    }

    /**
     * Cycles index through bitmaps, wrapping from the last entry to 0 (with three bitmaps, 2
     * becomes 0). It then sets distance to the chosen bitmap's width, which ACTION_MOVE uses as
     * the stamp spacing.
     */
    private void increasesIndex() {
        if (index == (bitmaps.size() - 1)) {
            index = 0;
        } else {
            index++;
        }
        distance = bitmaps.get(index).getWidth();
    }

    int index = 0;
    int distance;

    private void postTranslate(float xTrans, float yTrans) {
        canvasMartix.postTranslate(xTrans, yTrans);
        invalidate();
    }

    /**
     * Runs at touch-down. If earlier undos left extra entries in redoList, redoList is refilled
     * with the entries of undoList, so a new stroke starts a fresh branch. Example: undo [B,S1]
     * with redo [B,S1,S2] leaves redo as [B,S1].
     */
    private void removeAllRedo() {
        if (redoList.size() > undoList.size()) {
            redoList.clear();
            for (Bitmap b : undoList) {
                redoList.add(b);
            }
        }
        checkCanUndo();
    }

    /**
     * Drops both in-progress paths so the next onDraw does not repaint them over a restored or
     * saved snapshot.
     */
    private void resetAllPath() {
        if (pathLine != null) {
            pathLine = null;
        }
        if (pathForEraser != null) {
            pathForEraser = null;
        }
    }

    /**
     * Called from onDraw on the main thread; the button update in checkCanUndo is posted to the
     * main looper. Entry 0 is the base snapshot from setMask; when the history passes MAX_SIZE
     * (12), index 1 is dropped so the base is kept. On OutOfMemoryError the snapshot is skipped.
     */
    private void saveLatestBitmapToHistory() {
        try {
            Bitmap undoCopy = Bitmap.createBitmap(brushBitmap);
            Bitmap redoCopy = Bitmap.createBitmap(brushBitmap);
            undoList.add(undoCopy);
            redoList.add(redoCopy);
            if (undoList.size() > MAX_SIZE) {
                undoList.remove(1);
                redoList.remove(1);
            }
            resetAllPath();
            checkCanUndo();
        } catch (OutOfMemoryError error) {

        }
    }

    public void createAlPhaPaint() {
        alphaPaint = new Paint();
        alphaPaint.setAlpha((int) alpha);
    }

    /**
     * The dash pattern scales with stroke width: a width of 10 gives 30 px on and 20 px off,
     * starting at phase 1.
     */
    public void createDashPaint() {
        paintDash = new Paint();
        paintDash.setAntiAlias(true);
        paintDash.setDither(true);
        paintDash.setStyle(Paint.Style.STROKE);
        paintDash.setColor(color);
        paintDash.setStrokeJoin(Paint.Join.ROUND);
        paintDash.setStrokeCap(Paint.Cap.ROUND);
        paintDash.setStrokeWidth(strokeWidthSolid);
        paintDash.setPathEffect(new DashPathEffect(new float[]{strokeWidthSolid * 3, strokeWidthSolid * 2}, 1));
        paintDash.setAlpha((int) alpha);
    }

    /**
     * DST_OUT removes layer alpha under the stroke, so only the paint's alpha matters. Color.RED
     * is opaque, so strokes erase fully. The width follows strokeWidth and is re-read on every
     * onDraw.
     */
    public void createEraserPaint() {
        eraserPaint = new Paint();
        eraserPaint.setAntiAlias(true);
        eraserPaint.setDither(true);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setColor(Color.RED);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setStrokeWidth(strokeWidth);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /**
     * Glow paint for LIGHT_MODE. Example: width 10*2 = 20 with blurRadiusLight 50 gives a radius
     * of 50*20*1.8/200 = 9. At 0 or below the radius is 20*0.9 = 18, the same value the second
     * formula gives at 0. At 100 or above, or with zero width, no blur is set, which keeps the
     * radius positive as BlurMaskFilter requires.
     */
    public void createLightPaint() {
        lightPaint = new Paint();
        lightPaint.setColor(color);
        lightPaint.setAlpha((int) alpha);
        lightPaint.setAntiAlias(true);
        lightPaint.setDither(true);
        lightPaint.setStyle(Paint.Style.STROKE);
        lightPaint.setStrokeJoin(Paint.Join.ROUND);
        lightPaint.setStrokeCap(Paint.Cap.ROUND);
        lightPaint.setStrokeWidth(strokeWidthSolid * size);
        if ((blurRadiusLight < 100f) && ((strokeWidthSolid * size) > 0)) {
            if (blurRadiusLight <= 0) {

                lightPaint.setMaskFilter(new BlurMaskFilter(((strokeWidthSolid * size) * 1.8f) / 2, BlurMaskFilter.Blur.NORMAL));
            } else {
                lightPaint.setMaskFilter(new BlurMaskFilter((100 - blurRadiusLight) * (strokeWidthSolid * size) * 1.8f / 200, BlurMaskFilter.Blur.NORMAL));
            }
        } else {
            lightPaint.setMaskFilter(null);
        }
    }

    public void createSoildPaint() {
        paintSolid = new Paint();
        paintSolid.setAntiAlias(true);
        paintSolid.setDither(true);
        paintSolid.setStyle(Paint.Style.STROKE);
        paintSolid.setColor(color);
        paintSolid.setStrokeJoin(Paint.Join.ROUND);
        paintSolid.setStrokeCap(Paint.Cap.ROUND);
        paintSolid.setStrokeWidth(strokeWidthSolid);
        paintSolid.setAlpha((int) alpha);
    }

    /**
     * Converts the stored 0..255 alpha to a percentage: 255 gives 100 and 128 gives 50.
     */
    public int getAlphaPaint() {
        return (int) (alpha / 2.55f);
    }

    public int getColorBg() {
        return colorBg;
    }

    public int getColorLine() {
        return color;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Length of the matrix's first column, so the zoom factor is read correctly under rotation. A
     * plain 2x zoom has values[0] = 2 and skew 0, which gives 2.
     */
    public float getScale() {
        canvasMartix.getValues(values);
        float scaleX = values[0];
        float scaleY = values[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleY * scaleY + scaleX * scaleX);
    }

    public int getSizeBitmap() {
        return sizeBitmap;
    }

    /**
     * Returns the composited bitmap (background colour plus strokes) that onDraw refreshes, not
     * sourceBitmap.
     */
    public Bitmap getSourceBitmap() {
        return resultBitmap;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public float getStrokeWidthSolid() {
        return strokeWidthSolid;
    }

    private Paint circlePaint;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both paints are recreated each frame so changes made through setAlphaPaint and
        // setStrokeWidth apply on the next draw.
        createAlPhaPaint();
        createEraserPaint();
        canvas.concat(canvasMartix);
        // onTouchEvent maps touches with invertMatrix, so touches follow the matrix as it was at
        // the latest draw.
        canvasMartix.invert(invertMatrix);

        // Each frame draws the in-progress path onto a fresh copy of the newest snapshot, not onto
        // the previous frame. This keeps a translucent stroke from being painted over itself.
        if (pathLine != null && undoList != null && !undoList.isEmpty()) {
            brushCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            brushCanvas.drawBitmap(undoList.get(undoList.size() - 1), 0, 0, bitmapPaint);
            if (mode == SOLID_MODE) {
                createSoildPaint();
                if (pathLine != null && paintSolid != null) {
                    brushCanvas.drawPath(pathLine, paintSolid);
                }
            } else if (mode == DASH_MODE) {
                createDashPaint();
                if (pathLine != null && paintDash != null) {
                    brushCanvas.drawPath(pathLine, paintDash);
                }
            } else if (mode == LIGHT_MODE) {
                // Draws a blurred glow in the chosen colour, then a white core of strokeWidthSolid
                // width on top. The core's colour is overwritten after createSoildPaint runs.
                brushCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                brushCanvas.drawBitmap(undoList.get(undoList.size() - 1), 0, 0, bitmapPaint);
                createLightPaint();
                createSoildPaint();
                if (pathLine != null && lightPaint != null) {
                    brushCanvas.drawPath(pathLine, lightPaint);
                }
                if (pathLine != null && paintSolid != null) {
                    paintSolid.setColor(Color.WHITE);
                    brushCanvas.drawPath(pathLine, paintSolid);
                }
            }
        }
        // The eraser path goes straight onto the layer with no snapshot reset, so erasing
        // accumulates across frames. The outline circle is drawn on its own bitmap, so it never
        // enters the history.
        if (isEraser) {
            if (pathForEraser != null && eraserPaint != null) {
                brushCanvas.drawPath(pathForEraser, eraserPaint);
                circleCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                circleCanvas.drawCircle(coorForPath[0], coorForPath[1], strokeWidth / 2, circlePaint);
            }
        }
        // ACTION_UP sets this flag and also nulls the paths, so this frame saves the layer exactly
        // as the last move frame left it. A tap with no movement still saves a snapshot equal to
        // the previous one.
        if (isUp) {
            isUp = false;
            saveLatestBitmapToHistory();
        }
        // Composite order is clear, fill with colorBg (0 by default, which is transparent), then
        // the layer. The view then receives the result and the circle overlay, both under
        // canvasMartix.
        if (result != null && brushBitmap != null && resultBitmap != null && bitmapPaint != null) {
            result.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            result.drawColor(colorBg);
            result.drawBitmap(brushBitmap, 0, 0, bitmapPaint);
            canvas.drawBitmap(resultBitmap, 0, 0, bitmapPaint);
            canvas.drawBitmap(circleBitmap, 0, 0, bitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onBrushListener != null) onBrushListener.onTouchBrush();
        float x = event.getX();
        float y = event.getY();
        float[] pts = new float[]{x, y};
        coorForPath = pts;
        invertMatrix.mapPoints(coorForPath);
        coor = new float[]{x, y};
        invertMatrix.mapPoints(coor);
        // theFirst starts false and only ACTION_UP sets it true, so firstTouch is first recorded,
        // in layer coordinates, on the event after the first gesture ends.
        if (theFirst) {
            firstTouch = new float[]{x, y};
            invertMatrix.mapPoints(firstTouch);
            canDrawFirst = true;
            theFirst = false;
        }
        // Only getAction is compared, so secondary-pointer actions, which carry a pointer index in
        // the upper bits, match none of these cases.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                removeAllRedo();
                currentX = event.getX();
                currentY = event.getY();
                latestX = currentX;
                latestY = currentY;
                // The first pointer's id is kept so that pan tracking in ACTION_MOVE follows that
                // finger.
                pointId = event.getPointerId(0);
                previosPos.set((int) x, (int) y);
                prePoint = new PointF(coor[0], coor[1]);
                isUp = false;
                break;

            case MotionEvent.ACTION_MOVE:

                currentX = event.getX();
                currentY = event.getY();
                // Travel is measured in screen pixels from latestX/Y, and only BRUSH_MODE advances
                // that point. For paths and erasing it stays at the touch-down point, so once the
                // finger is more than 5 dp from the start, every later move is recorded.
                if (getDistance(latestX, latestY, currentX, currentY) > distanceDefault && !isScale) {
                    isMoving = true;
                    if (isEraser) {
                        if (pathForEraser == null) {
                            pathForEraser = new Path();
                            pathForEraser.moveTo(coorForPath[0], coorForPath[1]);
                        }
                        pathForEraser.lineTo(coorForPath[0], coorForPath[1]);
                    } else {
                        // BRUSH_MODE builds no path. It marks canDraw when travel exceeds the
                        // stamp spacing scaled by zoom, then measures again from here. Example:
                        // distance 40 at scale 2 needs more than 80 screen pixels. Until
                        // increasesIndex runs, distance is 0.
                        if (mode == BRUSH_MODE) {
                            distanceOfPath = getDistance(currentX, currentY, latestX, latestY);
                            if (bitmaps != null) {
                                if (distanceOfPath > (getScale() * distance)) {
                                    latestX = currentX;
                                    latestY = currentY;
                                    canDraw = true;
                                }
                            }

                        } else {
                            // The first counted move only places the path start at the touch-down
                            // point. Each later move adds a quadratic segment with the previous
                            // point as control and the current point as end, both in layer
                            // coordinates.
                            if (pathLine == null) {
                                pathLine = new Path();
                                pathLine.moveTo(prePoint.x, prePoint.y);
                            } else {
                                pathLine.quadTo(prePoint.x, prePoint.y, coor[0], coor[1]);
                            }
                            prePoint.set(coor[0], coor[1]);
                        }
                    }

                }
                // While scaling, the canvas pans by the tracked finger's screen movement since the
                // last event. postTranslate applies it after the zoom, so the content moves at
                // finger speed.
                if (isScale) {
                    int pointIndex = event.findPointerIndex(pointId);
                    if (pointIndex >= 0 && pointIndex < event.getPointerCount()) {
                        float currX = event.getX(pointIndex);
                        float currY = event.getY(pointIndex);
                        canvasMartix.postTranslate(currX - previosPos.x, currY - previosPos.y);
                        previosPos.set((int) currX, (int) currY);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:

                // A touch that neither passed the movement threshold nor scaled counts as a tap.
                if (!isScale && !isMoving) {
                    canDraw = true;
                }
                isMoving = false;
                isScale = false;
                pointId = -1;
                isUp = true;
                pathForEraser = null;
                theFirst = true;
                circleCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                pathLine = null;
                break;
        }

        invalidate();
        return true;
    }

    /**
     * Maps a progress value of 0..100 linearly onto min..max. min may exceed max to reverse the
     * direction; for example, range(25, 100, 0) = 75.
     */
    public float range(int progress, float min, float max) {
        return (max - min) * progress / 100f + min;
    }

    /**
     * Precondition: redoList is longer than undoList, the same test checkCanUndo uses. The entry
     * at undoList's size is the one undone most recently: undo [B,S1] with redo [B,S1,S2] re-adds
     * S2.
     */
    public void redo() {
        int index = undoList.size();
        undoList.add(redoList.get(index));
        getLatestBitmap();
        checkCanUndo();
        resetAllPath();
        invalidate();
    }

    public void setAlphaPaint(float a) {
        this.alpha = a;
    }

    /**
     * bitmaps keeps the caller's list object, which setSizeBitmap later clears and refills, so
     * that list must be mutable. finalBitmaps holds the unscaled originals, and the default size
     * of 50 is applied at the end.
     */
    public void setBitmaps(List<Bitmap> b) {
        this.bitmaps = b;
        finalBitmaps = new ArrayList<>();
        for (Bitmap bitmap : b) {
            finalBitmaps.add(bitmap);
        }
        setSizeBitmap(standerd);
    }

    /**
     * Progress p sets blurRadiusLight to 100 - p, and sets size to 1 below 100 and 2 at 100.
     * Example: p = 40 gives 60 and 1, while p = 0 gives 100, which disables blur.
     */
    public void setBlurRadiusLight(int radius) {
        blurRadiusLight = range(radius, 100, 0);
        size = (int) range(radius, 1, 2);
    }

    public void setColor(int c) {
        color = c;
        invalidate();
    }

    public void setColorBg(int c) {
        colorBg = c;
        invalidate();
    }

    public void setEraserMode(boolean isEraser) {

        this.isEraser = isEraser;
    }

    private View maskUndo, maskRedo;
    /**
     * The masks are stored before saving because checkCanUndo uses them. The snapshot taken here
     * becomes entry 0, which the history trim keeps. onDraw paints paths only when undoList is
     * non-empty.
     */
    public void setMask(View maskUndo, View maskRedo){
        this.maskUndo = maskUndo;
        this.maskRedo = maskRedo;
        saveLatestBitmapToHistory();
    }

    /**
     * Keeps the caller's Matrix object, so later pans and zooms change it too. The outline width
     * is 3 dp divided by the matrix scale so it shows as 3 dp on screen; at scale 2 it is 1.5 dp
     * in layer units. Until this runs, circlePaint has default Paint settings.
     */
    public void setMatrix(Matrix matrix) {
        this.canvasMartix = matrix;
        circlePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, getResources().getDisplayMetrics()) / MatrixUtils.getScale(matrix));
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStyle(Paint.Style.STROKE);
        invalidate();
    }


    /**
     * Choosing a mode also leaves eraser mode.
     */
    public void setMode(int m) {
        mode = m;
        isEraser = false;
    }

    /**
     * Scales each original by sizeBitmap percent, treating values below 10 as 15, and a computed
     * side of 0 becomes 5. Example: 200x100 at 50 gives 100x50, and at 5 gives 30x15. Scaling
     * always starts from finalBitmaps, so sizes don't compound. Requires setBitmaps first.
     */
    public void setSizeBitmap(int size) {
        sizeBitmap = size;
        float percent = (sizeBitmap < 10 ? 15 : sizeBitmap) / 100f;
        List<Bitmap> listTmp = new ArrayList<>();
        for (Bitmap b : finalBitmaps) {
            int width = (int) (b.getWidth() * percent);
            int height = (int) (b.getHeight() * percent);
            if (width == 0 || height == 0) {
                listTmp.add(Bitmap.createScaledBitmap(b, width == 0 ? 5 : width, height == 0 ? 5 : height, false));
            } else {
                listTmp.add(Bitmap.createScaledBitmap(b, width, height, false));
            }
        }
        bitmaps.clear();
        for (Bitmap b : listTmp) {
            bitmaps.add(b);
        }
    }

    /**
     * Only stores the reference. The working bitmaps keep the constructor's size, and onDraw never
     * reads sourceBitmap.
     */
    public void setSourceBitmap(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        invalidate();
    }

    public void setStrokeWidth(int w) {
        this.strokeWidth = w;
    }

    public void setStrokeWidthSolid(float strokeWidthSolid) {
        this.strokeWidthSolid = strokeWidthSolid;
    }

    /**
     * Precondition: undoList holds more than one entry. With a single entry, the list becomes
     * empty and getLatestBitmap's get(-1) throws. redoList is left untouched, which is what lets
     * redo restore the entry.
     */
    public void undo() {
        undoList.remove(undoList.size() - 1);
        getLatestBitmap();
        resetAllPath();
        checkCanUndo();
        invalidate();
    }

    float[] firstTouch;
    private boolean theFirst;

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            isScale = true;
            mScaleFactor = detector.getScaleFactor();
            // Zoom-out stops once scale squared falls below MIN_ZOOM, at about 0.45x. At scale
            // 0.4, 0.4 < 0.2/0.4 = 0.5, so factors below 1 become 1. At 0.5, 0.5 < 0.4 is false.
            // Zooming in is never blocked.
            if (getScale() < MIN_ZOOM / getScale() && mScaleFactor < 1f) {
                mScaleFactor = 1f;
            }
            canvasMartix.postScale(mScaleFactor, mScaleFactor, mid[0], mid[1]);
            invalidate();
            return true;
        }

        private ScaleListener() {
        }
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private GestureListener() {
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            postTranslate(-distanceX, -distanceY);
            return true;
        }
    }

    int mode = BRUSH_MODE;
    private int color = Color.BLUE;
    private float mScaleFactor;
    float[] mid = new float[2];
    float alpha = 255;
    /**
     * Default size percent that setBitmaps applies.
     */
    int standerd = 50;
    /**
     * Multiplier for the light stroke's width, set to 1 or 2 by setBlurRadiusLight.
     */
    int size = 2;
    public boolean isEraser = false;
    private boolean isScale = false;
    private double distanceOfPath = 21;
    List<Bitmap> finalBitmaps;

    /**
     * Requires a non-empty bitmaps list.
     */
    public int getWidthBrush() {
        return bitmaps.get(0).getWidth();
    }

    boolean canDraw = false;

    /**
     * Layer snapshots, oldest first, with index 0 as the base from setMask. redoList matches
     * undoList while drawing and keeps the extra entries past undoList's end after undos.
     */
    List<Bitmap> undoList;
    List<Bitmap> redoList;
    private int sizeBitmap = 50;
    private double distanceDefault = 0;

    /**
     * Fired at the start of every touch event, before any other handling.
     */
    public interface OnBrushListener {
        void onTouchBrush();
    }
}
