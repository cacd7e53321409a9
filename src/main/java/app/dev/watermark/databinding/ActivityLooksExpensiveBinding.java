/*
 * Collects typed references to the twenty-five child views of the activity_looks_expensive layout
 * and to its RelativeLayout root. Both inflate methods build the tree and pass it to bind. bind
 * looks up each child by ID in declaration order and builds the instance through the private
 * constructor only if every lookup returns non-null. The first missing child ends bind with a
 * NullPointerException that carries its resource name, so every public field of any instance is
 * non-null.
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
import androidx.core.widget.NestedScrollView;

import app.dev.watermark.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ActivityLooksExpensiveBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFreeTrial;

  @NonNull
  public final RelativeLayout headPremium;

  @NonNull
  public final ImageView imgCancel;

  /**
   * The four numbered image fields are looked up as four separate IDs, img_explain_1 to
   * img_explain_4, so each of them must exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView imgExplain1;

  @NonNull
  public final ImageView imgExplain2;

  @NonNull
  public final ImageView imgExplain3;

  @NonNull
  public final ImageView imgExplain4;

  /**
   * Typed as LottieAnimationView, not ImageView. bind casts the view under img_free_trial to that
   * class, so a plain ImageView under this ID would throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imgFreeTrial;

  @NonNull
  public final ImageView imgLimited;

  @NonNull
  public final LinearLayout layoutExplain;

  @NonNull
  public final LinearLayout layoutFreeTrial;

  @NonNull
  public final RelativeLayout layoutLifetime;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtCosts;

  @NonNull
  public final TextView txtExpensive;

  @NonNull
  public final TextView txtExplain1;

  @NonNull
  public final TextView txtExplain2;

  @NonNull
  public final TextView txtExplain3;

  @NonNull
  public final TextView txtExplain4;

  @NonNull
  public final TextView txtJustGive;

  @NonNull
  public final TextView txtLikePro;

  @NonNull
  public final TextView txtPlan;

  @NonNull
  public final TextView txtPriceFreeTrial;

  @NonNull
  public final TextView txtPriceLifetime;

  @NonNull
  public final TextView txtSpeed;

  /**
   * Takes the root first and then the children in declaration order. bind passes them by position,
   * so with this many TextView parameters of the same type, a reordering would still compile but
   * would swap fields.
   */
  private ActivityLooksExpensiveBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFreeTrial, @NonNull RelativeLayout headPremium,
      @NonNull ImageView imgCancel, @NonNull ImageView imgExplain1, @NonNull ImageView imgExplain2,
      @NonNull ImageView imgExplain3, @NonNull ImageView imgExplain4,
      @NonNull LottieAnimationView imgFreeTrial, @NonNull ImageView imgLimited,
      @NonNull LinearLayout layoutExplain, @NonNull LinearLayout layoutFreeTrial,
      @NonNull RelativeLayout layoutLifetime, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtCosts, @NonNull TextView txtExpensive, @NonNull TextView txtExplain1,
      @NonNull TextView txtExplain2, @NonNull TextView txtExplain3, @NonNull TextView txtExplain4,
      @NonNull TextView txtJustGive, @NonNull TextView txtLikePro, @NonNull TextView txtPlan,
      @NonNull TextView txtPriceFreeTrial, @NonNull TextView txtPriceLifetime,
      @NonNull TextView txtSpeed) {
    // Assignments only; no view is checked or changed here, because bind has already ensured that
    // each argument is non-null.
    this.rootView = rootView;
    this.btnFreeTrial = btnFreeTrial;
    this.headPremium = headPremium;
    this.imgCancel = imgCancel;
    this.imgExplain1 = imgExplain1;
    this.imgExplain2 = imgExplain2;
    this.imgExplain3 = imgExplain3;
    this.imgExplain4 = imgExplain4;
    this.imgFreeTrial = imgFreeTrial;
    this.imgLimited = imgLimited;
    this.layoutExplain = layoutExplain;
    this.layoutFreeTrial = layoutFreeTrial;
    this.layoutLifetime = layoutLifetime;
    this.scrollView = scrollView;
    this.txtCosts = txtCosts;
    this.txtExpensive = txtExpensive;
    this.txtExplain1 = txtExplain1;
    this.txtExplain2 = txtExplain2;
    this.txtExplain3 = txtExplain3;
    this.txtExplain4 = txtExplain4;
    this.txtJustGive = txtJustGive;
    this.txtLikePro = txtLikePro;
    this.txtPlan = txtPlan;
    this.txtPriceFreeTrial = txtPriceFreeTrial;
    this.txtPriceLifetime = txtPriceLifetime;
    this.txtSpeed = txtSpeed;
  }

  /**
   * Returns the root that bind received, typed as RelativeLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the inflated view unattached.
   */
  @NonNull
  public static ActivityLooksExpensiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the layout root that bind
   * expects, even when a parent is given. That parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static ActivityLooksExpensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_looks_expensive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-five lookups in a fixed sequence. The first null stops the sequence, so the views
   * after it are never looked up.
   */
  @NonNull
  public static ActivityLooksExpensiveBinding bind(@NonNull View rootView) {
    int id;
    // The label names the exit for a missing view; each break skips the constructor call at the
    // end of the block.
    missingId: {
      // id is assigned before the very first lookup, so a failure here still reports
      // btn_free_trial instead of an unset ID.
      id = R.id.btn_free_trial;
      Button btnFreeTrial = (Button) f.findChildViewById(id, rootView);
      if (btnFreeTrial == null) {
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

      id = R.id.img_explain_1;
      ImageView imgExplain1 = (ImageView) f.findChildViewById(id, rootView);
      if (imgExplain1 == null) {
        break missingId;
      }

      id = R.id.img_explain_2;
      ImageView imgExplain2 = (ImageView) f.findChildViewById(id, rootView);
      if (imgExplain2 == null) {
        break missingId;
      }

      id = R.id.img_explain_3;
      ImageView imgExplain3 = (ImageView) f.findChildViewById(id, rootView);
      if (imgExplain3 == null) {
        break missingId;
      }

      id = R.id.img_explain_4;
      ImageView imgExplain4 = (ImageView) f.findChildViewById(id, rootView);
      if (imgExplain4 == null) {
        break missingId;
      }

      id = R.id.img_free_trial;
      LottieAnimationView imgFreeTrial = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (imgFreeTrial == null) {
        break missingId;
      }

      id = R.id.img_limited;
      ImageView imgLimited = (ImageView) f.findChildViewById(id, rootView);
      if (imgLimited == null) {
        break missingId;
      }

      id = R.id.layout_explain;
      LinearLayout layoutExplain = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutExplain == null) {
        break missingId;
      }

      id = R.id.layout_free_trial;
      LinearLayout layoutFreeTrial = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutFreeTrial == null) {
        break missingId;
      }

      id = R.id.layout_lifetime;
      RelativeLayout layoutLifetime = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutLifetime == null) {
        break missingId;
      }

      // scrollView sits in the middle of the sequence. If it is missing, the twelve lookups before
      // it have succeeded, its own returns null, and the twelve after it never run.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) f.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_costs;
      TextView txtCosts = (TextView) f.findChildViewById(id, rootView);
      if (txtCosts == null) {
        break missingId;
      }

      id = R.id.txt_expensive;
      TextView txtExpensive = (TextView) f.findChildViewById(id, rootView);
      if (txtExpensive == null) {
        break missingId;
      }

      id = R.id.txt_explain_1;
      TextView txtExplain1 = (TextView) f.findChildViewById(id, rootView);
      if (txtExplain1 == null) {
        break missingId;
      }

      id = R.id.txt_explain_2;
      TextView txtExplain2 = (TextView) f.findChildViewById(id, rootView);
      if (txtExplain2 == null) {
        break missingId;
      }

      id = R.id.txt_explain_3;
      TextView txtExplain3 = (TextView) f.findChildViewById(id, rootView);
      if (txtExplain3 == null) {
        break missingId;
      }

      id = R.id.txt_explain_4;
      TextView txtExplain4 = (TextView) f.findChildViewById(id, rootView);
      if (txtExplain4 == null) {
        break missingId;
      }

      id = R.id.txt_just_give;
      TextView txtJustGive = (TextView) f.findChildViewById(id, rootView);
      if (txtJustGive == null) {
        break missingId;
      }

      id = R.id.txt_like_pro;
      TextView txtLikePro = (TextView) f.findChildViewById(id, rootView);
      if (txtLikePro == null) {
        break missingId;
      }

      id = R.id.txt_plan;
      TextView txtPlan = (TextView) f.findChildViewById(id, rootView);
      if (txtPlan == null) {
        break missingId;
      }

      id = R.id.txt_price_free_trial;
      TextView txtPriceFreeTrial = (TextView) f.findChildViewById(id, rootView);
      if (txtPriceFreeTrial == null) {
        break missingId;
      }

      id = R.id.txt_price_lifetime;
      TextView txtPriceLifetime = (TextView) f.findChildViewById(id, rootView);
      if (txtPriceLifetime == null) {
        break missingId;
      }

      id = R.id.txt_speed;
      TextView txtSpeed = (TextView) f.findChildViewById(id, rootView);
      if (txtSpeed == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups have returned non-null; the arguments follow the
      // constructor's parameter order exactly.
      return new ActivityLooksExpensiveBinding((RelativeLayout) rootView, btnFreeTrial, headPremium,
          imgCancel, imgExplain1, imgExplain2, imgExplain3, imgExplain4, imgFreeTrial, imgLimited,
          layoutExplain, layoutFreeTrial, layoutLifetime, scrollView, txtCosts, txtExpensive,
          txtExplain1, txtExplain2, txtExplain3, txtExplain4, txtJustGive, txtLikePro, txtPlan,
          txtPriceFreeTrial, txtPriceLifetime, txtSpeed);
    }
    // id holds the last ID assigned before the break, for example R.id.txt_speed when only the
    // final lookup fails, and getResourceName converts it to the full name that is appended to the
    // message. The thrown type is NullPointerException, so a caller handling a missing view must
    // catch that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
