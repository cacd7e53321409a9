/*
 * Binds the layout_user_feedback layout: a LinearLayout root with five LinearLayout children whose
 * ids run from profire_1 to profire_5. inflate builds the tree and hands its root to bind. bind
 * resolves the five ids in a fixed order. It either returns a binding that holds every child or
 * throws an exception that names the first id it could not resolve.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class LayoutUserFeedbackBinding implements ViewBinding {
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

  private LayoutUserFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profire1, @NonNull LinearLayout profire2,
      @NonNull LinearLayout profire3, @NonNull LinearLayout profire4,
      @NonNull LinearLayout profire5) {
    this.rootView = rootView;
    this.profire1 = profire1;
    this.profire2 = profire2;
    this.profire3 = profire3;
    this.profire4 = profire4;
    this.profire5 = profire5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root and not the
    // parent. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // error path. id is reassigned before each lookup, so after a break it holds exactly the id
    // that failed. Example: profire_1 and profire_2 resolve but profire_3 yields null, so the
    // break leaves id at R.id.profire_3 and profire_4 and profire_5 are never tried.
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

      // Reached only when all five lookups returned non-null views. The root must itself be a
      // LinearLayout or this cast throws ClassCastException.
      return new LayoutUserFeedbackBinding((LinearLayout) rootView, profire1, profire2, profire3,
          profire4, profire5);
    }
    // getResourceName converts the numeric id into its full resource name, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
