/*
 * Binds the dialog_remove_watermark layout to typed references: a RelativeLayout root plus eight
 * required children made up of image views, a text view and RelativeLayout containers. inflate
 * expands the layout and delegates to bind. bind finds the children in a fixed order and only then
 * calls the private constructor, so a half-filled binding is never returned. A missing child ends
 * the lookup with a NullPointerException naming its resource.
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

public final class DialogRemoveWatermarkBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Typed RelativeLayout; the cast in bind throws ClassCastException if the view with id
   * fl_adplaceholder is of another class.
   */
  public final RelativeLayout flAdplaceholder;

  public final ImageView imgClose;

  public final ImageView imgLogo;

  public final ImageView imgRemove;

  public final ImageView imgWatchVideo;

  public final RelativeLayout layoutGetPremium;

  public final RelativeLayout layoutIcon;

  public final TextView txtRemove;

  /**
   * Private, so only bind constructs instances, after every argument view has passed its null
   * check.
   */
  private DialogRemoveWatermarkBinding(RelativeLayout rootView,
      RelativeLayout flAdplaceholder, ImageView imgClose,
      ImageView imgLogo, ImageView imgRemove, ImageView imgWatchVideo,
      RelativeLayout layoutGetPremium, RelativeLayout layoutIcon,
      TextView txtRemove) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.imgClose = imgClose;
    this.imgLogo = imgLogo;
    this.imgRemove = imgRemove;
    this.imgWatchVideo = imgWatchVideo;
    this.layoutGetPremium = layoutGetPremium;
    this.layoutIcon = layoutIcon;
    this.txtRemove = txtRemove;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogRemoveWatermarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent by hand when attachToParent is true;
   * either way bind receives the layout root, never the parent. A true flag with a null parent
   * fails at addView.
   */
  public static DialogRemoveWatermarkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remove_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRemoveWatermarkBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing one.
    int id;
    // On the first null lookup the break leaves id at that child's resource id. For example, a
    // layout that lacks img_logo but has fl_adplaceholder and img_close exits with id equal to
    // R.id.img_logo, and the children after it are not looked up.
    missingId: {
      id = R.id.fl_adplaceholder;
      RelativeLayout flAdplaceholder = (RelativeLayout) f.findChildViewById(id, rootView);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) f.findChildViewById(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) f.findChildViewById(id, rootView);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = (ImageView) f.findChildViewById(id, rootView);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.img_watch_video;
      ImageView imgWatchVideo = (ImageView) f.findChildViewById(id, rootView);
      if (imgWatchVideo == null) {
        break missingId;
      }

      id = R.id.layout_get_premium;
      RelativeLayout layoutGetPremium = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutGetPremium == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      RelativeLayout layoutIcon = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.txt_remove;
      TextView txtRemove = (TextView) f.findChildViewById(id, rootView);
      if (txtRemove == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the rootView cast requires the layout root
      // to be a RelativeLayout.
      return new DialogRemoveWatermarkBinding((RelativeLayout) rootView, flAdplaceholder, imgClose,
          imgLogo, imgRemove, imgWatchVideo, layoutGetPremium, layoutIcon, txtRemove);
    }
    // The numeric id is converted to its resource name so the exception text names the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
