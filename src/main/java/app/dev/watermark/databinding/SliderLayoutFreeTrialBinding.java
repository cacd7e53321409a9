/*
 * Binds slider_layout_free_trial, whose RelativeLayout root holds a RoundedImageView and two text
 * views. It uses the same field names and lookup order as SliderLayoutBinding but types myimage as
 * RoundedImageView. The layout must therefore use that class for R.id.myimage, or the cast in bind
 * fails. The inflate overloads feed the tree into bind, which throws naming the first missing
 * child.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class SliderLayoutFreeTrialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView myimage;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private SliderLayoutFreeTrialBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView myimage, @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.myimage = myimage;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderLayoutFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayoutFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; adding the root to it happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.slider_layout_free_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayoutFreeTrialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before the lookup lets the throw after the block report which child was
      // absent.
      id = R.id.myimage;
      RoundedImageView myimage = (RoundedImageView) f.findChildViewById(id, rootView);
      if (myimage == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = (TextView) f.findChildViewById(id, rootView);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) f.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // Both this root cast and the earlier RoundedImageView cast throw ClassCastException on a
      // type mismatch, not the NullPointerException used for missing views.
      return new SliderLayoutFreeTrialBinding((RelativeLayout) rootView, myimage, txtContent,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
