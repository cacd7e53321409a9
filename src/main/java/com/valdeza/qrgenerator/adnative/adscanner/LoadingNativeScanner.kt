/*
 * Inflates its layout straight into itself and runs the shimmer from construction; setNativeAd
 * stops and hides the shimmer, hands the ad to the template and shows it, and a later call just
 * refills the template.
 */
package com.valdeza.qrgenerator.adnative.adscanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.dev.watermark.databinding.LoadingNativeAdTemplateScannerBinding

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A shimmering placeholder until setNativeAd, then the filled NativeTemplateScanner.
 */
class LoadingNativeScanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Attached to this layout, so the placeholder and the template are children of it.
     */
    private val viewBinding = LoadingNativeAdTemplateScannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        viewBinding.shimmerLayout.startShimmer()
    }

    fun setNativeAd(nativeAd: NativeAd) {
        viewBinding.shimmerLayout.stopShimmer()
        viewBinding.shimmerLayout.visibility = View.GONE
        viewBinding.nativeTemplate.setNativeAd(nativeAd)
        viewBinding.nativeTemplate.visibility = View.VISIBLE
    }
}
