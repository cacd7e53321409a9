/*
 * Exposes nine child views of dialog_welcome_succes_iap as typed fields, among them a Lottie
 * animation view and a bare View. inflate builds the view tree without attaching it, optionally
 * adds it to the parent, then calls bind. bind checks every expected ID and either constructs the
 * binding or throws. The fields never change after construction.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;

public final class DialogWelcomeSuccesIapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  /**
   * A LottieAnimationView rather than an ImageView, so animation playback calls are available on
   * it.
   */
  @NonNull
  public final LottieAnimationView imgGift;

  @NonNull
  public final LinearLayout layoutFeature;

  @NonNull
  public final LinearLayout layoutSaveHigh;

  @NonNull
  public final TextView txtAccess;

  @NonNull
  public final TextView txtLetGo;

  @NonNull
  public final TextView txtLetGoSuccess;

  @NonNull
  public final TextView txtWelcome;

  /**
   * Kept as a plain View with no narrower type, so only View members apply.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private: bind is the only caller and supplies nine non-null views.
   */
  private DialogWelcomeSuccesIapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCancel, @NonNull LottieAnimationView imgGift,
      @NonNull LinearLayout layoutFeature, @NonNull LinearLayout layoutSaveHigh,
      @NonNull TextView txtAccess, @NonNull TextView txtLetGo, @NonNull TextView txtLetGoSuccess,
      @NonNull TextView txtWelcome, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgGift = imgGift;
    this.layoutFeature = layoutFeature;
    this.layoutSaveHigh = layoutSaveHigh;
    this.txtAccess = txtAccess;
    this.txtLetGo = txtLetGo;
    this.txtLetGoSuccess = txtLetGoSuccess;
    this.txtWelcome = txtWelcome;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeSuccesIapBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeSuccesIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root, because attaching here would make
    // it return the parent instead.
    View root = inflater.inflate(R.layout.dialog_welcome_succes_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeSuccesIapBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null lookup into a jump to the shared error path below.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_gift;
      LottieAnimationView imgGift = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.layout_feature;
      LinearLayout layoutFeature = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutFeature == null) {
        break missingId;
      }

      id = R.id.layout_save_high;
      LinearLayout layoutSaveHigh = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutSaveHigh == null) {
        break missingId;
      }

      id = R.id.txt_access;
      TextView txtAccess = (TextView) f.findChildViewById(id, rootView);
      if (txtAccess == null) {
        break missingId;
      }

      id = R.id.txt_let_go;
      TextView txtLetGo = (TextView) f.findChildViewById(id, rootView);
      if (txtLetGo == null) {
        break missingId;
      }

      id = R.id.txt_let_go_success;
      TextView txtLetGoSuccess = (TextView) f.findChildViewById(id, rootView);
      if (txtLetGoSuccess == null) {
        break missingId;
      }

      id = R.id.txt_welcome;
      TextView txtWelcome = (TextView) f.findChildViewById(id, rootView);
      if (txtWelcome == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast on this lookup, because the field's type is View.
      View viewLine = f.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast to RelativeLayout fails with ClassCastException if the layout's outermost
      // element is of another type.
      return new DialogWelcomeSuccesIapBinding((RelativeLayout) rootView, imgCancel, imgGift,
          layoutFeature, layoutSaveHigh, txtAccess, txtLetGo, txtLetGoSuccess, txtWelcome,
          viewLine);
    }
    // id still holds the ID of the first view not found, for example R.id.txt_access if the four
    // earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
