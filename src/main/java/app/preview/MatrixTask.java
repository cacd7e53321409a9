/*
 * Keeps none of its constructor arguments, so every instance behaves alike when run.
 */
package app.preview;

import android.graphics.Matrix;

public final class MatrixTask implements Runnable {
    public MatrixTask(Matrix matrix, int stickerWidth, int stickerHeight) {
    }

    @Override
    public final void run() {
        // Always throws a NullPointerException
        throw null;
    }
}
