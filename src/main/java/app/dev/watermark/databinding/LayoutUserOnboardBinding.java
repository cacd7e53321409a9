/*
 * Binds the layout_user_onboard layout: a LinearLayout root with two LinearLayouts (profire_1,
 * profire_2) and two TextViews (txt_head_1, txt_head_2). inflate builds the views and passes the
 * root to bind. bind looks up all four ids in order and returns the binding only when none is
 * null, otherwise it throws naming the absent id.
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

public final class LayoutUserOnboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout profire1;

  @NonNull
  public final LinearLayout profire2;

  @NonNull
  public final TextView txtHead1;

  @NonNull
  public final TextView txtHead2;

  private LayoutUserOnboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profire1, @NonNull LinearLayout profire2,
      @NonNull TextView txtHead1, @NonNull TextView txtHead2) {
    this.rootView = rootView;
    this.profire1 = profire1;
    this.profire2 = profire2;
    this.txtHead1 = txtHead1;
    this.txtHead2 = txtHead2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflated root the value passed to bind. A true
    // attachToParent then attaches it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserOnboardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the four lookups, so a break leaves the failing id in it
    // for the error message. Example: if txt_head_1 is missing, the two LinearLayouts resolve
    // first, id becomes R.id.txt_head_1, and txt_head_2 is not checked.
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

      // A view found under this id that is not a TextView throws ClassCastException instead of
      // reaching the missing-id error.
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

      // All four lookups succeeded; the root must be a LinearLayout for this cast.
      return new LayoutUserOnboardBinding((LinearLayout) rootView, profire1, profire2, txtHead1,
          txtHead2);
    }
    // Reached only by a break, so id is always the id whose lookup returned null. Its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
