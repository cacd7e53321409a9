/*
 * Binds the item_letter layout, whose root is a SquareView from ws_view, to its single tvLetter
 * TextView. If that view is absent, it fails with a NullPointerException naming the id.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.SquareView;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemLetterBinding implements ViewBinding {
  private final SquareView rootView;

  public final TextView tvLetter;

  private ItemLetterBinding(SquareView rootView, TextView tvLetter) {
    this.rootView = rootView;
    this.tvLetter = tvLetter;
  }

  @Override
  public SquareView getRoot() {
    return rootView;
  }

  public static ItemLetterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLetterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere, as long as the root is a SquareView that contains
   * tvLetter. The cast below throws ClassCastException for any other root type.
   */
  public static ItemLetterBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvLetter;
      TextView tvLetter = (TextView) f.findChildViewById(id, rootView);
      if (tvLetter == null) {
        break missingId;
      }

      return new ItemLetterBinding((SquareView) rootView, tvLetter);
    }
    // With only one required view, id here is always R.id.tvLetter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
