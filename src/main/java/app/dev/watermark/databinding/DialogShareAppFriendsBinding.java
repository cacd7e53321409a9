/*
 * Collects the 14 child views of the dialog_share_app_friends layout, among them a
 * LottieAnimationView, into one object that holds them beside its RelativeLayout root. Callers get
 * an instance from inflate, which inflates the layout, optionally adds it to a parent and then
 * calls bind, or from bind on a root they already hold. bind checks each required child in a fixed
 * order. A missing child stops it with an exception naming that ID, so no partly filled binding is
 * returned.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;

/**
 * Every field is final and non-null once bind has returned.
 */
public final class DialogShareAppFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Under the ID fl_adplaceholder this is cast to RelativeLayout, not FrameLayout, so the layout
   * must declare a RelativeLayout there.
   */
  @NonNull
  public final RelativeLayout flAdplaceholder;

  /**
   * Cast to LottieAnimationView, so the view under img_animation must be that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView imgAnimation;

  @NonNull
  public final ImageView imgClose;

  /**
   * Holds the view with ID img_invite_ (trailing underscore), while imgInvite1 holds img_invite;
   * both IDs give the same camel-case name, hence the numeric suffix.
   */
  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final ImageView imgInvite1;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final RelativeLayout layoutShareLink;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtCopy;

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
   * Stores each argument as given; its order must match the call in bind, where the five ImageView
   * and TextView runs could be swapped without a compile error.
   */
  private DialogShareAppFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flAdplaceholder, @NonNull LottieAnimationView imgAnimation,
      @NonNull ImageView imgClose, @NonNull ImageView imgInvite, @NonNull ImageView imgInvite1,
      @NonNull RelativeLayout layoutShare, @NonNull RelativeLayout layoutShareLink,
      @NonNull TextView txtContinue, @NonNull TextView txtCopy, @NonNull TextView txtInvite,
      @NonNull TextView txtInviteNow, @NonNull TextView txtLinkShare, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleLink) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.imgAnimation = imgAnimation;
    this.imgClose = imgClose;
    this.imgInvite = imgInvite;
    this.imgInvite1 = imgInvite1;
    this.layoutShare = layoutShare;
    this.layoutShareLink = layoutShareLink;
    this.txtContinue = txtContinue;
    this.txtCopy = txtCopy;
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
  public static DialogShareAppFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout parameters on the inflated root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareAppFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's top view, which bind requires;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_share_app_friends, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareAppFriendsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any null lookup breaks out with id naming the failed view; a full set of views returns from
    // inside the block.
    missingId: {
      id = R.id.fl_adplaceholder;
      RelativeLayout flAdplaceholder = (RelativeLayout) f.findChildViewById(id, rootView);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.img_animation;
      LottieAnimationView imgAnimation = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (imgAnimation == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) f.findChildViewById(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      // Note the ID img_invite_ is bound to imgInvite; swapping it with the lookup below would
      // swap the two fields.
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

      id = R.id.layout_share;
      RelativeLayout layoutShare = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_share_link;
      RelativeLayout layoutShareLink = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutShareLink == null) {
        break missingId;
      }

      id = R.id.txt_continue;
      TextView txtContinue = (TextView) f.findChildViewById(id, rootView);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txt_copy;
      TextView txtCopy = (TextView) f.findChildViewById(id, rootView);
      if (txtCopy == null) {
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

      // Reached only once all 14 lookups returned views.
      return new DialogShareAppFriendsBinding((RelativeLayout) rootView, flAdplaceholder,
          imgAnimation, imgClose, imgInvite, imgInvite1, layoutShare, layoutShareLink, txtContinue,
          txtCopy, txtInvite, txtInviteNow, txtLinkShare, txtTitle, txtTitleLink);
    }
    // getResourceName gives the full name, e.g. app.dev.watermark:id/txt_copy, which the message
    // below reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
