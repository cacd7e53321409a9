package app.dev.watermark.admob;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Process-wide holder for the native ad preloaded for the main screen; null after a failed load.
 */
public class AdManagerMain {
    private static final AdManagerMain ourInstance = new AdManagerMain();
    private NativeAd nativeAd;

    private AdManagerMain() {
    }

    public static AdManagerMain getInstance() {
        return ourInstance;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
