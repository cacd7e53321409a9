/*
 * Binds the fragment_preview_item layout, whose root is a FrameLayout holding an ImageViewTouch
 * and an ImageView. inflate loads the layout and passes the root to bind, which requires both ids
 * and throws naming the first absent one.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class FragmentPreviewItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Field names are camelCase forms of the layout ids image_view and video_play_button; the
   * lookups in bind use the underscore ids.
   */
  public final ImageViewTouch imageView;

  public final ImageView videoPlayButton;

  private FragmentPreviewItemBinding(FrameLayout rootView,
      ImageViewTouch imageView, ImageView videoPlayButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPreviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPreviewItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new FrameLayout root, not parent, comes back for bind; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPreviewItemBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageViewTouch imageView = (ImageViewTouch) f.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      ImageView videoPlayButton = (ImageView) f.findChildViewById(id, rootView);
      if (videoPlayButton == null) {
        break missingId;
      }

      // Both children were found here; a root that is not a FrameLayout still fails at this cast
      // with ClassCastException.
      return new FragmentPreviewItemBinding((FrameLayout) rootView, imageView, videoPlayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
