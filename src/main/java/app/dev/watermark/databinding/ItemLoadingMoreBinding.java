/*
 * Binds the item_loading_more layout, a LinearLayout root that holds one ProgressBar, progress1.
 * Both inflate overloads hand over to bind, so a missing progress1 shows up as a
 * NullPointerException that carries its resource name.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemLoadingMoreBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressBar progress1;

  private ItemLoadingMoreBinding(LinearLayout rootView, ProgressBar progress1) {
    this.rootView = rootView;
    this.progress1 = progress1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the inflated root is left detached and has no layout params from a
   * container.
   */
  public static ItemLoadingMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLoadingMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below when attachToParent
    // is true, so the returned root is the inflated LinearLayout itself.
    View root = inflater.inflate(R.layout.item_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLoadingMoreBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress1;
      ProgressBar progress1 = (ProgressBar) f.findChildViewById(id, rootView);
      if (progress1 == null) {
        break missingId;
      }

      return new ItemLoadingMoreBinding((LinearLayout) rootView, progress1);
    }
    // Only progress1 can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
