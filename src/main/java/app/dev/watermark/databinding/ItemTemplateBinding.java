/*
 * Binds the item_template layout: a SquareView root holding two ImageViews imgHeart and
 * imgHeartNo, a RoundedImageView imvThumb, an ImageView imvVip and a ProgressBar. inflate creates
 * the tree and passes it to bind. bind resolves the five children in a fixed order and builds the
 * instance only if none is null; otherwise it throws naming the first missing id.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.SquareView;

import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final SquareView rootView;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView imgHeartNo;

  /**
   * This field comes from the com.makeramen roundedimageview library. The cast at lookup requires
   * the layout to declare that class or a subclass under imvThumb.
   */
  @NonNull
  public final RoundedImageView imvThumb;

  @NonNull
  public final ImageView imvVip;

  @NonNull
  public final ProgressBar progress;

  private ItemTemplateBinding(@NonNull SquareView rootView, @NonNull ImageView imgHeart,
      @NonNull ImageView imgHeartNo, @NonNull RoundedImageView imvThumb, @NonNull ImageView imvVip,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imgHeart = imgHeart;
    this.imgHeartNo = imgHeartNo;
    this.imvThumb = imvThumb;
    this.imvVip = imvVip;
    this.progress = progress;
  }

  @Override
  @NonNull
  public SquareView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment, if requested,
    // happens on the next lines, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The ids use underscores (img_heart, img_heart_no) while the fields are camelCase, so
      // layout renames must be mirrored in these R.id references.
      id = R.id.img_heart;
      ImageView imgHeart = (ImageView) f.findChildViewById(id, rootView);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.img_heart_no;
      ImageView imgHeartNo = (ImageView) f.findChildViewById(id, rootView);
      if (imgHeartNo == null) {
        break missingId;
      }

      id = R.id.imvThumb;
      RoundedImageView imvThumb = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imvThumb == null) {
        break missingId;
      }

      id = R.id.imvVip;
      ImageView imvVip = (ImageView) f.findChildViewById(id, rootView);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) f.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      // Reached only once all five children were found. The cast throws ClassCastException if the
      // root is not a SquareView.
      return new ItemTemplateBinding((SquareView) rootView, imgHeart, imgHeartNo, imvThumb, imvVip,
          progress);
    }
    // id holds the value set just before the failing lookup. For example, if progress is the only
    // null result, the message names progress, because every earlier step overwrote id and then
    // passed its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
