/*
 * Binds the dialog_preview_image layout: a RelativeLayout root holding close, preview and share
 * images and a LinearLayout named layoutWallpaper. Inflation and binding follow one path. inflate
 * builds the view tree without attaching, optionally adds it to a parent, then calls bind, which
 * looks up the four children in order and throws a NullPointerException at the first absent one.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogPreviewImageBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, matching the cast made in bind.
   */
  private final RelativeLayout rootView;

  public final ImageView imgClose;

  public final ImageView imgPreview;

  public final ImageView imgShare;

  public final LinearLayout layoutWallpaper;

  private DialogPreviewImageBinding(RelativeLayout rootView, ImageView imgClose,
      ImageView imgPreview, ImageView imgShare,
      LinearLayout layoutWallpaper) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPreview = imgPreview;
    this.imgShare = imgShare;
    this.layoutWallpaper = layoutWallpaper;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogPreviewImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPreviewImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if img_close, img_preview, img_share and layout_wallpaper all resolve
   * under rootView. For example, a layout lacking img_share fails after two successful lookups:
   * layout_wallpaper is never looked up, and the message carries img_share's resource name.
   */
  public static DialogPreviewImageBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Field names are the snake_case ids turned into camelCase; for example, img_close is stored
      // as imgClose.
      id = R.id.img_close;
      ImageView imgClose = (ImageView) f.findChildViewById(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = (ImageView) f.findChildViewById(id, rootView);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = (ImageView) f.findChildViewById(id, rootView);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_wallpaper;
      LinearLayout layoutWallpaper = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutWallpaper == null) {
        break missingId;
      }

      return new DialogPreviewImageBinding((RelativeLayout) rootView, imgClose, imgPreview,
          imgShare, layoutWallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
