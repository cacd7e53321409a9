/*
 * Exposes the item_gradient layout, rooted in a SquareView, through four typed fields. bind looks
 * up a gradient view, an ImageView, a CardView and an untyped mask in that order. It throws a
 * NullPointerException with the resource name of the first missing one. inflate only builds the
 * tree and calls bind.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.SquareView;
import app.dev.watermark.ws_view.gradient.TPGradientView;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemGradientBinding implements ViewBinding {
  private final SquareView rootView;

  /**
   * Typed as TPGradientView, so the element with ID imvGradient must be that class or a subclass
   * for the cast in bind.
   */
  public final TPGradientView imvGradient;

  public final ImageView imvNone;

  /**
   * Typed as the androidx CardView, so the element with ID item must be that class or a subclass.
   */
  public final CardView item;

  public final View mask;

  private ItemGradientBinding(SquareView rootView, TPGradientView imvGradient,
      ImageView imvNone, CardView item, View mask) {
    this.rootView = rootView;
    this.imvGradient = imvGradient;
    this.imvNone = imvNone;
    this.item = item;
    this.mask = mask;
  }

  @Override
  public SquareView getRoot() {
    return rootView;
  }

  public static ItemGradientBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGradientBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets the item root; attachment, if asked for, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.item_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGradientBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imvGradient;
      TPGradientView imvGradient = (TPGradientView) f.findChildViewById(id, rootView);
      if (imvGradient == null) {
        break missingId;
      }

      id = R.id.imvNone;
      ImageView imvNone = (ImageView) f.findChildViewById(id, rootView);
      if (imvNone == null) {
        break missingId;
      }

      id = R.id.item;
      CardView item = (CardView) f.findChildViewById(id, rootView);
      if (item == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = f.findChildViewById(id, rootView);
      if (mask == null) {
        break missingId;
      }

      return new ItemGradientBinding((SquareView) rootView, imvGradient, imvNone, item, mask);
    }
    // id still holds the ID whose lookup returned null when control falls out of the labeled
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
