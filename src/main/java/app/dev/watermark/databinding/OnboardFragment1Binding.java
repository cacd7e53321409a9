/*
 * Binds onboard_fragment_1, a RelativeLayout root with eleven looked-up children. One of them,
 * layout_star, is wrapped in its own LayoutStarSplashBinding. inflate builds the tree and bind
 * resolves each child in field order. The nested binding is built as soon as layout_star is found,
 * and the remaining children are checked after it. If every check passes, one constructor call
 * stores the views in final fields; otherwise a NullPointerException names the first missing id.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

public final class OnboardFragment1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout layoutHappy;

  @NonNull
  public final RelativeLayout layoutPremier;

  /**
   * Holds a nested binding, not a view, so callers reach the star layout's own children through
   * it.
   */
  @NonNull
  public final LayoutStarSplashBinding layoutStar;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final ConstraintLayout layoutVideo;

  /**
   * Despite its name, this field is a TextureView, and the layout's surfaceView element must be
   * one for the cast in bind to succeed.
   */
  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final TextView txt5m;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtUser;

  private OnboardFragment1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull RelativeLayout layoutHappy,
      @NonNull RelativeLayout layoutPremier, @NonNull LayoutStarSplashBinding layoutStar,
      @NonNull RelativeLayout layoutUser, @NonNull ConstraintLayout layoutVideo,
      @NonNull TextureView surfaceView, @NonNull TextView txt5m, @NonNull TextView txtContinue,
      @NonNull TextView txtUser) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.layoutHappy = layoutHappy;
    this.layoutPremier = layoutPremier;
    this.layoutStar = layoutStar;
    this.layoutUser = layoutUser;
    this.layoutVideo = layoutVideo;
    this.surfaceView = surfaceView;
    this.txt5m = txt5m;
    this.txtContinue = txtContinue;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the layout root and never parent.
    View root = inflater.inflate(R.layout.onboard_fragment_1, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardFragment1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Checks stop at the first miss. With layout_user and txt_user both absent, layout_user is
    // named, because its lookup runs before txt_user's.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = (ImageView) f.findChildViewById(id, rootView);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = (ImageView) f.findChildViewById(id, rootView);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.layout_happy;
      RelativeLayout layoutHappy = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHappy == null) {
        break missingId;
      }

      id = R.id.layout_premier;
      RelativeLayout layoutPremier = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutPremier == null) {
        break missingId;
      }

      id = R.id.layout_star;
      // Kept as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View layoutStar = f.findChildViewById(id, rootView);
      if (layoutStar == null) {
        break missingId;
      }
      // Runs before layout_user and the later lookups, so the nested bind's own checks happen in
      // between.
      LayoutStarSplashBinding binding_layoutStar = LayoutStarSplashBinding.bind(layoutStar);

      id = R.id.layout_user;
      RelativeLayout layoutUser = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layout_video;
      ConstraintLayout layoutVideo = (ConstraintLayout) f.findChildViewById(id, rootView);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      TextureView surfaceView = (TextureView) f.findChildViewById(id, rootView);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.txt_5m;
      TextView txt5m = (TextView) f.findChildViewById(id, rootView);
      if (txt5m == null) {
        break missingId;
      }

      id = R.id.txt_continue;
      TextView txtContinue = (TextView) f.findChildViewById(id, rootView);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txt_user;
      TextView txtUser = (TextView) f.findChildViewById(id, rootView);
      if (txtUser == null) {
        break missingId;
      }

      // The nested binding, not the raw layout_star view, goes to the constructor; the root cast
      // to RelativeLayout happens last.
      return new OnboardFragment1Binding((RelativeLayout) rootView, imgLeft, imgRight, layoutHappy,
          layoutPremier, binding_layoutStar, layoutUser, layoutVideo, surfaceView, txt5m,
          txtContinue, txtUser);
    }
    // getResourceName yields the full package:id/entry name, for example with entry txt_5m.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
