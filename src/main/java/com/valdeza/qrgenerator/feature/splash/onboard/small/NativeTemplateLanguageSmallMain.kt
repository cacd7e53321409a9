/*
 * Fills the same BaseNativeAdView slots as NativeTemplateLanguageSmall, but from the "Main"
 * variant of the small native ad layout. Title, body, advertiser, icon, button and ad container
 * all come directly from the binding.
 */
package com.valdeza.qrgenerator.feature.splash.onboard.small

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar

import app.dev.watermark.databinding.LayoutNativeLanguageSmallMainBinding
import app.dev.watermark.screen.languagead.BaseNativeAdView

import com.google.android.gms.ads.nativead.NativeAdView

class NativeTemplateLanguageSmallMain(context: Context, attr: AttributeSet?) :
    BaseNativeAdView(context, attr) {
    /**
     * Attached to this view when inflated, so the binding's views exist before any getter is
     * called.
     */
    private val viewBinding =
        LayoutNativeLanguageSmallMainBinding.inflate(LayoutInflater.from(context), this, true)

    override val adView: NativeAdView get() {
        return viewBinding.nativeAdView
    }

    override val advertiser: TextView? get() {
        return viewBinding.secondary
    }

    override val callActionButtonView: TextView get() {
        return viewBinding.cta
    }

    override val iconView: ImageView get() {
        return viewBinding.icon
    }

    /**
     * There is no price view in this layout, so null is returned.
     */
    override val priceView: TextView? get() {
        return null
    }

    /**
     * There is no rating bar in this layout, so null is returned.
     */
    override val ratingView: AppCompatRatingBar? get() {
        return null
    }

    /**
     * The body text view stands in as the subtitle.
     */
    override val subTitleView: TextView? get() {
        return viewBinding.body
    }

    override val titleView: TextView get() {
        return viewBinding.primary
    }
}
