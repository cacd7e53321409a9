/*
 * Binds the loading_native_ad_template_scanner layout, a ConstraintLayout root with eleven typed
 * child views. It has the same ids and field types as LoadingNativeAdTemplateBinding, except that
 * nativeTemplate is a NativeTemplateScanner. inflate builds the tree and hands its root to bind.
 * bind resolves each id in turn and either returns the binding or throws with the first missing
 * one.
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

import com.bumptech.glide.f;
import com.valdeza.qrgenerator.adnative.adscanner.NativeTemplateScanner;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LoadingNativeAdTemplateScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatTextView cta;

  @NonNull
  public final View icon;

  @NonNull
  public final View mediaView;

  @NonNull
  public final ConstraintLayout middle;

  /**
   * The only field whose type differs from the language variant. The layout must hold a
   * NativeTemplateScanner, or a subclass, under the nativeTemplate id, otherwise bind throws
   * ClassCastException.
   */
  @NonNull
  public final NativeTemplateScanner nativeTemplate;

  @NonNull
  public final View primary;

  @NonNull
  public final View secondary;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View vBg;

  private LoadingNativeAdTemplateScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull TextView body,
      @NonNull AppCompatTextView cta, @NonNull View icon, @NonNull View mediaView,
      @NonNull ConstraintLayout middle, @NonNull NativeTemplateScanner nativeTemplate,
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
  public static LoadingNativeAdTemplateScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingNativeAdTemplateScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the inflated ConstraintLayout root, not the parent, is what
    // bind receives. A true attachToParent attaches it below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.loading_native_ad_template_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingNativeAdTemplateScannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the view that was not found. The
    // eleven checks run in field order. Example: background, body and cta resolve, icon yields
    // null, so the message names icon and the remaining seven ids are skipped.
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

      // Lookups kept as plain View (icon, mediaView, primary, secondary, vBg) are not cast, so any
      // view class with the matching id satisfies them.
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

      // The lookup is cast to the scanner template type; a view of another class under this id
      // throws ClassCastException instead of the missing-id error.
      id = R.id.nativeTemplate;
      NativeTemplateScanner nativeTemplate = (NativeTemplateScanner) f.findChildViewById(id, rootView);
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

      // Every lookup produced a view by this point. The root has to be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new LoadingNativeAdTemplateScannerBinding((ConstraintLayout) rootView, background, body,
          cta, icon, mediaView, middle, nativeTemplate, primary, secondary, shimmerLayout, vBg);
    }
    // Reached only through a break. getResourceName gives the readable name of the failing id,
    // which forms the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
