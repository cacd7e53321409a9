/*
 * Exposes one PendingIntent flag value, which is zero before API 23.
 */
package app.aidl;

import android.os.Build;

public abstract class ImmutableFlags {

    // PendingIntent.FLAG_IMMUTABLE on API 23+
    public static final int immutableFlag = Build.VERSION.SDK_INT >= 23 ? 67108864 : 0;
}
