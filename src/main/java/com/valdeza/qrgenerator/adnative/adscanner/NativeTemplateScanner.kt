/*
 * Supplies the view properties that BaseNativeAdView declares from its own inflated layout, and
 * each getter reads the binding on every access. Price and rating always return null, so this
 * template offers no views for them. The title, body, call-to-action button, icon, media and
 * secondary text map to the binding's views.
 */
package com.valdeza.qrgenerator.adnative.adscanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar

import app.dev.watermark.databinding.LayoutNativeScannerResultBinding
import app.dev.watermark.screen.languagead.BaseNativeAdView

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The native ad template of the share screen, on layout_native_scanner_result.
 */
class NativeTemplateScanner(context: Context, attrs: AttributeSet?) : BaseNativeAdView(context, attrs) {
    /**
     * Inflated with attach set to true, so the layout's views become children of this view.
     */
    private val viewBinding = LayoutNativeScannerResultBinding.inflate(LayoutInflater.from(context), this, true)

    override val adView: NativeAdView get() = viewBinding.nativeAdView
    override val titleView: TextView get() = viewBinding.primary
    override val subTitleView: TextView? get() = viewBinding.body
    override val callActionButtonView: TextView get() = viewBinding.cta
    override val iconView: ImageView get() = viewBinding.icon
    override val priceView: TextView? get() = null
    override val ratingView: AppCompatRatingBar? get() = null
    override val mediaView: MediaView? get() = viewBinding.mediaView
    override val advertiser: TextView? get() = viewBinding.secondary
}
