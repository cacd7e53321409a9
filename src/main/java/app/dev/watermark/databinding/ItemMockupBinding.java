/*
 * Binds the item_mockup layout, a FrameLayout root with one required ImageView, imgMockup. inflate
 * hands over to bind, which checks that imgMockup is present before building the binding, so a
 * returned instance never holds a null view.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemMockupBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView imgMockup;

  private ItemMockupBinding(FrameLayout rootView, ImageView imgMockup) {
    this.rootView = rootView;
    this.imgMockup = imgMockup;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemMockupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed for layout params only. The root is added to parent afterwards, and only
   * when attachToParent is true.
   */
  public static ItemMockupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mockup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout. A root from a different layout that also has imgMockup passes
   * the null check but fails the cast if its top element is another type.
   */
  public static ItemMockupBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgMockup;
      ImageView imgMockup = (ImageView) f.findChildViewById(id, rootView);
      if (imgMockup == null) {
        break missingId;
      }

      return new ItemMockupBinding((FrameLayout) rootView, imgMockup);
    }
    // imgMockup is the only id checked, so it is always the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
