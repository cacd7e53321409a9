/*
 * Converts dip to pixels by the display density: 8 dip is 16 px at density 2.
 */
package overlay;

import android.content.Context;
import android.util.TypedValue;

public class DimenUtils {

    public static float dipToPx(Context context, float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }
}
