/*
 * Binds the item_pixa layout, a SquareView root with an ImageView, imvPixa, and a ProgressBar,
 * progress. inflate hands over to bind, which checks both children and returns a binding that
 * holds them, or throws a NullPointerException naming the missing id.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.SquareView;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemPixaBinding implements ViewBinding {
  private final SquareView rootView;

  public final ImageView imvPixa;

  public final ProgressBar progress;

  private ItemPixaBinding(SquareView rootView, ImageView imvPixa, ProgressBar progress) {
    this.rootView = rootView;
    this.imvPixa = imvPixa;
    this.progress = progress;
  }

  @Override
  public SquareView getRoot() {
    return rootView;
  }

  public static ItemPixaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, and the manual addView below is the only
   * attach step, so the returned root is the item view and not parent.
   */
  public static ItemPixaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pixa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPixaBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // imvPixa is checked before progress. When both are absent, only R.id.imvPixa is reported.
    missingId: {
      id = R.id.imvPixa;
      ImageView imvPixa = (ImageView) f.findChildViewById(id, rootView);
      if (imvPixa == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) f.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      // The SquareView cast fails with ClassCastException if the root is of another type, even
      // when both children were found.
      return new ItemPixaBinding((SquareView) rootView, imvPixa, progress);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
