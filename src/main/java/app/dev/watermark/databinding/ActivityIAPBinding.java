/*
 * Gives typed access to the children of the activity_i_a_p layout: 45 plain views plus one nested
 * LayoutUserFeedbackIapBinding for the layout_feedback section, all held in final fields next to a
 * RelativeLayout root. inflate builds the tree without attaching it, adds it to a parent when
 * asked, then passes the root to bind. bind checks all 46 ids in a fixed order and either returns
 * a fully populated binding or throws a NullPointerException naming the first id it could not
 * find. Nothing is reassigned after construction, so an instance always has every field set.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;
import com.smarteist.autoimageslider.SliderView;

import androidx.viewbinding.ViewBinding;

public final class ActivityIAPBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imgAfter, imgBefore, imgHigh, imgLow, imgTemplate and imvThumb are typed as the makeramen
   * RoundedImageView, so the casts in bind throw ClassCastException if the layout declares a plain
   * ImageView under those ids.
   */
  @NonNull
  public final RoundedImageView imgAfter;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgBannerIap;

  @NonNull
  public final RoundedImageView imgBefore;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCheckLifeTime;

  @NonNull
  public final ImageView imgCheckMonthlyPlan;

  @NonNull
  public final RoundedImageView imgHigh;

  @NonNull
  public final RoundedImageView imgLow;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final ImageView imgProRight;

  @NonNull
  public final RoundedImageView imgTemplate;

  @NonNull
  public final ImageView imgWatermarkApp;

  @NonNull
  public final RoundedImageView imvThumb;

  @NonNull
  public final RelativeLayout layoutBuyNow;

  @NonNull
  public final RelativeLayout layoutBuyNowMonthly;

  /**
   * Holds a nested binding rather than a View: bind wraps the layout_feedback view with
   * LayoutUserFeedbackIapBinding.bind, so the views inside that section are reached through this
   * object instead of through fields here.
   */
  @NonNull
  public final LayoutUserFeedbackIapBinding layoutFeedback;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutHighRes;

  /**
   * Filled from R.id.layout_logo_, with a trailing underscore, while layoutLogo1 below comes from
   * R.id.layout_logo; the field names do not map one-to-one onto the id names.
   */
  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final RelativeLayout layoutLogo1;

  @NonNull
  public final RelativeLayout layoutLookExpensive;

  @NonNull
  public final RelativeLayout layoutOptionBuy;

  @NonNull
  public final RelativeLayout layoutPriceLifetime;

  @NonNull
  public final RelativeLayout layoutPriceMonthly;

  @NonNull
  public final RelativeLayout layoutTemplate;

  @NonNull
  public final RelativeLayout layoutThumb;

  @NonNull
  public final RelativeLayout layoutWatermarks;

  /**
   * The progress bars, sliders and text views are plain references; this class sets no text,
   * visibility or adapter on any of them, so all screen state is left to the caller.
   */
  @NonNull
  public final ProgressBar progressLifetime;

  @NonNull
  public final ProgressBar progressMonthly;

  /**
   * slider and sliderVideo are typed as the smarteist SliderView, and the cast in bind must match
   * the class the layout declares.
   */
  @NonNull
  public final SliderView slider;

  @NonNull
  public final SliderView sliderVideo;

  @NonNull
  public final TextView txtCharged;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceMonthly;

  @NonNull
  public final TextView txtPriceMonthlySale;

  @NonNull
  public final TextView txtPriceSale;

  @NonNull
  public final TextView txtPriceTitleLifeTime;

  @NonNull
  public final TextView txtPriceTitleMonthly;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtSlogan;

  @NonNull
  public final TextView txtTermOfUse;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTryLimitedVersion;

  /**
   * Reached only from bind, after all 46 lookups succeed. Many neighbouring parameters share a
   * type (thirteen TextViews, fourteen RelativeLayouts in a row), so a swapped argument would
   * still compile and would silently bind one field to the wrong view.
   */
  private ActivityIAPBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgAfter, @NonNull ImageView imgBanner,
      @NonNull ImageView imgBannerIap, @NonNull RoundedImageView imgBefore,
      @NonNull ImageView imgCancel, @NonNull ImageView imgCheckLifeTime,
      @NonNull ImageView imgCheckMonthlyPlan, @NonNull RoundedImageView imgHigh,
      @NonNull RoundedImageView imgLow, @NonNull ImageView imgNext, @NonNull ImageView imgPro,
      @NonNull ImageView imgProRight, @NonNull RoundedImageView imgTemplate,
      @NonNull ImageView imgWatermarkApp, @NonNull RoundedImageView imvThumb,
      @NonNull RelativeLayout layoutBuyNow, @NonNull RelativeLayout layoutBuyNowMonthly,
      @NonNull LayoutUserFeedbackIapBinding layoutFeedback, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout layoutHighRes, @NonNull RelativeLayout layoutLogo,
      @NonNull RelativeLayout layoutLogo1, @NonNull RelativeLayout layoutLookExpensive,
      @NonNull RelativeLayout layoutOptionBuy, @NonNull RelativeLayout layoutPriceLifetime,
      @NonNull RelativeLayout layoutPriceMonthly, @NonNull RelativeLayout layoutTemplate,
      @NonNull RelativeLayout layoutThumb, @NonNull RelativeLayout layoutWatermarks,
      @NonNull ProgressBar progressLifetime, @NonNull ProgressBar progressMonthly,
      @NonNull SliderView slider, @NonNull SliderView sliderVideo, @NonNull TextView txtCharged,
      @NonNull TextView txtHelp, @NonNull TextView txtPrice, @NonNull TextView txtPriceMonthly,
      @NonNull TextView txtPriceMonthlySale, @NonNull TextView txtPriceSale,
      @NonNull TextView txtPriceTitleLifeTime, @NonNull TextView txtPriceTitleMonthly,
      @NonNull TextView txtPrivacyPolicy, @NonNull TextView txtSlogan,
      @NonNull TextView txtTermOfUse, @NonNull TextView txtTitle,
      @NonNull TextView txtTryLimitedVersion) {
    this.rootView = rootView;
    this.imgAfter = imgAfter;
    this.imgBanner = imgBanner;
    this.imgBannerIap = imgBannerIap;
    this.imgBefore = imgBefore;
    this.imgCancel = imgCancel;
    this.imgCheckLifeTime = imgCheckLifeTime;
    this.imgCheckMonthlyPlan = imgCheckMonthlyPlan;
    this.imgHigh = imgHigh;
    this.imgLow = imgLow;
    this.imgNext = imgNext;
    this.imgPro = imgPro;
    this.imgProRight = imgProRight;
    this.imgTemplate = imgTemplate;
    this.imgWatermarkApp = imgWatermarkApp;
    this.imvThumb = imvThumb;
    this.layoutBuyNow = layoutBuyNow;
    this.layoutBuyNowMonthly = layoutBuyNowMonthly;
    this.layoutFeedback = layoutFeedback;
    this.layoutHeader = layoutHeader;
    this.layoutHighRes = layoutHighRes;
    this.layoutLogo = layoutLogo;
    this.layoutLogo1 = layoutLogo1;
    this.layoutLookExpensive = layoutLookExpensive;
    this.layoutOptionBuy = layoutOptionBuy;
    this.layoutPriceLifetime = layoutPriceLifetime;
    this.layoutPriceMonthly = layoutPriceMonthly;
    this.layoutTemplate = layoutTemplate;
    this.layoutThumb = layoutThumb;
    this.layoutWatermarks = layoutWatermarks;
    this.progressLifetime = progressLifetime;
    this.progressMonthly = progressMonthly;
    this.slider = slider;
    this.sliderVideo = sliderVideo;
    this.txtCharged = txtCharged;
    this.txtHelp = txtHelp;
    this.txtPrice = txtPrice;
    this.txtPriceMonthly = txtPriceMonthly;
    this.txtPriceMonthlySale = txtPriceMonthlySale;
    this.txtPriceSale = txtPriceSale;
    this.txtPriceTitleLifeTime = txtPriceTitleLifeTime;
    this.txtPriceTitleMonthly = txtPriceTitleMonthly;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtSlogan = txtSlogan;
    this.txtTermOfUse = txtTermOfUse;
    this.txtTitle = txtTitle;
    this.txtTryLimitedVersion = txtTryLimitedVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityIAPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIAPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent, not the
    // inflated root, and bind needs the root to find the children and to cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_i_a_p, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, but the result is only valid if that view is a RelativeLayout and all
   * 46 ids resolve beneath it; on the first failed lookup the method throws and returns nothing
   * partial.
   */
  @NonNull
  public static ActivityIAPBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A null lookup result breaks out of this labeled block straight to the throw after it,
    // skipping every later check and the constructor call.
    missingId: {
      // Lookups follow alphabetical order by field name, not layout order, so when several views
      // are missing the error names the one whose field sorts first, e.g. imgAfter before
      // txtTitle.
      id = R.id.img_after;
      RoundedImageView imgAfter = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imgAfter == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = (ImageView) f.findChildViewById(id, rootView);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_banner_iap;
      ImageView imgBannerIap = (ImageView) f.findChildViewById(id, rootView);
      if (imgBannerIap == null) {
        break missingId;
      }

      id = R.id.img_before;
      RoundedImageView imgBefore = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imgBefore == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_check_life_time;
      ImageView imgCheckLifeTime = (ImageView) f.findChildViewById(id, rootView);
      if (imgCheckLifeTime == null) {
        break missingId;
      }

      id = R.id.img_check_monthly_plan;
      ImageView imgCheckMonthlyPlan = (ImageView) f.findChildViewById(id, rootView);
      if (imgCheckMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.img_high;
      RoundedImageView imgHigh = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imgHigh == null) {
        break missingId;
      }

      id = R.id.img_low;
      RoundedImageView imgLow = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imgLow == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = (ImageView) f.findChildViewById(id, rootView);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_pro;
      ImageView imgPro = (ImageView) f.findChildViewById(id, rootView);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.img_pro_right;
      ImageView imgProRight = (ImageView) f.findChildViewById(id, rootView);
      if (imgProRight == null) {
        break missingId;
      }

      id = R.id.img_template;
      RoundedImageView imgTemplate = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imgTemplate == null) {
        break missingId;
      }

      id = R.id.img_watermark_app;
      ImageView imgWatermarkApp = (ImageView) f.findChildViewById(id, rootView);
      if (imgWatermarkApp == null) {
        break missingId;
      }

      id = R.id.imvThumb;
      RoundedImageView imvThumb = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imvThumb == null) {
        break missingId;
      }

      id = R.id.layout_buy_now;
      RelativeLayout layoutBuyNow = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutBuyNow == null) {
        break missingId;
      }

      id = R.id.layout_buy_now_monthly;
      RelativeLayout layoutBuyNowMonthly = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutBuyNowMonthly == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      // Fetched as an untyped View because it is not stored itself; only its null check happens
      // here before it is wrapped below.
      View layoutFeedback = f.findChildViewById(id, rootView);
      if (layoutFeedback == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining ids are checked, so if a later
      // id is missing this object is created and then discarded when the method throws.
      LayoutUserFeedbackIapBinding binding_layoutFeedback = LayoutUserFeedbackIapBinding.bind(layoutFeedback);

      id = R.id.layout_header;
      RelativeLayout layoutHeader = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_high_res;
      RelativeLayout layoutHighRes = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHighRes == null) {
        break missingId;
      }

      // layout_logo_ feeds layoutLogo and layout_logo feeds layoutLogo1; both are RelativeLayout,
      // so swapping these two lookups would compile and quietly exchange the fields.
      id = R.id.layout_logo_;
      RelativeLayout layoutLogo = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      RelativeLayout layoutLogo1 = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutLogo1 == null) {
        break missingId;
      }

      id = R.id.layout_look_expensive;
      RelativeLayout layoutLookExpensive = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutLookExpensive == null) {
        break missingId;
      }

      id = R.id.layout_option_buy;
      RelativeLayout layoutOptionBuy = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutOptionBuy == null) {
        break missingId;
      }

      id = R.id.layout_price_lifetime;
      RelativeLayout layoutPriceLifetime = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutPriceLifetime == null) {
        break missingId;
      }

      id = R.id.layout_price_monthly;
      RelativeLayout layoutPriceMonthly = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutPriceMonthly == null) {
        break missingId;
      }

      id = R.id.layout_template;
      RelativeLayout layoutTemplate = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutTemplate == null) {
        break missingId;
      }

      id = R.id.layout_thumb;
      RelativeLayout layoutThumb = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutThumb == null) {
        break missingId;
      }

      id = R.id.layout_watermarks;
      RelativeLayout layoutWatermarks = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutWatermarks == null) {
        break missingId;
      }

      // The progress bars are cast to ProgressBar; a different widget class under these ids fails
      // at the cast, not at the null check.
      id = R.id.progress_lifetime;
      ProgressBar progressLifetime = (ProgressBar) f.findChildViewById(id, rootView);
      if (progressLifetime == null) {
        break missingId;
      }

      id = R.id.progress_monthly;
      ProgressBar progressMonthly = (ProgressBar) f.findChildViewById(id, rootView);
      if (progressMonthly == null) {
        break missingId;
      }

      // slider and sliderVideo go through the same lookup and null check as every other child;
      // neither is configured here.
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

      // The thirteen text views are checked last, so any missing view listed earlier is reported
      // before any of these.
      id = R.id.txt_charged;
      TextView txtCharged = (TextView) f.findChildViewById(id, rootView);
      if (txtCharged == null) {
        break missingId;
      }

      id = R.id.txt_help;
      TextView txtHelp = (TextView) f.findChildViewById(id, rootView);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = (TextView) f.findChildViewById(id, rootView);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_monthly;
      TextView txtPriceMonthly = (TextView) f.findChildViewById(id, rootView);
      if (txtPriceMonthly == null) {
        break missingId;
      }

      id = R.id.txt_price_monthly_sale;
      TextView txtPriceMonthlySale = (TextView) f.findChildViewById(id, rootView);
      if (txtPriceMonthlySale == null) {
        break missingId;
      }

      id = R.id.txt_price_sale;
      TextView txtPriceSale = (TextView) f.findChildViewById(id, rootView);
      if (txtPriceSale == null) {
        break missingId;
      }

      id = R.id.txt_price_title_life_time;
      TextView txtPriceTitleLifeTime = (TextView) f.findChildViewById(id, rootView);
      if (txtPriceTitleLifeTime == null) {
        break missingId;
      }

      id = R.id.txt_price_title_monthly;
      TextView txtPriceTitleMonthly = (TextView) f.findChildViewById(id, rootView);
      if (txtPriceTitleMonthly == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = (TextView) f.findChildViewById(id, rootView);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_slogan;
      TextView txtSlogan = (TextView) f.findChildViewById(id, rootView);
      if (txtSlogan == null) {
        break missingId;
      }

      id = R.id.txt_term_of_use;
      TextView txtTermOfUse = (TextView) f.findChildViewById(id, rootView);
      if (txtTermOfUse == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) f.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_try_limited_version;
      TextView txtTryLimitedVersion = (TextView) f.findChildViewById(id, rootView);
      if (txtTryLimitedVersion == null) {
        break missingId;
      }

      // Every argument is non-null by the checks above. The cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException otherwise, which happens after all 46 lookups
      // have already passed.
      return new ActivityIAPBinding((RelativeLayout) rootView, imgAfter, imgBanner, imgBannerIap,
          imgBefore, imgCancel, imgCheckLifeTime, imgCheckMonthlyPlan, imgHigh, imgLow, imgNext,
          imgPro, imgProRight, imgTemplate, imgWatermarkApp, imvThumb, layoutBuyNow,
          layoutBuyNowMonthly, binding_layoutFeedback, layoutHeader, layoutHighRes, layoutLogo,
          layoutLogo1, layoutLookExpensive, layoutOptionBuy, layoutPriceLifetime,
          layoutPriceMonthly, layoutTemplate, layoutThumb, layoutWatermarks, progressLifetime,
          progressMonthly, slider, sliderVideo, txtCharged, txtHelp, txtPrice, txtPriceMonthly,
          txtPriceMonthlySale, txtPriceSale, txtPriceTitleLifeTime, txtPriceTitleMonthly,
          txtPrivacyPolicy, txtSlogan, txtTermOfUse, txtTitle, txtTryLimitedVersion);
    }
    // id still holds the value set just before the failed lookup, so a missing txt_help gives a
    // message ending in that id's full resource name, e.g. "app.dev.watermark:id/txt_help", and no
    // later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
