/*
 * Binds the activity_language layout, whose root must be a ConstraintLayout, to six typed child
 * references. The two inflate methods create the view tree and pass it to bind. bind resolves each
 * child by ID in the order ivBack, ivNext, nativeAd, rclLanguage, toolBar, vOpen, and either
 * returns an instance or throws for the first one that is missing.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.languagead.LoadingNativeLanguage;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNext;

  /**
   * Typed as the app's LoadingNativeLanguage, so bind's cast fails with ClassCastException if the
   * layout puts a different view class under this ID.
   */
  @NonNull
  public final LoadingNativeLanguage nativeAd;

  @NonNull
  public final RecyclerView rclLanguage;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Kept as a plain View, so bind needs no cast for it and any view class under this ID is
   * accepted.
   */
  @NonNull
  public final View vOpen;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives is non-null.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivNext,
      @NonNull LoadingNativeLanguage nativeAd, @NonNull RecyclerView rclLanguage,
      @NonNull RelativeLayout toolBar, @NonNull View vOpen) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.nativeAd = nativeAd;
    this.rclLanguage = rclLanguage;
    this.toolBar = toolBar;
    this.vOpen = vOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters during inflation. It receives the view through addView
   * only when attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) f.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = (AppCompatImageView) f.findChildViewById(id, rootView);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      LoadingNativeLanguage nativeAd = (LoadingNativeLanguage) f.findChildViewById(id, rootView);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.rclLanguage;
      RecyclerView rclLanguage = (RecyclerView) f.findChildViewById(id, rootView);
      if (rclLanguage == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = (RelativeLayout) f.findChildViewById(id, rootView);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.vOpen;
      View vOpen = f.findChildViewById(id, rootView);
      if (vOpen == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) rootView, ivBack, ivNext, nativeAd,
          rclLanguage, toolBar, vOpen);
    }
    // Reached only by a break, when id holds the ID of the first view not found and the message
    // carries its resource name. A layout missing both ivNext and toolBar therefore reports only
    // ivNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
