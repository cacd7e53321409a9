/*
 * Holds the views of the dialog_yearly_discount layout in typed final fields. Both inflate
 * overloads lead into bind. The layout is inflated, optionally added to a parent, and then bind
 * looks up twenty-six child ids in a fixed order. For layout_time_limited it builds a nested
 * LayoutCountTimerBinding, and it constructs the object only if every lookup returns non-null. The
 * first missing view stops binding with a NullPointerException that names its id, so a returned
 * instance has all of its views present. The fields are set once in the private constructor and
 * never reassigned.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each public field matches one id looked up in bind. Adding or removing a view means changing the
 * field, the constructor parameter list, the lookup block and the constructor call together, in
 * the same order.
 */
public final class DialogYearlyDiscountBinding implements ViewBinding {
  /**
   * The layout's root as cast in bind. getRoot returns it, and it is the view to hand to a dialog
   * or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flAdplaceholder;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RoundedImageView imgBannerSale;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RoundedImageView imgDiscount;

  @NonNull
  public final LottieAnimationView imgFreeTrial;

  @NonNull
  public final RelativeLayout layout50;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final RelativeLayout layoutFreeTrial;

  /**
   * Unlike the other fields this is a binding, not a view: callers reach the timer's own views
   * through it, and its root is the view found under layout_time_limited.
   */
  @NonNull
  public final LayoutCountTimerBinding layoutTimeLimited;

  @NonNull
  public final RelativeLayout layoutUpgrade;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView txt50Off;

  @NonNull
  public final TextView txtClaim;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtEarlySale;

  @NonNull
  public final TextView txtExpire;

  @NonNull
  public final TextView txtGetOfferNow;

  @NonNull
  public final TextView txtLimitedTime;

  @NonNull
  public final TextView txtOffer;

  @NonNull
  public final TextView txtOfferExpires;

  @NonNull
  public final TextView txtUnlockAll;

  @NonNull
  public final TextView txtUpgrade;

