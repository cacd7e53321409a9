/*
 * Binds the views of the activity_fullscreen_mockup layout to typed final fields, so callers reach
 * the download button, the back button, the four image and toolbar children and the FrameLayout
 * root without repeated lookups. inflate builds the view tree and hands its root to bind. bind
 * checks each required id and either builds the binding or throws, naming the first id it could
 * not find.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ActivityFullscreenMockupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageView imgCancelMockup;

  @NonNull
  public final ImageView imgFullscreen;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so bind is the only path to an instance and every field is known to be non-null once
   * construction happens.
   */
  private ActivityFullscreenMockupBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDownload, @NonNull ImageButton imgBack,
      @NonNull ImageView imgCancelMockup, @NonNull ImageView imgFullscreen,
      @NonNull ImageView imgPremium, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.imgBack = imgBack;
    this.imgCancelMockup = imgCancelMockup;
    this.imgFullscreen = imgFullscreen;
    this.imgPremium = imgPremium;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenMockupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenMockupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because with true the inflater returns the
    // parent rather than the inflated layout, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_fullscreen_mockup, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenMockupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any null result jumps past the return to the throw at the end, so reaching the constructor
    // means all six views were found; the lookups run in alphabetical order by field name.
    missingId: {
      id = R.id.btnDownload;
      Button btnDownload = (Button) f.findChildViewById(id, rootView);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = (ImageButton) f.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cancel_mockup;
      ImageView imgCancelMockup = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancelMockup == null) {
        break missingId;
      }

      id = R.id.imgFullscreen;
      ImageView imgFullscreen = (ImageView) f.findChildViewById(id, rootView);
      if (imgFullscreen == null) {
        break missingId;
      }

      id = R.id.img_premium;
      ImageView imgPremium = (ImageView) f.findChildViewById(id, rootView);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) f.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityFullscreenMockupBinding((FrameLayout) rootView, btnDownload, imgBack,
          imgCancelMockup, imgFullscreen, imgPremium, toolbar);
    }
    // id still holds the last id tried, which is the one that came back null, so a missing toolbar
    // yields a message ending in its full resource name, e.g. "app.dev.watermark:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
