/*
 * Service-side binder stub that receives the app set ID result callback. onTransact hands every
 * call to k(), which handles only code 1. For that code it reads an optional Status and an
 * optional t1.d_2 parcel, each preceded by an int presence marker, and turns the parcel into a
 * t1.b_2. It then completes the task source held by the k_2 subclass with that value, or with an
 * exception built from the status.
 */
package com.google.android.gms.internal.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.p_2;

public abstract class d_2 extends Binder implements IInterface {
    public d_2() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override 
    public final IBinder asBinder() {
        return this;
    }

    public final boolean k(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean valid = true;

        // Codes above 16777215 (0xFFFFFF, the last user call code) go to Binder's own handling
        // first. Smaller codes must carry this descriptor, or enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } 
        else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        if (code == 1) {
            Parcelable.Creator<Status> creator = Status.CREATOR;
            int ignored = b_2.a;

            int readInt = data.readInt();
            Status status = (Status) (readInt == 0 ? null: creator.createFromParcel(data));

            Parcelable.Creator<t1.d_2> creator2 = t1.d_2.CREATOR;
            t1.d_2 appSetIdParcel = (t1.d_2) (data.readInt() == 0 ? null: creator2.createFromParcel(data));

            t1.b_2 appSetId = null;
            // The cast assumes every instance of this stub is a k_2.
            k_2 callback = (k_2) this;

            if (appSetIdParcel != null) {
                appSetId = new t1.b_2(appSetIdParcel.n(), appSetIdParcel.zza());
            }

            com.google.android.gms.tasks.j_2 taskCompletionSource = callback.zza;
            if (status.r()) {
                taskCompletionSource.c(appSetId);
            }
            else {
                // When q() is true the failure is wrapped as a p_2, otherwise as the more general
                // h_2.
                taskCompletionSource.b(status.q() ? new p_2(status) : new com.google.android.gms.common.api.h_2(status));
            }
        } 
        else {
            // Unknown codes return false, so the binder reports them as unhandled.
            valid = false;
        }

        return valid;
    }

    @Override 
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return k(code, data, reply, flags);
    }
}
