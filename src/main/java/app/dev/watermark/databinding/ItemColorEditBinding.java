/*
 * Holds typed, non-null references to the views of the item_color_edit layout. Either inflate
 * overload builds the tree from that layout and passes its root to bind. bind looks up five
 * children by ID in a fixed order and wraps them, with the root, in a new instance. A null lookup
 * makes bind throw a NullPointerException naming that view, so no partly filled binding is ever
 * returned.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.CircleView;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemColorEditBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imvNone;

  public final ImageView imvPicker;

  public final CircleView itemColor;

  public final FrameLayout llImvColor;

  public final View mask;

  private ItemColorEditBinding(RelativeLayout rootView, ImageView imvNone,
      ImageView imvPicker, CircleView itemColor,
      FrameLayout llImvColor, View mask) {
    this.rootView = rootView;
    this.imvNone = imvNone;
    this.imvPicker = imvPicker;
    this.itemColor = itemColor;
    this.llImvColor = llImvColor;
    this.mask = mask;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemColorEditBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout_ attributes are not resolved
    // against a container; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ItemColorEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, because inflate with true would return the parent
    // rather than the item root; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_color_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemColorEditBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so after a break it still holds the ID that came back null.
    missingId: {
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

      id = R.id.itemColor;
      CircleView itemColor = (CircleView) f.findChildViewById(id, rootView);
      if (itemColor == null) {
        break missingId;
      }

      id = R.id.llImvColor;
      FrameLayout llImvColor = (FrameLayout) f.findChildViewById(id, rootView);
      if (llImvColor == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = f.findChildViewById(id, rootView);
      if (mask == null) {
        break missingId;
      }

      return new ItemColorEditBinding((RelativeLayout) rootView, imvNone, imvPicker, itemColor,
          llImvColor, mask);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so a missing mask view
    // ends the message with id/mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
