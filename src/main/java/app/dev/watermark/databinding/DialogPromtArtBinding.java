/*
 * Holds the views of the dialog_promt_art layout: a LinearLayout root with a RelativeLayout named
 * generate, two images and a prompt text view. Callers get an instance from inflate or bind. bind
 * requires all four child ids and throws a NullPointerException naming the first one it cannot
 * find.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogPromtArtBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so a view of another class under this id makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  public final RelativeLayout generate;

  public final ImageView imv;

  public final ImageView imvClose;

  public final TextView tvPrompt;

  private DialogPromtArtBinding(LinearLayout rootView, RelativeLayout generate,
      ImageView imv, ImageView imvClose, TextView tvPrompt) {
    this.rootView = rootView;
    this.generate = generate;
    this.imv = imv;
    this.imvClose = imvClose;
    this.tvPrompt = tvPrompt;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPromtArtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPromtArtBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root that bind expects,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_promt_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPromtArtBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.generate;
      RelativeLayout generate = (RelativeLayout) f.findChildViewById(id, rootView);
      if (generate == null) {
        break missingId;
      }

      id = R.id.imv;
      ImageView imv = (ImageView) f.findChildViewById(id, rootView);
      if (imv == null) {
        break missingId;
      }

      id = R.id.imvClose;
      ImageView imvClose = (ImageView) f.findChildViewById(id, rootView);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = (TextView) f.findChildViewById(id, rootView);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new DialogPromtArtBinding((LinearLayout) rootView, generate, imv, imvClose, tvPrompt);
    }
    // id still holds the value set just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
