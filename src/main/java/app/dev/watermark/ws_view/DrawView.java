/*
 * Lets the user drag out a shape, then move, resize and rotate it, or paint freehand strokes, and
 * commits each finished result into a persistent bitmap passed to a listener. In DRAWING mode the
 * touch-down point and the finger form rectDraw; on release it becomes rectTouch, a fixed
 * local-space box, and the view switches to EDITING. Editing gestures accumulate in the inherited
 * canvasMatrix; touches are mapped back through its inverse for hit tests, and onDraw renders
 * through it. A touch outside the shape, or leaving EDITING, renders the view into the bitmap,
 * notifies the listener and resets the matrix.
 */
package app.dev.watermark.ws_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

public class DrawView extends BaseWSView {

    /**
     * Persistent canvas over latestDrawBitmap, created lazily by the first saveLatestResult or by
     * setCurrentHistoryBitmap, so it is null before either has run.
     */
    private Canvas latestCanvas;
    private Bitmap latestDrawBitmap;

    /**
     * Erases the whole accumulated result bitmap to transparent with CLEAR mode; requires
     * latestCanvas to exist, meaning a commit or history restore has already happened. It neither
     * invalidates nor notifies the listener.
     */
    public void clearHistoryBitmap() {
        latestCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    }

    /**
     * Receives latestDrawBitmap after each commit; the same bitmap object is passed again on every
     * commit until setCurrentHistoryBitmap replaces it, so later commits draw over what the
     * listener already holds.
     */
    public interface OnDrawListener {
        void onLatestResult(Bitmap bitmap);
    }

    /**
     * Các chế độ hoạt động của View.
     */
    public enum ActionMode {
        /**
         * BRUSH paints freehand strokes, DRAWING drags out a new shape, and EDITING transforms the
         * last drawn shape through canvasMatrix until it is committed.
         */
        DRAWING, EDITING, BRUSH
    }

    private Context context;
    private OnDrawListener onDrawListener;
    /**
     * Chế độ hoạt động hiện tại.
     */
    private ActionMode actionMode = ActionMode.DRAWING;
    /**
     * Các loại hình được hỗ trợ.
     */
    public enum DrawType {
        /**
         * CIRCLE and SQUARE are fitted into the largest centred square of the dragged rectangle;
         * the other types fill the rectangle as dragged.
         */
        LINE, CIRCLE, SQUARE, RECT, ROUND_RECT, TRIANGLE
    }
    /**
     * Loại hình hiện tại.
     */
    private DrawType drawType = DrawType.LINE;
    /**
     * Các loại Paint Style được hỗ trợ.
     */
    public enum ShapeType {
        /**
         * Selects paintSolid, which uses the default fill style, or paintStroke for every type
         * except LINE, which always strokes.
         */
        STROKE, SOLID
    }
    /**
     * Loại Paint hiện tại.
     */
    private ShapeType shapeType = ShapeType.SOLID;
    /**
     * Inverse of canvasMatrix, recomputed on each EDITING onDraw; ACTION_DOWN uses it to map a
     * screen touch into rectTouch's local space for the hit tests.
     */
    private Matrix invertCanvasMatrix;

    /**
     * Screen-space rectangle from the drag start to the current finger; left/right and top/bottom
     * are not sorted, so it is inverted when dragging up or left.
     */
    private RectF rectDraw;
    /**
     * Shape bounds in local space, fixed for the whole edit; moving, scaling and rotating change
     * only canvasMatrix, never this rectangle.
     */
    private RectF rectTouch;
    /**
     * paintDash outlines the drag box and draws the orthogonal guides, paintSolid and paintStroke
     * draw shapes, and paintBrush draws freehand strokes.
     */
    private Paint paintDash;
    private Paint paintStroke;
    private Paint paintSolid;
    private Paint paintBrush;
    /**
     * Local-space midpoints of the top, right, bottom and left edges of rectTouch, in that order,
     * used as edge-resize handles and as guide-line endpoints.
     */
    private float[][] coordinate = new float[4][2];
    private float[] centerPoint = new float[2];

    /**
     * Scratch paths reused for the two guide lines so each frame allocates none.
     */
    private Path dashPathVerticalTemp = new Path();
    private Path dashPathHorizontalTemp = new Path();
    /**
     * Shared path: rebuilt by drawShape for LINE and TRIANGLE, and holding the live stroke in
     * BRUSH mode, where drawShape is never called.
     */
    private Path pathShape = new Path();

    /**
     * Hit-test results from the last ACTION_DOWN in EDITING; ACTION_MOVE acts on the first true
     * one in the order scale, rotate, top, right, bottom, left, rect.
     */
    private boolean inRect = false;
    private boolean inScale;
    private boolean inFlip;
    private boolean inRotate;
    private boolean inRemove;
    private boolean inTop;
    private boolean inRight;
    private boolean inBottom;
    private boolean inLeft;

    /**
     * Set while the rotation is snapped to a multiple of 90 degrees so onDraw draws the dashed
     * guides; cleared on release.
     */
    private boolean orthogonal = false; // them duong noi
    /**
     * In preview, touches are ignored, drawShape fills the view's own bounds instead of the
     * dragged rectangle, and onDraw draws even before any drag.
     */
    private boolean isPreview = false;
    private int mActivePointerId = -1;

    /**
     * These record the last colours set; the paints hold the values actually drawn with, and
     * generatePain reads these defaults once at creation.
     */
    private int colorShape = Color.BLACK;
    private int colorBrush = Color.BLACK;

    /**
     * Negated angle of the finger around the shape's screen centre at the last applied rotation
     * step, in whole degrees from pointToAngle.
     */
    private float startAngle = 0;
    /**
     * Sum of all rotation applied to canvasMatrix during the current edit, in degrees; the
     * edge-resize methods undo and reapply it, and a commit zeroes it.
     */
    private double totalDegree;
    /**
     * Reused per mode: the drag start corner in DRAWING, the last finger position for translation
     * in EDITING, and the previous stroke point in BRUSH.
     */
    private PointF previosPos = new PointF();
    /**
     * Staging bounds for rectTouch, computed from rectDraw by generateTouchReactCoordinate.
     */
    private float touchReactLeft = 0f;
    private float touchReactTop = 0f;
    private float touchReactRight = 0f;
    private float touchReactBottom = 0f;
    /**
     * In DRAWING, the current finger position, with (0,0) meaning no drag yet; in EDITING, briefly
     * the touch in local space for hit tests, then the shape's screen centre used as pivot for
     * scale and rotate moves.
     */
    private float[] pointTouch = new float[2];
    /**
     * Shape stroke width in pixels, 2dp by default; also insets shapes so strokes stay within
     * bounds and sets the thin-shape threshold in ACTION_DOWN.
     */
    private float sizeStroke;
    private float sizeStrokeBrush;
    /**
     * Scratch array for reading canvasMatrix in getScale.
     */
    private float[] values = new float[9];
    /**
     * Previous finger position during a corner-scale drag; each move scales by the ratio of new to
     * old distance from the centre and then stores the new position.
     */
    private PointF zoomStart = new PointF();

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public DrawView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Creates the matrix, paints and drag rectangle; rectTouch stays null until the first release
     * in DRAWING mode, so editing code must not run before that.
     */
    private void init() {
        invertCanvasMatrix = new Matrix();
        generatePain();
        rectDraw = new RectF();
    }

