/*
 * Gives typed access to the four LinearLayout rows of R.layout.layout_premium_basic_ai under a
 * LinearLayout root. inflate builds that layout and hands the root to bind, which looks the rows
 * up by id one after another. The private constructor runs only when all four are present, and the
 * first absent row makes bind throw a NullPointerException with its resource name.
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

public final class LayoutPremiumBasicAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRemoveBg;

  @NonNull
  public final LinearLayout layoutRemoveWatermark;

  @NonNull
  public final LinearLayout layoutSaveHigh;

  @NonNull
  public final LinearLayout layoutSaveHighNew;

  private LayoutPremiumBasicAiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRemoveBg, @NonNull LinearLayout layoutRemoveWatermark,
      @NonNull LinearLayout layoutSaveHigh, @NonNull LinearLayout layoutSaveHighNew) {
    this.rootView = rootView;
    this.layoutRemoveBg = layoutRemoveBg;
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
  public static LayoutPremiumBasicAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumBasicAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root, not the parent, so bind
    // gets the view it casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_premium_basic_ai, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumBasicAiBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the row that came back null.
    int id;
    missingId: {
      id = R.id.layout_remove_bg;
      LinearLayout layoutRemoveBg = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutRemoveBg == null) {
        break missingId;
      }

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

      // Reached only after all four rows were found; a root of another type fails this cast with
      // ClassCastException.
      return new LayoutPremiumBasicAiBinding((LinearLayout) rootView, layoutRemoveBg,
          layoutRemoveWatermark, layoutSaveHigh, layoutSaveHighNew);
    }
    // For example, with layout_remove_watermark absent, layout_remove_bg passes first, and the
    // message ends in id/layout_remove_watermark, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
