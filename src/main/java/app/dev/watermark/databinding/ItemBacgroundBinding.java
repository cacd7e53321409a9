/*
 * Binds the item_bacground layout, whose root is a SquareView, into typed fields. inflate inflates
 * the layout and hands the root to bind. bind looks up five child ids and throws on the first one
 * missing. itemCrop is the root itself rather than a looked-up child, so it and getRoot() refer to
 * the same object.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.SquareView;

import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemBacgroundBinding implements ViewBinding {
  @NonNull
  private final SquareView rootView;

  @NonNull
  public final ImageView imvDownload;

  @NonNull
  public final RoundedImageView imvSticker;

  @NonNull
  public final ImageView imvVip;

  /**
   * Same instance as rootView; bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final SquareView itemCrop;

  @NonNull
  public final FrameLayout llMaskDownload;

  /**
   * Typed only as View, because bind stores the lookup result without a cast.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private; only bind constructs instances, once every lookup has returned non-null.
   */
  private ItemBacgroundBinding(@NonNull SquareView rootView, @NonNull ImageView imvDownload,
      @NonNull RoundedImageView imvSticker, @NonNull ImageView imvVip,
      @NonNull SquareView itemCrop, @NonNull FrameLayout llMaskDownload, @NonNull View mask,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imvDownload = imvDownload;
    this.imvSticker = imvSticker;
    this.imvVip = imvVip;
    this.itemCrop = itemCrop;
    this.llMaskDownload = llMaskDownload;
    this.mask = mask;
    this.progress = progress;
  }

  @Override
  @NonNull
  public SquareView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBacgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBacgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item's own root; it is added to parent only if
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_bacground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBacgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imvDownload;
      ImageView imvDownload = (ImageView) f.findChildViewById(id, rootView);
      if (imvDownload == null) {
        break missingId;
      }

      id = R.id.imvSticker;
      RoundedImageView imvSticker = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imvSticker == null) {
        break missingId;
      }

      id = R.id.imvVip;
      ImageView imvVip = (ImageView) f.findChildViewById(id, rootView);
      if (imvVip == null) {
        break missingId;
      }

      // No lookup or null check for this field; if the root is not a SquareView this cast throws
      // ClassCastException before llMaskDownload, mask and progress are looked up.
      SquareView itemCrop = (SquareView) rootView;

      id = R.id.llMaskDownload;
      FrameLayout llMaskDownload = (FrameLayout) f.findChildViewById(id, rootView);
      if (llMaskDownload == null) {
        break missingId;
      }

      id = R.id.mask;
      // No cast here, so any view type under this id is accepted.
      View mask = f.findChildViewById(id, rootView);
      if (mask == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) f.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      // By this point every child lookup has returned non-null, so the constructor receives no
      // nulls; the root is cast again, giving the same instance as itemCrop.
      return new ItemBacgroundBinding((SquareView) rootView, imvDownload, imvSticker, imvVip, itemCrop, llMaskDownload, mask, progress);
    }
    // The break leaves id at the failed lookup, e.g. R.id.mask if imvDownload through
    // llMaskDownload were found, and the message uses that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