  @NonNull
  public final TextView txtUpgradeTitle;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind, because many parameters share the same type and a swap would still
   * compile.
   */
  private DialogYearlyDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flAdplaceholder, @NonNull ImageView imgArrow,
      @NonNull RoundedImageView imgBannerSale, @NonNull ImageView imgCancel,
      @NonNull RoundedImageView imgDiscount, @NonNull LottieAnimationView imgFreeTrial,
      @NonNull RelativeLayout layout50, @NonNull RelativeLayout layoutBanner,
      @NonNull RelativeLayout layoutFreeTrial, @NonNull LayoutCountTimerBinding layoutTimeLimited,
      @NonNull RelativeLayout layoutUpgrade, @NonNull RelativeLayout layoutVideo,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvPrices, @NonNull TextView txt50Off,
      @NonNull TextView txtClaim, @NonNull TextView txtDiscount, @NonNull TextView txtEarlySale,
      @NonNull TextView txtExpire, @NonNull TextView txtGetOfferNow, @NonNull TextView txtLimitedTime,
      @NonNull TextView txtOffer, @NonNull TextView txtOfferExpires, @NonNull TextView txtUnlockAll,
      @NonNull TextView txtUpgrade, @NonNull TextView txtUpgradeTitle) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.imgArrow = imgArrow;
    this.imgBannerSale = imgBannerSale;
    this.imgCancel = imgCancel;
    this.imgDiscount = imgDiscount;
    this.imgFreeTrial = imgFreeTrial;
    this.layout50 = layout50;
    this.layoutBanner = layoutBanner;
    this.layoutFreeTrial = layoutFreeTrial;
    this.layoutTimeLimited = layoutTimeLimited;
    this.layoutUpgrade = layoutUpgrade;
    this.layoutVideo = layoutVideo;
    this.surfaceView = surfaceView;
    this.tvPrices = tvPrices;
    this.txt50Off = txt50Off;
    this.txtClaim = txtClaim;
    this.txtDiscount = txtDiscount;
    this.txtEarlySale = txtEarlySale;
    this.txtExpire = txtExpire;
    this.txtGetOfferNow = txtGetOfferNow;
    this.txtLimitedTime = txtLimitedTime;
    this.txtOffer = txtOffer;
    this.txtOfferExpires = txtOfferExpires;
    this.txtUnlockAll = txtUnlockAll;
    this.txtUpgrade = txtUpgrade;
    this.txtUpgradeTitle = txtUpgradeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; it suits a dialog
   * that is given the root view directly.
   */
  @NonNull
  public static DialogYearlyDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearlyDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is passed false here even when attaching is requested. With false it returns
    // the layout's own root, using parent only to build layout params, whereas true would return
    // parent itself and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_yearly_discount, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any view already inflated from this layout. Each id is stored in id before
   * its lookup, so when a lookup yields null the break leaves id holding exactly that id. Later
   * ids are not checked, so only the first gap in the order below is reported.
   */
  @NonNull
  public static DialogYearlyDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block name the failing
      // view; a lookup added without this step would report the previous id.
      id = R.id.fl_adplaceholder;
      RelativeLayout flAdplaceholder = (RelativeLayout) f.findChildViewById(id, rootView);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) f.findChildViewById(id, rootView);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_banner_sale;
      RoundedImageView imgBannerSale = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imgBannerSale == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_discount;
      RoundedImageView imgDiscount = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imgDiscount == null) {
        break missingId;
      }

      id = R.id.img_free_trial;
      LottieAnimationView imgFreeTrial = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (imgFreeTrial == null) {
        break missingId;
      }

      id = R.id.layout_50;
      RelativeLayout layout50 = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layout50 == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      RelativeLayout layoutBanner = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layout_free_trial;
      RelativeLayout layoutFreeTrial = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutFreeTrial == null) {
        break missingId;
      }

      id = R.id.layout_time_limited;
      // Fetched as a plain View because the nested binding's bind accepts any View; the null check
      // here runs before that nested bind is called.
      View layoutTimeLimited = f.findChildViewById(id, rootView);
      if (layoutTimeLimited == null) {
        break missingId;
      }
      // The nested binding is built right away, so any failure inside LayoutCountTimerBinding.bind
      // happens before the remaining ids are checked.
      LayoutCountTimerBinding binding_layoutTimeLimited = LayoutCountTimerBinding.bind(layoutTimeLimited);

      id = R.id.layout_upgrade;
      RelativeLayout layoutUpgrade = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutUpgrade == null) {
        break missingId;
      }

      id = R.id.layout_video;
      RelativeLayout layoutVideo = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = (SurfaceView) f.findChildViewById(id, rootView);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tvPrices;
      TextView tvPrices = (TextView) f.findChildViewById(id, rootView);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.txt_50_off;
      TextView txt50Off = (TextView) f.findChildViewById(id, rootView);
      if (txt50Off == null) {
        break missingId;
      }

      id = R.id.txt_claim;
      TextView txtClaim = (TextView) f.findChildViewById(id, rootView);
      if (txtClaim == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextView txtDiscount = (TextView) f.findChildViewById(id, rootView);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_early_sale;
      TextView txtEarlySale = (TextView) f.findChildViewById(id, rootView);
      if (txtEarlySale == null) {
        break missingId;
      }

      id = R.id.txt_expire;
      TextView txtExpire = (TextView) f.findChildViewById(id, rootView);
      if (txtExpire == null) {
        break missingId;
      }

      id = R.id.txt_get_offer_now;
      TextView txtGetOfferNow = (TextView) f.findChildViewById(id, rootView);
      if (txtGetOfferNow == null) {
        break missingId;
      }

      id = R.id.txt_limited_time;
      TextView txtLimitedTime = (TextView) f.findChildViewById(id, rootView);
      if (txtLimitedTime == null) {
        break missingId;
      }

      id = R.id.txt_offer;
      TextView txtOffer = (TextView) f.findChildViewById(id, rootView);
      if (txtOffer == null) {
        break missingId;
      }

      id = R.id.txt_offer_expires;
      TextView txtOfferExpires = (TextView) f.findChildViewById(id, rootView);
      if (txtOfferExpires == null) {
        break missingId;
      }

      id = R.id.txt_unlock_all;
      TextView txtUnlockAll = (TextView) f.findChildViewById(id, rootView);
      if (txtUnlockAll == null) {
        break missingId;
      }

      id = R.id.txt_upgrade;
      TextView txtUpgrade = (TextView) f.findChildViewById(id, rootView);
      if (txtUpgrade == null) {
        break missingId;
      }

      id = R.id.txt_upgrade_title;
      TextView txtUpgradeTitle = (TextView) f.findChildViewById(id, rootView);
      if (txtUpgradeTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException. The cast happens
      // only after every child lookup has succeeded.
      return new DialogYearlyDiscountBinding((RelativeLayout) rootView, flAdplaceholder, imgArrow,
          imgBannerSale, imgCancel, imgDiscount, imgFreeTrial, layout50, layoutBanner,
          layoutFreeTrial, binding_layoutTimeLimited, layoutUpgrade, layoutVideo, surfaceView,
          tvPrices, txt50Off, txtClaim, txtDiscount, txtEarlySale, txtExpire, txtGetOfferNow,
          txtLimitedTime, txtOffer, txtOfferExpires, txtUnlockAll, txtUpgrade, txtUpgradeTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example package:id/img_cancel if the cancel image were missing, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
