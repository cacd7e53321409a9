/*
 * Client-side binder proxy for the app set service. The caller first gets a Parcel from k() that
 * already carries the interface token, then appends its arguments. r() sends that parcel as
 * transaction code 1 and checks the reply for a remote exception.
 */
package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class a_2 implements IInterface {
    private final IBinder zza;
    private final String zzb;

    public a_2(IBinder binder) {
        this.zza = binder;
        this.zzb = "com.google.android.gms.appset.internal.IAppSetService";
    }

    public final Parcel k() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(zzb);
        return parcel;
    }

    public final void r(Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                // Flag 0 makes this a two-way call, so the reply exists for readException to
                // rethrow any exception the service wrote.
                this.zza.transact(1, parcel, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled even on failure, so the caller must not reuse the
                // parcel it passed in.
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // A RemoteException from transact leaves r() as is, even though r() declares no
            // checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.zza;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
