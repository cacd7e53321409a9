/*
 * Composes a watermark layer in an off-screen bitmap and draws it over the view.
 * setWatermarkBitmap allocates that container-sized bitmap and must come first. Each onDraw then
 * clears it and repaints it in the current mode: a grid of tiles, one centred copy with lines from
 * the container corners, or one centred copy with lines from the edge midpoints. Every copy is
 * rotated by angle and scaled by scale about its own centre through childMatrix, and the finished
 * layer is drawn through canvasMatrix at the opacity alpha.
 */
package app.dev.watermark.ws_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;

import app.dev.watermark.util.AppUtils;

public class WSWatermark extends BaseWSView {
	/**
	 * Values for setMode; any other value skips the repaint, so onDraw shows bgResult as it last
	 * was.
	 */
	public static final int TILE = 1;
	public static final int CROSS = 2;
	public static final int PLUS = 3;
	Paint paintBitmap;
	Paint paintBitmapResult;
	int mode = TILE;
	Bitmap watermarkBitmap, bgResult;
	Canvas canvasResult;
	Matrix canvasMatrix = new Matrix();
	private Paint paintDash;
	private int column = 0, row = 0;
	private float angle = 0, scale = 1;
	private int opacity = 255;
	Matrix childMatrix = new Matrix();
	/**
	 * Container size is read back from bgResult; the centre offsets are half the watermark's size
	 * and serve as pivots in configMatrixChild.
	 */
	int widthContainer, heightContainer, centerXBitmap, centerYBitmap;

	public WSWatermark(Context context) {
		super(context);
		initPaint();
	}

