/*
 * Wraps a remote advertising-ID binder and splits each call into two steps: obtainRequestParcel
 * starts a parcel headed by the fixed interface descriptor, and transactAndReadReply sends it and
 * returns the reply. The request parcel is recycled there in every case, so callers must not reuse
 * it. The returned reply belongs to the caller.
 */
package advertising;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdvertisingIdBinderBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public AdvertisingIdBinderBase(IBinder binder) {
        this.binder = binder;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public final Parcel transactAndReadReply(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before the caller reads
            // a result.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // The caller never receives this reply, so it is recycled here on a RuntimeException.
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
