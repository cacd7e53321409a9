/*
 * Provides the mutable PendingIntent flag, which is zero before API 31.
 */
package app.compat;

import android.os.Build;

public abstract class MutableFlags {

    // PendingIntent.FLAG_MUTABLE on API 31+
    public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
