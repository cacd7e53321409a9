/*
 * Concrete eraser view that passes its activity and bitmap straight to StickerView2.
 */
package app.eraser;

import android.app.Activity;
import android.graphics.Bitmap;

public final class BitmapEraserView extends StickerView2 {
    public BitmapEraserView(Activity activity, Bitmap bitmap) {
        super(activity, bitmap);
    }
}
