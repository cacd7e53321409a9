/*
 * Erases every pixel whose colour is close to the one at a tapped point, turning those pixels
 * transparent. First, on the UI thread, onPreExecute shows the loading modal and pushes the
 * current bitmap onto the view's cuts stack so the change can be undone. doInBackground then
 * builds a new bitmap off the UI thread. Last, onPostExecute installs that bitmap, enables undo,
 * hides the modal and redraws.
 */
package app.eraser;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Pair;
import android.view.View;

import com.solvalor.external.sticker.EraserView;

import java.lang.ref.WeakReference;

public final class EraseColorTask extends AsyncTask<Integer, Void, Bitmap> {

    private WeakReference<EraserView> drawViewWeakReference;

    public EraseColorTask(EraserView view) {
        drawViewWeakReference = new WeakReference<EraserView>(view);
    }

    @Override
    public final Bitmap doInBackground(Integer... params) {
        Bitmap originalImage = EraserView.getImageBitmap(drawViewWeakReference.get());

        // params[0] and params[1] are the x and y of the sampled pixel and must lie inside the
        // bitmap, otherwise getPixel throws.
        int colorToReplace = originalImage.getPixel(params[0], params[1]);

        int W = originalImage.getWidth();
        int H = originalImage.getHeight();
        int[] pixels = new int[W * H];
        // With stride W the rows are packed back to back; for W = 4, point (1, 2) sits at index 9.
        originalImage.getPixels(pixels, 0, W, 0, 0, W, H);
        int R1 = Color.red(colorToReplace);
        int G1 = Color.green(colorToReplace);
        int B1 = Color.blue(colorToReplace);
        for (int y = 0; y < H; ++y)
            for (int x = 0; x < W; ++x) {
                int idx = y * W + x; // index in the 1-D array
                int pixel = pixels[idx];
                int r1 = Color.red(pixel);
                int g1 = Color.green(pixel);
                int b1 = Color.blue(pixel);
                // Each RGB channel must lie strictly within the tolerance, and alpha is ignored.
                // With tolerance 10 and a red of 100, only reds 91 to 109 match; a tolerance of 0
                // or less erases nothing.
                if (
                        R1 - EraserView.readColorTolerance() < r1 && r1 < R1 + EraserView.readColorTolerance()
                                &&
                        G1 - EraserView.readColorTolerance() < g1 && g1 < G1 + EraserView.readColorTolerance()
                                &&
                        B1 - EraserView.readColorTolerance() < b1 && b1 < B1 + EraserView.readColorTolerance()
                ) {
                    // Color.TRANSPARENT is 0, so both alpha and colour are cleared.
                    pixels[idx] = Color.TRANSPARENT;
                }
            }
        // The result is a new ARGB_8888 bitmap, which leaves the original untouched as the saved
        // undo copy.
        Bitmap dstBitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        dstBitmap.setPixels(pixels, 0, W, 0, 0, W, H);
        return dstBitmap;
    }

    @Override
    public final void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        EraserView view = drawViewWeakReference.get();
        // If the view has been garbage-collected, the result is discarded and nothing is updated.
        if (view == null) {
            return;
        }
        EraserView.setImageBitmap(view, result);
        if (EraserView.getUndoButton(drawViewWeakReference.get()) != null) {
            EraserView.getUndoButton(drawViewWeakReference.get()).setEnabled(true);
        }
        EraserView.getLoadingModal(drawViewWeakReference.get()).setVisibility(View.INVISIBLE);
        drawViewWeakReference.get().invalidate();
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        EraserView.getLoadingModal(drawViewWeakReference.get()).setVisibility(View.VISIBLE);
        Bitmap backup = EraserView.getImageBitmap(drawViewWeakReference.get());
        // The pre-erase bitmap is stored with a null first element so the undo stack can restore
        // it.
        EraserView.getCuts(drawViewWeakReference.get()).push(new Pair<>(null, backup));
    }
}
