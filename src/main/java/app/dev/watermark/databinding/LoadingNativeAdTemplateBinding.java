/*
 * Binds the loading_native_ad_template layout, whose root is a ConstraintLayout, to typed fields
 * for its eleven child views. Among them are a NativeTemplateLanguage, a ShimmerFrameLayout and
 * several children typed only as View. The inflate overloads create the tree and send its root to
 * bind. bind resolves the eleven ids in declaration order and throws at the first one that yields
 * null.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dev.watermark.R;
import app.dev.watermark.screen.languagead.NativeTemplateLanguage;

import com.bumptech.glide.f;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LoadingNativeAdTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatTextView cta;

  /**
   * Declared as plain View, so this field and mediaView, primary, secondary and vBg accept any
   * view class carrying their ids. Callers must cast before using anything beyond View methods.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final View mediaView;

  @NonNull
  public final ConstraintLayout middle;

  /**
   * Typed as the app's NativeTemplateLanguage class, so the layout must place that exact class, or
   * a subclass, under the nativeTemplate id.
   */
  @NonNull
  public final NativeTemplateLanguage nativeTemplate;

  @NonNull
  public final View primary;

  @NonNull
  public final View secondary;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View vBg;

  private LoadingNativeAdTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull TextView body,
      @NonNull AppCompatTextView cta, @NonNull View icon, @NonNull View mediaView,
      @NonNull ConstraintLayout middle, @NonNull NativeTemplateLanguage nativeTemplate,
      @NonNull View primary, @NonNull View secondary, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.middle = middle;
    this.nativeTemplate = nativeTemplate;
    this.primary = primary;
    this.secondary = secondary;
    this.shimmerLayout = shimmerLayout;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingNativeAdTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingNativeAdTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the ConstraintLayout root that bind casts. With
    // attachToParent true, the root is added afterwards and parent has to be non-null.
    View root = inflater.inflate(R.layout.loading_native_ad_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingNativeAdTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven lookups first stores its id, so a break leaves the failing id for the
    // message after the block. Lookups run in field order and stop at the first null. For example,
    // if middle and vBg are both absent, only middle is reported and vBg is never tried.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = (ConstraintLayout) f.findChildViewById(id, rootView);
      if (background == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = (TextView) f.findChildViewById(id, rootView);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatTextView cta = (AppCompatTextView) f.findChildViewById(id, rootView);
      if (cta == null) {
        break missingId;
      }

      // No cast is applied to the View-typed lookups, so for these ids only absence can fail; a
      // wrong view class cannot.
      id = R.id.icon;
      View icon = f.findChildViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_view;
      View mediaView = f.findChildViewById(id, rootView);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = (ConstraintLayout) f.findChildViewById(id, rootView);
      if (middle == null) {
        break missingId;
      }

      // The cast here throws ClassCastException if the view under this id is not a
      // NativeTemplateLanguage, which is a different failure from the missing-id exception.
      id = R.id.nativeTemplate;
      NativeTemplateLanguage nativeTemplate = (NativeTemplateLanguage) f.findChildViewById(id, rootView);
      if (nativeTemplate == null) {
        break missingId;
      }

      id = R.id.primary;
      View primary = f.findChildViewById(id, rootView);
      if (primary == null) {
        break missingId;
      }

      id = R.id.secondary;
      View secondary = f.findChildViewById(id, rootView);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) f.findChildViewById(id, rootView);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = f.findChildViewById(id, rootView);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new LoadingNativeAdTemplateBinding((ConstraintLayout) rootView, background, body, cta,
          icon, mediaView, middle, nativeTemplate, primary, secondary, shimmerLayout, vBg);
    }
    // The failing id is turned into its resource name and joined to the fixed prefix in the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
