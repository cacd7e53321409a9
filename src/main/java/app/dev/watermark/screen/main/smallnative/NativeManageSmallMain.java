/*
 * Keeps one NativeAd in an eagerly built, process-wide singleton so separate screens can pass a
 * loaded ad to each other; setNativeAd overwrites any earlier ad.
 */
package app.dev.watermark.screen.main.smallnative;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeManageSmallMain {
        private static final NativeManageSmallMain ourInstance = new NativeManageSmallMain();

        public static NativeManageSmallMain getInstance() {
            return ourInstance;
        }
        private NativeAd nativeAd;
        private NativeManageSmallMain() { }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
