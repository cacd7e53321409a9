/*
 * Abstract eraser base over OverlayView2, built from an activity, with a static radiusOfBitmap
 * shared by all instances.
 */
package app.eraser;

import android.app.Activity;

import overlay.OverlayView2;

public abstract class BitmapEraserBase extends OverlayView2 {
    public BitmapEraserBase(Activity activity) {
        super(activity);
    }

    public static int radiusOfBitmap;
}
