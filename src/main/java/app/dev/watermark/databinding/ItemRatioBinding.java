/*
 * Binds the item_ratio layout, a ConstraintLayout root with a Button btn, an ImageButton imvRatio
 * and a TextView textRatio. The layout is inflated or an existing root is taken, and the three
 * children are checked before the binding is built. The extra root field is the same
 * ConstraintLayout as rootView, so getRoot() and root always refer to one object.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemRatioBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btn;

  public final ImageButton imvRatio;

  /**
   * root is never looked up by id. It is set from the cast root, so it cannot be missing and adds
   * no null check.
   */
  public final ConstraintLayout root;

  public final TextView textRatio;

  private ItemRatioBinding(ConstraintLayout rootView, Button btn, ImageButton imvRatio,
      ConstraintLayout root, TextView textRatio) {
    this.rootView = rootView;
    this.btn = btn;
    this.imvRatio = imvRatio;
    this.root = root;
    this.textRatio = textRatio;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRatioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only for layout params. The root is added to parent only when
   * attachToParent is true.
   */
  public static ItemRatioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRatioBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in the order btn, imvRatio, textRatio. A missing btn is reported before any
    // other id, even if the others are absent too.
    missingId: {
      id = R.id.btn;
      Button btn = (Button) f.findChildViewById(id, rootView);
      if (btn == null) {
        break missingId;
      }

      id = R.id.imvRatio;
      // The cast needs imvRatio to be an ImageButton or a subclass of it. A plain ImageView with
      // this id would throw ClassCastException.
      ImageButton imvRatio = (ImageButton) f.findChildViewById(id, rootView);
      if (imvRatio == null) {
        break missingId;
      }

      // The cast runs in the middle of the lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException before textRatio is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textRatio;
      TextView textRatio = (TextView) f.findChildViewById(id, rootView);
      if (textRatio == null) {
        break missingId;
      }

      return new ItemRatioBinding((ConstraintLayout) rootView, btn, imvRatio, root, textRatio);
    }
    // id holds whichever of btn, imvRatio or textRatio failed, because root is never assigned to
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
