/*
 * Server-side binder base that registers itself under a descriptor and routes incoming calls.
 * Codes above the last user code go to Binder first, while user codes must carry a matching
 * interface token before handleTransact sees them.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(final String s) {
        this.attachInterface((IInterface)this, s);
    }

    @Override
    public final IBinder asBinder() {
        return (IBinder)this;
    }

    /**
     * Subclasses override this to serve their codes; returning false reports the code as
     * unhandled.
     */
    public boolean handleTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        return false;
    }

    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // codes above LAST_CALL_TRANSACTION are handled by Binder itself
        if (n > 16777215) {
            // Binder's own handler answers the reserved system codes; any it declines still fall
            // through to handleTransact, with no interface check.
            if (super.onTransact(n, parcel, parcel2, n2)) {
                return true;
            }
        }
        else {
            // enforceInterface throws when the caller's token differs from this stub's descriptor,
            // so mismatched requests never reach handleTransact.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.handleTransact(n, parcel, parcel2);
    }
}
