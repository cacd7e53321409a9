/*
 * Gives typed access to the ten named child views of the dialog_watch_reward_save layout,
 * including a RecyclerView and two rounded image views. Both inflate methods funnel into bind,
 * which looks up the children one at a time in a fixed order. It aborts on the first child that is
 * absent and otherwise builds the binding through the private constructor. After construction the
 * object only holds view references, and getRoot returns the root that was passed to bind.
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

public final class DialogWatchRewardSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain TextView, so only TextView members are available on it.
   */
  @NonNull
  public final TextView buttonMonthlySubscription;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RoundedImageView imgSave;

  @NonNull
  public final RoundedImageView imgTryLogo;

  @NonNull
  public final ImageView imgWatchReward;

  @NonNull
  public final RelativeLayout layoutWatchReward;

  /**
   * Only the RecyclerView reference is held here, with no adapter or layout manager set by this
   * class, so the caller must supply both before the list shows items.
   */
  @NonNull
  public final RecyclerView rvMockups;

  @NonNull
  public final TextView txtContent1;

  @NonNull
  public final TextView txtEffect;

  @NonNull
  public final TextView txtWatchVideo;

  /**
   * Private: instances come only from bind, after all ten lookups are non-null.
   */
  private DialogWatchRewardSaveBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonMonthlySubscription, @NonNull ImageView imgCancel,
      @NonNull RoundedImageView imgSave, @NonNull RoundedImageView imgTryLogo,
      @NonNull ImageView imgWatchReward, @NonNull RelativeLayout layoutWatchReward,
      @NonNull RecyclerView rvMockups, @NonNull TextView txtContent1, @NonNull TextView txtEffect,
      @NonNull TextView txtWatchVideo) {
    this.rootView = rootView;
    this.buttonMonthlySubscription = buttonMonthlySubscription;
    this.imgCancel = imgCancel;
    this.imgSave = imgSave;
    this.imgTryLogo = imgTryLogo;
    this.imgWatchReward = imgWatchReward;
    this.layoutWatchReward = layoutWatchReward;
    this.rvMockups = rvMockups;
    this.txtContent1 = txtContent1;
    this.txtEffect = txtEffect;
    this.txtWatchVideo = txtWatchVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchRewardSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchRewardSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built, and the view is never attached
    // here, so inflate returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.dialog_watch_reward_save, parent, false);
    // Asking to attach requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchRewardSaveBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, so the lookup order decides which ID is
    // reported when several are missing. For example, if both img_cancel and txt_effect are
    // absent, only img_cancel appears in the message.
    missingId: {
      id = R.id.button_monthly_subscription;
      TextView buttonMonthlySubscription = (TextView) f.findChildViewById(id, rootView);
      if (buttonMonthlySubscription == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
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

      id = R.id.img_watch_reward;
      ImageView imgWatchReward = (ImageView) f.findChildViewById(id, rootView);
      if (imgWatchReward == null) {
        break missingId;
      }

      id = R.id.layout_watch_reward;
      RelativeLayout layoutWatchReward = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutWatchReward == null) {
        break missingId;
      }

      // The resource ID here is named rvMockups, so the layout must declare the RecyclerView under
      // that exact name.
      id = R.id.rvMockups;
      RecyclerView rvMockups = (RecyclerView) f.findChildViewById(id, rootView);
      if (rvMockups == null) {
        break missingId;
      }

      id = R.id.txt_content_1;
      TextView txtContent1 = (TextView) f.findChildViewById(id, rootView);
      if (txtContent1 == null) {
        break missingId;
      }

      id = R.id.txt_effect;
      TextView txtEffect = (TextView) f.findChildViewById(id, rootView);
      if (txtEffect == null) {
        break missingId;
      }

      id = R.id.txt_watch_video;
      TextView txtWatchVideo = (TextView) f.findChildViewById(id, rootView);
      if (txtWatchVideo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element is another type fails
      // here with ClassCastException.
      return new DialogWatchRewardSaveBinding((RelativeLayout) rootView,
          buttonMonthlySubscription, imgCancel, imgSave, imgTryLogo, imgWatchReward,
          layoutWatchReward, rvMockups, txtContent1, txtEffect, txtWatchVideo);
    }
    // Converts the remembered numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
