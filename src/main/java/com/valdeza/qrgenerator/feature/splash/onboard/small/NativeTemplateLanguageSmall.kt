package com.valdeza.qrgenerator.feature.splash.onboard.small

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar

import app.dev.watermark.databinding.LayoutNativeLanguageSmallBinding
import app.dev.watermark.screen.languagead.BaseNativeAdView

import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Maps this small layout's views onto the slots BaseNativeAdView asks for.
 */
class NativeTemplateLanguageSmall(context: Context, attr: AttributeSet?) :
    BaseNativeAdView(context, attr) {
    private val viewBinding =
        LayoutNativeLanguageSmallBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getAdView(): NativeAdView {
        return viewBinding.nativeAdView
    }

    /**
     * The advertiser name goes into the secondary text line.
     */
    override fun getAdvertiser(): TextView? {
        return viewBinding.secondary
    }

    override fun getCallActionButtonView(): TextView {
        return viewBinding.cta
    }

    override fun getIconView(): ImageView {
        return viewBinding.icon
    }

    /**
     * This layout has no price or rating view, so both slots return null.
     */
    override fun getPriceView(): TextView? {
        return null
    }

    override fun getRatingView(): AppCompatRatingBar? {
        return null
    }

    override fun getSubTitleView(): TextView? {
        return viewBinding.body
    }

    override fun getTitleView(): TextView {
        return viewBinding.primary
    }
}
