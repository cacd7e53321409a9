/*
 * Binds the item_onboard layout, a LinearLayout root with five required children: the
 * RoundedImageView imv, the containers layout_image and layout_title, and the TextViews tv and
 * tv_des. bind checks them in a fixed order and throws on the first id it cannot find, so a
 * returned binding holds all five. Snake_case ids are exposed as camelCase fields, for example
 * layout_image as layoutImage.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemOnboardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView imv;

  public final RelativeLayout layoutImage;

  public final LinearLayout layoutTitle;

  public final TextView tv;

  public final TextView tvDes;

  private ItemOnboardBinding(LinearLayout rootView, RoundedImageView imv,
      RelativeLayout layoutImage, LinearLayout layoutTitle, TextView tv, TextView tvDes) {
    this.rootView = rootView;
    this.imv = imv;
    this.layoutImage = layoutImage;
    this.layoutTitle = layoutTitle;
    this.tv = tv;
    this.tvDes = tvDes;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOnboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached during inflation. Attaching is a separate addView on parent, which
   * is needed only when attachToParent is true.
   */
  public static ItemOnboardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOnboardBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order imv, layout_image, layout_title, tv, tv_des decides the reported id. For example,
    // if tv and tv_des are both absent, R.id.tv is the one reported.
    missingId: {
      id = R.id.imv;
      // The cast needs imv in the layout to be a RoundedImageView or a subclass of it. A plain
      // ImageView with that id would throw ClassCastException here.
      RoundedImageView imv = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imv == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) f.findChildViewById(id, rootView);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) f.findChildViewById(id, rootView);
      if (tvDes == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all five children were found.
      return new ItemOnboardBinding((LinearLayout) rootView, imv, layoutImage, layoutTitle, tv,
          tvDes);
    }
    // id holds the value assigned just before the failed check, since break skips every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
