/*
 * Binds the inflated layout_native_ad tree to eight final fields. Seven are children resolved by
 * id: text, button, three ImageViews and a Google Mobile Ads MediaView. The eighth, nativeAdView,
 * is the root itself. Both inflate overloads inflate the layout and delegate to bind. bind stops
 * at the first missing child and otherwise constructs the binding.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.google.android.gms.ads.nativead.MediaView;

public final class LayoutNativeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adLogo;

  /**
   * A MediaView from the Google Mobile Ads SDK, found under ad_media like the other ad children.
   */
  @NonNull
  public final MediaView adMedia;

  /**
   * The same object as getRoot(), not a separate child, because bind fills it with the cast root
   * instead of doing a lookup.
   */
  @NonNull
  public final RelativeLayout nativeAdView;

  /**
   * Private, so only bind creates instances, and only after all seven children were found.
   */
  private LayoutNativeAdBinding(@NonNull RelativeLayout rootView, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull ImageView adImage, @NonNull ImageView adLogo, @NonNull MediaView adMedia,
      @NonNull RelativeLayout nativeAdView) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adLogo = adLogo;
    this.adMedia = adMedia;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root. The caller must add getRoot() to a container for the ad layout to
    // be displayed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching happens through addView instead. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    // Each lookup records its id before searching, so a break leaves id on the first absent child.
    // Example: if ad_body through ad_image resolve but ad_logo does not, the message names ad_logo
    // and ad_media is never looked up.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = (TextView) f.findChildViewById(id, rootView);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) f.findChildViewById(id, rootView);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) f.findChildViewById(id, rootView);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = (ImageView) f.findChildViewById(id, rootView);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = (ImageView) f.findChildViewById(id, rootView);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_logo;
      ImageView adLogo = (ImageView) f.findChildViewById(id, rootView);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) f.findChildViewById(id, rootView);
      if (adMedia == null) {
        break missingId;
      }

      // No lookup is done for this field: the root itself is reused, so nativeAdView and getRoot()
      // return the same view, and a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout nativeAdView = (RelativeLayout) rootView;

      return new LayoutNativeAdBinding((RelativeLayout) rootView, adBody, adCallToAction, adHeadline,
          adIcon, adImage, adLogo, adMedia, nativeAdView);
    }
    // Reached only after a break. The resource name of the stored id, such as package:id/ad_logo,
    // completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
