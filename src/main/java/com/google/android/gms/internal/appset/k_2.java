/*
 * Callback binder that holds the task completion source, which d_2 completes when the app set ID
 * result arrives.
 */
package com.google.android.gms.internal.appset;

public final class k_2 extends d_2 {
    final com.google.android.gms.tasks.j_2 zza;

    public k_2(com.google.android.gms.tasks.j_2 taskCompletionSource) {
        this.zza = taskCompletionSource;
    }
}
