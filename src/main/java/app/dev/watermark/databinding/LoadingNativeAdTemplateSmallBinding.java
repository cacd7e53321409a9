/*
 * Gives typed access to the small native-ad loading layout: its ConstraintLayout root plus ten
 * named child views. Both inflate overloads build the view tree from
 * loading_native_ad_template_small and pass its root to bind. bind looks up each child by id and
 * throws on the first one it cannot find; otherwise it hands every view to the private
 * constructor. All fields are final and assigned once, so a binding always refers to the tree it
 * was built from.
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
import com.valdeza.qrgenerator.feature.splash.onboard.small.NativeTemplateLanguageSmall;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingNativeAdTemplateSmallBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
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
   * The nativeTemplate view in the layout must be a NativeTemplateLanguageSmall (or subclass); any
   * other class makes bind fail with ClassCastException, not the missing-view error.
   */
  @NonNull
  public final NativeTemplateLanguageSmall nativeTemplate;

  @NonNull
  public final View primary;

  @NonNull
  public final View secondary;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View vBg;

  private LoadingNativeAdTemplateSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull TextView body, @NonNull AppCompatTextView cta,
      @NonNull View icon, @NonNull ConstraintLayout middle,
      @NonNull NativeTemplateLanguageSmall nativeTemplate, @NonNull View primary,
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
  public static LoadingNativeAdTemplateSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingNativeAdTemplateSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this call returns the inflated root rather than parent;
    // parent, when non-null, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.loading_native_ad_template_small, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingNativeAdTemplateSmallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, so the throw after it runs only when some view
    // is absent. Checks run in field order and stop at the first miss: if body and cta were both
    // absent, body is reported because its check comes first.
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

      id = R.id.nativeTemplate;
      NativeTemplateLanguageSmall nativeTemplate = (NativeTemplateLanguageSmall) f.findChildViewById(id, rootView);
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

      // Reached only after all ten lookups succeed; the root cast comes last, so a root of the
      // wrong type surfaces as ClassCastException here.
      return new LoadingNativeAdTemplateSmallBinding((ConstraintLayout) rootView, background, body,
          cta, icon, middle, nativeTemplate, primary, secondary, shimmerLayout, vBg);
    }
    // getResourceName turns the numeric id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
