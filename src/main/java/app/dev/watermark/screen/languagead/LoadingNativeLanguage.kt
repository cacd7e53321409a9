/*
 * Shows a shimmer placeholder from construction until an ad arrives. It then swaps the placeholder
 * for the bound native template, filled with that ad.
 */
package app.dev.watermark.screen.languagead

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.dev.watermark.databinding.LoadingNativeAdTemplateBinding

import com.google.android.gms.ads.nativead.NativeAd

class LoadingNativeLanguage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val viewBinding = LoadingNativeAdTemplateBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The shimmer starts as soon as the view is built, so the placeholder animates while the ad
     * loads.
     */
    init {
        viewBinding.shimmerLayout.startShimmer()
    }

    /**
     * Hides the shimmer, calls hideShimmer(), then shows the filled template.
     */
    fun setNativeAd(nativeAd: NativeAd) {
        viewBinding.shimmerLayout.visibility = View.GONE
        viewBinding.shimmerLayout.hideShimmer()

        // The template is filled with the ad before this method makes it visible.
        viewBinding.nativeTemplate.setNativeAd(nativeAd)
        viewBinding.nativeTemplate.visibility = View.VISIBLE
    }
}
