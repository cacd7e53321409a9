/*
 * Gives typed access to the nine named child views of the activity_logo_ad layout and to its
 * RelativeLayout root. Either inflate method builds the tree and passes it to bind, which resolves
 * the children by ID from img_banner through view_line. bind returns an instance only when all of
 * them are found. A missing child ends bind with a NullPointerException that names it, so callers
 * never receive a partly filled binding.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ActivityLogoAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RelativeLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutFeature;

  @NonNull
  public final TextView txtAd;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtFeature;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as View rather than a subclass, so a widget of any class with this ID satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores the references that bind found; nothing else can construct an instance, since the
   * constructor is private.
   */
  private ActivityLogoAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBanner,
      @NonNull ImageView imgCancel, @NonNull RelativeLayout layoutDownload,
      @NonNull LinearLayout layoutFeature, @NonNull TextView txtAd, @NonNull TextView txtDownload,
      @NonNull TextView txtFeature, @NonNull TextView txtTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgCancel = imgCancel;
    this.layoutDownload = layoutDownload;
    this.layoutFeature = layoutFeature;
    this.txtAd = txtAd;
    this.txtDownload = txtDownload;
    this.txtFeature = txtFeature;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false, so the view is
   * neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ActivityLogoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logo_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs its lookups in declaration order and stores the current ID in id before each one, so the
   * error path knows which view broke the chain.
   */
  @NonNull
  public static ActivityLogoAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_banner;
      // Each lookup result is cast to the field's declared type before the null check, so a view
      // of the wrong class throws ClassCastException here rather than the missing-view error.
      ImageView imgBanner = (ImageView) f.findChildViewById(id, rootView);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.layout_download;
      RelativeLayout layoutDownload = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_feature;
      LinearLayout layoutFeature = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutFeature == null) {
        break missingId;
      }

      id = R.id.txt_ad;
      TextView txtAd = (TextView) f.findChildViewById(id, rootView);
      if (txtAd == null) {
        break missingId;
      }

      id = R.id.txt_download;
      TextView txtDownload = (TextView) f.findChildViewById(id, rootView);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txt_feature;
      TextView txtFeature = (TextView) f.findChildViewById(id, rootView);
      if (txtFeature == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) f.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = f.findChildViewById(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityLogoAdBinding((RelativeLayout) rootView, imgBanner, imgCancel,
          layoutDownload, layoutFeature, txtAd, txtDownload, txtFeature, txtTitle, viewLine);
    }
    // If, say, txt_ad is absent while every view before it is present, the block exits with id
    // equal to R.id.txt_ad, and the thrown message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
