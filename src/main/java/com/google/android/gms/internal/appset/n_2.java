/*
 * App set ID client that asks the l_2 client first and, on chosen failures, falls back to the i_2
 * store. The continuation runs on the main thread and rewrites failures according to their h_2
 * status code.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;

import com.google.android.gms.common.f;
import com.google.android.gms.tasks.g0_2;

public final class n_2 implements t1.a_2 {
    private final t1.a_2 zza;
    private final t1.a_2 zzb;

    public n_2(Context context) {
        f availability = f.c();

        this.zza = new l_2(context, availability);
        this.zzb = i_2.d(context);
    }

    @Override
    public final g0_2 a() {
        g0_2 task = zza.a();

        n_2 client = this;
        com.google.android.gms.tasks.a_2 tapListener = completed -> {
            // If either m() or k() is true, the task is returned untouched.
            if (!completed.m() && !completed.k()) {
                Exception exception = completed.h();

                if (exception instanceof com.google.android.gms.common.api.h_2) {
                    int statusCode = ((com.google.android.gms.common.api.h_2) exception).b();
                    // Codes 43001 to 43003 and 17 retry through the i_2 fallback, and 43000 and 15
                    // become plain exceptions with messages. Any other code, or an exception that
                    // is not an h_2, passes through unchanged.
                    if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                        if (statusCode == 43000) {
                            completed = com.google.android.gms.tasks.l_2.d(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                        } else if (statusCode == 15) {
                            // The timeout case returns at once, while the 43000 case reassigns
                            // completed and falls through to the shared return.
                            return com.google.android.gms.tasks.l_2.d(new Exception("The operation to get app set ID timed out. Please try again later."));
                        }
                    } else {
                        completed = client.zzb.a();
                    }
                }
            }
            return completed;
        };

        return task.g(com.google.android.gms.tasks.k_2.MAIN_THREAD, tapListener);
    }
}
