/*
 * Gives typed access to the item_font layout, a RelativeLayout holding five named children, among
 * them a nested RelativeLayout and an untyped mask view. bind resolves the children in field order
 * and throws a NullPointerException with the resource name of the first missing one. Otherwise it
 * returns a binding whose fields are all non-null.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemFontBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgImportFont;

  public final RelativeLayout llItem;

  /**
   * Kept as a plain View, so any widget type under ID mask is accepted without a cast.
   */
  public final View mask;

  public final TextView tvFont;

  public final TextView tvName;

  private ItemFontBinding(RelativeLayout rootView, ImageView imgImportFont,
      RelativeLayout llItem, View mask, TextView tvFont,
      TextView tvName) {
    this.rootView = rootView;
    this.imgImportFont = imgImportFont;
    this.llItem = llItem;
    this.mask = mask;
    this.tvFont = tvFont;
    this.tvName = tvName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemFontBinding inflate(LayoutInflater inflater) {
    // Detached form: the root gets no parent and no layout parameters derived from one.
    return inflate(inflater, null, false);
  }

  public static ItemFontBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so the method can return the item root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFontBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_import_font;
      ImageView imgImportFont = (ImageView) f.findChildViewById(id, rootView);
      if (imgImportFont == null) {
        break missingId;
      }

      id = R.id.llItem;
      RelativeLayout llItem = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.mask;
      // No cast here, unlike the other lookups, so only a missing view can fail this step.
      View mask = f.findChildViewById(id, rootView);
      if (mask == null) {
        break missingId;
      }

      id = R.id.tvFont;
      TextView tvFont = (TextView) f.findChildViewById(id, rootView);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) f.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFontBinding((RelativeLayout) rootView, imgImportFont, llItem, mask, tvFont,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
