/*
 * Binds slider_layout_premium, a RelativeLayout root with a RoundedImageView and title and content
 * text views. bind checks the three IDs in order. It either returns a binding holding all of them
 * or throws with the resource name of the first one missing. inflate first creates the tree and
 * optionally adds it to a parent.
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

public final class SliderLayoutPremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView myimage;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private SliderLayoutPremiumBinding(@NonNull RelativeLayout rootView,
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
  public static SliderLayoutPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderLayoutPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.slider_layout_premium, parent, false);
    // Needs a non-null parent when true; a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderLayoutPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the missing view and skips construction.
    missingId: {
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

      return new SliderLayoutPremiumBinding((RelativeLayout) rootView, myimage, txtContent,
          txtTitle);
    }
    // Converts the ID to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
