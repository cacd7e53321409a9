/*
 * Binds the views of the bottom_dialog_free_trial layout to typed fields. inflate inflates the
 * layout, adds it to the parent only when asked, and hands the root to bind. bind resolves eleven
 * ids in a fixed order and aborts on the first absent one with a NullPointerException naming it.
 * Otherwise it constructs the holder, whose getRoot is the top RelativeLayout. Views are only
 * referenced here; their text, click handling and contents are set elsewhere.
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
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

/**
 * The private constructor means each instance comes from bind, so every field is guaranteed
 * non-null.
 */
public final class BottomDialogFreeTrialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared and cast as a RelativeLayout; the view with this id must be that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout flAdplaceholder;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final RelativeLayout layoutShareLink;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtInviteNow;

  @NonNull
  public final TextView txtLinkShare;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleLink;

  private BottomDialogFreeTrialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flAdplaceholder, @NonNull ImageView imgCancel,
      @NonNull ImageView imgClose, @NonNull ImageView imgCopy,
      @NonNull RelativeLayout layoutShareLink, @NonNull TextView tvBack,
      @NonNull TextView txtContent, @NonNull TextView txtInviteNow, @NonNull TextView txtLinkShare,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleLink) {
    // Assignments mirror the argument order that bind uses when it calls this constructor.
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.imgCancel = imgCancel;
    this.imgClose = imgClose;
    this.imgCopy = imgCopy;
    this.layoutShareLink = layoutShareLink;
    this.tvBack = tvBack;
    this.txtContent = txtContent;
    this.txtInviteNow = txtInviteNow;
    this.txtLinkShare = txtLinkShare;
    this.txtTitle = txtTitle;
    this.txtTitleLink = txtTitleLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent; the caller attaches it where it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the returned view is this layout's root rather than the
    // parent. The explicit addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_dialog_free_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogFreeTrialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eleven lookups run in declared order. For example, if img_copy is absent while the three
    // views before it exist, id stays R.id.img_copy and layout_share_link and the later ids are
    // not looked up.
    missingId: {
      id = R.id.fl_adplaceholder;
      RelativeLayout flAdplaceholder = (RelativeLayout) f.findChildViewById(id, rootView);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) f.findChildViewById(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = (ImageView) f.findChildViewById(id, rootView);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.layout_share_link;
      RelativeLayout layoutShareLink = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutShareLink == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is camel-cased, so the lookup uses R.id.tvBack exactly as
      // declared.
      id = R.id.tvBack;
      TextView tvBack = (TextView) f.findChildViewById(id, rootView);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = (TextView) f.findChildViewById(id, rootView);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_invite_now;
      TextView txtInviteNow = (TextView) f.findChildViewById(id, rootView);
      if (txtInviteNow == null) {
        break missingId;
      }

      id = R.id.txt_link_share;
      TextView txtLinkShare = (TextView) f.findChildViewById(id, rootView);
      if (txtLinkShare == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) f.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_link;
      TextView txtTitleLink = (TextView) f.findChildViewById(id, rootView);
      if (txtTitleLink == null) {
        break missingId;
      }

      // Reached only after all eleven views are found; the root is cast to RelativeLayout to match
      // getRoot.
      return new BottomDialogFreeTrialBinding((RelativeLayout) rootView, flAdplaceholder, imgCancel,
          imgClose, imgCopy, layoutShareLink, tvBack, txtContent, txtInviteNow, txtLinkShare,
          txtTitle, txtTitleLink);
    }
    // The label holds the id's full resource name, so a failure reports which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, which would break the @NonNull
    // guarantee.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
