/*
 * Binds slider_layout, a RelativeLayout holding an image and two text views for title and content.
 * inflate produces the tree, and bind resolves the three children in order. The binding is built
 * only when all three are present; otherwise bind throws with the resource name of the missing
 * view.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class SliderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView myimage;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private SliderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView myimage,
      @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.myimage = myimage;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root. Attaching, when asked for,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first failed lookup ends the block with id still naming that view.
      id = R.id.myimage;
      ImageView myimage = (ImageView) f.findChildViewById(id, rootView);
      if (myimage == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = (TextView) f.findChildViewById(id, rootView);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) f.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws if the top view of the layout is of another type.
      return new SliderLayoutBinding((RelativeLayout) rootView, myimage, txtContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
