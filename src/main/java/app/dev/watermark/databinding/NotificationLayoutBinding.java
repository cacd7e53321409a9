/*
 * Binds notification_layout, a RelativeLayout root holding an image and two text views. The root
 * is exposed twice, through getRoot and through the root field. bind resolves the three children
 * by id and takes the root from the argument itself. A NullPointerException names the first child
 * id it cannot find.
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

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSuccess;

  /**
   * Refers to the same RelativeLayout as rootView, because bind assigns it from the argument
   * instead of a lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtContent;

  private NotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSuccess, @NonNull RelativeLayout root, @NonNull TextView txt1,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imgSuccess = imgSuccess;
    this.root = root;
    this.txt1 = txt1;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.img_success;
      ImageView imgSuccess = (ImageView) f.findChildViewById(id, rootView);
      if (imgSuccess == null) {
        break missingId;
      }

      // This cast sits between lookups and cannot break out; a root that is not a RelativeLayout
      // throws ClassCastException here, before txt_1 and txt_content are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.txt_1;
      TextView txt1 = (TextView) f.findChildViewById(id, rootView);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = (TextView) f.findChildViewById(id, rootView);
      if (txtContent == null) {
        break missingId;
      }

      // rootView is passed twice, once as rootView and once through root.
      return new NotificationLayoutBinding((RelativeLayout) rootView, imgSuccess, root, txt1,
          txtContent);
    }
    // The message shows the full resource name, for example with entry txt_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
