/*
 * Binds the item_project layout, a SquareView root with the ImageViews btnDelete, img_edit and
 * imvThumb and the TextView tvDate. Both inflate overloads end in bind, which checks the four
 * children in a fixed order. It returns a binding holding all of them, or throws a
 * NullPointerException naming the first id it could not find. Only img_edit is snake_case, and it
 * is exposed as the camelCase field imgEdit.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.SquareView;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemProjectBinding implements ViewBinding {
  private final SquareView rootView;

  public final ImageView btnDelete;

  public final ImageView imgEdit;

  public final ImageView imvThumb;

  public final TextView tvDate;

  private ItemProjectBinding(SquareView rootView, ImageView btnDelete, ImageView imgEdit,
      ImageView imvThumb, TextView tvDate) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgEdit = imgEdit;
    this.imvThumb = imvThumb;
    this.tvDate = tvDate;
  }

  @Override
  public SquareView getRoot() {
    return rootView;
  }

  public static ItemProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, since parent.addView is called
   * when the flag is true.
   */
  public static ItemProjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProjectBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order btnDelete, img_edit, imvThumb, tvDate. If imvThumb and tvDate are
    // both absent, id holds R.id.imvThumb when the block is left.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = (ImageView) f.findChildViewById(id, rootView);
      if (btnDelete == null) {
        break missingId;
      }

      // The resource id is img_edit, unlike the camelCase ids around it, so renaming it in the
      // layout means changing both this reference and the field name.
      id = R.id.img_edit;
      ImageView imgEdit = (ImageView) f.findChildViewById(id, rootView);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imvThumb;
      ImageView imvThumb = (ImageView) f.findChildViewById(id, rootView);
      if (imvThumb == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) f.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      // The root cast to SquareView runs only after all four children were found.
      return new ItemProjectBinding((SquareView) rootView, btnDelete, imgEdit, imvThumb, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
