/*
 * Wraps the item_color_square layout, whose root is a SquareView, in typed fields for its five
 * named children. inflate builds the tree, and bind checks each child in field order. bind throws
 * a NullPointerException with the resource name of the first child it cannot find.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.SquareView;

import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemColorSquareBinding implements ViewBinding {
  private final SquareView rootView;

  /**
   * Typed as RoundedImageView, so the layout element with ID imvColor must be that class or bind
   * throws ClassCastException.
   */
  public final RoundedImageView imvColor;

  public final ImageView imvNone;

  public final ImageView imvPicker;

  public final FrameLayout item;

  public final View mask;

  private ItemColorSquareBinding(SquareView rootView,
      RoundedImageView imvColor, ImageView imvNone, ImageView imvPicker,
      FrameLayout item, View mask) {
    this.rootView = rootView;
    this.imvColor = imvColor;
    this.imvNone = imvNone;
    this.imvPicker = imvPicker;
    this.item = item;
    this.mask = mask;
  }

  @Override
  public SquareView getRoot() {
    return rootView;
  }

  public static ItemColorSquareBinding inflate(LayoutInflater inflater) {
    // Shorthand for a detached inflate; nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  public static ItemColorSquareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color_square, parent, false);
    // Only here is the new root added to parent, so a true flag with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemColorSquareBinding bind(View rootView) {
    int id;
    // Every failed lookup jumps to the shared error path after this block, skipping the
    // constructor call.
    missingId: {
      id = R.id.imvColor;
      RoundedImageView imvColor = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imvColor == null) {
        break missingId;
      }

      id = R.id.imvNone;
      ImageView imvNone = (ImageView) f.findChildViewById(id, rootView);
      if (imvNone == null) {
        break missingId;
      }

      id = R.id.imvPicker;
      ImageView imvPicker = (ImageView) f.findChildViewById(id, rootView);
      if (imvPicker == null) {
        break missingId;
      }

      id = R.id.item;
      FrameLayout item = (FrameLayout) f.findChildViewById(id, rootView);
      if (item == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = f.findChildViewById(id, rootView);
      if (mask == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass; a root of another type fails with
      // ClassCastException, not the missing-view error.
      return new ItemColorSquareBinding((SquareView) rootView, imvColor, imvNone, imvPicker, item,
          mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
