/*
 * Binds the dialog_explain_ai_logo layout, whose RelativeLayout root holds two ImageViews, a
 * nested RelativeLayout and four TextViews, one of them named as a button. The inflate overloads
 * build the tree and call bind, which looks the seven views up in declaration order and gives them
 * to the private constructor. The first lookup that returns null ends binding with a
 * NullPointerException naming that id, so a returned binding has every field set. getRoot returns
 * the root.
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

public final class DialogExplainAiLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView although bound to button_monthly_subscription; bind casts the found view to
   * TextView, so the layout must use TextView or a subclass of it there.
   */
  @NonNull
  public final TextView buttonMonthlySubscription;

  @NonNull
  public final ImageView imgAiLogo;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RelativeLayout layoutWatchReward;

  @NonNull
  public final TextView txtContent1;

  @NonNull
  public final TextView txtContent2;

  @NonNull
  public final TextView txtWatchVideo;

  private DialogExplainAiLogoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonMonthlySubscription, @NonNull ImageView imgAiLogo,
      @NonNull ImageView imgCancel, @NonNull RelativeLayout layoutWatchReward,
      @NonNull TextView txtContent1, @NonNull TextView txtContent2,
      @NonNull TextView txtWatchVideo) {
    this.rootView = rootView;
    this.buttonMonthlySubscription = buttonMonthlySubscription;
    this.imgAiLogo = imgAiLogo;
    this.imgCancel = imgCancel;
    this.layoutWatchReward = layoutWatchReward;
    this.txtContent1 = txtContent1;
    this.txtContent2 = txtContent2;
    this.txtWatchVideo = txtWatchVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExplainAiLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExplainAiLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, and the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_explain_ai_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplainAiLogoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups go button_monthly_subscription, img_ai_logo, img_cancel, layout_watch_reward,
    // txt_content_1, txt_content_2, then txt_watch_video; the first null breaks here with id on
    // that view. If img_cancel is absent, the message names img_cancel even when txt_watch_video
    // is absent too.
    missingId: {
      id = R.id.button_monthly_subscription;
      TextView buttonMonthlySubscription = (TextView) f.findChildViewById(id, rootView);
      if (buttonMonthlySubscription == null) {
        break missingId;
      }

      id = R.id.img_ai_logo;
      ImageView imgAiLogo = (ImageView) f.findChildViewById(id, rootView);
      if (imgAiLogo == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.layout_watch_reward;
      RelativeLayout layoutWatchReward = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutWatchReward == null) {
        break missingId;
      }

      id = R.id.txt_content_1;
      TextView txtContent1 = (TextView) f.findChildViewById(id, rootView);
      if (txtContent1 == null) {
        break missingId;
      }

      id = R.id.txt_content_2;
      TextView txtContent2 = (TextView) f.findChildViewById(id, rootView);
      if (txtContent2 == null) {
        break missingId;
      }

      id = R.id.txt_watch_video;
      TextView txtWatchVideo = (TextView) f.findChildViewById(id, rootView);
      if (txtWatchVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogExplainAiLogoBinding((RelativeLayout) rootView, buttonMonthlySubscription,
          imgAiLogo, imgCancel, layoutWatchReward, txtContent1, txtContent2, txtWatchVideo);
    }
    // getResourceName builds the package:type/name text for the message, and throws
    // Resources.NotFoundException instead for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
