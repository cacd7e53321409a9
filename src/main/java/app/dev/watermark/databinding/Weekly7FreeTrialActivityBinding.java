/*
 * Holds typed references to the views of the weekly_7_free_trial_activity layout, so callers use
 * fields instead of repeated id lookups. The inflate methods build the view tree and pass it to
 * bind. bind looks up each required child by id, wraps the layout_feature child in its own
 * LayoutPremium7DayBinding, and then calls the private constructor. The root given to bind must be
 * a RelativeLayout. If any required child is absent, bind throws a NullPointerException naming
 * that id and returns no binding.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class Weekly7FreeTrialActivityBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to RelativeLayout, and the value getRoot returns.
   */
  private final RelativeLayout rootView;

  public final Button btnStartTrial;

  public final RelativeLayout headPremium;

  public final ImageView imgCancel;

  public final ImageView imgHeader;

  public final LottieAnimationView imgReviewer;

  /**
   * A nested binding rather than a View, so callers reach the included layout's own views through
   * it.
   */
  public final LayoutPremium7DayBinding layoutFeature;

  public final TextView tvTerms;

  public final TextView txt7Days;

  public final TextView txtCongratulation;

  public final TextView txtLikePro;

  private Weekly7FreeTrialActivityBinding(RelativeLayout rootView,
      Button btnStartTrial, RelativeLayout headPremium,
      ImageView imgCancel, ImageView imgHeader,
      LottieAnimationView imgReviewer, LayoutPremium7DayBinding layoutFeature,
      TextView tvTerms, TextView txt7Days, TextView txtCongratulation,
      TextView txtLikePro) {
    this.rootView = rootView;
    this.btnStartTrial = btnStartTrial;
    this.headPremium = headPremium;
    this.imgCancel = imgCancel;
    this.imgHeader = imgHeader;
    this.imgReviewer = imgReviewer;
    this.layoutFeature = layoutFeature;
    this.tvTerms = tvTerms;
    this.txt7Days = txt7Days;
    this.txtCongratulation = txtCongratulation;
    this.txtLikePro = txtLikePro;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static Weekly7FreeTrialActivityBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static Weekly7FreeTrialActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so that root
    // is the layout's own top view and not the parent. Passing parent still lets the root's layout
    // params be built for that parent type.
    View root = inflater.inflate(R.layout.weekly_7_free_trial_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static Weekly7FreeTrialActivityBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path with id still holding the failed lookup.
    // For example, if img_header is absent, id equals R.id.img_header and the exception names that
    // resource.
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

      id = R.id.img_header;
      ImageView imgHeader = (ImageView) f.findChildViewById(id, rootView);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_reviewer;
      LottieAnimationView imgReviewer = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (imgReviewer == null) {
        break missingId;
      }

      id = R.id.layout_feature;
      View layoutFeature = f.findChildViewById(id, rootView);
      if (layoutFeature == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a real view.
      LayoutPremium7DayBinding binding_layoutFeature = LayoutPremium7DayBinding.bind(layoutFeature);

      id = R.id.tv_terms;
      TextView tvTerms = (TextView) f.findChildViewById(id, rootView);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.txt_7_days;
      TextView txt7Days = (TextView) f.findChildViewById(id, rootView);
      if (txt7Days == null) {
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

      // rootView is cast here, so a root of any other type throws ClassCastException instead of
      // the NullPointerException below.
      return new Weekly7FreeTrialActivityBinding((RelativeLayout) rootView, btnStartTrial,
          headPremium, imgCancel, imgHeader, imgReviewer, binding_layoutFeature, tvTerms, txt7Days,
          txtCongratulation, txtLikePro);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
