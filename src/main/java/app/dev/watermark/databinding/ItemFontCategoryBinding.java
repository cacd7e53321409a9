/*
 * Wraps the item_font_category layout, which needs only a mask view and a name TextView under a
 * RelativeLayout root. inflate builds the tree, and bind checks both children. If either is
 * absent, bind throws a NullPointerException with the missing view's resource name.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemFontCategoryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View mask;

  public final TextView tvName;

  /**
   * Private; only bind creates instances, after both lookups have returned non-null views.
   */
  private ItemFontCategoryBinding(RelativeLayout rootView, View mask,
      TextView tvName) {
    this.rootView = rootView;
    this.mask = mask;
    this.tvName = tvName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemFontCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFontCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_font_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFontCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      // mask is checked first, so a layout lacking both children reports mask.
      id = R.id.mask;
      View mask = f.findChildViewById(id, rootView);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) f.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFontCategoryBinding((RelativeLayout) rootView, mask, tvName);
    }
    // Reached only on a break; id then holds whichever of the two IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
