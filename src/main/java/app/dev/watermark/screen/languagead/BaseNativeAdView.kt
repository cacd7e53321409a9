/*
 * Fills a native ad layout from a NativeAd. Each asset the ad has is written into its view and
 * shown, and each missing one is hidden with GONE. Subclasses supply the concrete views; any
 * nullable view they leave null is skipped. After the views are filled, the headline, body,
 * call-to-action and optional media views are registered with the NativeAdView, and the ad is
 * handed to it last.
 */
package app.dev.watermark.screen.languagead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

abstract class BaseNativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    abstract val adView: NativeAdView
    abstract val titleView: TextView
    abstract val subTitleView: TextView?
    abstract val callActionButtonView: TextView
    abstract val iconView: ImageView
    abstract val priceView: TextView?
    abstract val ratingView: AppCompatRatingBar?
    open val advertiser: TextView? = null
    open val viewContainerRate_Price: View? = null
    open val mediaView: MediaView? = null

    fun setNativeAd(nativeAd: NativeAd) {
        val icon = nativeAd.icon
        var starRating = nativeAd.starRating
        val title = nativeAd.headline
        val actionButtonTitle = nativeAd.callToAction
        val price = nativeAd.price
        val subTitle = nativeAd.body
        val advertiserText = nativeAd.advertiser

        if (icon != null) {
            iconView.setImageDrawable(icon.drawable)
            iconView.visibility = VISIBLE
        } else {
            iconView.visibility = GONE
        }

        if (advertiserText != null) {
            advertiser?.text = advertiserText
            if (advertiser != null) {
                advertiser!!.visibility = VISIBLE
            }
        } else {
            if (advertiser != null) {
                advertiser!!.visibility = GONE
            }
        }

        // A rating of zero counts as none: 4.5 shows the bar at 4.5f, while 0.0 or null hides it.
        if (starRating != null && starRating > 0) {
            ratingView?.rating = starRating.toFloat()
            ratingView?.visibility = VISIBLE
        } else {
            ratingView?.visibility = GONE
        }

        // The shared container stays visible if either half has content. For example, a null
        // rating with price "Free" keeps the container shown while the rating bar inside it is
        // gone.
        viewContainerRate_Price?.visibility =
            if ((starRating != null && starRating > 0) || price != null) VISIBLE else GONE

        if (subTitle != null) {
            subTitleView?.text = subTitle
            subTitleView?.visibility = VISIBLE
        } else {
            subTitleView?.visibility = GONE
        }

        if (title != null) {
            titleView.text = title
            // Selecting the title lets it scroll if the layout gives it a marquee ellipsize.
            titleView.isSelected = true
            titleView.visibility = VISIBLE
        } else {
            titleView.visibility = GONE
        }

        if (actionButtonTitle != null) {
            callActionButtonView.text = actionButtonTitle
            callActionButtonView.visibility = VISIBLE
        } else {
            callActionButtonView.visibility = GONE
        }

        if (price != null) {
            priceView?.text = price
            priceView?.visibility = VISIBLE
        } else {
            priceView?.visibility = GONE
        }

        // Without a media view, the NativeAdView's mediaView is left as it was.
        if (mediaView != null) {
            adView.mediaView = mediaView
        }

        // The icon, price, rating and advertiser are filled but not registered here. Only these
        // three views and the media view are handed to the NativeAdView, before setNativeAd is
        // called on it.
        adView.callToActionView = callActionButtonView
        adView.headlineView = titleView
        adView.bodyView = subTitleView
        adView.setNativeAd(nativeAd)
    }
}
