/*
 * Singleton whose getVersion returns the int from d_2.a() unchanged.
 */
package diagnostics;

import com.google.firebase.crashlytics.internal.common.d_2;

public final class CrashlyticsInfo{
    public static final CrashlyticsInfo INSTANCE = new CrashlyticsInfo();

    public final int getVersion() {
        return d_2.a();
    }


}
