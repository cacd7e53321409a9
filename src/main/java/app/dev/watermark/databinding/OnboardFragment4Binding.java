/*
 * Binds the onboard_fragment_4 layout, which is a RelativeLayout root with a Lottie animation view
 * and two text views. The inflate overloads build the tree and pass it to bind. bind checks the
 * three children in order and throws, naming the first missing ID, so a returned instance always
 * holds non-null views.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class OnboardFragment4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtUser1;

  private OnboardFragment4Binding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull TextView txtContinue,
      @NonNull TextView txtUser1) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.txtContinue = txtContinue;
    this.txtUser1 = txtUser1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardFragment4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardFragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, because the root is added by
    // hand on the next line. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.onboard_fragment_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardFragment4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups stop at the first null, and id keeps that value for the error message after
      // the block.
      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.txt_continue;
      TextView txtContinue = (TextView) f.findChildViewById(id, rootView);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txt_user_1;
      TextView txtUser1 = (TextView) f.findChildViewById(id, rootView);
      if (txtUser1 == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the top view of the layout is not a
      // RelativeLayout.
      return new OnboardFragment4Binding((RelativeLayout) rootView, lottie, txtContinue, txtUser1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
