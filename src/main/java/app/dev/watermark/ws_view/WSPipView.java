/*
 * Displays a background bitmap, an optional overlay bitmap with its own alpha and an optional 8×8
 * grid, all drawn through one canvasMatrix that callers can read and replace. setBgBitmap has to
 * run before setFilterBitmap, getCenterPoint or getRawRect, since each reads the background's
 * size, and onDraw draws nothing until it is set. The overlay is rendered once into a bitmap the
 * size of the background, so both stack at the origin under the same matrix.
 */
package app.dev.watermark.ws_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.MatrixUtils;

public class WSPipView extends BaseWSView {

	public boolean isNullbg = false;
	public String pathName = "";
	private Bitmap bgBitmap;
	private Bitmap filterBitmap;
	/**
	 * Shared by reference: getCanvasMatrix returns this same object and setCanvasMatrix replaces
	 * it without redrawing, so a change shows only after a separate invalidate.
	 */
	private Matrix canvasMatrix = new Matrix();
	private int alphaFiler = 255;
	Paint paintFilter = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint paintBitmap = new Paint(Paint.ANTI_ALIAS_FLAG);

	private Path lineGrid = new Path();
	private Path lineGrid2 = new Path();
	private Paint gridPaint;
	private boolean drawGrid = false;


	public WSPipView(Context context) {
		super(context);
		paintFilter.setFilterBitmap(true);
		paintBitmap.setFilterBitmap(true);
		gridPaint = new Paint();
		gridPaint.setAntiAlias(true);
		gridPaint.setDither(true);
		gridPaint.setStyle(Paint.Style.STROKE);
		gridPaint.setColor(Color.BLACK);
		gridPaint.setStrokeJoin(Paint.Join.ROUND);
		gridPaint.setStrokeCap(Paint.Cap.ROUND);
	}


	private void drawCanvas(Canvas canvas) {
		if (bgBitmap == null) return;
		// Concatenating keeps any transform the view's canvas already has; everything below is
		// drawn in background-bitmap pixels.
		canvas.concat(canvasMatrix);
		canvas.drawBitmap(bgBitmap, 0, 0, paintBitmap);
		if (filterBitmap != null) {
			// Alpha is applied on each draw, so setOpacityFilter takes effect without rebuilding
			// the overlay.
			paintFilter.setAlpha(alphaFiler);
			canvas.drawBitmap(filterBitmap, 0, 0, paintFilter);
		}
		if (drawGrid) {
			drawLine(canvas, 8, 8);
		}
	}

	private void drawLine(Canvas canvas, int column, int row) {
		int width = bgBitmap.getWidth();
		int height = bgBitmap.getHeight();
		// Integer division: a 1000×800 background gives 125-pixel columns and 100-pixel rows, with
		// lines at i = 1 to 7 in each direction; any remainder stays in the last cell.
		int columnWidth = width / column;
		int rowHeight = height / row;
		//draw line
		float bias = AppUtils.dpToPx(getContext(), 0.5f) / MatrixUtils.getScale(canvasMatrix);
		gridPaint.setStrokeWidth(bias);
		gridPaint.setPathEffect(new DashPathEffect(new float[]{10 * bias, 10 * bias}, 1));
		lineGrid.reset();
		lineGrid2.reset();
		// lineGrid2 repeats each line shifted by one stroke width, so the black and white passes
		// lie side by side and the grid shows on light or dark images.
		for (int i = 1; i < row; i++) {
			lineGrid.moveTo(0, rowHeight * i);
			lineGrid.lineTo(width, rowHeight * i);
			lineGrid2.moveTo(0, rowHeight * i + bias);
			lineGrid2.lineTo(width, rowHeight * i + bias);
		}
		for (int i = 1; i < column; i++) {
			lineGrid.moveTo(columnWidth * i, 0);
			lineGrid.lineTo(columnWidth * i, height);
			lineGrid2.moveTo(columnWidth * i + bias, 0);
			lineGrid2.lineTo(columnWidth * i + bias, height);
		}
		gridPaint.setColor(Color.BLACK);
		canvas.drawPath(lineGrid, gridPaint);
		gridPaint.setColor(Color.WHITE);
		canvas.drawPath(lineGrid2, gridPaint);
	}

	public Matrix getCanvasMatrix() {
		return canvasMatrix;
	}

	public float[] getCenterPoint() {
		// The centre is taken in bitmap pixels, then mapped into view coordinates; a 1001×600
		// bitmap gives (500, 300) before mapping.
		float[] pts = new float[]{(int) (bgBitmap.getWidth() / 2), (int) (bgBitmap.getHeight() / 2)};
		canvasMatrix.mapPoints(pts);
		return pts;

	}

	public Bitmap getFilterBitmap() {
		return filterBitmap;
	}

	public int getOpacityFilter() {
		return alphaFiler;
	}

	public Bitmap getPipBitmap() {
		return bgBitmap;
	}

	public RectF getRawRect() {
		RectF r = new RectF(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight());
		// mapRect returns the axis-aligned bounds of the transformed background, so under rotation
		// the rectangle is larger than the image.
		canvasMatrix.mapRect(r, r);
		return r;
	}

	@Override
	public void onDraw(Canvas canvas) {
		drawCanvas(canvas);
	}

	public void setBgBitmap(Bitmap bitmap) {
		bgBitmap = bitmap;
		invalidate();
	}

	public void setCanvasMatrix(Matrix matrix) {
		canvasMatrix = matrix;
	}

	public void setFilterBitmap(Bitmap bitmap) {
		// The caller's bitmap is drawn through the matrix from MatrixUtils.getCropStart into a
		// fresh bitmap with the background's size and config, which is what gets kept.
		Matrix matrix = MatrixUtils.getCropStart(new Rect(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight()), bitmap);
		filterBitmap = Bitmap.createBitmap(bgBitmap.getWidth(), bgBitmap.getHeight(), bgBitmap.getConfig());
		Canvas canvas = new Canvas(filterBitmap);
		canvas.drawBitmap(bitmap, matrix, paintBitmap);
		invalidate();
	}

	public void setOpacityFilter(int value) {
		this.alphaFiler = value;
		invalidate();
	}

	public void toggleGrid() {
		drawGrid = !drawGrid;
		invalidate();
	}


}
