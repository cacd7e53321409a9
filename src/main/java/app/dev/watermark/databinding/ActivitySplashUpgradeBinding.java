/*
 * Wraps the inflated activity_splash_upgrade layout in a typed holder. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id and, once all are
 * found, hands them to the private constructor; getRoot returns the top RelativeLayout. Three
 * children are included layouts, so bind wraps each of them in its own binding class instead of
 * keeping the bare view. All references are final and set once at construction.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

/**
 * Instances come only from bind, because the constructor is private; callers reach views through
 * the public final fields.
 */
public final class ActivitySplashUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgLogoSpeed;

  @NonNull
  public final ImageView imgRight;

  /**
   * Holds a nested binding rather than a view, so the included layout's children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutActivitySplashBinding layoutFirstSplash;

  @NonNull
  public final RelativeLayout layoutHappy;

  @NonNull
  public final ActivityLanguageBinding layoutLanguage;

  @NonNull
  public final RelativeLayout layoutPremier;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LayoutStarSplashBinding layoutStar;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final ProgressBar progressNextCircle;

  @NonNull
  public final TextView txt5m;

  @NonNull
  public final TextView txtSlogan1;

  @NonNull
  public final TextView txtUser;

  private ActivitySplashUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgLogoSpeed, @NonNull ImageView imgRight,
      @NonNull LayoutActivitySplashBinding layoutFirstSplash,
      @NonNull RelativeLayout layoutHappy, @NonNull ActivityLanguageBinding layoutLanguage,
      @NonNull RelativeLayout layoutPremier, @NonNull LinearLayout layoutProgress,
      @NonNull LayoutStarSplashBinding layoutStar, @NonNull RelativeLayout layoutUser,
      @NonNull ProgressBar progressNextCircle, @NonNull TextView txt5m,
      @NonNull TextView txtSlogan1, @NonNull TextView txtUser) {
    // Stores each argument unchecked, relying on bind having already rejected every null lookup.
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgLogoSpeed = imgLogoSpeed;
    this.imgRight = imgRight;
    this.layoutFirstSplash = layoutFirstSplash;
    this.layoutHappy = layoutHappy;
    this.layoutLanguage = layoutLanguage;
    this.layoutPremier = layoutPremier;
    this.layoutProgress = layoutProgress;
    this.layoutStar = layoutStar;
    this.layoutUser = layoutUser;
    this.progressNextCircle = progressNextCircle;
    this.txt5m = txt5m;
    this.txtSlogan1 = txtSlogan1;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root comes back detached and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the view is added by hand afterwards, so root is the
    // inflated layout itself, which bind requires; with true, LayoutInflater would return the
    // parent instead. Passing parent still lets the root receive layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.activity_splash_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup and breaks on a null result. For example, if
    // img_left and img_logo_speed are found but img_right is not, id holds R.id.img_right when the
    // block is left, and no later view is looked up.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = (ImageView) f.findChildViewById(id, rootView);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_logo_speed;
      ImageView imgLogoSpeed = (ImageView) f.findChildViewById(id, rootView);
      if (imgLogoSpeed == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = (ImageView) f.findChildViewById(id, rootView);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.layout_first_splash;
      View layoutFirstSplash = f.findChildViewById(id, rootView);
      if (layoutFirstSplash == null) {
        break missingId;
      }
      // The included layout is bound as soon as its container is found, before the remaining ids
      // are checked.
      LayoutActivitySplashBinding binding_layoutFirstSplash = LayoutActivitySplashBinding.bind(layoutFirstSplash);

      id = R.id.layout_happy;
      RelativeLayout layoutHappy = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHappy == null) {
        break missingId;
      }

      id = R.id.layout_language;
      View layoutLanguage = f.findChildViewById(id, rootView);
      if (layoutLanguage == null) {
        break missingId;
      }
      ActivityLanguageBinding binding_layoutLanguage = ActivityLanguageBinding.bind(layoutLanguage);

      id = R.id.layout_premier;
      RelativeLayout layoutPremier = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutPremier == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_star;
      View layoutStar = f.findChildViewById(id, rootView);
      if (layoutStar == null) {
        break missingId;
      }
      LayoutStarSplashBinding binding_layoutStar = LayoutStarSplashBinding.bind(layoutStar);

      id = R.id.layout_user;
      RelativeLayout layoutUser = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.progress_next_circle;
      ProgressBar progressNextCircle = (ProgressBar) f.findChildViewById(id, rootView);
      if (progressNextCircle == null) {
        break missingId;
      }

      id = R.id.txt_5m;
      TextView txt5m = (TextView) f.findChildViewById(id, rootView);
      if (txt5m == null) {
        break missingId;
      }

      id = R.id.txt_slogan_1;
      TextView txtSlogan1 = (TextView) f.findChildViewById(id, rootView);
      if (txtSlogan1 == null) {
        break missingId;
      }

      id = R.id.txt_user;
      TextView txtUser = (TextView) f.findChildViewById(id, rootView);
      if (txtUser == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast requires the layout's
      // root to be a RelativeLayout, otherwise a ClassCastException is thrown here.
      return new ActivitySplashUpgradeBinding((RelativeLayout) rootView, imgLeft, imgLogoSpeed,
          imgRight, binding_layoutFirstSplash, layoutHappy, binding_layoutLanguage, layoutPremier,
          layoutProgress, binding_layoutStar, layoutUser, progressNextCircle, txt5m, txtSlogan1,
          txtUser);
    }
    // getResourceName turns the int id into a full name of the form package:type/entry, so the
    // message names the missing view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a NullPointerException matches the @NonNull promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
