/*
 * Gives typed access to the views of R.layout.layout_native_language_small: a NativeAdView root
 * with eight required children and no MediaView. inflate inflates the layout and passes the root
 * to bind, which looks the children up in a fixed order. The private constructor runs only when
 * every child is present; otherwise bind throws a NullPointerException naming the first absent id.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

public final class LayoutNativeLanguageSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatTextView cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout middle;

  /**
   * Refers to the root view itself, so binding.nativeAdView and getRoot() return the same object.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final View vBg;

  private LayoutNativeLanguageSmallBinding(@NonNull NativeAdView rootView,
      @NonNull ConstraintLayout background, @NonNull TextView body, @NonNull AppCompatTextView cta,
      @NonNull ImageView icon, @NonNull ConstraintLayout middle, @NonNull NativeAdView nativeAdView,
      @NonNull TextView primary, @NonNull TextView secondary, @NonNull View vBg) {
    this.rootView = rootView;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.secondary = secondary;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeLanguageSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeLanguageSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, comes back for bind;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_native_language_small, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeLanguageSmallBinding bind(@NonNull View rootView) {
    int id;
    // A null from f.findChildViewById for any id leaves the labeled block with id still set to that lookup, for
    // use in the message below.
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
      // cta must be an AppCompatTextView, a subclass of the TextView used for the other text
      // fields; a plain TextView under this id fails the cast with ClassCastException.
      AppCompatTextView cta = (AppCompatTextView) f.findChildViewById(id, rootView);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) f.findChildViewById(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = (ConstraintLayout) f.findChildViewById(id, rootView);
      if (middle == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup and no null check, so it never breaks the
      // block; a root that is not a NativeAdView throws ClassCastException here.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.primary;
      TextView primary = (TextView) f.findChildViewById(id, rootView);
      if (primary == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = (TextView) f.findChildViewById(id, rootView);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = f.findChildViewById(id, rootView);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new LayoutNativeLanguageSmallBinding((NativeAdView) rootView, background, body, cta,
          icon, middle, nativeAdView, primary, secondary, vBg);
    }
    // For example, a layout missing both icon and vBg reports only icon, since its lookup runs
    // first; getResourceName gives the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
