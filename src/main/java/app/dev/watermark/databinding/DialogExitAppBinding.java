/*
 * Binds the dialog_exit_app layout: a ConstraintLayout root holding a LoadingNativeLanguage view
 * and a TextView. inflate builds the tree and passes it to bind, which finds nativeAd and then
 * txt_exit. bind returns a binding only when both are present; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dev.watermark.R;
import app.dev.watermark.screen.languagead.LoadingNativeLanguage;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogExitAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingNativeLanguage nativeAd;

  @NonNull
  public final TextView txtExit;

  private DialogExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingNativeLanguage nativeAd, @NonNull TextView txtExit) {
    this.rootView = rootView;
    this.nativeAd = nativeAd;
    this.txtExit = txtExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root; the addView below requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.nativeAd;
      // The lookup result is cast to LoadingNativeLanguage, so a view of another class under this
      // id throws ClassCastException rather than the missing-view exception.
      LoadingNativeLanguage nativeAd = (LoadingNativeLanguage) f.findChildViewById(id, rootView);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.txt_exit;
      TextView txtExit = (TextView) f.findChildViewById(id, rootView);
      if (txtExit == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogExitAppBinding((ConstraintLayout) rootView, nativeAd, txtExit);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
