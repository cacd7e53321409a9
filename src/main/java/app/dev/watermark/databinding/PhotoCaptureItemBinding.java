/*
 * Binds the photo_capture_item layout, whose root is a SquareView holding one TextView named hint.
 * inflate builds the tree, and bind confirms that hint exists before it constructs the binding,
 * throwing otherwise.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.SquareView;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class PhotoCaptureItemBinding implements ViewBinding {
  @NonNull
  private final SquareView rootView;

  @NonNull
  public final TextView hint;

  private PhotoCaptureItemBinding(@NonNull SquareView rootView, @NonNull TextView hint) {
    this.rootView = rootView;
    this.hint = hint;
  }

  @Override
  @NonNull
  public SquareView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCaptureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCaptureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens separately, so a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.photo_capture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCaptureItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the only ID that can reach the throw below is R.id.hint.
    missingId: {
      id = R.id.hint;
      TextView hint = (TextView) f.findChildViewById(id, rootView);
      if (hint == null) {
        break missingId;
      }

      // The root cast needs the inflated top view to be a SquareView or a subclass of it.
      return new PhotoCaptureItemBinding((SquareView) rootView, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
