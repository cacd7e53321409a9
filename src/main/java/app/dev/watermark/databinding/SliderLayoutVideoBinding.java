/*
 * Binds slider_layout_video, a RelativeLayout root with a single ImageView, myimage. bind requires
 * that one child and throws naming it if it is absent. The inflate overloads create the tree and
 * call bind.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class SliderLayoutVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView myimage;

  private SliderLayoutVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView myimage) {
    this.rootView = rootView;
    this.myimage = myimage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the inflated root is what gets returned and
    // bound, not the parent.
    View root = inflater.inflate(R.layout.slider_layout_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayoutVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myimage;
      ImageView myimage = (ImageView) f.findChildViewById(id, rootView);
      if (myimage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SliderLayoutVideoBinding((RelativeLayout) rootView, myimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
