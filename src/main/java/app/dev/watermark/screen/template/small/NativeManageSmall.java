/*
 * Process-wide holder for one NativeAd. The single eager instance returned by getInstance keeps
 * whatever setNativeAd last stored, and the field is null until set.
 */
package app.dev.watermark.screen.template.small;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeManageSmall {
    private static final NativeManageSmall ourInstance = new NativeManageSmall();
    private NativeAd nativeAd;

    private NativeManageSmall() {
    }

    public static NativeManageSmall getInstance() {
        return ourInstance;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
