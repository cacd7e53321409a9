/*
 * Binds the item_sticker layout, whose root is a SquareView containing three ImageViews, a
 * FrameLayout and a ProgressBar. inflate creates the tree and hands it to bind. bind resolves five
 * children one by one, breaking to the shared error path at the first null, and passes them with
 * the root to the private constructor. The root appears twice in the instance, as rootView behind
 * getRoot and as the public itemCrop field.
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

import androidx.viewbinding.ViewBinding;

public final class ItemStickerBinding implements ViewBinding {
  @NonNull
  private final SquareView rootView;

  @NonNull
  public final ImageView imvDownload;

  @NonNull
  public final ImageView imvSticker;

  @NonNull
  public final ImageView imvVip;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final SquareView itemCrop;

  @NonNull
  public final FrameLayout llMaskDownload;

  @NonNull
  public final ProgressBar progress;

  private ItemStickerBinding(@NonNull SquareView rootView, @NonNull ImageView imvDownload,
      @NonNull ImageView imvSticker, @NonNull ImageView imvVip, @NonNull SquareView itemCrop,
      @NonNull FrameLayout llMaskDownload, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imvDownload = imvDownload;
    this.imvSticker = imvSticker;
    this.imvVip = imvVip;
    this.itemCrop = itemCrop;
    this.llMaskDownload = llMaskDownload;
    this.progress = progress;
  }

  @Override
  @NonNull
  public SquareView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.imvDownload;
      ImageView imvDownload = (ImageView) f.findChildViewById(id, rootView);
      if (imvDownload == null) {
        break missingId;
      }

      id = R.id.imvSticker;
      ImageView imvSticker = (ImageView) f.findChildViewById(id, rootView);
      if (imvSticker == null) {
        break missingId;
      }

      id = R.id.imvVip;
      ImageView imvVip = (ImageView) f.findChildViewById(id, rootView);
      if (imvVip == null) {
        break missingId;
      }

      // There is no lookup or null check here, since itemCrop is the root itself cast to
      // SquareView. It can therefore never be the reported missing view, and a root of another
      // type throws ClassCastException at this line.
      SquareView itemCrop = (SquareView) rootView;

      id = R.id.llMaskDownload;
      FrameLayout llMaskDownload = (FrameLayout) f.findChildViewById(id, rootView);
      if (llMaskDownload == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) f.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      return new ItemStickerBinding((SquareView) rootView, imvDownload, imvSticker, imvVip, itemCrop,
          llMaskDownload, progress);
    }
    // id still holds the last value assigned before the break. For example, if imvDownload,
    // imvSticker and imvVip are found but llMaskDownload is null, the message names
    // llMaskDownload; the itemCrop step in between never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
