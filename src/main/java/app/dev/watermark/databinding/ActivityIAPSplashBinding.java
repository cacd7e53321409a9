/*
 * Holds typed references to the views of the layout R.layout.activity_i_a_p_splash, so callers can
 * reach each view without casting it themselves. Control runs inflate, then bind, then the private
 * constructor. inflate turns the layout resource into a view tree. bind looks up every required id
 * under that tree's root, one at a time, and stops at the first id whose lookup comes back null.
 * On success it passes all results to the constructor, which fills final fields. On failure it
 * throws a NullPointerException naming the missing id. Once built, an instance never changes, and
 * getRoot returns the root view that bind received.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Every field is final and set only by the private constructor, so the static bind method is the
 * one place that creates instances; a caller that needs a binding for an existing view tree calls
 * bind directly instead of inflate.
 */
public final class ActivityIAPSplashBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; if the layout's top-level view were another
   * class, that cast in bind would throw ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Seven TextViews come from ids expAll, expAll_01 to expAll_03 and expAll_04_add to
   * expAll_06_add; the field names turn underscores into camel case, so expAll04Add maps to
   * expAll_04_add.
   */
  @NonNull
  public final TextView expAll;

  @NonNull
  public final TextView expAll01;

  @NonNull
  public final TextView expAll02;

  @NonNull
  public final TextView expAll03;

  @NonNull
  public final TextView expAll04Add;

  @NonNull
  public final TextView expAll05Add;

  @NonNull
  public final TextView expAll06Add;

  /**
   * Each RoundedImageView field is cast from the lookup result in bind; a view with the right id
   * but a different class fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final RoundedImageView imgAfter;

  @NonNull
  public final ImageView imgBanner;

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
  public final ImageView imgPro;

  @NonNull
  public final RoundedImageView imgTemplate;

  @NonNull
  public final ImageView imgWatermarkApp;

  @NonNull
  public final RoundedImageView imvThumb;

  /**
   * layout01 to layout04 come from ids layout_01 to layout_04, and layout1 to layout5 come from
   * layout_1 to layout_5; these are separate views despite the similar names, so swapping one
   * family for the other would touch the wrong part of the screen.
   */
  @NonNull
  public final LinearLayout layout01;

  @NonNull
  public final LinearLayout layout02;

  @NonNull
  public final LinearLayout layout03;

  @NonNull
  public final LinearLayout layout04;

  @NonNull
  public final LinearLayout layout05Add;

  @NonNull
  public final LinearLayout layout06Add;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final RelativeLayout layoutBuyNow;

  @NonNull
  public final RelativeLayout layoutBuyNowMonthly;

  @NonNull
  public final RelativeLayout layoutHighRes;

  /**
   * layoutLogo is bound to id layout_logo, while layoutLogo1 is bound to layout_logo_ with a
   * trailing underscore; the digit in the field name does not appear in its id.
   */
  @NonNull
  public final RelativeLayout layoutLogo;

  @NonNull
  public final RelativeLayout layoutLogo1;

  @NonNull
  public final LinearLayout layoutNoWatermark;

  @NonNull
  public final RelativeLayout layoutOptionBuy;

  @NonNull
  public final RelativeLayout layoutPriceLifetime;

  @NonNull
  public final RelativeLayout layoutPriceMonthly;

  @NonNull
  public final LinearLayout layoutRemoveWatermark;

  @NonNull
  public final LinearLayout layoutSaveHigh;

  @NonNull
  public final RelativeLayout layoutTemplate;

  @NonNull
  public final RelativeLayout layoutThumb;

  @NonNull
  public final RelativeLayout layoutWatermarks;

  /**
   * progressLifetime and progressMonthly are bound to ids progress_lifetime and progress_monthly
   * and are typed as ProgressBar.
   */
  @NonNull
  public final ProgressBar progressLifetime;

  @NonNull
  public final ProgressBar progressMonthly;

  /**
   * Typed as the slider library's SliderView, so a plain View under id slider would fail the cast
   * in bind.
   */
  @NonNull
  public final SliderView slider;

  @NonNull
  public final TextView txtCharged;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtLogoMakerPro;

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
  public final TextView txtTryVersion;

  /**
   * Parameters arrive positionally from bind in field declaration order. Many share a type, such
   * as dozens of TextViews and LinearLayouts, so passing two of them in the wrong order still
   * compiles but wires a field to the wrong view; any change here must keep the call in bind in
   * step.
   */
  private ActivityIAPSplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView expAll,
      @NonNull TextView expAll01, @NonNull TextView expAll02, @NonNull TextView expAll03,
      @NonNull TextView expAll04Add, @NonNull TextView expAll05Add, @NonNull TextView expAll06Add,
      @NonNull RoundedImageView imgAfter, @NonNull ImageView imgBanner,
      @NonNull RoundedImageView imgBefore, @NonNull ImageView imgCancel,
      @NonNull ImageView imgCheckLifeTime, @NonNull ImageView imgCheckMonthlyPlan,
      @NonNull RoundedImageView imgHigh, @NonNull RoundedImageView imgLow, @NonNull ImageView imgPro,
      @NonNull RoundedImageView imgTemplate, @NonNull ImageView imgWatermarkApp,
      @NonNull RoundedImageView imvThumb, @NonNull LinearLayout layout01,
      @NonNull LinearLayout layout02, @NonNull LinearLayout layout03, @NonNull LinearLayout layout04,
      @NonNull LinearLayout layout05Add, @NonNull LinearLayout layout06Add,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5,
      @NonNull RelativeLayout layoutBuyNow, @NonNull RelativeLayout layoutBuyNowMonthly,
      @NonNull RelativeLayout layoutHighRes, @NonNull RelativeLayout layoutLogo,
      @NonNull RelativeLayout layoutLogo1, @NonNull LinearLayout layoutNoWatermark,
      @NonNull RelativeLayout layoutOptionBuy, @NonNull RelativeLayout layoutPriceLifetime,
      @NonNull RelativeLayout layoutPriceMonthly, @NonNull LinearLayout layoutRemoveWatermark,
      @NonNull LinearLayout layoutSaveHigh, @NonNull RelativeLayout layoutTemplate,
      @NonNull RelativeLayout layoutThumb, @NonNull RelativeLayout layoutWatermarks,
      @NonNull ProgressBar progressLifetime, @NonNull ProgressBar progressMonthly,
      @NonNull SliderView slider, @NonNull TextView txtCharged, @NonNull TextView txtHelp,
      @NonNull TextView txtLogoMakerPro, @NonNull TextView txtPrice,
      @NonNull TextView txtPriceMonthly, @NonNull TextView txtPriceMonthlySale,
      @NonNull TextView txtPriceSale, @NonNull TextView txtPriceTitleLifeTime,
      @NonNull TextView txtPriceTitleMonthly, @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txtSlogan, @NonNull TextView txtTermOfUse, @NonNull TextView txtTitle,
      @NonNull TextView txtTryVersion) {
    // Plain one-to-one assignments; the constructor does no checking because bind has already
    // rejected null lookups before calling it.
    this.rootView = rootView;
    this.expAll = expAll;
    this.expAll01 = expAll01;
    this.expAll02 = expAll02;
    this.expAll03 = expAll03;
    this.expAll04Add = expAll04Add;
    this.expAll05Add = expAll05Add;
    this.expAll06Add = expAll06Add;
    this.imgAfter = imgAfter;
    this.imgBanner = imgBanner;
    this.imgBefore = imgBefore;
    this.imgCancel = imgCancel;
    this.imgCheckLifeTime = imgCheckLifeTime;
    this.imgCheckMonthlyPlan = imgCheckMonthlyPlan;
    this.imgHigh = imgHigh;
    this.imgLow = imgLow;
    this.imgPro = imgPro;
    this.imgTemplate = imgTemplate;
    this.imgWatermarkApp = imgWatermarkApp;
    this.imvThumb = imvThumb;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout04 = layout04;
    this.layout05Add = layout05Add;
    this.layout06Add = layout06Add;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layoutBuyNow = layoutBuyNow;
    this.layoutBuyNowMonthly = layoutBuyNowMonthly;
    this.layoutHighRes = layoutHighRes;
    this.layoutLogo = layoutLogo;
    this.layoutLogo1 = layoutLogo1;
    this.layoutNoWatermark = layoutNoWatermark;
    this.layoutOptionBuy = layoutOptionBuy;
    this.layoutPriceLifetime = layoutPriceLifetime;
    this.layoutPriceMonthly = layoutPriceMonthly;
    this.layoutRemoveWatermark = layoutRemoveWatermark;
    this.layoutSaveHigh = layoutSaveHigh;
    this.layoutTemplate = layoutTemplate;
    this.layoutThumb = layoutThumb;
    this.layoutWatermarks = layoutWatermarks;
    this.progressLifetime = progressLifetime;
    this.progressMonthly = progressMonthly;
    this.slider = slider;
    this.txtCharged = txtCharged;
    this.txtHelp = txtHelp;
    this.txtLogoMakerPro = txtLogoMakerPro;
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
    this.txtTryVersion = txtTryVersion;
  }

  /**
   * Returns the same RelativeLayout every time, the one passed to bind, which is the view a caller
   * hands to the window or to a parent container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching. LayoutInflater then has no parent to build layout params
   * from, so the root's layout_ attributes from the XML are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityIAPSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the inflated root. When attachToParent is true, parent
   * must be non-null, because it is used directly to add the view.
   */
  @NonNull
  public static ActivityIAPSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is asked for. With attach
    // true, LayoutInflater would return the parent instead of the layout's root, and bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_i_a_p_splash, parent, false);
    // The view is added by hand after inflation, so in both cases root is the layout's top view. A
    // null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing-view failure is thrown with the root already
    // inside parent.
    return bind(root);
  }

  /**
   * Looks up every required id in a fixed order and casts each result to its declared type. It
   * returns a binding only when all of them are found, and it throws otherwise; there is no
   * partial result.
   */
  @NonNull
  public static ActivityIAPSplashBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and updated before each lookup, so after a break it
    // still holds the id that just failed, which the error message then names.
    int id;
    // A break out of this labelled block skips the constructor call and lands on the error path
    // after it. The only way to leave the block normally is the return inside it, so the code
    // after the block runs only when a lookup returns null.
    missingId: {
      // Lookups run top to bottom, and the first null ends the search, so only one missing id is
      // reported even if several are absent. Example: if expAll is found but expAll_01 is not, id
      // holds R.id.expAll_01 at the break, and no later lookups run.
      id = R.id.expAll;
      TextView expAll = (TextView) f.findChildViewById(id, rootView);
      if (expAll == null) {
        break missingId;
      }

      id = R.id.expAll_01;
      TextView expAll01 = (TextView) f.findChildViewById(id, rootView);
      if (expAll01 == null) {
        break missingId;
      }

      id = R.id.expAll_02;
      TextView expAll02 = (TextView) f.findChildViewById(id, rootView);
      if (expAll02 == null) {
        break missingId;
      }

      id = R.id.expAll_03;
      TextView expAll03 = (TextView) f.findChildViewById(id, rootView);
      if (expAll03 == null) {
        break missingId;
      }

      id = R.id.expAll_04_add;
      TextView expAll04Add = (TextView) f.findChildViewById(id, rootView);
      if (expAll04Add == null) {
        break missingId;
      }

      id = R.id.expAll_05_add;
      TextView expAll05Add = (TextView) f.findChildViewById(id, rootView);
      if (expAll05Add == null) {
        break missingId;
      }

      id = R.id.expAll_06_add;
      TextView expAll06Add = (TextView) f.findChildViewById(id, rootView);
      if (expAll06Add == null) {
        break missingId;
      }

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

      id = R.id.img_pro;
      ImageView imgPro = (ImageView) f.findChildViewById(id, rootView);
      if (imgPro == null) {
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

      id = R.id.layout_01;
      LinearLayout layout01 = (LinearLayout) f.findChildViewById(id, rootView);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.layout_02;
      LinearLayout layout02 = (LinearLayout) f.findChildViewById(id, rootView);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.layout_03;
      LinearLayout layout03 = (LinearLayout) f.findChildViewById(id, rootView);
      if (layout03 == null) {
        break missingId;
      }

      id = R.id.layout_04;
      LinearLayout layout04 = (LinearLayout) f.findChildViewById(id, rootView);
      if (layout04 == null) {
        break missingId;
      }

      id = R.id.layout_05_add;
      LinearLayout layout05Add = (LinearLayout) f.findChildViewById(id, rootView);
      if (layout05Add == null) {
        break missingId;
      }

      id = R.id.layout_06_add;
      LinearLayout layout06Add = (LinearLayout) f.findChildViewById(id, rootView);
      if (layout06Add == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = (LinearLayout) f.findChildViewById(id, rootView);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = (LinearLayout) f.findChildViewById(id, rootView);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = (LinearLayout) f.findChildViewById(id, rootView);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      LinearLayout layout4 = (LinearLayout) f.findChildViewById(id, rootView);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout_5;
      LinearLayout layout5 = (LinearLayout) f.findChildViewById(id, rootView);
      if (layout5 == null) {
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

      id = R.id.layout_high_res;
      RelativeLayout layoutHighRes = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHighRes == null) {
        break missingId;
      }

      // layout_logo_ is looked up before layout_logo, though the fields are declared the other way
      // round; each result goes to its own local, so the order only changes which id is reported
      // when both are missing.
      id = R.id.layout_logo_;
      RelativeLayout layoutLogo1 = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutLogo1 == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      RelativeLayout layoutLogo = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.layout_no_watermark;
      LinearLayout layoutNoWatermark = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutNoWatermark == null) {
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

      id = R.id.layout_remove_watermark;
      LinearLayout layoutRemoveWatermark = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.layout_save_high;
      LinearLayout layoutSaveHigh = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutSaveHigh == null) {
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

      // The cast to SliderView depends on the slider library class being what the layout declares
      // under this id.
      id = R.id.slider;
      SliderView slider = (SliderView) f.findChildViewById(id, rootView);
      if (slider == null) {
        break missingId;
      }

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

      id = R.id.txt_logo_maker_pro;
      TextView txtLogoMakerPro = (TextView) f.findChildViewById(id, rootView);
      if (txtLogoMakerPro == null) {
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

      id = R.id.txt_try_version;
      TextView txtTryVersion = (TextView) f.findChildViewById(id, rootView);
      if (txtTryVersion == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups have succeeded. The
      // argument list follows the constructor's parameter order, not the order of the lookups
      // above, for example layoutLogo before layoutLogo1.
      return new ActivityIAPSplashBinding((RelativeLayout) rootView, expAll, expAll01, expAll02,
          expAll03, expAll04Add, expAll05Add, expAll06Add, imgAfter, imgBanner, imgBefore, imgCancel,
          imgCheckLifeTime, imgCheckMonthlyPlan, imgHigh, imgLow, imgPro, imgTemplate,
          imgWatermarkApp, imvThumb, layout01, layout02, layout03, layout04, layout05Add,
          layout06Add, layout1, layout2, layout3, layout4, layout5, layoutBuyNow, layoutBuyNowMonthly,
          layoutHighRes, layoutLogo, layoutLogo1, layoutNoWatermark, layoutOptionBuy,
          layoutPriceLifetime, layoutPriceMonthly, layoutRemoveWatermark, layoutSaveHigh,
          layoutTemplate, layoutThumb, layoutWatermarks, progressLifetime, progressMonthly, slider,
          txtCharged, txtHelp, txtLogoMakerPro, txtPrice, txtPriceMonthly, txtPriceMonthlySale,
          txtPriceSale, txtPriceTitleLifeTime, txtPriceTitleMonthly, txtPrivacyPolicy, txtSlogan,
          txtTermOfUse, txtTitle, txtTryVersion);
    }
    // getResourceName turns the numeric id into its readable resource name, such as
    // "<package>:id/txt_help" for R.id.txt_help, so the message names the view rather than a
    // number. An id unknown to these resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure is reported as a NullPointerException. Example: a layout without
    // txt_try_version gives the message "Missing required view with ID: " followed by that id's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
