/*
 * Wraps the inflated layout_free_trial_3_7_days tree in a typed holder, so callers reach its ten
 * children through final fields instead of repeating lookups. One of those fields is a nested
 * LayoutPremium7DayBinding. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up every child, stops at the first one that is absent, and calls the private
 * constructor only when all were found. getRoot returns the same RelativeLayout that the lookups
 * searched.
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

public final class LayoutFreeTrial37DaysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartTrial;

  @NonNull
  public final RelativeLayout headPremium;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgPremium;

  /**
   * A child binding built from the view found under layout_feature, so its own fields reach into
   * that subtree rather than into this root.
   */
  @NonNull
  public final LayoutPremium7DayBinding layoutFeature;

  @NonNull
  public final RelativeLayout layoutFree;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView txtCongratulation;

  @NonNull
  public final TextView txtLikePro;

  @NonNull
  public final TextView txtPrice;

  /**
   * Private, so bind is the only way to get an instance, and every field is assigned only after
   * all lookups have succeeded.
   */
  private LayoutFreeTrial37DaysBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartTrial, @NonNull RelativeLayout headPremium,
      @NonNull ImageView imgCancel, @NonNull ImageView imgPremium,
      @NonNull LayoutPremium7DayBinding layoutFeature, @NonNull RelativeLayout layoutFree,
      @NonNull TextView tvTerms, @NonNull TextView txtCongratulation, @NonNull TextView txtLikePro,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnStartTrial = btnStartTrial;
    this.headPremium = headPremium;
    this.imgCancel = imgCancel;
    this.imgPremium = imgPremium;
    this.layoutFeature = layoutFeature;
    this.layoutFree = layoutFree;
    this.tvTerms = tvTerms;
    this.txtCongratulation = txtCongratulation;
    this.txtLikePro = txtLikePro;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeTrial37DaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and the layout_ attributes
    // on its XML root have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeTrial37DaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // addView does the attaching. parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_free_trial_3_7_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeTrial37DaysBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    // Lookups run in field order, and id is set before each one, so on a break it holds the first
    // missing view's id. Example: if btn_start_trial is found but head_premium is not, id is left
    // equal to R.id.head_premium and the later lookups are skipped.
    missingId: {
      id = R.id.btn_start_trial;
      Button btnStartTrial = (Button) f.findChildViewById(id, rootView);
      if (btnStartTrial == null) {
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
      // Kept as a plain View because it is passed to the nested binding's bind instead of being
      // cast.
      View layoutFeature = f.findChildViewById(id, rootView);
      if (layoutFeature == null) {
        break missingId;
      }
      LayoutPremium7DayBinding binding_layoutFeature = LayoutPremium7DayBinding.bind(layoutFeature);

      id = R.id.layout_free;
      RelativeLayout layoutFree = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutFree == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = (TextView) f.findChildViewById(id, rootView);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.txt_congratulation;
      TextView txtCongratulation = (TextView) f.findChildViewById(id, rootView);
      if (txtCongratulation == null) {
        break missingId;
      }

      id = R.id.txt_like_pro;
      TextView txtLikePro = (TextView) f.findChildViewById(id, rootView);
      if (txtLikePro == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = (TextView) f.findChildViewById(id, rootView);
      if (txtPrice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type fails here with
      // ClassCastException even after every child was found.
      return new LayoutFreeTrial37DaysBinding((RelativeLayout) rootView, btnStartTrial, headPremium,
          imgCancel, imgPremium, binding_layoutFeature, layoutFree, tvTerms, txtCongratulation,
          txtLikePro, txtPrice);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name such as
    // package:id/head_premium, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
