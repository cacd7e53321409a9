/*
 * Binds the dialog_works_free_trial layout, giving callers fifteen typed child views, including
 * several LinearLayouts whose names begin with txt. Both inflate methods delegate to bind, which
 * checks the children in the order the fields are declared. It builds the binding through the
 * private constructor only if every child is present. The first missing view ends the call with an
 * exception naming its resource. After that the binding is a fixed set of references, and getRoot
 * returns the root given to bind.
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

public final class DialogWorksFreeTrialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, which extends TextView, so both click handling and text setting are available
   * on it.
   */
  @NonNull
  public final Button buttonMonthlySubscription;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgNoPayment;

  @NonNull
  public final LinearLayout layoutLine1;

  @NonNull
  public final LinearLayout layoutLine2;

  @NonNull
  public final RelativeLayout layoutNoPayment;

  @NonNull
  public final RelativeLayout relFreeTrial;

  /**
   * txt2day, txt3day and txtToday are LinearLayouts, not TextViews, and have no text methods of
   * their own, so any text goes on views inside them.
   */
  @NonNull
  public final LinearLayout txt2day;

  @NonNull
  public final LinearLayout txt3day;

  @NonNull
  public final TextView txtNoPayment;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtStartTrial;

  @NonNull
  public final TextView txtTerm;

  @NonNull
  public final LinearLayout txtToday;

  /**
   * Only bind calls this, with all fifteen views already checked for null.
   */
  private DialogWorksFreeTrialBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonMonthlySubscription, @NonNull ImageView imgApp,
      @NonNull ImageView imgCancel, @NonNull ImageView imgNoPayment,
      @NonNull LinearLayout layoutLine1, @NonNull LinearLayout layoutLine2,
      @NonNull RelativeLayout layoutNoPayment, @NonNull RelativeLayout relFreeTrial,
      @NonNull LinearLayout txt2day, @NonNull LinearLayout txt3day, @NonNull TextView txtNoPayment,
      @NonNull TextView txtPrice, @NonNull TextView txtStartTrial, @NonNull TextView txtTerm,
      @NonNull LinearLayout txtToday) {
    this.rootView = rootView;
    this.buttonMonthlySubscription = buttonMonthlySubscription;
    this.imgApp = imgApp;
    this.imgCancel = imgCancel;
    this.imgNoPayment = imgNoPayment;
    this.layoutLine1 = layoutLine1;
    this.layoutLine2 = layoutLine2;
    this.layoutNoPayment = layoutNoPayment;
    this.relFreeTrial = relFreeTrial;
    this.txt2day = txt2day;
    this.txt3day = txt3day;
    this.txtNoPayment = txtNoPayment;
    this.txtPrice = txtPrice;
    this.txtStartTrial = txtStartTrial;
    this.txtTerm = txtTerm;
    this.txtToday = txtToday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorksFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorksFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be generated from the root's layout_* attributes.
    // Attachment is deferred to the check below so inflate returns the layout's own root.
    View root = inflater.inflate(R.layout.dialog_works_free_trial, parent, false);
    // Setting attachToParent to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorksFreeTrialBinding bind(@NonNull View rootView) {
    int id;
    // On the first lookup that yields null, control leaves this block with id unchanged, skipping
    // the remaining lookups and the return.
    missingId: {
      id = R.id.button_monthly_subscription;
      Button buttonMonthlySubscription = (Button) f.findChildViewById(id, rootView);
      if (buttonMonthlySubscription == null) {
        break missingId;
      }

      id = R.id.img_app;
      ImageView imgApp = (ImageView) f.findChildViewById(id, rootView);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_no_payment;
      ImageView imgNoPayment = (ImageView) f.findChildViewById(id, rootView);
      if (imgNoPayment == null) {
        break missingId;
      }

      id = R.id.layout_line_1;
      LinearLayout layoutLine1 = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutLine1 == null) {
        break missingId;
      }

      id = R.id.layout_line_2;
      LinearLayout layoutLine2 = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutLine2 == null) {
        break missingId;
      }

      id = R.id.layout_no_payment;
      RelativeLayout layoutNoPayment = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutNoPayment == null) {
        break missingId;
      }

      id = R.id.rel_free_trial;
      RelativeLayout relFreeTrial = (RelativeLayout) f.findChildViewById(id, rootView);
      if (relFreeTrial == null) {
        break missingId;
      }

      // These IDs are cast to LinearLayout, so a TextView declared under txt_2day, txt_3day or
      // txt_today would throw ClassCastException here.
      id = R.id.txt_2day;
      LinearLayout txt2day = (LinearLayout) f.findChildViewById(id, rootView);
      if (txt2day == null) {
        break missingId;
      }

      id = R.id.txt_3day;
      LinearLayout txt3day = (LinearLayout) f.findChildViewById(id, rootView);
      if (txt3day == null) {
        break missingId;
      }

      id = R.id.txt_no_payment;
      TextView txtNoPayment = (TextView) f.findChildViewById(id, rootView);
      if (txtNoPayment == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = (TextView) f.findChildViewById(id, rootView);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_start_trial;
      TextView txtStartTrial = (TextView) f.findChildViewById(id, rootView);
      if (txtStartTrial == null) {
        break missingId;
      }

      id = R.id.txt_term;
      TextView txtTerm = (TextView) f.findChildViewById(id, rootView);
      if (txtTerm == null) {
        break missingId;
      }

      id = R.id.txt_today;
      LinearLayout txtToday = (LinearLayout) f.findChildViewById(id, rootView);
      if (txtToday == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogWorksFreeTrialBinding((RelativeLayout) rootView, buttonMonthlySubscription,
          imgApp, imgCancel, imgNoPayment, layoutLine1, layoutLine2, layoutNoPayment, relFreeTrial,
          txt2day, txt3day, txtNoPayment, txtPrice, txtStartTrial, txtTerm, txtToday);
    }
    // Example: if every view through txt_price is found but txt_start_trial is not, id equals
    // R.id.txt_start_trial here, and txt_term and txt_today are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name through concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
