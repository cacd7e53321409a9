/*
 * A Runnable that removes the stored app set ID and its time entry from SharedPreferences once the
 * time returned by the i_2 store's b() has passed.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.util.Log;

public final class g_2 implements Runnable {

    final i_2 zza;

    public g_2(i_2 store) {
        this.zza = store;
    }

    @Override
    public final void run() {
        long lastUsedTimestamp = zza.b();

        // A value of -1 from b() leaves both entries in place. For example, b() returning 1000
        // while the clock reads 1001 clears both keys, while an equal time does not.
        if (lastUsedTimestamp != -1) {
            z1.e_2.b().getClass();

            long now = System.currentTimeMillis();

            if (now > lastUsedTimestamp) {
                Context context = i_2.c(zza);
                
                // commit() writes synchronously and returns false on failure, which is only
                // logged. The second key is still removed even if the first removal failed.
                if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                    String str = String.valueOf(context.getPackageName());
                    Log.e("AppSet", str.length() != 0 ? "Failed to clear app set ID generated for App ".concat(str): new String("Failed to clear app set ID generated for App "));
                }

                if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                    String str = String.valueOf(context.getPackageName());
                    Log.e("AppSet", str.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(str): new String("Failed to clear app set ID last used time for App "));
                }
            }
        }
    }
}
