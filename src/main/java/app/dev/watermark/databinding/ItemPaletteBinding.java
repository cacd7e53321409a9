/*
 * Binds the item_palette layout, a SquareView root with four required children: the ImageView
 * imvNone, the TPPaletteView imvPalette, the CardView item and the plain View mask. The layout is
 * inflated or an existing root is taken, and bind checks the children in that order. It returns a
 * binding that holds all four, or throws a NullPointerException naming the first id it could not
 * find.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.SquareView;
import app.dev.watermark.ws_view.palette.TPPaletteView;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemPaletteBinding implements ViewBinding {
  private final SquareView rootView;

  public final ImageView imvNone;

  public final TPPaletteView imvPalette;

  public final CardView item;

  public final View mask;

  private ItemPaletteBinding(SquareView rootView, ImageView imvNone, TPPaletteView imvPalette,
      CardView item, View mask) {
    this.rootView = rootView;
    this.imvNone = imvNone;
    this.imvPalette = imvPalette;
    this.item = item;
    this.mask = mask;
  }

  @Override
  public SquareView getRoot() {
    return rootView;
  }

  public static ItemPaletteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater. The root is added to parent only when
   * attachToParent is true, which then needs a non-null parent.
   */
  public static ItemPaletteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaletteBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Reaching the return below means all four lookups gave non-null views. If several are absent,
    // the earliest one in the order imvNone, imvPalette, item, mask is reported.
    missingId: {
      id = R.id.imvNone;
      ImageView imvNone = (ImageView) f.findChildViewById(id, rootView);
      if (imvNone == null) {
        break missingId;
      }

      id = R.id.imvPalette;
      // The cast needs the layout to declare imvPalette as a TPPaletteView or a subclass of it.
      TPPaletteView imvPalette = (TPPaletteView) f.findChildViewById(id, rootView);
      if (imvPalette == null) {
        break missingId;
      }

      id = R.id.item;
      CardView item = (CardView) f.findChildViewById(id, rootView);
      if (item == null) {
        break missingId;
      }

      id = R.id.mask;
      // mask is kept as a plain View, so no cast is applied, and a view of any type with this id
      // passes the check.
      View mask = f.findChildViewById(id, rootView);
      if (mask == null) {
        break missingId;
      }

      // The root must be a SquareView. This cast is the last check and runs only after all
      // children were found.
      return new ItemPaletteBinding((SquareView) rootView, imvNone, imvPalette, item, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