	private void drawTile(Canvas canvas) {
		// CLEAR wipes the previous frame, since bgResult is reused for every draw.
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		int width, height;
		int createWidth = watermarkBitmap.getWidth();
		int createHeight = watermarkBitmap.getHeight();
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < column; j++) {
				width = j * createWidth;
				height = i * createHeight;
				configMatrixChild(width, height);
				// setMatrix replaces the canvas transform rather than adding to it, so each tile
				// gets only its own rotation and scale.
				canvas.setMatrix(childMatrix);
				canvas.drawBitmap(watermarkBitmap, width, height, paintBitmap);
			}
		}
	}

	private void drawCross(Canvas canvas, int xBitmap, int yBitmap) {
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		// Reset to identity so the connector lines are in plain container pixels, unaffected by
		// the last copy's matrix.
		canvas.setMatrix(null);
		Path path = new Path();
		// With a 1000×800 container and a 200×100 watermark, xBitmap is 400 and yBitmap 350, so
		// the first line runs from (0,0) to (400,350) and the second from (1000,0) to (600,350).
		path.moveTo(0, 0);
		path.lineTo(xBitmap, yBitmap);

		path.moveTo(widthContainer, 0);
		path.lineTo(watermarkBitmap.getWidth() + xBitmap, yBitmap);

		path.moveTo(0, heightContainer);
		path.lineTo(xBitmap, watermarkBitmap.getHeight() + yBitmap);

		path.moveTo(widthContainer, heightContainer);
		path.lineTo(watermarkBitmap.getWidth() + xBitmap, watermarkBitmap.getHeight() + yBitmap);
		canvas.drawPath(path, paintDash);
		// The watermark is drawn last so it covers the line ends.
		configMatrixChild(xBitmap, yBitmap);
		canvas.setMatrix(childMatrix);
		canvas.drawBitmap(watermarkBitmap, xBitmap, yBitmap, paintBitmap);
	}

	private void drawPlus(Canvas canvas, int xBitmap, int yBitmap) {
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		int xMidWatermark = watermarkBitmap.getWidth() / 2 + xBitmap;
		int yMidWatermark = watermarkBitmap.getHeight() / 2 + yBitmap;
		int midWidthContainer = widthContainer / 2;
		int midHeightContainer = heightContainer / 2;
		canvas.setMatrix(null);
		Path path = new Path();
		// For the same sizes, the top line runs from (500,0) to (500,350) and the left one from
		// (0,400) to (400,400).
		path.moveTo(midWidthContainer, 0);
		path.lineTo(xMidWatermark, yBitmap);

		path.moveTo(widthContainer, midHeightContainer);
		path.lineTo(watermarkBitmap.getWidth() + xBitmap, yMidWatermark);

		path.moveTo(midWidthContainer, heightContainer);
		path.lineTo(xMidWatermark, watermarkBitmap.getHeight() + yBitmap);

		path.moveTo(0, midHeightContainer);
		path.lineTo(xBitmap, yMidWatermark);
		canvas.drawPath(path, paintDash);
		configMatrixChild(xBitmap, yBitmap);
		canvas.setMatrix(childMatrix);
		canvas.drawBitmap(watermarkBitmap, xBitmap, yBitmap, paintBitmap);
	}

	private void initPaint() {
		paintDash = new Paint();
		paintDash.setAntiAlias(true);
		paintDash.setStyle(Paint.Style.STROKE);
		paintDash.setColor(Color.WHITE);
		paintDash.setStrokeJoin(Paint.Join.ROUND);
		paintDash.setStrokeCap(Paint.Cap.ROUND);
		float width = AppUtils.dpToPx(getContext(), 7);
		paintDash.setStrokeWidth(width);
		paintBitmap = new Paint();
		paintBitmap.setFilterBitmap(true);
		paintBitmap.setAntiAlias(true);
		paintBitmapResult = new Paint();
		paintBitmapResult.setFilterBitmap(true);
		paintBitmapResult.setAntiAlias(true);
	}

	public boolean checkHasWatermark() {
		if (watermarkBitmap != null) return true;
		else return false;
	}

	public int getOpacityWatermark() {
		return opacity;
	}

	public Bitmap getWatermarkBitmap() {
		// Returns the composed layer, not the single watermark passed to setWatermarkBitmap.
		return bgResult;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (watermarkBitmap == null) return;
		// Top-left that centres the watermark in the container; negative when the watermark is
		// larger than the container.
		int xBitmap = (widthContainer - watermarkBitmap.getWidth()) / 2;
		int yBitmap = (heightContainer - watermarkBitmap.getHeight()) / 2;
		if (mode == TILE) {
			drawTile(canvasResult);
		} else if (mode == CROSS) {
			drawCross(canvasResult, xBitmap, yBitmap);
		} else if (mode == PLUS) {
			drawPlus(canvasResult, xBitmap, yBitmap);
		}
		canvas.concat(canvasMatrix);
		// Opacity is applied only when drawing the layer, so changing it leaves bgResult's pixels
		// unchanged.
		paintBitmapResult.setAlpha(opacity);
		canvas.drawBitmap(bgResult, 0, 0, paintBitmapResult);
	}

	public void setAngle(float angle) {
		this.angle = angle;
		// postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
		postInvalidate();
	}

	public void setCanvasMatrix(Matrix matrix) {
		this.canvasMatrix = matrix;
	}

	public void setMode(int mode) {
		this.mode = mode;
		invalidate();
	}

	public void setOpacity(int opacity) {
		this.opacity = opacity;
		postInvalidate();
	}

	public void setScale(float scale) {
		this.scale = scale;
		postInvalidate();
	}

	public void setWatermarkBitmap(Bitmap watermarkBitmap, int widthContainer, int heightContainer) {
		this.watermarkBitmap = watermarkBitmap;
		// One more tile than fits: 1080 / 200 = 5, plus 1 gives 6 columns spanning 1200 pixels;
		// the watermark needs nonzero width and height or the division throws.
		this.column = (widthContainer / watermarkBitmap.getWidth()) + 1;
		this.row = (heightContainer / watermarkBitmap.getHeight()) + 1;
		this.centerXBitmap = watermarkBitmap.getWidth() / 2;
		this.centerYBitmap = watermarkBitmap.getHeight() / 2;
		// ARGB_4444 uses half the memory of ARGB_8888, at lower colour precision.
		this.bgResult = Bitmap.createBitmap(widthContainer, heightContainer, Bitmap.Config.ARGB_4444);
		this.widthContainer = bgResult.getWidth();
		this.heightContainer = bgResult.getHeight();
		this.canvasResult = new Canvas(bgResult);
		invalidate();
	}

	private void configMatrixChild(int x, int y) {
		if (childMatrix == null) return;
		try {
			childMatrix.reset();
			// Rotation and then scale both pivot on the centre of the copy drawn at (x, y); for x
			// = 400 and centerXBitmap = 100 the pivot x is 500.
			childMatrix.postRotate(angle, centerXBitmap + x, centerYBitmap + y);
			childMatrix.postScale(scale, scale, x + centerXBitmap, y + centerYBitmap);
		} catch (OutOfMemoryError e) {

		}
	}

}
