/*
 * Binds media_grid_content into an existing parent instead of creating a new root. inflate adds
 * the content directly to parent and then binds parent itself. As a result, getRoot returns that
 * parent and all five child lookups run against it. bind throws a NullPointerException naming the
 * first id it cannot resolve.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

public final class MediaGridContentBinding implements ViewBinding {
  /**
   * Holds the parent container supplied to inflate, or whatever view was passed to bind; it is
   * never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View checkView;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ProgressBar mask;

  @NonNull
  public final ImageView mediaThumbnail;

  @NonNull
  public final TextView videoDuration;

  private MediaGridContentBinding(@NonNull View rootView, @NonNull View checkView,
      @NonNull ImageView gif, @NonNull ProgressBar mask, @NonNull ImageView mediaThumbnail,
      @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.gif = gif;
    this.mask = mask;
    this.mediaThumbnail = mediaThumbnail;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGridContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the content goes straight into it and the parent becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the content to parent.
    inflater.inflate(R.layout.media_grid_content, parent);
    // bind gets parent, not the inflated view, so lookups cover the content just added to it.
    return bind(parent);
  }

  @NonNull
  public static MediaGridContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Checks stop at the first miss: with mask and video_duration both absent, mask is reported.
    missingId: {
      id = R.id.check_view;
      View checkView = f.findChildViewById(id, rootView);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.gif;
      ImageView gif = (ImageView) f.findChildViewById(id, rootView);
      if (gif == null) {
        break missingId;
      }

      id = R.id.mask;
      ProgressBar mask = (ProgressBar) f.findChildViewById(id, rootView);
      if (mask == null) {
        break missingId;
      }

      id = R.id.media_thumbnail;
      ImageView mediaThumbnail = (ImageView) f.findChildViewById(id, rootView);
      if (mediaThumbnail == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = (TextView) f.findChildViewById(id, rootView);
      if (videoDuration == null) {
        break missingId;
      }

      // rootView is stored as a plain View, so any container type is accepted here.
      return new MediaGridContentBinding(rootView, checkView, gif, mask, mediaThumbnail,
          videoDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
