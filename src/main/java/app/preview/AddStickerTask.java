/*
 * Rebuilds one saved image sticker as a BitmapEraserView. The constructor captures every stored
 * attribute, and run() creates the view from the bitmap, copies the attributes onto it, adds it to
 * the parent ViewGroup and then applies any requested flips. Each call to run() adds one more
 * view. Because run() attaches a view to the parent, it belongs on the thread that owns that view
 * hierarchy.
 */
package app.preview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.ViewGroup;

import app.animation.BaseAnimation;
import app.eraser.BitmapEraserView;

import app.dev.watermark.screen.create.gradient.GradientModel;

public final class AddStickerTask implements Runnable {
    public final Activity activity;
    public final Bitmap bitmap;
    public final String path;
    public final int alpha;
    public final GradientModel gradientModel;
    public final int gradientPosition;
    public final int gradientAngle;
    public final int colorFill;
    public final int colorFillPosition;
    public final boolean lock;
    public final int sizeBorder;
    public final int colorBorder;
    public final int colorBorderPosition;
    public final int hue;
    public final Matrix matrix;
    public final float scale;
    public final BaseAnimation animation;
    public final ViewGroup parent;
    public final boolean flipVertical;
    public final boolean flipHorizontal;

    public AddStickerTask(Activity activity, Bitmap bitmap, String path,
                          int alpha, GradientModel gradientModel, int gradientPosition,
                          int gradientAngle, int colorFill, int colorFillPosition,
                          boolean lock, int sizeBorder, int colorBorder,
                          int colorBorderPosition, int hue, Matrix matrix,
                          float scale, BaseAnimation animation, ViewGroup parent,
                          boolean flipVertical, boolean flipHorizontal) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.path = path;
        this.alpha = alpha;
        this.gradientModel = gradientModel;
        this.gradientPosition = gradientPosition;
        this.gradientAngle = gradientAngle;
        this.colorFill = colorFill;
        this.colorFillPosition = colorFillPosition;
        this.lock = lock;
        this.sizeBorder = sizeBorder;
        this.colorBorder = colorBorder;
        this.colorBorderPosition = colorBorderPosition;
        this.hue = hue;
        this.matrix = matrix;
        this.scale = scale;
        this.animation = animation;
        this.parent = parent;
        this.flipVertical = flipVertical;
        this.flipHorizontal = flipHorizontal;
    }

    @Override
    public final void run() {
        final BitmapEraserView stickerView = new BitmapEraserView(activity, bitmap);
        // The view's local path and its online path both receive the same stored path.
        stickerView.pathOnline = stickerView.path = path;
        stickerView.setBitmapAlpha(alpha);
        stickerView.gradientModel = gradientModel;
        stickerView.gradientPosition = gradientPosition;
        stickerView.gradientAngle = gradientAngle;
        stickerView.colorFill = colorFill;
        stickerView.colorFillPosition = colorFillPosition;
        stickerView.lock = lock;
        // A zero border size leaves the view's own value in place instead of writing zero; any
        // other value, negative included, is copied.
        if (sizeBorder != 0) {
            stickerView.sizeBorder = sizeBorder;
        }
        stickerView.colorBorder = colorBorder;
        stickerView.colorBorderPosition = colorBorderPosition;
        // In the same way, setHue is called only for a non-zero hue, so a stored 0 leaves the
        // view's hue untouched.
        if (hue != 0) {
            stickerView.setHue(hue);
        }
        // The matrix is applied without the default scale, and the stored scale is then set on its
        // own in the next call.
        stickerView.setCanvasMatrixNoDefaultScale(matrix);
        stickerView.setDefaultScale(scale);
        stickerView.setEditModeListener(null);
        stickerView.animation = animation;
        parent.addView(stickerView);
        // Flips happen after the view is attached, and only when the stored flag is set and the
        // view's flag does not already read flipped. This means flipVertical() is never called on
        // a view that is already flipped.
        if (flipVertical && !stickerView.isFlipVertical) {
            stickerView.flipVertical();
        }
        if (flipHorizontal && !stickerView.isFlipHorizontal) {
            stickerView.flipHorizontal();
        }
    }
}