    /**
     * Widths are given in dp and converted to pixels with the display density, so 2dp becomes 6px
     * at density 3.0.
     */
    private void generatePain() {
        paintDash = new Paint();
        paintDash.setColor(Color.RED);
        paintDash.setStyle(Paint.Style.STROKE);
        paintDash.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()));

        paintSolid = new Paint();
        paintSolid.setAntiAlias(true);
        paintSolid.setFilterBitmap(true);
        paintSolid.setColor(colorShape);

        paintStroke = new Paint();
        paintStroke.setAntiAlias(true);
        paintStroke.setFilterBitmap(true);
        paintStroke.setStyle(Paint.Style.STROKE);
        sizeStroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        paintStroke.setStrokeWidth(sizeStroke);
        paintStroke.setColor(colorShape);

        paintBrush = new Paint();
        paintBrush.setAntiAlias(true);
        paintBrush.setFilterBitmap(true);
        paintBrush.setStyle(Paint.Style.STROKE);
        paintBrush.setStrokeJoin(Paint.Join.ROUND);
        paintBrush.setStrokeCap(Paint.Cap.ROUND);
        sizeStrokeBrush = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        paintBrush.setStrokeWidth(sizeStrokeBrush);
        paintBrush.setColor(colorBrush);
    }

    /**
     * Khởi tạo một rect mới sau khi đã được rectTouch, điều này chỉ diễn ra khi thay đổi actionMode
     */
    private void generateReact() {
        // Copies the staging bounds into a fresh rectTouch, then refreshes the edge handle points
        // that depend on it.
        rectTouch = new RectF(touchReactLeft, touchReactTop, touchReactRight, touchReactBottom);
        generateCoordinateOfTouch();
    }

    /**
     * Thiết lập biên cũ
     */
    private void generateTouchReactCoordinate() {
        // Example: rectDraw (0,0)-(200,100) gives min 100 and centre (100,50), so rectTouch
        // becomes (50,0)-(150,100). Other types keep rectDraw's raw, possibly inverted, corners.
        if (drawType == DrawType.CIRCLE || drawType == DrawType.SQUARE) {
            float min = Math.min(Math.abs(rectDraw.width()), Math.abs(rectDraw.height()));
            touchReactLeft = rectDraw.centerX() - min / 2;
            touchReactTop = rectDraw.centerY() - min / 2;
            touchReactRight = rectDraw.centerX() + min / 2;
            touchReactBottom = rectDraw.centerY() + min / 2;
        } else {
            touchReactLeft = rectDraw.left;
            touchReactTop = rectDraw.top;
            touchReactRight = rectDraw.right;
            touchReactBottom = rectDraw.bottom;
        }

        generateReact();
    }

    /**
     * Bật chế độ chỉnh sửa
     *
     */
    private void enableModeEditing() {
        // Must run after rectDraw holds the release point, since rectTouch is built from it;
        // marking the view selected makes handles appear on the next frame.
        actionMode = ActionMode.EDITING;
        generateTouchReactCoordinate();
        viewSelected = true;
        invalidate();
    }

    /**
     * Biên giữ dấu thập của RECT
     */
    private void generateCoordinateOfTouch() {
        // Recomputed only when rectTouch is created; because rectTouch does not change during an
        // edit, these local points stay valid while canvasMatrix moves the shape.
        coordinate[0][0] = rectTouch.centerX();
        coordinate[0][1] = rectTouch.top;

        coordinate[1][0] = rectTouch.right;
        coordinate[1][1] = rectTouch.centerY();

        coordinate[2][0] = rectTouch.centerX();
        coordinate[2][1] = rectTouch.bottom;

        coordinate[3][0] = rectTouch.left;
        coordinate[3][1] = rectTouch.centerY();
    }

    public boolean isRect(float eventX, float eventY) {
        // Accepts points inside the box with a tenth of its size trimmed from each side, so
        // touches near the edges reach the handles; min/max handle inverted rectangles. Example:
        // left 0, right 200 accepts x strictly between 20 and 180. The point must already be in
        // local space.
        float diffLeftRigth = Math.abs(rectTouch.width()) / 10f;
        float diffTopBottom = Math.abs(rectTouch.height()) / 10f;
        return eventX > (Math.min(rectTouch.left, rectTouch.right) + diffLeftRigth)
                && eventX < (Math.max(rectTouch.right, rectTouch.left) - diffLeftRigth)
                && eventY > (Math.min(rectTouch.top, rectTouch.bottom) + diffTopBottom)
                && eventY < (Math.max(rectTouch.bottom, rectTouch.top) - diffTopBottom);
    }

    /**
     * Kiểm tra và vẽ lại hình
     * @param canvas
     * @param rectShape
     */
    private void drawShape(Canvas canvas, RectF rectShape) {
        // Paint chosen by shapeType; the LINE case ignores it.
        Paint paint;
        if (shapeType == ShapeType.SOLID) {
            paint = paintSolid;
        } else {
            paint = paintStroke;
        }
        switch (drawType) {

            /**
             *      ||       ||
             *      ||       ||
             *      ' ' LINE ' '
             *      ' '      ' '
             *      ' '      ' '
             */
            case LINE:
                // In preview, rectShape is overwritten in place with the view bounds, which also
                // changes the caller's rectDraw or rectTouch.
                if (isPreview) {
                   rectShape.set(0, 0, getWidth(), getHeight());
                }

                // Lines always use the stroke paint, since a filled two-point path covers no area;
                // the line runs from the left/top corner to the right/bottom corner, so an
                // unsorted rectangle keeps the drag direction.
                Paint paintStroke = this.paintStroke;

                pathShape.reset();
                pathShape.moveTo(rectShape.left, rectShape.top);
                pathShape.lineTo(rectShape.right, rectShape.bottom);

                canvas.drawPath(pathShape, paintStroke);
                break;

            /**
             *      .. ..
             *      .. .. CIRCLE
             *      ' ' '
             */
            case CIRCLE:
                if (isPreview) {
                    rectShape.set(0, 0, getWidth(), getHeight());
                }
                // Radius is half the shorter side less half the stroke, so the stroke's outer edge
                // meets the shorter side: 200x100 with a 6px stroke gives radius 47.
                float min = Math.min(Math.abs(rectShape.width()), Math.abs(rectShape.height()));
                canvas.drawCircle(rectShape.centerX(), rectShape.centerY(),
                        min / 2 - sizeStroke / 2, paint);
                break;
            /**
             *      .. ..
             *      .. .. SQUARE
             *      ' ' '
             */
            case SQUARE:
                if (isPreview) {
                    rectShape.set(0, 0, getWidth(), getHeight());
                }
                // Side is the shorter side less one stroke width, so the stroke centred on the
                // edge stays inside: 200x100 with a 6px stroke gives a centred 94px square.
                float lowerEdge = Math.min(Math.abs(rectShape.width()), Math.abs(rectShape.height())) - sizeStroke;
                RectF temp = new RectF(
                        rectShape.centerX() - lowerEdge / 2,
                        rectShape.centerY() - lowerEdge / 2,
                        rectShape.centerX() + lowerEdge / 2,
                        rectShape.centerY() + lowerEdge / 2);
                canvas.drawRect(temp, paint);
                break;
            /**
             *      ::::::
             *      .....  RECT
             *      ''''''
             */
            case RECT:
                if (isPreview) {
                    // Preview spans the full width and the middle two thirds of the height with
                    // integer division: height 120 gives top 20 and bottom 100.
                    rectShape.set(0, getHeight() / 6, getWidth(), (getHeight() - (getHeight() / 6)));
                }

                // Grown by half a stroke on every side, so the stroke's inner edge lies exactly on
                // the dragged bounds.
                canvas.drawRect(new RectF(rectShape.left - sizeStroke / 2,
                        rectShape.top - sizeStroke / 2,
                        rectShape.right + sizeStroke / 2,
                        rectShape.bottom + sizeStroke / 2), paint);
                break;

            /**
             *  _______
             * .       .
             * .       . ROUND_RECT
             *  '``````'
             */
            case ROUND_RECT:
                // Corner radius is 20dp while editing; in preview it becomes a fifth of the view
                // height, integer divided.
                float r = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        20, getResources().getDisplayMetrics());
                if (isPreview) {
                    rectShape.set(0, getHeight() / 6, getWidth(), (getHeight() - (getHeight() / 6)));
                    r = getHeight() / 5;
                }

                canvas.drawRoundRect(new RectF(rectShape.left - sizeStroke / 2,
                        rectShape.top - sizeStroke / 2,
                        rectShape.right + sizeStroke / 2,
                        rectShape.bottom + sizeStroke / 2), r, r, paint);
                break;

            /**
             *        @@@
             *       @   @
             *      @     @ TRIANGLE
             *      @@@@@@@@
             *
             */
            case TRIANGLE:
                if (isPreview) {
                    rectShape.set(0, 0, getWidth(), getHeight());
                }
                pathShape.reset();
                // Starts at the bottom centre, runs to the inset bottom-right, the apex at top
                // centre, the inset bottom-left and back, keeping the stroke inside the rectangle.
                pathShape.moveTo(rectShape.centerX(), rectShape.bottom - sizeStroke / 2);
                pathShape.lineTo(rectShape.right - sizeStroke, rectShape.bottom - sizeStroke / 2);
                pathShape.lineTo(rectShape.centerX(), rectShape.top + sizeStroke / 2);
                pathShape.lineTo(rectShape.left + sizeStroke, rectShape.bottom - sizeStroke / 2);
                pathShape.lineTo(rectShape.centerX(), rectShape.bottom - sizeStroke / 2);
                canvas.drawPath(pathShape, paint);
                break;
        }
    }

    public float range(int progress, float min, float even) {
        // Linear map of a 0-100 progress onto min..even: range(50, 2, 10) gives 6; values outside
        // 0-100 extrapolate.
        return ((even - min) * progress / 100f) + min;
    }

    /**
     * Vẽ hai đường nét đứt qua tâm hình khi góc xoay được làm tròn về bội số của 90 độ
     * @param canvas
     */
    private void drawLineOrthogonal(Canvas canvas) {
        // Zero dp converts to zero pixels, so the guides run from edge to edge.
        float offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
        // The guides are drawn through canvasMatrix, so dividing 1dp by the current scale keeps
        // them about 1dp wide on screen: at scale 2 a 3px width becomes 1.5px before
        // magnification.
        float sizeDash = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()) / getScale();
        paintDash.setStrokeWidth(sizeDash);
        dashPathVerticalTemp.reset();
        dashPathHorizontalTemp.reset();
        // Both lines join opposite edge midpoints of rectTouch in local space, so they rotate with
        // the shape and cross at its centre.
        dashPathVerticalTemp.moveTo(coordinate[3][0] + offset, coordinate[3][1]);
        dashPathVerticalTemp.lineTo(coordinate[1][0] - offset, coordinate[1][1]);
        dashPathHorizontalTemp.moveTo(coordinate[0][0], coordinate[0][1] + offset);
        dashPathHorizontalTemp.lineTo(coordinate[2][0], coordinate[2][1] - offset);
        canvas.drawPath(dashPathVerticalTemp, paintDash);
        canvas.drawPath(dashPathHorizontalTemp, paintDash);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Starts from identity so DRAWING and BRUSH content is drawn in plain screen coordinates.
        canvas.setMatrix(null);
        if (actionMode == ActionMode.BRUSH) {
            canvas.drawPath(pathShape, paintBrush);
        } else if (actionMode == ActionMode.DRAWING) {
            // (0,0) is the reset marker left by saveLatestResult: nothing is drawn until the first
            // move after a touch-down, except in preview.
            if (pointTouch[0] == 0 && pointTouch[1] == 0 && !isPreview) {
                return;
            }
            // Rebuilt each frame from the drag start and current finger, with a dashed outline
            // showing the raw drag box beneath the shape.
            rectDraw.set(previosPos.x, previosPos.y, pointTouch[0], pointTouch[1]);
            canvas.drawRect(rectDraw, paintDash);
            drawShape(canvas, rectDraw);
        } else if (actionMode == ActionMode.EDITING) {
            // The shape is drawn in local space through the accumulated transform; the inverse is
            // refreshed here so the next ACTION_DOWN maps touches with the matrix just drawn.
            canvas.setMatrix(canvasMatrix);
            /** Cập nhật ma trận nghịch đảo */
            canvasMatrix.invert(invertCanvasMatrix);
            /** Vẽ đường gióng khi góc xoay vuông */
            if (orthogonal) drawLineOrthogonal(canvas);
            /** Khởi tạo paint cho rectTouch nếu chưa có */
            if (rectTouchPaint == null) createRectTouchPaint();
            drawShape(canvas, rectTouch);
            // Handles show when selected outside preview, or when unselected in preview.
            if (viewSelected != isPreview) {
                drawSelected(canvas);
            }
        }
    }

    private void drawSelected(Canvas canvas) {
        // Builds twelve local points: 0-3 edge midpoints, 4 bottom-right, 5 top-left, 6 top-right,
        // 7 bottom-left, and 8-11 the corners pushed out by the frame stroke width, then maps them
        // all to screen space.
        coordinateOfCircle.clear();
        coordinateOfCircle.add(new float[]{rectTouch.centerX(), rectTouch.top});
        coordinateOfCircle.add(new float[]{rectTouch.right, rectTouch.centerY()});
        coordinateOfCircle.add(new float[]{rectTouch.centerX(), rectTouch.bottom});
        coordinateOfCircle.add(new float[]{rectTouch.left, rectTouch.centerY()});

        coordinateOfCircle.add(new float[]{rectTouch.right, rectTouch.bottom});
        coordinateOfCircle.add(new float[]{rectTouch.left, rectTouch.top});
        coordinateOfCircle.add(new float[]{rectTouch.right, rectTouch.top});
        coordinateOfCircle.add(new float[]{rectTouch.left, rectTouch.bottom});

        float stroke = paintLineRect.getStrokeWidth();
        coordinateOfCircle.add(new float[]{rectTouch.left - stroke, rectTouch.top - stroke});
        coordinateOfCircle.add(new float[]{rectTouch.right + stroke, rectTouch.top - stroke});
        coordinateOfCircle.add(new float[]{rectTouch.right + stroke, rectTouch.bottom + stroke});
        coordinateOfCircle.add(new float[]{rectTouch.left - stroke, rectTouch.bottom + stroke});

        for (float[] floats : coordinateOfCircle) {
            canvasMatrix.mapPoints(floats);
        }
        /** Thiết lập các thông số ban đầu trên canvas */
        canvas.setMatrix(null);

        // Handles are drawn with the canvas matrix reset and pre-mapped points, so their size
        // stays constant whatever the zoom.
        float finalRadius = radiusOfBitmap * radius;
        // The white frame joins mapped corners 5, 6, 4 and 7; the black frame joins the outset
        // corners 8 to 11, giving a two-tone outline.
        paintLineRect.setColor(Color.WHITE);
        /** Vẽ đường của Viền màu trắng */
        canvas.drawLine(coordinateOfCircle.get(5)[0], coordinateOfCircle.get(5)[1],
                coordinateOfCircle.get(6)[0], coordinateOfCircle.get(6)[1], paintLineRect);
        canvas.drawLine(coordinateOfCircle.get(6)[0], coordinateOfCircle.get(6)[1],
                coordinateOfCircle.get(4)[0], coordinateOfCircle.get(4)[1], paintLineRect);
        canvas.drawLine(coordinateOfCircle.get(4)[0], coordinateOfCircle.get(4)[1],
                coordinateOfCircle.get(7)[0], coordinateOfCircle.get(7)[1], paintLineRect);
        canvas.drawLine(coordinateOfCircle.get(7)[0], coordinateOfCircle.get(7)[1],
                coordinateOfCircle.get(5)[0], coordinateOfCircle.get(5)[1], paintLineRect);
        paintLineRect.setColor(Color.BLACK);

        /** Vẽ đường viền ngoài màu Đen */
        canvas.drawLine(coordinateOfCircle.get(8)[0], coordinateOfCircle.get(8)[1],
                coordinateOfCircle.get(9)[0], coordinateOfCircle.get(9)[1], paintLineRect);
        canvas.drawLine(coordinateOfCircle.get(9)[0], coordinateOfCircle.get(9)[1],
                coordinateOfCircle.get(10)[0], coordinateOfCircle.get(10)[1], paintLineRect);
        canvas.drawLine(coordinateOfCircle.get(10)[0], coordinateOfCircle.get(10)[1],
                coordinateOfCircle.get(11)[0], coordinateOfCircle.get(11)[1], paintLineRect);
        canvas.drawLine(coordinateOfCircle.get(11)[0], coordinateOfCircle.get(11)[1],
                coordinateOfCircle.get(8)[0], coordinateOfCircle.get(8)[1], paintLineRect);

        /** Vẽ trỏ Viền màu Đen */
        circleIconBitmap.setColor(Color.BLACK);
        // Edge handles: a black dot of radius r/3 overdrawn by a white one of r/3.5 leaves a thin
        // black ring; r 30 gives 10 and about 8.6.
        canvas.drawCircle(coordinateOfCircle.get(1)[0], coordinateOfCircle.get(1)[1], finalRadius / 3, circleIconBitmap);
        canvas.drawCircle(coordinateOfCircle.get(2)[0], coordinateOfCircle.get(2)[1], finalRadius / 3, circleIconBitmap);
        canvas.drawCircle(coordinateOfCircle.get(3)[0], coordinateOfCircle.get(3)[1], finalRadius / 3, circleIconBitmap);
        canvas.drawCircle(coordinateOfCircle.get(0)[0], coordinateOfCircle.get(0)[1], finalRadius / 3, circleIconBitmap);

        /** Vẽ các góc icon Viền màu Đen **/
        canvas.drawCircle(coordinateOfCircle.get(5)[0], coordinateOfCircle.get(5)[1], finalRadius, circleIconBitmap);
        canvas.drawCircle(coordinateOfCircle.get(4)[0], coordinateOfCircle.get(4)[1], finalRadius, circleIconBitmap);

        /** Vẽ trỏ màu Trắng */
        circleIconBitmap.setColor(Color.WHITE);
        canvas.drawCircle(coordinateOfCircle.get(1)[0], coordinateOfCircle.get(1)[1], finalRadius / 3.5f, circleIconBitmap);
        canvas.drawCircle(coordinateOfCircle.get(2)[0], coordinateOfCircle.get(2)[1], finalRadius / 3.5f, circleIconBitmap);
        canvas.drawCircle(coordinateOfCircle.get(3)[0], coordinateOfCircle.get(3)[1], finalRadius / 3.5f, circleIconBitmap);
        canvas.drawCircle(coordinateOfCircle.get(0)[0], coordinateOfCircle.get(0)[1], finalRadius / 3.5f, circleIconBitmap);

        /** Vẽ các góc icon màu Trắng **/
        circleIconBitmap.setColor(Color.WHITE);
        // The top-left corner gets rotateBitmap and the bottom-right gets scaleBitmap, matching
        // the inRotate and inScale hit areas; each icon's top-left sits r/2 up and left of its
        // corner over a white disc of r/1.1.
        canvas.drawCircle(coordinateOfCircle.get(5)[0], coordinateOfCircle.get(5)[1], finalRadius / 1.1f, circleIconBitmap);
        canvas.drawBitmap(rotateBitmap, coordinateOfCircle.get(5)[0] - finalRadius / 2, coordinateOfCircle.get(5)[1] - finalRadius / 2, paintBitmap);
        canvas.drawCircle(coordinateOfCircle.get(4)[0], coordinateOfCircle.get(4)[1], finalRadius / 1.1f, circleIconBitmap);
        canvas.drawBitmap(scaleBitmap, coordinateOfCircle.get(4)[0] - finalRadius / 2, coordinateOfCircle.get(4)[1] - finalRadius / 2, paintBitmap);

    }

    /**
     * Returns the clockwise screen angle, y growing downward, from the +x axis around the centre,
     * truncated to whole degrees 0-359 by the int compound assignment. Offsets from the centre of
     * (10,10), (-10,10), (-10,-10) and (10,-10) give roughly 45, 135, 225 and 315. The centre
     * itself matches no branch and yields 0.
     */
    public static int pointToAngle(float x, float y, float centerX, float centerY) {
        int result = 0;
        if (x >= centerX && y < centerY) {
            // phan tu 1
            result += 270;
            result += Math.atan((x - centerX) / (centerY - y)) * 180 / Math.PI;
        } else if (x > centerX && y >= centerY) {
            // phan tu 2
            result += Math.atan((y - centerY) / (x - centerX)) * 180 / Math.PI;
        } else if (x <= centerX && y > centerY) {
            // phan tu 3
            result += 90;
            result += Math.atan((x - centerX) / (centerY - y)) * 180 / Math.PI;
        } else if (x < centerX && y <= centerY) {
            // phan tu 4
            result += 180;
            result += Math.atan((y - centerY) / (x - centerX)) * 180 / Math.PI;
        }
        return result;
    }

    /**
     * Projects M onto the line through A and B and returns |AN|/|AB|, N being the perpendicular
     * foot; a vertical AB uses y only. Example: A (0,0), B (0,100), M (5,150) gives 1.5. It is a
     * distance ratio and never negative, so dragging past A does not mirror the shape.
     */
    private double getScaleFromABM(float[] A, float[] B, float[] M) {
        if (A[0] == B[0]) {
            return Math.sqrt(Math.pow((M[1] - A[1]), 2)) / Math.sqrt(Math.pow((B[1] - A[1]), 2));
        } else {
            // Line AB as y = k1·x + k2; N is then solved as the foot of the perpendicular from M.
            double k1 = (B[1] - A[1]) / (B[0] - A[0]);
            double k2 = A[1] - k1 * A[0];
            double[] N = new double[2];
            N[0] = (M[0] - k1 * k2 + k1 * M[1]) / (k1 * k1 + 1);
            N[1] = k1 * N[0] + k2;
            return Math.sqrt(Math.pow(N[0] - A[0], 2) + Math.pow(N[1] - A[1], 2)) / Math.sqrt(Math.pow(B[0] - A[0], 2) + Math.pow(B[1] - A[1], 2));
        }
    }

    /** Kiểm tra tất cả các hàm có được kích hoạt hay không */
    private void checkFuncTouch() {
        // Every test compares the touch already mapped into local space; the handle tests also set
        // or clear viewSelected as a side effect, which ACTION_DOWN then overrides.
        inRect = isRect(pointTouch[0], pointTouch[1]);
        inScale = inScale(pointTouch[0], pointTouch[1]);
        inFlip = inFlip(pointTouch[0], pointTouch[1]);
        inRotate = inRotate(pointTouch[0], pointTouch[1]);
        inRemove = inRemove(pointTouch[0], pointTouch[1]);
        inTop = inTop(pointTouch[0], pointTouch[1]);
        inRight = inRight(pointTouch[0], pointTouch[1]);
        inBottom = inBottom(pointTouch[0], pointTouch[1]);
        inLeft = inLeft(pointTouch[0], pointTouch[1]);
    }

    /**
     * Resizes along the shape's own vertical axis with the bottom edge fixed: A is the
     * bottom-centre anchor, B the top centre and M the centre, all mapped to screen. The touch's
     * projection ratio on A to B is the factor; since A and B are re-read from the current matrix
     * on each move, every event scales relative to the current size. Top 100px above the anchor
     * and finger 120px above gives 1.2.
     */
    private void scaleTop(MotionEvent event) {
        float[] A = new float[2];
        float[] B = new float[2];
        float[] M = new float[2];

        A[0] = rectTouch.centerX();
        A[1] = rectTouch.bottom;
        B[0] = A[0];
        B[1] = rectTouch.top;
        M[0] = A[0];
        M[1] = rectTouch.centerY();

        canvasMatrix.mapPoints(A);
        canvasMatrix.mapPoints(M);
        canvasMatrix.mapPoints(B);

        float scaleY = (float) getScaleFromABM(new float[]{A[0], A[1]}, new float[]{B[0], B[1]}, new float[]{event.getX(), event.getY()});

        // Scaling a rotated shape directly would skew it, so the rotation is undone about M, the
        // anchor rotated the same way to find it in the unrotated frame, the scale applied there,
        // and the rotation restored.
        canvasMatrix.postRotate((float) -totalDegree, M[0], M[1]);
        Matrix matrix = new Matrix();
        matrix.postRotate((float) -totalDegree, M[0], M[1]);
        matrix.mapPoints(A);
        canvasMatrix.postScale(1, scaleY, A[0], A[1]);
        canvasMatrix.postRotate((float) totalDegree, M[0], M[1]);
    }

    /**
     * Mirror of scaleTop with the top edge as anchor, so the bottom edge follows the finger.
     */
    private void scaleBottom(MotionEvent event) {
        float[] A = new float[2];
        float[] B = new float[2];
        float[] M = new float[2];

        A[0] = rectTouch.centerX();
        A[1] = rectTouch.top;
        B[0] = A[0];
        B[1] = rectTouch.bottom;
        M[0] = A[0];
        M[1] = rectTouch.centerY();

        canvasMatrix.mapPoints(A);
        canvasMatrix.mapPoints(M);
        canvasMatrix.mapPoints(B);

        float scaleY = (float) getScaleFromABM(new float[]{A[0], A[1]}, new float[]{B[0], B[1]}, new float[]{event.getX(), event.getY()});

        canvasMatrix.postRotate((float) -totalDegree, M[0], M[1]);
        Matrix matrix = new Matrix();
        matrix.postRotate((float) -totalDegree, M[0], M[1]);
        matrix.mapPoints(A);

        canvasMatrix.postScale(1, scaleY, A[0], A[1]);
        canvasMatrix.postRotate((float) totalDegree, M[0], M[1]);
    }

    /**
     * Horizontal counterpart: the left-middle point A is the anchor and the right-middle point B
     * follows the finger, scaling X by the projection ratio inside the same unrotate, scale,
     * rerotate sequence.
     */
    private void scaleRight(MotionEvent event) {
        float[] A = new float[2];
        float[] B = new float[2];
        float[] M = new float[2];

        A[0] = rectTouch.left;
        A[1] = rectTouch.centerY();
        B[0] = rectTouch.right;
        B[1] = A[1];
        M[0] = rectTouch.centerY();
        M[1] = A[1];

        canvasMatrix.mapPoints(A);
        canvasMatrix.mapPoints(M);
        canvasMatrix.mapPoints(B);

        float scaleX = (float) getScaleFromABM(new float[]{A[0], A[1]}, new float[]{B[0], B[1]}, new float[]{event.getX(), event.getY()});

        canvasMatrix.postRotate((float) -totalDegree, M[0], M[1]);
        Matrix matrix = new Matrix();
        matrix.postRotate((float) -totalDegree, M[0], M[1]);
        matrix.mapPoints(A);

        canvasMatrix.postScale(scaleX, 1, A[0], A[1]);
        canvasMatrix.postRotate((float) totalDegree, M[0], M[1]);
    }

    /**
     * Same as scaleRight but anchored at the right-middle point, so the left edge follows the
     * finger.
     */
    private void scaleLeft(MotionEvent event) {
        float[] A = new float[2];
        float[] B = new float[2];
        float[] M = new float[2];

        A[0] = rectTouch.right;
        A[1] = rectTouch.centerY();
        B[0] = rectTouch.left;
        B[1] = A[1];
        M[0] = rectTouch.centerY();
        M[1] = A[1];

        canvasMatrix.mapPoints(A);
        canvasMatrix.mapPoints(M);
        canvasMatrix.mapPoints(B);

        float scaleX = (float) getScaleFromABM(new float[]{A[0], A[1]}, new float[]{B[0], B[1]}, new float[]{event.getX(), event.getY()});

        canvasMatrix.postRotate((float) -totalDegree, M[0], M[1]);
        Matrix matrix = new Matrix();
        matrix.postRotate((float) -totalDegree, M[0], M[1]);
        matrix.mapPoints(A);

        canvasMatrix.postScale(scaleX, 1, A[0], A[1]);
        canvasMatrix.postRotate((float) totalDegree, M[0], M[1]);
    }

    /** Đường trên */
    public boolean inTop(float x, float y) {
        // Squared-distance test against the top handle in local space. The threshold
        // radiusOfBitmap²/3 is divided by scale² so the hit radius stays fixed on screen:
        // radiusOfBitmap 30 at scale 2 gives 75, about 8.7 local units or 17.3 on screen. A hit
        // also marks the view selected.
        float distant = (x - coordinate[0][0]) * (x - coordinate[0][0]) + (y - coordinate[0][1]) * (y - coordinate[0][1]);
        float radiusTemp = radiusOfBitmap * radiusOfBitmap / 3;
        float scale = getScale();
        radiusTemp /= (scale * scale);
        if (distant < radiusTemp) {
            viewSelected = true;
            return true;
        }
        return false;
    }

    /** Đường Phải */
    public boolean inRight(float x, float y) {
        // Same rule as inTop for the right, bottom and left handles at coordinate[1], [2] and [3].
        float distant = (x - coordinate[1][0]) * (x - coordinate[1][0]) + (y - coordinate[1][1]) * (y - coordinate[1][1]);
        float radiusTemp = radiusOfBitmap * radiusOfBitmap / 3;
        float scale = getScale();
        radiusTemp /= (scale * scale);
        if (distant < radiusTemp) {
            viewSelected = true;
            return true;
        }
        return false;
    }

    /** Đường Dưới */
    public boolean inBottom(float x, float y) {
        float distant = (x - coordinate[2][0]) * (x - coordinate[2][0]) + (y - coordinate[2][1]) * (y - coordinate[2][1]);
        float radiusTemp = radiusOfBitmap * radiusOfBitmap / 3;
        float scale = getScale();
        radiusTemp /= (scale * scale);
        if (distant < radiusTemp) {
            viewSelected = true;
            return true;
        }
        return false;
    }

    /** Đường Trái */
    public boolean inLeft(float x, float y) {
        float distant = (x - coordinate[3][0]) * (x - coordinate[3][0]) + (y - coordinate[3][1]) * (y - coordinate[3][1]);
        float radiusTemp = radiusOfBitmap * radiusOfBitmap / 3;
        float scale = getScale();
        radiusTemp /= scale * scale;
        if (distant < radiusTemp) {
            viewSelected = true;
            return true;
        }
        return false;
    }

    public boolean inScale(float x, float y) {
        // Corner handles use the full radiusOfBitmap with the same scale correction; bottom-right
        // is the scale handle, and a miss clears viewSelected.
        float distant = (x - rectTouch.right) * (x - rectTouch.right) + (y - rectTouch.bottom) * (y - rectTouch.bottom);
        float radiusTemp = radiusOfBitmap * radiusOfBitmap;
        float scale = getScale();
        radiusTemp /= (scale * scale);
        if (distant < radiusTemp) {
            return true;
        }
        viewSelected = false;
        return false;
    }

    public boolean inFlip(float x, float y) {
        // Top-right corner; like inScale, a miss clears viewSelected.
        float distant = (x - rectTouch.right) * (x - rectTouch.right) + (y - rectTouch.top) * (y - rectTouch.top);
        float radiusTemp = radiusOfBitmap * radiusOfBitmap;
        float scale = getScale();
        radiusTemp /= (scale * scale);
        if (distant < radiusTemp) {
            return true;
        } else {
            viewSelected = false;
            return false;
        }
    }

    public boolean inRotate(float x, float y) {
        // Top-left corner, the rotate handle; unlike the other corners it leaves viewSelected
        // unchanged.
        float distant = (x - rectTouch.left) * (x - rectTouch.left) + (y - rectTouch.top) * (y - rectTouch.top);
        float radiusTemp = radiusOfBitmap * radiusOfBitmap;
        float scale = getScale();
        radiusTemp /= (scale * scale);
        return !(distant >= radiusTemp);
    }

    public boolean inRemove(float x, float y) {
        // Bottom-left corner; ACTION_DOWN calls remove and stops when this hits and neither the
        // scale nor any edge handle does.
        float distant = (x - rectTouch.left) * (x - rectTouch.left) + (y - rectTouch.bottom) * (y - rectTouch.bottom);
        float radiusTemp = radiusOfBitmap * radiusOfBitmap;
        float scale = getScale();
        radiusTemp /= (scale * scale);
        if (distant < radiusTemp) {
            return true;
        } else {
            viewSelected = false;
            return false;
        }
    }

    public float getScale() {
        // Length of the mapped x unit vector, so rotation does not change it: uniform scale 2
        // rotated 30 degrees gives MSCALE_X about 1.73 and MSKEW_Y 1, and sqrt(3+1) = 2. It reads
        // the x axis only, so after an edge resize it reflects the horizontal factor.
        canvasMatrix.getValues(values);
        float scaleX = values[Matrix.MSCALE_X];
        float skewY = values[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Preview views ignore touches and return false so the events go elsewhere.
        if (isPreview) {
            return false;
        }
        final float x = event.getX();
        final float y = event.getY();
        /** Chế độ đang trong quá trình vẽ mặc định
         *  - Thả tay -> chuyển sang Edit mode
         */
        if (this.actionMode == ActionMode.DRAWING) {
            // Touch-down records the start corner, moves update the opposite corner, and release
            // freezes rectDraw and switches to EDITING.
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    pointTouch[0] = x;
                    pointTouch[1] = y;
                    break;
                case MotionEvent.ACTION_UP:
                    pointTouch[0] = x;
                    pointTouch[1] = y;
                    rectDraw.set(previosPos.x, previosPos.y, pointTouch[0], pointTouch[1]);
                    enableModeEditing();
                    break;
                case MotionEvent.ACTION_DOWN:
                    this.previosPos.set(x, y);
                    break;
            }
        } else if (this.actionMode == ActionMode.EDITING) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    /** Khai bao các function touch ban đầu */
                    inRect = false;
                    inScale = false;
                    /** Thiết lập vị trị ảo của điểm touch với canvas */
                    pointTouch[0] = x;
                    pointTouch[1] = y;
                    /** Truóc biến đổi bằng Invert Matrix -> giúp tìm nghiệm chính xác nhất */
                    invertCanvasMatrix.mapPoints(pointTouch, pointTouch);
                    /** Khai báo */
                    checkFuncTouch();
                    // A bottom-left hit shared with no edge or scale handle ends here: only remove
                    // runs and no pivot, angle or translation start is recorded.
                    if (inRemove && !inScale && !inTop && !inRight
                            && !inBottom && !inLeft) {
                        remove();
                        return true;
                    }
                    // Records the start for translation and corner scaling, then reuses pointTouch
                    // as the shape's centre in screen space, the pivot for scale and rotate during
                    // this gesture.
                    previosPos.set(x, y);
                    zoomStart.set(x, y);

                    pointTouch[0] = rectTouch.centerX();
                    pointTouch[1] = rectTouch.centerY();
                    canvasMatrix.mapPoints(pointTouch, pointTouch);
                    // Baseline for rotation; each move rotates by its difference from the new
                    // angle.
                    startAngle = -pointToAngle(x, y, pointTouch[0], pointTouch[1]);
                    mActivePointerId = event.getPointerId(0);
                    if (inRect || inScale || inRemove || inRotate || inFlip
                            || inTop || inRight || inBottom || inLeft) {
                        // For a shape thinner than 1.5 stroke widths, such as a horizontal line,
                        // edge handles overlap the body, so any hit other than scale or rotate
                        // becomes a move.
                        if (Math.abs(rectTouch.width()) < sizeStroke * 1.5 || Math.abs(rectTouch.height()) < sizeStroke * 1.5) {
                            if (!inScale && !inRotate) {
                                inRect = true;
                                inTop = false;
                                inRight = false;
                                inBottom = false;
                                inLeft = false;
                            }
                        }
                        viewSelected = true;
                    } else {
                        // A touch outside every handle and the body deselects, commits the shape
                        // into the bitmap, and returns false so the rest of the gesture is not
                        // delivered here.
                        viewSelected = false;
                        invalidate();
                        saveLatestResult();
                        return false;
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (inScale) {
                        // Ratio of the finger's current to previous distance from the centre:
                        // moving from 100px to 110px away scales by 1.1; zoomStart then advances,
                        // so the factors multiply over the drag.
                        float d1 = (float) Math.sqrt((pointTouch[0] - x) * (pointTouch[0] - x) + (pointTouch[1] - y) * (pointTouch[1] - y));
                        float d2 = (float) Math.sqrt((zoomStart.x - pointTouch[0]) * (zoomStart.x - pointTouch[0])
                                + (zoomStart.y - pointTouch[1]) * (zoomStart.y - pointTouch[1]));
                        float scale = d1 / d2;
                        canvasMatrix.postScale(scale, scale, pointTouch[0], pointTouch[1]);
                        zoomStart.set(x, y);
                    } else if (inRotate) {
                        // The step is the angle change since startAngle, applied about the centre
                        // and added to totalDegree.
                        float currentAngle = -pointToAngle(x, y, pointTouch[0], pointTouch[1]);
                        canvasMatrix.postRotate(startAngle - currentAngle, pointTouch[0], pointTouch[1]);
                        totalDegree += (startAngle - currentAngle);
                        // Snaps when within 4 degrees past a multiple of 90, away from zero: 92.5
                        // leaves 2.5, so -2.5 is applied and totalDegree becomes 90; -92.5 has
                        // Java remainder -2.5, truncation gives -1, error -2.5, so +2.5 brings it
                        // to -90. 87.5 does not snap.
                        if (Math.abs(totalDegree % 90) < 4) {
                            double n = totalDegree / 90;
                            int y1 = (int) n;
                            double saiSoGocQuay = totalDegree - (y1 * 90);
                            canvasMatrix.postRotate((float)-saiSoGocQuay, pointTouch[0], pointTouch[1]);
                            totalDegree -= saiSoGocQuay;
                            orthogonal = true;
                        } else {
                            orthogonal = false;
                            // startAngle advances only outside the snap zone.
                            startAngle = currentAngle;
                        }
                    } else if (inTop) {
                        scaleTop(event);
                    } else if (inRight) {
                        scaleRight(event);
                    } else if (inBottom) {
                        scaleBottom(event);
                    } else if (inLeft) {
                        scaleLeft(event);
                    } else if (inRect) {
                        // Translates by the finger delta since the last move, in screen space,
                        // after all earlier transforms.
                        float dx = x - previosPos.x;
                        float dy = y - previosPos.y;
                        float[] centerRect = new float[]{rectTouch.centerX(), rectTouch.centerY()};
                        canvasMatrix.mapPoints(centerRect);
                        centerRect[0] += dx;
                        centerRect[1] += dy;
                        canvasMatrix.postTranslate(dx, dy);
                        previosPos.set(x, y);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // Release keeps the selection and the transform; only the guides, move flag
                    // and pointer id reset, so the next touch-down continues editing.
                    orthogonal = false;
                    inRect = false;
                    mActivePointerId = -1;
                    break;
                }
            }
        } else if (this.actionMode == ActionMode.BRUSH) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Starts a fresh stroke at the touch point; earlier strokes exist only in the
                    // result bitmap.
                    previosPos.x = x;
                    previosPos.y = y;
                    pathShape.reset();
                    pathShape.moveTo(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The previous point becomes the control point and the curve ends at the
                    // midpoint to the new point, smoothing the stroke: from (0,0) to (10,4) the
                    // curve ends at (5,2).
                    pathShape.quadTo(previosPos.x, previosPos.y, (x + previosPos.x) / 2, (y + previosPos.y) / 2);
                    previosPos.x = x;
                    previosPos.y = y;
                    break;
                case MotionEvent.ACTION_UP:
                    // Release commits the stroke into the bitmap and clears the path.
                    saveLatestResult();
                    break;
            }
        }
        // Every handled event redraws and claims the gesture.
        invalidate();
        return true;
    }

    public void remove() {
        // Only sets viewSelected; the shape stays in place and editing continues.
        viewSelected = true;
    }

    /**
     * Thiết lập lại thông số
     */
    public void saveLatestResult() {
        // Created on first commit at the view's current size, so the view must be laid out with
        // non-zero width and height by then.
        if (latestDrawBitmap == null) {
            latestDrawBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            latestCanvas = new Canvas(latestDrawBitmap);
        }
        // Renders the view onto the persistent bitmap without clearing it, so results accumulate;
        // both EDITING callers clear viewSelected first so handles are not baked in.
        draw(latestCanvas);
        // The listener must be set before the first commit.
        onDrawListener.onLatestResult(latestDrawBitmap);
        // Committing an edit returns to DRAWING with the drag points zeroed, which onDraw reads as
        // nothing to draw.
        if (actionMode == ActionMode.EDITING) {
            actionMode = ActionMode.DRAWING;
            previosPos.set(0, 0);
            pointTouch[0] = 0;
            pointTouch[1] = 0;
        } else if (actionMode == ActionMode.BRUSH) {
            pathShape.reset();
        }
        // The transform and rotation total reset in every mode so the next shape starts
        // untransformed.
        canvasMatrix.reset();
        totalDegree = 0;
    }

    /** Các thiết lập bên ngoài cho hàm tùy chỉnh  */
    public void setOnDrawListener(OnDrawListener onDrawListener) {
        this.onDrawListener = onDrawListener;
    }

    /** Thiết lập chế độ hoạt động hiện tại.
     * 1 trong 3 [ DRAWING, EDITING, BRUSH] */
    public void setActionMode(ActionMode actionMode) {
        // Leaving EDITING commits the current shape first; saveLatestResult's switch to DRAWING is
        // then replaced by the requested mode.
        if (this.actionMode == ActionMode.EDITING) {
            viewSelected = false;
            invalidate();
            saveLatestResult();
        }
        this.actionMode = actionMode;
    }

    /** Lấy chế độ hoạt động hiện tại */
    public ActionMode getActionMode() {
        return actionMode;
    }

    /** Lấy loại hình hiện tại */
    public DrawType getDrawType() {
        return drawType;
    }

    public ShapeType getShapeType() {
        return shapeType;
    }

    /** Thiết lập loại Paint Style */
    public void setShapeType(ShapeType shapeType) {
        // Takes effect on the next frame, including the shape being edited, since drawShape reads
        // it each time.
        this.shapeType = shapeType;
        invalidate();
    }

    /** Thiết lập loại hình */
    public void setDrawType(DrawType drawType) {
        // Changes the type drawn in rectTouch on the next frame, but rectTouch keeps the fit
        // computed for the old type.
        this.drawType = drawType;
        invalidate();
    }

    /**
     * Thiết lập màu cho hình vẽ.
     *
     * @param color Màu vẽ.
     */
    public void setColorShape(int color) {
        colorShape = color;
        // In BRUSH mode only the brush is recoloured, though colorShape is still updated.
        if (actionMode == ActionMode.DRAWING || actionMode == ActionMode.EDITING) {
            paintSolid.setColor(color);
            paintStroke.setColor(color);
        } else if (actionMode == ActionMode.BRUSH) {
            paintBrush.setColor(color);
        }
        invalidate();
    }

    /**
     * Thiết lập màu cho bút vẽ.
     *
     * @param color Màu vẽ.
     */
    public void setColorBrush(int color) {
        colorBrush = color;
        // Recolours the brush in any mode.
        paintBrush.setColor(color);
        invalidate();
    }

    public float getSizeStroke() {
        return sizeStroke;
    }

    public void setSizeStroke(float sizeStroke) {
        // Also changes the shape insets and the thin-shape threshold, which read sizeStroke.
        this.sizeStroke = sizeStroke;
        paintStroke.setStrokeWidth(sizeStroke);
        invalidate();
    }

    public void isPreview(boolean isPreview) {
        this.isPreview = isPreview;
        invalidate();
    }

    public int getColorBrush() {
        return colorBrush;
    }

    public int getColorShape() {
        return colorShape;
    }

    public void setSizeBrush(float sizeBrush) {
        // Applies to the stroke being drawn and every later one.
        sizeStrokeBrush = sizeBrush;
        paintBrush.setStrokeWidth(sizeBrush);
        invalidate();
    }

    public float getSizeStrokeBrush() {
        return sizeStrokeBrush;
    }

    /**
     * Cài đặt lại Bitmap cũ
     *
     * @param newBitmap Bitmap cũ.
     */
    public void setCurrentHistoryBitmap(Bitmap newBitmap) {
        // Requires an existing result bitmap, which is recycled; the new canvas draws over the
        // supplied content so later commits and clearHistoryBitmap act on it.
        latestDrawBitmap.recycle();
        latestDrawBitmap = null;
        latestDrawBitmap = Bitmap.createBitmap(newBitmap);
        latestCanvas = new Canvas(latestDrawBitmap);
    }
}
