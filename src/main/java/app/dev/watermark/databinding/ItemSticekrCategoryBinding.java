/*
 * Binds the item_sticekr_category layout, whose RelativeLayout root holds two ImageViews, an inner
 * RelativeLayout llMask and a TextView tvName. Construction goes through inflate and then bind, or
 * through bind alone for a view that already exists. bind checks the four children in declaration
 * order and stops at the first null result. All fields are final and set once in the private
 * constructor.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemSticekrCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icNew;

  @NonNull
  public final ImageView imgForYou;

  /**
   * This is a child found by id, separate from the root returned by getRoot, even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout llMask;

  @NonNull
  public final TextView tvName;

  private ItemSticekrCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icNew,
      @NonNull ImageView imgForYou, @NonNull RelativeLayout llMask, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icNew = icNew;
    this.imgForYou = imgForYou;
    this.llMask = llMask;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSticekrCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSticekrCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only during inflation, for layout params. The view is added to the parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sticekr_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSticekrCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.icNew;
      ImageView icNew = (ImageView) f.findChildViewById(id, rootView);
      if (icNew == null) {
        break missingId;
      }

      id = R.id.img_for_you;
      ImageView imgForYou = (ImageView) f.findChildViewById(id, rootView);
      if (imgForYou == null) {
        break missingId;
      }

      id = R.id.llMask;
      // The cast requires the view with id llMask to be a RelativeLayout. Any other type throws
      // ClassCastException here instead of the missing-view exception.
      RelativeLayout llMask = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llMask == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) f.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four results were non-null. The root itself is cast rather than
      // looked up.
      return new ItemSticekrCategoryBinding((RelativeLayout) rootView, icNew, imgForYou, llMask,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
