/*
 * Holds the root and three children of the exit_activity layout: two images and one text view.
 * Inflation goes through bind, which looks up imgSplash, img_thank_you and txt_thank_you in that
 * order. If any is absent it throws a NullPointerException naming the first one missing; otherwise
 * it wraps them in a new instance.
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
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

public final class ExitActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final ImageView imgThankYou;

  @NonNull
  public final TextView txtThankYou;

  private ExitActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSplash,
      @NonNull ImageView imgThankYou, @NonNull TextView txtThankYou) {
    this.rootView = rootView;
    this.imgSplash = imgSplash;
    this.imgThankYou = imgThankYou;
    this.txtThankYou = txtThankYou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than parent; if attachToParent is true, parent must be
    // non-null for the addView on the next line.
    View root = inflater.inflate(R.layout.exit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgSplash;
      ImageView imgSplash = (ImageView) f.findChildViewById(id, rootView);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.img_thank_you;
      ImageView imgThankYou = (ImageView) f.findChildViewById(id, rootView);
      if (imgThankYou == null) {
        break missingId;
      }

      id = R.id.txt_thank_you;
      TextView txtThankYou = (TextView) f.findChildViewById(id, rootView);
      if (txtThankYou == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type fails with
      // ClassCastException.
      return new ExitActivityBinding((RelativeLayout) rootView, imgSplash, imgThankYou, txtThankYou);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
