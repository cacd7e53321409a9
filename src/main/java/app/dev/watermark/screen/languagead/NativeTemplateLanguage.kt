/*
 * Binds the language-screen native ad layout to BaseNativeAdView by mapping each abstract view to
 * a view in the inflated binding.
 */
package app.dev.watermark.screen.languagead

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar

import app.dev.watermark.databinding.LayoutNativeLanguageBinding

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

class NativeTemplateLanguage(context: Context, attrs: AttributeSet?) : BaseNativeAdView(context, attrs) {
    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child.
     */
    private val viewBinding = LayoutNativeLanguageBinding.inflate(LayoutInflater.from(context), this, true)

    override val adView: NativeAdView
        get() = viewBinding.nativeAdView
    override val titleView: TextView
        get() = viewBinding.primary
    override val subTitleView: TextView?
        get() = viewBinding.body
    override val callActionButtonView: TextView
        get() = viewBinding.cta
    override val iconView: ImageView
        get() = viewBinding.icon
    /**
     * With no price view, the base class's price branch changes nothing.
     */
    override val priceView: TextView?
        get() = null
    /**
     * There is no rating bar either, and viewContainerRate_Price keeps its null default. As a
     * result, only the icon, title, body, button, media and advertiser views are filled.
     */
    override val ratingView: AppCompatRatingBar?
        get() = null
    override val mediaView: MediaView?
        get() = viewBinding.mediaView
    override val advertiser: TextView?
        get() = viewBinding.secondary
}
