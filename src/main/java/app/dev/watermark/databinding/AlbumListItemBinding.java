/*
 * Wraps album_list_item, a RelativeLayout holding a RoundedImageView and two TextViews, in a typed
 * binding. inflate creates the row view, optionally adds it to a parent, and calls bind. bind
 * checks the three ids in order and either builds the holder or throws naming the first one
 * missing. The class only stores the views and sets no content on them.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AlbumListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView albumCover;

  @NonNull
  public final TextView albumMediaCount;

  @NonNull
  public final TextView albumName;

  private AlbumListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView albumCover, @NonNull TextView albumMediaCount,
      @NonNull TextView albumName) {
    // bind has already verified each reference, so the constructor performs no checks.
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.albumMediaCount = albumMediaCount;
    this.albumName = albumName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the given parent while keeping attachToRoot false returns the row's own root with the
    // parent's layout params applied, which bind needs.
    View root = inflater.inflate(R.layout.album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks album_cover, then album_media_count, then album_name. If only album_name is missing,
    // the first two are found and id ends as R.id.album_name.
    missingId: {
      id = R.id.album_cover;
      RoundedImageView albumCover = (RoundedImageView) f.findChildViewById(id, rootView);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.album_media_count;
      TextView albumMediaCount = (TextView) f.findChildViewById(id, rootView);
      if (albumMediaCount == null) {
        break missingId;
      }

      id = R.id.album_name;
      TextView albumName = (TextView) f.findChildViewById(id, rootView);
      if (albumName == null) {
        break missingId;
      }

      // Reached only with all three views present; the root must be a RelativeLayout for the cast
      // to succeed.
      return new AlbumListItemBinding((RelativeLayout) rootView, albumCover, albumMediaCount,
          albumName);
    }
    // getResourceName maps the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
