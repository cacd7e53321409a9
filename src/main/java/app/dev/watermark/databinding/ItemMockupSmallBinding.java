/*
 * Binds the item_mockup_small layout, a FrameLayout root with one required ImageView, imgMockup.
 * The root type and id are the same as in ItemMockupBinding, but this class inflates its own
 * layout resource, so the two bindings are not interchangeable through inflate.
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

public final class ItemMockupSmallBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView imgMockup;

  private ItemMockupSmallBinding(FrameLayout rootView, ImageView imgMockup) {
    this.rootView = rootView;
    this.imgMockup = imgMockup;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemMockupSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. When it is false, parent only supplies
   * layout params and may be null.
   */
  public static ItemMockupSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mockup_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any FrameLayout root whose imgMockup child is an ImageView. It does not check which
   * layout file the root came from.
   */
  public static ItemMockupSmallBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgMockup;
      ImageView imgMockup = (ImageView) f.findChildViewById(id, rootView);
      if (imgMockup == null) {
        break missingId;
      }

      return new ItemMockupSmallBinding((FrameLayout) rootView, imgMockup);
    }
    // Only imgMockup is checked, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
