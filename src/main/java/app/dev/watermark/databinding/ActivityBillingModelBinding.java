/*
 * Gives typed, final handles to every required view of the activity_billing_model layout, so
 * callers skip repeated id lookups and casts. Either inflate overload builds the view tree and
 * passes its root to bind. bind resolves each child id in a fixed order, wraps the two included
 * sub-layouts in their own binding objects, and only then calls the private constructor. The first
 * id that cannot be resolved ends binding with a NullPointerException naming that id, so a
 * half-filled object is never returned.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.smarteist.autoimageslider.SliderView;

import androidx.viewbinding.ViewBinding;

public final class ActivityBillingModelBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to RelativeLayout, so the layout's
   * root element must be that type or a subclass.
   */
  private final RelativeLayout rootView;

  public final Button buttonMonthlySubscription;

  public final LinearLayout buyMonthlySubscription;

  public final RelativeLayout headPremium;

  public final ImageView imgBannerIap;

  public final ImageView imgCancel;

  public final ImageView imgPremium;

  /**
   * Holds the binding built from the layout_feature view, not the view itself, and its children
   * are reached through that object; layoutFeedback below is set up the same way from
   * layout_feedback.
   */
  public final LayoutPremiumBasicBinding layoutFeature;

  public final LayoutUserFeedbackIapBinding layoutFeedback;

  public final RelativeLayout layoutHeader;

  public final RelativeLayout layoutImage;

  public final RelativeLayout layoutLookExpensive;

  public final SliderView slider;

  public final SliderView sliderVideo;

  public final TextView txtLikePro;

  public final TextView txtPriceFreeTrial;

  public final TextView txtPriceFreeTrial1;

  public final TextView txtTermsPrivacy;

  public final TextView txtTryLimitedVersion;

  /**
   * Private, so bind is the only way in. bind null-checks every looked-up view first, so each view
   * field here is non-null on any instance. Five TextView parameters sit in a row at the end, so a
   * swapped pair would still compile.
   */
  private ActivityBillingModelBinding(RelativeLayout rootView,
      Button buttonMonthlySubscription, LinearLayout buyMonthlySubscription,
      RelativeLayout headPremium, ImageView imgBannerIap,
      ImageView imgCancel, ImageView imgPremium,
      LayoutPremiumBasicBinding layoutFeature,
      LayoutUserFeedbackIapBinding layoutFeedback, RelativeLayout layoutHeader,
      RelativeLayout layoutImage, RelativeLayout layoutLookExpensive,
      SliderView slider, SliderView sliderVideo, TextView txtLikePro,
      TextView txtPriceFreeTrial, TextView txtPriceFreeTrial1,
      TextView txtTermsPrivacy, TextView txtTryLimitedVersion) {
    this.rootView = rootView;
    this.buttonMonthlySubscription = buttonMonthlySubscription;
    this.buyMonthlySubscription = buyMonthlySubscription;
    this.headPremium = headPremium;
    this.imgBannerIap = imgBannerIap;
    this.imgCancel = imgCancel;
    this.imgPremium = imgPremium;
    this.layoutFeature = layoutFeature;
    this.layoutFeedback = layoutFeedback;
    this.layoutHeader = layoutHeader;
    this.layoutImage = layoutImage;
    this.layoutLookExpensive = layoutLookExpensive;
    this.slider = slider;
    this.sliderVideo = sliderVideo;
    this.txtLikePro = txtLikePro;
    this.txtPriceFreeTrial = txtPriceFreeTrial;
    this.txtPriceFreeTrial1 = txtPriceFreeTrial1;
    this.txtTermsPrivacy = txtTermsPrivacy;
    this.txtTryLimitedVersion = txtTryLimitedVersion;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBillingModelBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  public static ActivityBillingModelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand afterwards. When
    // LayoutInflater.inflate attaches, it returns the parent instead of the layout's root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.activity_billing_model, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Maps an already inflated tree of this layout to a binding. All 18 children are required, and
   * the one reported on failure is the first absent one in the order below.
   */
  public static ActivityBillingModelBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every null check breaks out of this labeled block to the throw below, so reaching the return
    // means every lookup succeeded. id is reassigned just before each lookup, so it still names
    // the failing view at the break: if head_premium is absent, the block stops at the third step
    // with id equal to R.id.head_premium.
    missingId: {
      id = R.id.button_monthly_subscription;
      // If the view carrying this id is not a Button, the cast fails with ClassCastException
      // rather than the missing-view error.
      Button buttonMonthlySubscription = (Button) f.findChildViewById(id, rootView);
      if (buttonMonthlySubscription == null) {
        break missingId;
      }

      id = R.id.buy_monthly_subscription;
      LinearLayout buyMonthlySubscription = (LinearLayout) f.findChildViewById(id, rootView);
      if (buyMonthlySubscription == null) {
        break missingId;
      }

      id = R.id.head_premium;
      RelativeLayout headPremium = (RelativeLayout) f.findChildViewById(id, rootView);
      if (headPremium == null) {
        break missingId;
      }

      id = R.id.img_banner_iap;
      ImageView imgBannerIap = (ImageView) f.findChildViewById(id, rootView);
      if (imgBannerIap == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_premium;
      ImageView imgPremium = (ImageView) f.findChildViewById(id, rootView);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.layout_feature;
      // Kept as a plain View because the nested binding's bind takes a View argument, so no cast
      // is needed here.
      View layoutFeature = f.findChildViewById(id, rootView);
      if (layoutFeature == null) {
        break missingId;
      }
      // Built straight after its null check, so the constructor receives the nested binding in
      // place of the raw view.
      LayoutPremiumBasicBinding binding_layoutFeature = LayoutPremiumBasicBinding.bind(layoutFeature);

      id = R.id.layout_feedback;
      View layoutFeedback = f.findChildViewById(id, rootView);
      if (layoutFeedback == null) {
        break missingId;
      }
      LayoutUserFeedbackIapBinding binding_layoutFeedback = LayoutUserFeedbackIapBinding.bind(layoutFeedback);

      id = R.id.layout_header;
      RelativeLayout layoutHeader = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_look_expensive;
      RelativeLayout layoutLookExpensive = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutLookExpensive == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = (SliderView) f.findChildViewById(id, rootView);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_video;
      SliderView sliderVideo = (SliderView) f.findChildViewById(id, rootView);
      if (sliderVideo == null) {
        break missingId;
      }

      id = R.id.txt_like_pro;
      TextView txtLikePro = (TextView) f.findChildViewById(id, rootView);
      if (txtLikePro == null) {
        break missingId;
      }

      id = R.id.txt_price_free_trial;
      TextView txtPriceFreeTrial = (TextView) f.findChildViewById(id, rootView);
      if (txtPriceFreeTrial == null) {
        break missingId;
      }

      id = R.id.txt_price_free_trial_1;
      TextView txtPriceFreeTrial1 = (TextView) f.findChildViewById(id, rootView);
      if (txtPriceFreeTrial1 == null) {
        break missingId;
      }

      id = R.id.txt_terms_privacy;
      TextView txtTermsPrivacy = (TextView) f.findChildViewById(id, rootView);
      if (txtTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_try_limited_version;
      TextView txtTryLimitedVersion = (TextView) f.findChildViewById(id, rootView);
      if (txtTryLimitedVersion == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. The argument order must follow
      // the constructor's parameters exactly.
      return new ActivityBillingModelBinding((RelativeLayout) rootView, buttonMonthlySubscription,
          buyMonthlySubscription, headPremium, imgBannerIap, imgCancel, imgPremium,
          binding_layoutFeature, binding_layoutFeedback, layoutHeader, layoutImage,
          layoutLookExpensive, slider, sliderVideo, txtLikePro, txtPriceFreeTrial,
          txtPriceFreeTrial1, txtTermsPrivacy, txtTryLimitedVersion);
    }
    // Turns the numeric id left in id into its package:type/entry resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
