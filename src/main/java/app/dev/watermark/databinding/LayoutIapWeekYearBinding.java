/*
 * Binds the inflated layout_iap_week_year tree to thirteen final fields. Two of them are nested
 * bindings, LayoutPremiumSliderBinding for layout_feature and SubLayoutPriceIapBinding for
 * layout_price, each built from the view found under that id. Both inflate overloads inflate the
 * layout and call bind. bind checks each child in declaration order and jumps to a single error
 * path on the first one missing. Only a complete set of references reaches the private
 * constructor, which stores them unchanged.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.smarteist.autoimageslider.SliderView;

public final class LayoutIapWeekYearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonMonthlySubscription;

  @NonNull
  public final LinearLayout buyMonthlySubscription;

  @NonNull
  public final RelativeLayout headPremium;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgPremium;

  /**
   * A nested binding over the layout_feature subtree. Its inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutPremiumSliderBinding layoutFeature;

  /**
   * A nested binding over the layout_price subtree, built the same way as layoutFeature.
   */
  @NonNull
  public final SubLayoutPriceIapBinding layoutPrice;

  /**
   * A SliderView from the autoimageslider library, looked up under the camel-case id sliderWeekly.
   */
  @NonNull
  public final SliderView sliderWeekly;

  @NonNull
  public final TextView txtLikePro;

  @NonNull
  public final TextView txtPriceFreeTrial;

  @NonNull
  public final TextView txtPriceFreeTrial1;

  @NonNull
  public final TextView txtTermsPrivacy;

  @NonNull
  public final TextView txtTryLimitedVersion;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private LayoutIapWeekYearBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonMonthlySubscription, @NonNull LinearLayout buyMonthlySubscription,
      @NonNull RelativeLayout headPremium, @NonNull ImageView imgCancel,
      @NonNull ImageView imgPremium, @NonNull LayoutPremiumSliderBinding layoutFeature,
      @NonNull SubLayoutPriceIapBinding layoutPrice, @NonNull SliderView sliderWeekly,
      @NonNull TextView txtLikePro, @NonNull TextView txtPriceFreeTrial,
      @NonNull TextView txtPriceFreeTrial1, @NonNull TextView txtTermsPrivacy,
      @NonNull TextView txtTryLimitedVersion) {
    this.rootView = rootView;
    this.buttonMonthlySubscription = buttonMonthlySubscription;
    this.buyMonthlySubscription = buyMonthlySubscription;
    this.headPremium = headPremium;
    this.imgCancel = imgCancel;
    this.imgPremium = imgPremium;
    this.layoutFeature = layoutFeature;
    this.layoutPrice = layoutPrice;
    this.sliderWeekly = sliderWeekly;
    this.txtLikePro = txtLikePro;
    this.txtPriceFreeTrial = txtPriceFreeTrial;
    this.txtPriceFreeTrial1 = txtPriceFreeTrial1;
    this.txtTermsPrivacy = txtTermsPrivacy;
    this.txtTryLimitedVersion = txtTryLimitedVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIapWeekYearBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives a detached root with no parent, so the caller must add getRoot()
    // to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIapWeekYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params. addView does the
    // attaching, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_iap_week_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIapWeekYearBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    // id is reassigned before every lookup, so when a break exits this block it still holds the id
    // that failed. Example: with button_monthly_subscription and buy_monthly_subscription present
    // but head_premium absent, the message names head_premium.
    missingId: {
      id = R.id.button_monthly_subscription;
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
      // Kept as a plain View so it can be passed to the nested binding's bind rather than cast.
      View layoutFeature = f.findChildViewById(id, rootView);
      if (layoutFeature == null) {
        break missingId;
      }
      // Created before the remaining lookups, so if a later view is missing this nested binding is
      // discarded with the rest.
      LayoutPremiumSliderBinding binding_layoutFeature = LayoutPremiumSliderBinding.bind(layoutFeature);

      id = R.id.layout_price;
      View layoutPrice = f.findChildViewById(id, rootView);
      if (layoutPrice == null) {
        break missingId;
      }
      // Same pattern as layoutFeature: the null check comes first, then the nested binding is
      // built from the found view.
      SubLayoutPriceIapBinding binding_layoutPrice = SubLayoutPriceIapBinding.bind(layoutPrice);

      id = R.id.sliderWeekly;
      SliderView sliderWeekly = (SliderView) f.findChildViewById(id, rootView);
      if (sliderWeekly == null) {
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

      // Reached only when all thirteen lookups succeeded. Casting the root to RelativeLayout
      // throws ClassCastException for any other root type.
      return new LayoutIapWeekYearBinding((RelativeLayout) rootView, buttonMonthlySubscription,
          buyMonthlySubscription, headPremium, imgCancel, imgPremium, binding_layoutFeature,
          binding_layoutPrice, sliderWeekly, txtLikePro, txtPriceFreeTrial, txtPriceFreeTrial1,
          txtTermsPrivacy, txtTryLimitedVersion);
    }
    // Only reached through a break. getResourceName converts the stored id into a name such as
    // package:id/layout_price for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
