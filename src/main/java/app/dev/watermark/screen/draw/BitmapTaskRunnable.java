/*
 * Routes a bitmap to one of two NewDrawFragment UI steps chosen by mode. Mode 0 shows it in the
 * preview image, and any other value hands it to the bitmap callback. NewDrawFragment posts
 * instances with runOnUiThread.
 */
package app.dev.watermark.screen.draw;

import android.graphics.Bitmap;

public final class BitmapTaskRunnable implements Runnable {
    public final Bitmap bitmap;
    public final int mode;
    public final NewDrawFragment fragment;

    public BitmapTaskRunnable(NewDrawFragment newDrawFragment, Bitmap bitmap, int i) {
        this.mode = i;
        this.fragment = newDrawFragment;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Bitmap bitmap = this.bitmap;
        NewDrawFragment newDrawFragment = this.fragment;
        switch (i) {
            case 0:
                newDrawFragment.showBitmap(bitmap);
                return;
            default:
                newDrawFragment.deliverBitmap(bitmap);
                return;
        }
    }
}
