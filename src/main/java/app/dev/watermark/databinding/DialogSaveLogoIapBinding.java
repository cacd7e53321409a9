/*
 * Gives typed, non-null access to the 15 child views of the dialog_save_logo_iap layout, including
 * two RoundedImageViews and a RecyclerView, together with its RelativeLayout root. The inflate
 * overloads inflate that layout, attach it to a parent only when asked, and pass the root to bind.
 * bind resolves the children one by one in a fixed order. It returns a binding only when all of
 * them exist, and otherwise throws with the resource name of the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds only final view references, set once by the private constructor from bind.
 */
public final class DialogSaveLogoIapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgNoPayment;

  @NonNull
  public final ImageView imgPremium;

  /**
   * imgSave and imgTryLogo are cast to RoundedImageView, not ImageView, so the layout must use
   * that class under these IDs.
   */
  @NonNull
  public final RoundedImageView imgSave;

  @NonNull
  public final RoundedImageView imgTryLogo;

  @NonNull
  public final RelativeLayout layoutNoCommit;

  @NonNull
  public final RelativeLayout layoutUpgrade;

  /**
   * Only the RecyclerView itself is held; its adapter and layout manager are not set anywhere in
   * this file.
   */
  @NonNull
  public final RecyclerView rvMockups;

  @NonNull
  public final TextView txtContent0;

  @NonNull
  public final TextView txtContent1;

  @NonNull
  public final TextView txtContentPremium;

  @NonNull
  public final TextView txtEffect;

  @NonNull
  public final TextView txtNoPayment;

  @NonNull
  public final TextView txtUpgrade;

  @NonNull
  public final TextView txtWatchVideo;

  /**
   * Only copies each argument into its field; the order of the parameters must agree with the call
   * in bind, where neighbours such as the TextViews share a type.
   */
  private DialogSaveLogoIapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
      @NonNull ImageView imgNoPayment, @NonNull ImageView imgPremium,
      @NonNull RoundedImageView imgSave, @NonNull RoundedImageView imgTryLogo,
      @NonNull RelativeLayout layoutNoCommit, @NonNull RelativeLayout layoutUpgrade,
      @NonNull RecyclerView rvMockups, @NonNull TextView txtContent0, @NonNull TextView txtContent1,
      @NonNull TextView txtContentPremium, @NonNull TextView txtEffect,
      @NonNull TextView txtNoPayment, @NonNull TextView txtUpgrade, @NonNull TextView txtWatchVideo) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgNoPayment = imgNoPayment;
    this.imgPremium = imgPremium;
    this.imgSave = imgSave;
    this.imgTryLogo = imgTryLogo;
    this.layoutNoCommit = layoutNoCommit;
    this.layoutUpgrade = layoutUpgrade;
    this.rvMockups = rvMockups;
    this.txtContent0 = txtContent0;
    this.txtContent1 = txtContent1;
    this.txtContentPremium = txtContentPremium;
    this.txtEffect = txtEffect;
    this.txtNoPayment = txtNoPayment;
    this.txtUpgrade = txtUpgrade;
    this.txtWatchVideo = txtWatchVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveLogoIapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveLogoIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller passes, so that root is the layout's own
    // root; the optional attachment follows as a separate step.
    View root = inflater.inflate(R.layout.dialog_save_logo_iap, parent, false);
    if (attachToParent) {
      // attachToParent true together with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveLogoIapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each null lookup breaks out of this block, leaving id set to the failing ID for the error
    // message after it.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_no_payment;
      ImageView imgNoPayment = (ImageView) f.findChildViewById(id, rootView);
      if (imgNoPayment == null) {
        break missingId;
      }

      id = R.id.img_premium;
      ImageView imgPremium = (ImageView) f.findChildViewById(id, rootView);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.img_save;
      RoundedImageView imgSave = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.img_try_logo;
      RoundedImageView imgTryLogo = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imgTryLogo == null) {
        break missingId;
      }

      id = R.id.layout_no_commit;
      RelativeLayout layoutNoCommit = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutNoCommit == null) {
        break missingId;
      }

      id = R.id.layout_upgrade;
      RelativeLayout layoutUpgrade = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutUpgrade == null) {
        break missingId;
      }

      id = R.id.rvMockups;
      // The cast needs the view under rvMockups to be a RecyclerView; another class fails with
      // ClassCastException.
      RecyclerView rvMockups = (RecyclerView) f.findChildViewById(id, rootView);
      if (rvMockups == null) {
        break missingId;
      }

      id = R.id.txt_content_0;
      TextView txtContent0 = (TextView) f.findChildViewById(id, rootView);
      if (txtContent0 == null) {
        break missingId;
      }

      id = R.id.txt_content_1;
      TextView txtContent1 = (TextView) f.findChildViewById(id, rootView);
      if (txtContent1 == null) {
        break missingId;
      }

      id = R.id.txt_content_premium;
      TextView txtContentPremium = (TextView) f.findChildViewById(id, rootView);
      if (txtContentPremium == null) {
        break missingId;
      }

      id = R.id.txt_effect;
      TextView txtEffect = (TextView) f.findChildViewById(id, rootView);
      if (txtEffect == null) {
        break missingId;
      }

      id = R.id.txt_no_payment;
      TextView txtNoPayment = (TextView) f.findChildViewById(id, rootView);
      if (txtNoPayment == null) {
        break missingId;
      }

      id = R.id.txt_upgrade;
      TextView txtUpgrade = (TextView) f.findChildViewById(id, rootView);
      if (txtUpgrade == null) {
        break missingId;
      }

      id = R.id.txt_watch_video;
      TextView txtWatchVideo = (TextView) f.findChildViewById(id, rootView);
      if (txtWatchVideo == null) {
        break missingId;
      }

      // Reached only when all 15 lookups found their views.
      return new DialogSaveLogoIapBinding((RelativeLayout) rootView, imgCancel, imgNoPayment,
          imgPremium, imgSave, imgTryLogo, layoutNoCommit, layoutUpgrade, rvMockups, txtContent0,
          txtContent1, txtContentPremium, txtEffect, txtNoPayment, txtUpgrade, txtWatchVideo);
    }
    // Converts the failing numeric ID into a readable name such as
    // app.dev.watermark:id/txt_upgrade for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
