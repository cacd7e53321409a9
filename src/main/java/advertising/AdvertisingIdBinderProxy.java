/*
 * Concrete binder wrapper that passes its binder to the base and adds no calls.
 */
package advertising;

import android.os.IBinder;

import app.eraser.OnTestDrawListener;

public final class AdvertisingIdBinderProxy extends AdvertisingIdBinderBase implements OnTestDrawListener {
    public AdvertisingIdBinderProxy(IBinder binder) {
        super(binder);
    }
}
