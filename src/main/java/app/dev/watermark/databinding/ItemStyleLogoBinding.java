/*
 * Binds the item_style_logo layout: a LinearLayout root with an ImageView imv, a mask view and a
 * TextView tvName. bind looks each child up in turn and returns an instance only when all three
 * are present. The inflate overloads just create the tree first and then call bind.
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

public final class ItemStyleLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imv;

  /**
   * Typed as plain View, so any view class may carry the mask id without a cast failure.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextView tvName;

  private ItemStyleLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imv,
      @NonNull View mask, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imv = imv;
    this.mask = mask;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_style_logo, parent, false);
    // This is the only place the new root is attached. Inflation itself always passes false, so
    // the view is never added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleLogoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.imv;
      ImageView imv = (ImageView) f.findChildViewById(id, rootView);
      if (imv == null) {
        break missingId;
      }

      id = R.id.mask;
      // No cast here, unlike the other two lookups, which matches the View-typed field.
      View mask = f.findChildViewById(id, rootView);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) f.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // children were already found.
      return new ItemStyleLogoBinding((LinearLayout) rootView, imv, mask, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
