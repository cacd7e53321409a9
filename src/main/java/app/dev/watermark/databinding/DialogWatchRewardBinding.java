/*
 * Wraps the dialog_watch_reward layout so callers reach its fourteen named child views through
 * typed final fields instead of repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods or pass an already-inflated root to bind. Both paths end in bind, which
 * resolves every child by ID, checks each for null, and calls the private constructor only when
 * all are present. The binding holds view references and no other state, and getRoot returns the
 * same root view that bind received.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogWatchRewardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGetReward;

  @NonNull
  public final ImageView imgNoPayment;

  @NonNull
  public final RoundedImageView imgPreviewItem;

  @NonNull
  public final ImageView imgWatchVideo;

  @NonNull
  public final RelativeLayout layoutGetRewards;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final RelativeLayout layoutReward;

  @NonNull
  public final TextView txtContent0;

  @NonNull
  public final TextView txtContent1;

  @NonNull
  public final TextView txtContentPremium;

  @NonNull
  public final TextView txtGetRewards;

  @NonNull
  public final TextView txtNoPayment;

  /**
   * Typed as RelativeLayout despite its name, so callers must treat it as a container and cannot
   * set text on it directly.
   */
  @NonNull
  public final RelativeLayout txtWatchNow;

  private DialogWatchRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgGetReward, @NonNull ImageView imgNoPayment,
      @NonNull RoundedImageView imgPreviewItem, @NonNull ImageView imgWatchVideo,
      @NonNull RelativeLayout layoutGetRewards, @NonNull RelativeLayout layoutHead,
      @NonNull RelativeLayout layoutReward, @NonNull TextView txtContent0,
      @NonNull TextView txtContent1, @NonNull TextView txtContentPremium,
      @NonNull TextView txtGetRewards, @NonNull TextView txtNoPayment,
      @NonNull RelativeLayout txtWatchNow) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgGetReward = imgGetReward;
    this.imgNoPayment = imgNoPayment;
    this.imgPreviewItem = imgPreviewItem;
    this.imgWatchVideo = imgWatchVideo;
    this.layoutGetRewards = layoutGetRewards;
    this.layoutHead = layoutHead;
    this.layoutReward = layoutReward;
    this.txtContent0 = txtContent0;
    this.txtContent1 = txtContent1;
    this.txtContentPremium = txtContentPremium;
    this.txtGetRewards = txtGetRewards;
    this.txtNoPayment = txtNoPayment;
    this.txtWatchNow = txtWatchNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_*
    // attributes from the XML are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. If inflate
    // attached, it would return the parent, and bind would then run on the parent instead of on
    // the layout's own root.
    View root = inflater.inflate(R.layout.dialog_watch_reward, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchRewardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path below with id still holding
    // the ID that failed, and reaching the return inside means all fourteen views were found.
    missingId: {
      // id is written before each lookup so the error message names exactly the absent view. For
      // example, if img_close resolves but img_get_reward does not, the break happens with id ==
      // R.id.img_get_reward and no later IDs are looked up.
      id = R.id.img_close;
      ImageView imgClose = (ImageView) f.findChildViewById(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_get_reward;
      ImageView imgGetReward = (ImageView) f.findChildViewById(id, rootView);
      if (imgGetReward == null) {
        break missingId;
      }

      id = R.id.img_no_payment;
      ImageView imgNoPayment = (ImageView) f.findChildViewById(id, rootView);
      if (imgNoPayment == null) {
        break missingId;
      }

      id = R.id.img_preview_item;
      // Cast to the rounded image library's view type. A layout that declares a plain ImageView
      // under this ID makes the cast throw ClassCastException before the null check runs.
      RoundedImageView imgPreviewItem = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imgPreviewItem == null) {
        break missingId;
      }

      id = R.id.img_watch_video;
      ImageView imgWatchVideo = (ImageView) f.findChildViewById(id, rootView);
      if (imgWatchVideo == null) {
        break missingId;
      }

      id = R.id.layout_get_rewards;
      RelativeLayout layoutGetRewards = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutGetRewards == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_reward;
      RelativeLayout layoutReward = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutReward == null) {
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

      id = R.id.txt_get_rewards;
      TextView txtGetRewards = (TextView) f.findChildViewById(id, rootView);
      if (txtGetRewards == null) {
        break missingId;
      }

      id = R.id.txt_no_payment;
      TextView txtNoPayment = (TextView) f.findChildViewById(id, rootView);
      if (txtNoPayment == null) {
        break missingId;
      }

      id = R.id.txt_watch_now;
      RelativeLayout txtWatchNow = (RelativeLayout) f.findChildViewById(id, rootView);
      if (txtWatchNow == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout, and any other root
      // type throws ClassCastException here.
      return new DialogWatchRewardBinding((RelativeLayout) rootView, imgClose, imgGetReward,
          imgNoPayment, imgPreviewItem, imgWatchVideo, layoutGetRewards, layoutHead, layoutReward,
          txtContent0, txtContent1, txtContentPremium, txtGetRewards, txtNoPayment, txtWatchNow);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. This
    // local String reuses the label's name, which Java allows because labels live in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time rather than surfacing
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
