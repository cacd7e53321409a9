/*
 * Binds the activity_splash layout to typed fields. inflate inflates the layout and calls bind on
 * the root. bind looks up fifteen views in order and wraps the three whose ids are
 * layout_first_splash, layout_language and layout_star in their own binding classes. It throws
 * with the resource name of the first id that yields null. Because the constructor is private and
 * only bind calls it, a binding exists only when every lookup has succeeded.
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

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

/**
 * Three of the fields are nested bindings rather than views, so code reaches the views inside
 * those includes through a second level of fields, such as layoutStar's own members.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBgSplash;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgSplash;

  /**
   * The binding of an included layout rather than a view; bind wraps the view under
   * R.id.layout_first_splash with LayoutActivitySplashBinding.bind.
   */
  @NonNull
  public final LayoutActivitySplashBinding layoutFirstSplash;

  @NonNull
  public final RelativeLayout layoutHappy;

  @NonNull
  public final LinearLayout layoutIcon;

  /**
   * Built by ActivityLanguageBinding.bind from the view under R.id.layout_language; the raw view
   * is not kept.
   */
  @NonNull
  public final ActivityLanguageBinding layoutLanguage;

  @NonNull
  public final RelativeLayout layoutPremier;

  @NonNull
  public final LinearLayout layoutProgress;

  /**
   * Built by LayoutStarSplashBinding.bind from the view under R.id.layout_star, following the same
   * pattern as the other two includes.
   */
  @NonNull
  public final LayoutStarSplashBinding layoutStar;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final ProgressBar progressNextCircle;

  @NonNull
  public final TextView txt5m;

  @NonNull
  public final TextView txtUser;

  /**
   * The arguments arrive in the order bind looks them up. Four ImageViews come first in a row, so
   * swapping any two of them would still compile but bind the wrong view.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBgSplash,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull ImageView imgSplash,
      @NonNull LayoutActivitySplashBinding layoutFirstSplash, @NonNull RelativeLayout layoutHappy,
      @NonNull LinearLayout layoutIcon, @NonNull ActivityLanguageBinding layoutLanguage,
      @NonNull RelativeLayout layoutPremier, @NonNull LinearLayout layoutProgress,
      @NonNull LayoutStarSplashBinding layoutStar, @NonNull RelativeLayout layoutUser,
      @NonNull ProgressBar progressNextCircle, @NonNull TextView txt5m, @NonNull TextView txtUser) {
    this.rootView = rootView;
    this.imgBgSplash = imgBgSplash;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgSplash = imgSplash;
    this.layoutFirstSplash = layoutFirstSplash;
    this.layoutHappy = layoutHappy;
    this.layoutIcon = layoutIcon;
    this.layoutLanguage = layoutLanguage;
    this.layoutPremier = layoutPremier;
    this.layoutProgress = layoutProgress;
    this.layoutStar = layoutStar;
    this.layoutUser = layoutUser;
    this.progressNextCircle = progressNextCircle;
    this.txt5m = txt5m;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup leaves id set to the view being sought and breaks to the throw below;
    // only a full pass reaches the return.
    missingId: {
      id = R.id.img_bg_splash;
      ImageView imgBgSplash = (ImageView) f.findChildViewById(id, rootView);
      if (imgBgSplash == null) {
        break missingId;
      }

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

      id = R.id.imgSplash;
      ImageView imgSplash = (ImageView) f.findChildViewById(id, rootView);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.layout_first_splash;
      View layoutFirstSplash = f.findChildViewById(id, rootView);
      if (layoutFirstSplash == null) {
        break missingId;
      }
      // This method checks only that the include itself exists; what the nested bind does with the
      // include's contents is up to LayoutActivitySplashBinding.
      LayoutActivitySplashBinding binding_layoutFirstSplash = LayoutActivitySplashBinding.bind(layoutFirstSplash);

      id = R.id.layout_happy;
      RelativeLayout layoutHappy = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHappy == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      LinearLayout layoutIcon = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_language;
      View layoutLanguage = f.findChildViewById(id, rootView);
      if (layoutLanguage == null) {
        break missingId;
      }
      // Wrapped directly after its null check, so a missing include is reported under
      // R.id.layout_language before any later view is looked up.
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

      // The id R.id.txt_5m becomes the field txt5m; the underscore before the digit is dropped.
      id = R.id.txt_5m;
      TextView txt5m = (TextView) f.findChildViewById(id, rootView);
      if (txt5m == null) {
        break missingId;
      }

      id = R.id.txt_user;
      TextView txtUser = (TextView) f.findChildViewById(id, rootView);
      if (txtUser == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have returned non-null. The three nested bindings,
      // not their raw views, are passed in their field positions.
      return new ActivitySplashBinding((RelativeLayout) rootView, imgBgSplash, imgLeft, imgRight,
          imgSplash, binding_layoutFirstSplash, layoutHappy, layoutIcon, binding_layoutLanguage,
          layoutPremier, layoutProgress, binding_layoutStar, layoutUser, progressNextCircle, txt5m,
          txtUser);
    }
    // Example: if img_right is missing, the lookups for img_bg_splash and img_left succeed, id
    // stays R.id.img_right, and the message ends with id/img_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
