/*
 * The same loading placeholder as LoadingNativeLanguageSmall, but built on the "Main" variant of
 * the small ad layout. A shimmer runs until setNativeAd hands over a loaded ad, which then
 * replaces the shimmer in the template.
 */
package com.valdeza.qrgenerator.feature.splash.onboard.small

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.dev.watermark.databinding.LoadingNativeAdTemplateSmallMainBinding

import com.google.android.gms.ads.nativead.NativeAd

class LoadingNativeLanguageSmallMain(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr) {
    private val viewBinding =
        LoadingNativeAdTemplateSmallMainBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        viewBinding.shimmerLayout.startShimmer()
    }

    fun setNativeAd(nativeAd: NativeAd) {
        // Hiding the shimmer and then showing the template means only one of the two is visible at
        // a time after the ad arrives.
        viewBinding.shimmerLayout.setVisibility(View.GONE)
        viewBinding.shimmerLayout.hideShimmer()
        viewBinding.nativeTemplate.setNativeAd(nativeAd)
        viewBinding.nativeTemplate.setVisibility(View.VISIBLE)
    }
}
