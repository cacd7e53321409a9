/*
 * Binds the dialog_download_category_logo layout, whose RelativeLayout root holds two ImageViews,
 * a nested RelativeLayout and four TextViews. The inflate overloads build the tree and call bind,
 * which looks up the seven views in declaration order and passes them to the private constructor.
 * If any lookup returns null, bind stops at that view and throws a NullPointerException with its
 * resource name, so a returned binding always has every field set. getRoot hands back the root for
 * the caller to display or attach.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogDownloadCategoryLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPreviewItem;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextView txtContentComment;

  @NonNull
  public final TextView txtContentPremium;

  @NonNull
  public final TextView txtGoPremium;

  @NonNull
  public final TextView txtNoThanks;

  /**
   * Private: bind is the only caller, and it calls it only after all seven lookups succeed.
   */
  private DialogDownloadCategoryLogoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDownload, @NonNull ImageView imgPreviewItem,
      @NonNull RelativeLayout layoutHead, @NonNull TextView txtContentComment,
      @NonNull TextView txtContentPremium, @NonNull TextView txtGoPremium,
      @NonNull TextView txtNoThanks) {
    this.rootView = rootView;
    this.imgDownload = imgDownload;
    this.imgPreviewItem = imgPreviewItem;
    this.layoutHead = layoutHead;
    this.txtContentComment = txtContentComment;
    this.txtContentPremium = txtContentPremium;
    this.txtGoPremium = txtGoPremium;
    this.txtNoThanks = txtNoThanks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadCategoryLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadCategoryLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is always the layout root rather than parent.
    // Attaching happens below through addView, which dereferences parent, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download_category_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadCategoryLogoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run img_download, img_preview_item, layout_head, then the four text ids. A null
    // stops the chain, so with both layout_head and txt_no_thanks missing, only layout_head is
    // reported.
    missingId: {
      id = R.id.img_download;
      ImageView imgDownload = (ImageView) f.findChildViewById(id, rootView);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_preview_item;
      ImageView imgPreviewItem = (ImageView) f.findChildViewById(id, rootView);
      if (imgPreviewItem == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.txt_content_comment;
      TextView txtContentComment = (TextView) f.findChildViewById(id, rootView);
      if (txtContentComment == null) {
        break missingId;
      }

      id = R.id.txt_content_premium;
      TextView txtContentPremium = (TextView) f.findChildViewById(id, rootView);
      if (txtContentPremium == null) {
        break missingId;
      }

      id = R.id.txt_go_premium;
      TextView txtGoPremium = (TextView) f.findChildViewById(id, rootView);
      if (txtGoPremium == null) {
        break missingId;
      }

      id = R.id.txt_no_thanks;
      TextView txtNoThanks = (TextView) f.findChildViewById(id, rootView);
      if (txtNoThanks == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a RelativeLayout.
      return new DialogDownloadCategoryLogoBinding((RelativeLayout) rootView, imgDownload,
          imgPreviewItem, layoutHead, txtContentComment, txtContentPremium, txtGoPremium,
          txtNoThanks);
    }
    // getResourceName produces the package:type/name form for the message, and throws
    // Resources.NotFoundException instead if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
