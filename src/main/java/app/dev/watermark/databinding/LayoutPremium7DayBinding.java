/*
 * Gives typed access to the three LinearLayout rows of R.layout.layout_premium_7_day under a
 * LinearLayout root. inflate builds the layout and passes its root to bind, which fetches the rows
 * by id in order. The binding is constructed only when all three rows exist; a missing row makes
 * bind throw a NullPointerException naming it.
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

public final class LayoutPremium7DayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRemoveWatermark;

  @NonNull
  public final LinearLayout layoutSaveHigh;

  @NonNull
  public final LinearLayout layoutSaveHighNew;

  private LayoutPremium7DayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRemoveWatermark, @NonNull LinearLayout layoutSaveHigh,
      @NonNull LinearLayout layoutSaveHighNew) {
    this.rootView = rootView;
    this.layoutRemoveWatermark = layoutRemoveWatermark;
    this.layoutSaveHigh = layoutSaveHigh;
    this.layoutSaveHighNew = layoutSaveHighNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremium7DayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremium7DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root that bind casts, not the parent; attaching
    // is done below.
    View root = inflater.inflate(R.layout.layout_premium_7_day, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremium7DayBinding bind(@NonNull View rootView) {
    // Set before each lookup so the code after the block can name the row that was not found.
    int id;
    missingId: {
      id = R.id.layout_remove_watermark;
      LinearLayout layoutRemoveWatermark = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.layout_save_high;
      LinearLayout layoutSaveHigh = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutSaveHigh == null) {
        break missingId;
      }

      id = R.id.layout_save_high_new;
      LinearLayout layoutSaveHighNew = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutSaveHighNew == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even though
      // all three rows were found.
      return new LayoutPremium7DayBinding((LinearLayout) rootView, layoutRemoveWatermark,
          layoutSaveHigh, layoutSaveHighNew);
    }
    // For example, if both save rows are absent, layout_save_high is reported, since its lookup
    // runs before layout_save_high_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
