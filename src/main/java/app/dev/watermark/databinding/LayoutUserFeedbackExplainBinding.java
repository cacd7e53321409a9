/*
 * Binds the layout_user_feedback_explain layout: a LinearLayout root holding five LinearLayout
 * children (profire_1 to profire_5) and five TextViews (txt_head_1 to txt_head_5). The inflate
 * overloads create the tree and route its root through bind. bind resolves all ten ids one after
 * another, stops at the first that yields null, and reports that id in an exception. The returned
 * binding exposes each child as a final public field and the root through getRoot.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class LayoutUserFeedbackExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout profire1;

  @NonNull
  public final LinearLayout profire2;

  @NonNull
  public final LinearLayout profire3;

  @NonNull
  public final LinearLayout profire4;

  @NonNull
  public final LinearLayout profire5;

  @NonNull
  public final TextView txtHead1;

  @NonNull
  public final TextView txtHead2;

  @NonNull
  public final TextView txtHead3;

  @NonNull
  public final TextView txtHead4;

  @NonNull
  public final TextView txtHead5;

  private LayoutUserFeedbackExplainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profire1, @NonNull LinearLayout profire2,
      @NonNull LinearLayout profire3, @NonNull LinearLayout profire4,
      @NonNull LinearLayout profire5, @NonNull TextView txtHead1, @NonNull TextView txtHead2,
      @NonNull TextView txtHead3, @NonNull TextView txtHead4, @NonNull TextView txtHead5) {
    this.rootView = rootView;
    this.profire1 = profire1;
    this.profire2 = profire2;
    this.profire3 = profire3;
    this.profire4 = profire4;
    this.profire5 = profire5;
    this.txtHead1 = txtHead1;
    this.txtHead2 = txtHead2;
    this.txtHead3 = txtHead3;
    this.txtHead4 = txtHead4;
    this.txtHead5 = txtHead5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserFeedbackExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserFeedbackExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for inflation; attach stays false so the inflated root itself
    // reaches bind. When attachToParent is true, the root is added afterwards and parent must not
    // be null.
    View root = inflater.inflate(R.layout.layout_user_feedback_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserFeedbackExplainBinding bind(@NonNull View rootView) {
    int id;
    // id always carries the id of the lookup in progress, which is what lets the code after the
    // block report which view was absent. The order of the ten lookups decides which id is
    // reported when several are missing. For example, if both profire_5 and txt_head_2 are absent,
    // only profire_5 is named, because the block exits before txt_head_2 is reached.
    missingId: {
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

      id = R.id.profire_3;
      LinearLayout profire3 = (LinearLayout) f.findChildViewById(id, rootView);
      if (profire3 == null) {
        break missingId;
      }

      id = R.id.profire_4;
      LinearLayout profire4 = (LinearLayout) f.findChildViewById(id, rootView);
      if (profire4 == null) {
        break missingId;
      }

      id = R.id.profire_5;
      LinearLayout profire5 = (LinearLayout) f.findChildViewById(id, rootView);
      if (profire5 == null) {
        break missingId;
      }

      // The TextView lookups run only after all five LinearLayouts resolved. A view with this id
      // that is not a TextView throws ClassCastException rather than taking the missing-id path.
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

      id = R.id.txt_head_3;
      TextView txtHead3 = (TextView) f.findChildViewById(id, rootView);
      if (txtHead3 == null) {
        break missingId;
      }

      id = R.id.txt_head_4;
      TextView txtHead4 = (TextView) f.findChildViewById(id, rootView);
      if (txtHead4 == null) {
        break missingId;
      }

      id = R.id.txt_head_5;
      TextView txtHead5 = (TextView) f.findChildViewById(id, rootView);
      if (txtHead5 == null) {
        break missingId;
      }

      // Every one of the ten lookups succeeded if control gets here. The root must be a
      // LinearLayout for this cast to succeed.
      return new LayoutUserFeedbackExplainBinding((LinearLayout) rootView, profire1, profire2,
          profire3, profire4, profire5, txtHead1, txtHead2, txtHead3, txtHead4, txtHead5);
    }
    // Only a break from the block reaches this point. The numeric id is turned into its resource
    // name and appended to a fixed prefix in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
