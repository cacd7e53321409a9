/*
 * Exposes the views of activity_open_notifi as public final fields. Its RelativeLayout root holds
 * cancel, logo and two create images, a create-watermark row, an option row, a saved row and a
 * text view. Callers either inflate through one of the two inflate methods or pass an existing
 * root to bind. Either way, bind checks the eight children in declaration order and builds the
 * binding only when every lookup succeeds; otherwise it throws with the name of the first missing
 * id.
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

public final class ActivityOpenNotifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCreateSignature;

  @NonNull
  public final ImageView imgCreateWatermark;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Spelled to match the id layout_cteate_watermark that bind looks up; callers refer to it by
   * this exact name.
   */
  @NonNull
  public final RelativeLayout layoutCteateWatermark;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final RelativeLayout layoutSaved;

  @NonNull
  public final TextView txtCreatWatermark;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityOpenNotifiBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ImageView imgCancel,
                                    @NonNull ImageView imgCreateSignature, @NonNull ImageView imgCreateWatermark,
      @NonNull ImageView imgLogo, @NonNull RelativeLayout layoutCteateWatermark,
      @NonNull LinearLayout layoutOption, @NonNull RelativeLayout layoutSaved,
      @NonNull TextView txtCreatWatermark) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgCreateSignature = imgCreateSignature;
    this.imgCreateWatermark = imgCreateWatermark;
    this.imgLogo = imgLogo;
    this.layoutCteateWatermark = layoutCteateWatermark;
    this.layoutOption = layoutOption;
    this.layoutSaved = layoutSaved;
    this.txtCreatWatermark = txtCreatWatermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenNotifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and a given parent only provides layout params. Attaching
    // happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_notifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenNotifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eight lookups run in the order of the fields. A null at any step jumps past the return
    // with id still naming that view. For example, a layout missing only layout_saved clears six
    // checks and reports layout_saved.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_create_signature;
      ImageView imgCreateSignature = (ImageView) f.findChildViewById(id, rootView);
      if (imgCreateSignature == null) {
        break missingId;
      }

      id = R.id.img_create_watermark;
      ImageView imgCreateWatermark = (ImageView) f.findChildViewById(id, rootView);
      if (imgCreateWatermark == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) f.findChildViewById(id, rootView);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_cteate_watermark;
      RelativeLayout layoutCteateWatermark = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutCteateWatermark == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayout layoutOption = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layout_saved;
      RelativeLayout layoutSaved = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutSaved == null) {
        break missingId;
      }

      id = R.id.txt_creat_watermark;
      TextView txtCreatWatermark = (TextView) f.findChildViewById(id, rootView);
      if (txtCreatWatermark == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top element is a
      // RelativeLayout.
      return new ActivityOpenNotifiBinding((RelativeLayout) rootView, imgCancel, imgCreateSignature,
          imgCreateWatermark, imgLogo, layoutCteateWatermark, layoutOption, layoutSaved,
          txtCreatWatermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
