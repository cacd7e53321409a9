/*
 * Holds typed references to the views of the dialog_back_invite_friends layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree from that layout and hands it
 * to bind. bind resolves all fourteen child views by id and passes them, with the RelativeLayout
 * root, to the private constructor. A lookup that comes back null stops binding and raises a
 * NullPointerException naming that id, so an instance exists only when every view was found. The
 * fields are final and set once, so the binding stays tied to the tree it was made from.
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

public final class DialogBackInviteFriendsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so the root is reached only
   * through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flAdplaceholder;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgInvite;

  /**
   * Bound to R.id.img_invite, while imgInvite is bound to R.id.img_invite_; the field suffixes do
   * not follow the id suffixes, so check the id before editing either view.
   */
  @NonNull
  public final ImageView imgInvite1;

  @NonNull
  public final RelativeLayout layoutShareLink;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtInvite;

  @NonNull
  public final TextView txtInviteNow;

  @NonNull
  public final TextView txtLinkShare;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleLink;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private DialogBackInviteFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flAdplaceholder, @NonNull ImageView imgCancel,
      @NonNull ImageView imgClose, @NonNull ImageView imgCopy, @NonNull ImageView imgInvite,
      @NonNull ImageView imgInvite1, @NonNull RelativeLayout layoutShareLink,
      @NonNull TextView tvBack, @NonNull TextView txtContent, @NonNull TextView txtInvite,
      @NonNull TextView txtInviteNow, @NonNull TextView txtLinkShare, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleLink) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.imgCancel = imgCancel;
    this.imgClose = imgClose;
    this.imgCopy = imgCopy;
    this.imgInvite = imgInvite;
    this.imgInvite1 = imgInvite1;
    this.layoutShareLink = layoutShareLink;
    this.tvBack = tvBack;
    this.txtContent = txtContent;
    this.txtInvite = txtInvite;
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
  public static DialogBackInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // attached nowhere; the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent. A non-null parent still supplies the root's layout params, and
    // the addView below then attaches it. When attachToParent is true, parent must be non-null,
    // since it is dereferenced.
    View root = inflater.inflate(R.layout.dialog_back_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackInviteFriendsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Labelled block: each null lookup breaks out with id still holding the id that failed,
    // skipping the return and reaching the throw. Lookups run in the order written, so when
    // several views are missing only the first is reported; with both img_close and txt_title
    // absent, the message names img_close.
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

      id = R.id.img_invite_;
      ImageView imgInvite = (ImageView) f.findChildViewById(id, rootView);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.img_invite;
      ImageView imgInvite1 = (ImageView) f.findChildViewById(id, rootView);
      if (imgInvite1 == null) {
        break missingId;
      }

      id = R.id.layout_share_link;
      RelativeLayout layoutShareLink = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutShareLink == null) {
        break missingId;
      }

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

      id = R.id.txt_invite;
      TextView txtInvite = (TextView) f.findChildViewById(id, rootView);
      if (txtInvite == null) {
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

      // Casting rootView to RelativeLayout throws ClassCastException if bind is handed a view
      // whose class is not RelativeLayout or a subclass of it.
      return new DialogBackInviteFriendsBinding((RelativeLayout) rootView, flAdplaceholder,
          imgCancel, imgClose, imgCopy, imgInvite, imgInvite1, layoutShareLink, tvBack, txtContent,
          txtInvite, txtInviteNow, txtLinkShare, txtTitle, txtTitleLink);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string for the message, and throws Resources.NotFoundException instead if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
