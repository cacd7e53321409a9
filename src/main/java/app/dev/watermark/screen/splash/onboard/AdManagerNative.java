/*
 * Eagerly created singleton that holds one NativeAd reference; getNativeAd returns whatever
 * setNativeAd last stored, and null until it is first set.
 */
package app.dev.watermark.screen.splash.onboard;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdManagerNative {
    private static final AdManagerNative ourInstance = new AdManagerNative();

    public static AdManagerNative getInstance() {
        return ourInstance;
    }

    private AdManagerNative() {
    }

    private NativeAd nativeAd;

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
