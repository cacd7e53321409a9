/*
 * Client-side base for a binder interface. obtainRequestParcel makes a request stamped with the
 * interface descriptor, and transactAndReadReply sends it through the wrapped binder and returns
 * the reply, which the caller must then recycle.
 */
package app.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlProxy implements IInterface {
    public AidlProxy(final IBinder iBinder, final String s) {
        this.binder = iBinder;
        this.descriptor = s;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel transactAndReadReply(final int n, final Parcel parcel) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(n, parcel, obtain, 0);
            // readException rethrows any exception the remote side wrote into the reply, before
            // the caller reads any results.
            obtain.readException();
            return obtain;
        }
        catch (final RuntimeException ex) {
            // A runtime failure, including one rethrown by readException, recycles the reply here
            // because it never reaches the caller.
            obtain.recycle();
            throw ex;
        }
        finally {
            // The request parcel is always recycled here, so callers must not reuse it after this
            // call.
            parcel.recycle();
        }
    }

    public final Parcel obtainRequestParcel() {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    private final IBinder binder;
    private final String descriptor;
}
