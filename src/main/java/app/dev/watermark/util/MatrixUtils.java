package app.dev.watermark.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Matrix helpers of the editor canvas. A matrix is saved as its nine values (Matrix.getValues
 * order) joined by commas.
 */
public class MatrixUtils {

    private static float value(Matrix matrix, int index) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[index];
    }

    public static String convertMatrixToString(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            builder.append(i == 0 ? "" : ",").append(values[i]);
        }
        return builder.toString();
    }

    public static Matrix convertStringToMatrix(String text) {
        String[] parts = text.split(",");
        float[] values = new float[9];
        for (int i = 0; i < 9; i++) {
            values[i] = Float.parseFloat(parts[i].trim());
        }
        Matrix matrix = new Matrix();
        matrix.setValues(values);
        return matrix;
    }

    /**
     * Length of the mapped x unit vector, so rotation does not change it.
     */
    public static float getScale(Matrix matrix) {
        float scaleX = value(matrix, Matrix.MSCALE_X);
        float skewY = value(matrix, Matrix.MSKEW_Y);
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    public static float getScaleX(Matrix matrix) {
        return value(matrix, Matrix.MSCALE_X);
    }

    public static float getScaleY(Matrix matrix) {
        return value(matrix, Matrix.MSCALE_Y);
    }

    public static float getTranslateX(Matrix matrix) {
        return value(matrix, Matrix.MTRANS_X);
    }

    public static float getTranslateY(Matrix matrix) {
        return value(matrix, Matrix.MTRANS_Y);
    }

    /**
     * Degrees in the sense of Matrix.postRotate: after postRotate(30) this returns 30.
     */
    public static float getRotate(Matrix matrix) {
        return (float) Math.toDegrees(Math.atan2(value(matrix, Matrix.MSKEW_Y), value(matrix, Matrix.MSCALE_X)));
    }

    /**
     * Scales the rect to fit inside width x height, keeping its ratio, and centres it there.
     */
    public static Matrix getFitCenter(RectF rect, int width, int height) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(rect, new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    public static Matrix getFitCenter(Bitmap bitmap, int width, int height) {
        return getFitCenter(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), width, height);
    }

    /**
     * Scales the bitmap to cover the frame, keeping its ratio, from the frame's top-left corner;
     * what passes the right or bottom edge is cropped.
     */
    public static Matrix getCropStart(Rect frame, Bitmap bitmap) {
        float scale = Math.max(frame.width() / (float) bitmap.getWidth(), frame.height() / (float) bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate(frame.left, frame.top);
        return matrix;
    }

    /**
     * A copy of the bitmap scaled to fit inside width x height, keeping its ratio.
     */
    public static Bitmap getViewToDrawDisplayFit(Bitmap bitmap, int width, int height) {
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
