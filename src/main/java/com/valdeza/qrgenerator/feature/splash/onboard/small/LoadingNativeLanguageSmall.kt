/*
 * A placeholder view that inflates a small native ad template into itself and runs a shimmer
 * loading animation. When setNativeAd is called, the shimmer is removed and the ad is shown in the
 * template in its place.
 */
package com.valdeza.qrgenerator.feature.splash.onboard.small

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.dev.watermark.databinding.LoadingNativeAdTemplateSmallBinding

import com.google.android.gms.ads.nativead.NativeAd

class LoadingNativeLanguageSmall(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr) {
    private val viewBinding =
        LoadingNativeAdTemplateSmallBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Starts in the constructor, so the shimmer is already running while the ad is still
        // loading.
        viewBinding.shimmerLayout.startShimmer()
    }

    fun setNativeAd(nativeAd: NativeAd) {
        viewBinding.shimmerLayout.setVisibility(View.GONE)
        viewBinding.shimmerLayout.hideShimmer()
        viewBinding.nativeTemplate.setNativeAd(nativeAd)
        viewBinding.nativeTemplate.setVisibility(View.VISIBLE)
    }
}
