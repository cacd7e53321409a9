/*
 * Binds the item_font_list layout to seven typed fields beneath its RelativeLayout root. One
 * field, root, is not looked up at all but is the root view itself, so it and getRoot() return the
 * same object. The other six are found by ID in field order. Any missing child makes bind throw a
 * NullPointerException naming it, and the inflate overloads only build the tree before handing it
 * to bind.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemFontListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imvDownload;

  public final ImageView imvTypeface;

  public final RelativeLayout llTypeface;

  public final ProgressBar progress;

  /**
   * Same object as rootView, set by casting the root in bind rather than by an ID lookup.
   */
  public final RelativeLayout root;

  public final TextView tvFont;

  public final TextView tvTypeface;

  private ItemFontListBinding(RelativeLayout rootView, ImageView imvDownload,
      ImageView imvTypeface, RelativeLayout llTypeface,
      ProgressBar progress, RelativeLayout root, TextView tvFont,
      TextView tvTypeface) {
    this.rootView = rootView;
    this.imvDownload = imvDownload;
    this.imvTypeface = imvTypeface;
    this.llTypeface = llTypeface;
    this.progress = progress;
    this.root = root;
    this.tvFont = tvFont;
    this.tvTypeface = tvTypeface;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemFontListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFontListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_font_list, parent, false);
    // Attaches after inflating with false so the returned binding wraps the item root; needs a
    // non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFontListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imvDownload;
      ImageView imvDownload = (ImageView) f.findChildViewById(id, rootView);
      if (imvDownload == null) {
        break missingId;
      }

      id = R.id.imvTypeface;
      ImageView imvTypeface = (ImageView) f.findChildViewById(id, rootView);
      if (imvTypeface == null) {
        break missingId;
      }

      id = R.id.llTypeface;
      RelativeLayout llTypeface = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llTypeface == null) {
        break missingId;
      }

      id = R.id.progress;
      // The element with ID progress must be a ProgressBar or a subclass for this cast to pass.
      ProgressBar progress = (ProgressBar) f.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      // Needs no null check because it is the root passed in, not a child looked up by ID.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvFont;
      TextView tvFont = (TextView) f.findChildViewById(id, rootView);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tvTypeface;
      TextView tvTypeface = (TextView) f.findChildViewById(id, rootView);
      if (tvTypeface == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts see the same object, so root and the
      // rootView field end up identical.
      return new ItemFontListBinding((RelativeLayout) rootView, imvDownload, imvTypeface, llTypeface,
          progress, root, tvFont, tvTypeface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
