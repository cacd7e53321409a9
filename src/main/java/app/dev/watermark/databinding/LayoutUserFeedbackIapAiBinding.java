/*
 * Binds the layout_user_feedback_iap_ai layout: a LinearLayout root containing an ImageView
 * (img_left), two LinearLayouts (profire_1, profire_2) and three TextViews (txt_feddback,
 * txt_head_1, txt_head_2). inflate creates the tree and passes its root to bind. bind checks each
 * id in turn and builds the binding only if all six resolve; otherwise it throws with the first
 * unresolved id.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class LayoutUserFeedbackIapAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout profire1;

  @NonNull
  public final LinearLayout profire2;

  @NonNull
  public final TextView txtFeddback;

  @NonNull
  public final TextView txtHead1;

  @NonNull
  public final TextView txtHead2;

  private LayoutUserFeedbackIapAiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLeft, @NonNull LinearLayout profire1, @NonNull LinearLayout profire2,
      @NonNull TextView txtFeddback, @NonNull TextView txtHead1, @NonNull TextView txtHead2) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.profire1 = profire1;
    this.profire2 = profire2;
    this.txtFeddback = txtFeddback;
    this.txtHead1 = txtHead1;
    this.txtHead2 = txtHead2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserFeedbackIapAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserFeedbackIapAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root rather than the parent, which bind
    // relies on. An attachToParent of true adds the root to parent afterwards, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_user_feedback_iap_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserFeedbackIapAiBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in id before its lookup so that a break leaves the failing id behind.
    // Example: img_left resolves, profire_1 yields null, so id holds R.id.profire_1 and the
    // remaining four ids are never looked up.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = (ImageView) f.findChildViewById(id, rootView);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.profire_1;
      LinearLayout profire1 = (LinearLayout) f.findChildViewById(id, rootView);
      if (profire1 == null) {
        break missingId;
      }

      id = R.id.profire_2;
      LinearLayout profire2 = (LinearLayout) f.findChildViewById(id, rootView);
      if (profire2 == null) {
        break missingId;
      }

      // The id name here is spelled txt_feddback, and the field follows that spelling. Renaming it
      // in the layout means changing this lookup and the field together.
      id = R.id.txt_feddback;
      TextView txtFeddback = (TextView) f.findChildViewById(id, rootView);
      if (txtFeddback == null) {
        break missingId;
      }

      id = R.id.txt_head_1;
      TextView txtHead1 = (TextView) f.findChildViewById(id, rootView);
      if (txtHead1 == null) {
        break missingId;
      }

      id = R.id.txt_head_2;
      TextView txtHead2 = (TextView) f.findChildViewById(id, rootView);
      if (txtHead2 == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The root itself must be a LinearLayout
      // or this cast throws ClassCastException.
      return new LayoutUserFeedbackIapAiBinding((LinearLayout) rootView, imgLeft, profire1, profire2,
          txtFeddback, txtHead1, txtHead2);
    }
    // The exception message is the fixed prefix followed by the full resource name of the id left
    // over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
