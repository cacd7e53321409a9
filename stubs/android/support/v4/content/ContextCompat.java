// Stand-in for the old support library's android.support.v4.content.ContextCompat (not served),
// which uCrop 2.2.0's HorizontalProgressWheelView and AspectRatioTextView call.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
