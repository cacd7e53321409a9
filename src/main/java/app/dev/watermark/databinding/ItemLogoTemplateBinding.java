/*
 * Binds the item_logo_template layout, a SquareView root with one required ImageView, imv. The
 * layout is inflated or an existing root is taken, imv is checked to be present, and then imv and
 * the root are held in final fields.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.SquareView;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemLogoTemplateBinding implements ViewBinding {
  private final SquareView rootView;

  public final ImageView imv;

  private ItemLogoTemplateBinding(SquareView rootView, ImageView imv) {
    this.rootView = rootView;
    this.imv = imv;
  }

  @Override
  public SquareView getRoot() {
    return rootView;
  }

  public static ItemLogoTemplateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation and is added to only when
   * attachToParent is true, so a null parent is fine while that flag is false.
   */
  public static ItemLogoTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logo_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a SquareView that contains a view with id imv that can be cast to ImageView.
   * Otherwise this throws a NullPointerException for a missing view or a ClassCastException for a
   * wrong type.
   */
  public static ItemLogoTemplateBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imv;
      ImageView imv = (ImageView) f.findChildViewById(id, rootView);
      if (imv == null) {
        break missingId;
      }

      return new ItemLogoTemplateBinding((SquareView) rootView, imv);
    }
    // The single check means the reported id can only be R.id.imv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
