/*
 * Holds the five child views of the layout_banner_native_fb layout, reached through a
 * RelativeLayout root. inflate turns the layout into a tree, attaches it to the parent only on
 * request, then calls bind. bind looks up the five children in a fixed sequence. The first null
 * result aborts with a NullPointerException naming that id, so a returned binding always has all
 * five fields set.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class LayoutBannerNativeFbBinding implements ViewBinding {
    /**
     * Root returned by getRoot and the object that bind casts and searches.
     */
    private final RelativeLayout rootView;

    /**
     * Typed as RelativeLayout, so the layout's ad_choices_container view must be that class or
     * bind's cast fails.
     */
    public final RelativeLayout adChoicesContainer;

    public final Button nativeAdCallToAction;

    public final TextView nativeAdSocialContext;

    public final TextView nativeAdSponsoredLabel;

    public final TextView nativeAdTitle;

    private LayoutBannerNativeFbBinding(RelativeLayout rootView,
            RelativeLayout adChoicesContainer, Button nativeAdCallToAction,
            TextView nativeAdSocialContext, TextView nativeAdSponsoredLabel, TextView nativeAdTitle) {
        this.rootView = rootView;
        this.adChoicesContainer = adChoicesContainer;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdSocialContext = nativeAdSocialContext;
        this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
        this.nativeAdTitle = nativeAdTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutBannerNativeFbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutBannerNativeFbBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false and handled below, so the result is always the inflated root
        // even when a parent is given.
        View root = inflater.inflate(R.layout.layout_banner_native_fb, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutBannerNativeFbBinding bind(View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor call. The id assigned just
        // before the failed lookup is then used to build the error.
        missingId: {
            id = R.id.ad_choices_container;
            RelativeLayout adChoicesContainer = (RelativeLayout) f.findChildViewById(id, rootView);
            if (adChoicesContainer == null) {
                break missingId;
            }

            id = R.id.native_ad_call_to_action;
            Button nativeAdCallToAction = (Button) f.findChildViewById(id, rootView);
            if (nativeAdCallToAction == null) {
                break missingId;
            }

            id = R.id.native_ad_social_context;
            TextView nativeAdSocialContext = (TextView) f.findChildViewById(id, rootView);
            if (nativeAdSocialContext == null) {
                break missingId;
            }

            id = R.id.native_ad_sponsored_label;
            TextView nativeAdSponsoredLabel = (TextView) f.findChildViewById(id, rootView);
            if (nativeAdSponsoredLabel == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView nativeAdTitle = (TextView) f.findChildViewById(id, rootView);
            if (nativeAdTitle == null) {
                break missingId;
            }

            // Only reached when every lookup above returned non-null. The root cast here throws a
            // ClassCastException if the root is not a RelativeLayout.
            return new LayoutBannerNativeFbBinding((RelativeLayout) rootView, adChoicesContainer,
                    nativeAdCallToAction, nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle);
        }
        // Turns the numeric id into its resource name so the exception text says which view the
        // layout lacks, for example one ending in ":id/native_ad_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
