/*
 * Starts one native ad request per call and reports the result through optional callbacks. It
 * keeps no state between calls.
 */
package app.dev.watermark.screen.languagead

import android.content.Context

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

object NativeAdmobManager {

    /**
     * Returns the same singleton object, not a new instance.
     */
    fun createInstance(): NativeAdmobManager {
        return this
    }

    fun loadAdMobAds(
        context: Context,
        isEnabled: Boolean,
        nativeId: String,
        onAdLoaded: ((NativeAd) -> Unit)? = null,
        onLoadFail: (() -> Unit)? = null,
    ) {
        // When disabled, onLoadFail runs at once and no request is made.
        if (!isEnabled) {
            onLoadFail?.invoke()
            return
        }

        // Each ad the loader delivers is passed straight to onAdLoaded. If that callback is null,
        // the ad is dropped.
        val adLoader: AdLoader.Builder =
            AdLoader.Builder(context, nativeId).forNativeAd { `object` ->
                onAdLoaded?.invoke(`object`)
            }
        adLoader.withAdListener(
            object : AdListener() {
                // A load failure only triggers onLoadFail; the LoadAdError is not passed on.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    onLoadFail?.invoke()
                }
            }
        )
        val admobAds = adLoader.build()
        admobAds.loadAd(
            AdRequest.Builder().build()
        )
    }
}
