/*
 * Gives typed access to nine views of the remove_bg_iap_activity layout under a RelativeLayout
 * root: four images, two nested layouts and three text views. Instances come only from the static
 * factories. inflate expands the layout resource, optionally adds it to a parent and passes the
 * result to bind. bind looks up each child in declaration order and either constructs the binding
 * with all of them or throws for the first ID that is absent. The stored references are final, so
 * a binding always points at the single view tree it was built from.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class RemoveBgIapActivityBinding implements ViewBinding {
  /**
   * The root is private, and getRoot returns it typed as RelativeLayout instead of the plain View
   * that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBannerRemoveBg;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgEraser;

  @NonNull
  public final ImageView imgMagic;

  @NonNull
  public final RelativeLayout layoutEraser;

  @NonNull
  public final RelativeLayout layoutRemove;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUpgradeNow;

  /**
   * Reachable only from bind, which ensures every argument is non-null before this runs.
   */
  private RemoveBgIapActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBannerRemoveBg, @NonNull ImageView imgCancel,
      @NonNull ImageView imgEraser, @NonNull ImageView imgMagic,
      @NonNull RelativeLayout layoutEraser, @NonNull RelativeLayout layoutRemove,
      @NonNull TextView txtRemove, @NonNull TextView txtTitle, @NonNull TextView txtUpgradeNow) {
    this.rootView = rootView;
    this.imgBannerRemoveBg = imgBannerRemoveBg;
    this.imgCancel = imgCancel;
    this.imgEraser = imgEraser;
    this.imgMagic = imgMagic;
    this.layoutEraser = layoutEraser;
    this.layoutRemove = layoutRemove;
    this.txtRemove = txtRemove;
    this.txtTitle = txtTitle;
    this.txtUpgradeNow = txtUpgradeNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with a null parent and attachToParent set to false.
   */
  @NonNull
  public static RemoveBgIapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveBgIapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root view rather than the parent,
    // and bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.remove_bg_iap_activity, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveBgIapActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the throw, so all nine lookups share one failure path.
    missingId: {
      // id is updated before each lookup so that, on a break, it holds the ID that was not found.
      // For example, if img_eraser is absent, the first two lookups succeed and the message names
      // img_eraser.
      id = R.id.img_banner_remove_bg;
      ImageView imgBannerRemoveBg = (ImageView) f.findChildViewById(id, rootView);
      if (imgBannerRemoveBg == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_eraser;
      ImageView imgEraser = (ImageView) f.findChildViewById(id, rootView);
      if (imgEraser == null) {
        break missingId;
      }

      id = R.id.img_magic;
      ImageView imgMagic = (ImageView) f.findChildViewById(id, rootView);
      if (imgMagic == null) {
        break missingId;
      }

      id = R.id.layout_eraser;
      RelativeLayout layoutEraser = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutEraser == null) {
        break missingId;
      }

      id = R.id.layout_remove;
      RelativeLayout layoutRemove = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutRemove == null) {
        break missingId;
      }

      id = R.id.txt_remove;
      TextView txtRemove = (TextView) f.findChildViewById(id, rootView);
      if (txtRemove == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) f.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_upgrade_now;
      TextView txtUpgradeNow = (TextView) f.findChildViewById(id, rootView);
      if (txtUpgradeNow == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new RemoveBgIapActivityBinding((RelativeLayout) rootView, imgBannerRemoveBg, imgCancel,
          imgEraser, imgMagic, layoutEraser, layoutRemove, txtRemove, txtTitle, txtUpgradeNow);
    }
    // Resolves the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
