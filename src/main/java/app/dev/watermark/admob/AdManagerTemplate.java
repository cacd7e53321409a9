package app.dev.watermark.admob;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Process-wide holder for the native ad preloaded for the template screen. The status is LOADING
 * until the first setNativeAd, then SUCCESS for an ad and FAIL for null.
 */
public class AdManagerTemplate {

    public enum LoadStatus {
        LOADING, SUCCESS, FAIL
    }

    private static final AdManagerTemplate ourInstance = new AdManagerTemplate();
    private NativeAd nativeAd;
    private LoadStatus loadStatus = LoadStatus.LOADING;

    private AdManagerTemplate() {
    }

    public static AdManagerTemplate getInstance() {
        return ourInstance;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        loadStatus = nativeAd != null ? LoadStatus.SUCCESS : LoadStatus.FAIL;
    }

    public LoadStatus getLoadStatus() {
        return loadStatus;
    }
}
