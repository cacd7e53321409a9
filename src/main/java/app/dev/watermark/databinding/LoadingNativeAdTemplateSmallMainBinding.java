/*
 * Same binding pattern as LoadingNativeAdTemplateSmallBinding, applied to the
 * loading_native_ad_template_small_main layout. The one type difference is nativeTemplate, which
 * is a NativeTemplateLanguageSmallMain. Inflating produces a root view, bind resolves the ten
 * children one by one, and the constructor stores them in final public fields. A binding is
 * produced only when every child is found; otherwise a NullPointerException names the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.valdeza.qrgenerator.feature.splash.onboard.small.NativeTemplateLanguageSmallMain;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingNativeAdTemplateSmallMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; the cast in bind requires the layout's root
   * element to be one.
   */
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
  public final ConstraintLayout middle;

  /**
   * The view under R.id.nativeTemplate must be a NativeTemplateLanguageSmallMain, otherwise its
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final NativeTemplateLanguageSmallMain nativeTemplate;

  @NonNull
  public final View primary;

  @NonNull
  public final View secondary;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View vBg;

  private LoadingNativeAdTemplateSmallMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull TextView body, @NonNull AppCompatTextView cta,
      @NonNull View icon, @NonNull ConstraintLayout middle,
      @NonNull NativeTemplateLanguageSmallMain nativeTemplate, @NonNull View primary,
      @NonNull View secondary, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View vBg) {
    this.rootView = rootView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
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
  public static LoadingNativeAdTemplateSmallMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling with no parent leaves the root without parent-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingNativeAdTemplateSmallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not parent, so bind always receives
    // the right tree.
    View root = inflater.inflate(R.layout.loading_native_ad_template_small_main, parent, false);
    if (attachToParent) {
      // This call dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingNativeAdTemplateSmallMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // A break from any check skips the return, leaving id at the failed lookup. Order decides what
    // is reported: if icon, middle and vBg were all absent, icon is named.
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

      id = R.id.icon;
      View icon = f.findChildViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = (ConstraintLayout) f.findChildViewById(id, rootView);
      if (middle == null) {
        break missingId;
      }

      // Unlike the other checks, this one depends on a project view class, so the layout must
      // declare exactly that type for the cast to hold.
      id = R.id.nativeTemplate;
      NativeTemplateLanguageSmallMain nativeTemplate =
          (NativeTemplateLanguageSmallMain) f.findChildViewById(id, rootView);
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

      // Casting rootView last means a wrongly typed root is detected only after every child id
      // resolved.
      return new LoadingNativeAdTemplateSmallMainBinding((ConstraintLayout) rootView, background,
          body, cta, icon, middle, nativeTemplate, primary, secondary, shimmerLayout, vBg);
    }
    // The numeric id becomes a readable resource name, for example with entry nativeTemplate, so
    // the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
