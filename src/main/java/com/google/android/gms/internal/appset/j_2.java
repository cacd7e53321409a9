/*
 * Task-API call that sends the app set ID request. It gets the service proxy from the client,
 * writes a presence marker, an empty t1.c_2 request and a k_2 callback binder, then fires the
 * transaction. The result arrives later through the callback.
 */
package com.google.android.gms.internal.appset;

import android.os.Parcel;

public final class j_2 implements com.google.android.gms.common.api.internal.j_2 {
    public final l_2 zza;

    public j_2(l_2 callbackHolder) {
        this.zza = callbackHolder;
    }

    @Override
    public final void a(com.google.android.gms.common.api.e_2 client, com.google.android.gms.tasks.j_2 taskCompletionSource) {
        a_2 service = (e_2) ((c_2) client).getService();
        t1.c_2 request = new t1.c_2(null, null);
        k_2 callback = new k_2(taskCompletionSource);

        Parcel parcel = service.k();
        int ignored = b_2.a;
        // The value 1 marks a non-null request parcelable, matching the markers d_2 reads.
        parcel.writeInt(1);
        request.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);

        service.r(parcel);
    }
}
