/*
 * Exposes the five named child views of the item_create layout as final fields next to its
 * SquareView root. The inflate overloads only create the tree and optionally attach it. bind does
 * the lookups and either returns a fully populated instance or throws a NullPointerException for
 * the first view it cannot find.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.SquareView;

import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemCreateBinding implements ViewBinding {
  private final SquareView rootView;

  public final ImageView imgCreateWatermark;

  public final ImageView imgDeleteLogo;

  public final RoundedImageView imv;

  public final RelativeLayout llCreate;

  public final TextView tvCreate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCreateBinding(SquareView rootView,
      ImageView imgCreateWatermark, ImageView imgDeleteLogo,
      RoundedImageView imv, RelativeLayout llCreate,
      TextView tvCreate) {
    this.rootView = rootView;
    this.imgCreateWatermark = imgCreateWatermark;
    this.imgDeleteLogo = imgDeleteLogo;
    this.imv = imv;
    this.llCreate = llCreate;
    this.tvCreate = tvCreate;
  }

  @Override
  public SquareView getRoot() {
    return rootView;
  }

  public static ItemCreateBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters from the root's layout_ attributes,
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  public static ItemCreateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCreateBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both img_delete_logo and tvCreate are absent, only
      // img_delete_logo is reported.
      id = R.id.img_create_watermark;
      ImageView imgCreateWatermark = (ImageView) f.findChildViewById(id, rootView);
      if (imgCreateWatermark == null) {
        break missingId;
      }

      id = R.id.img_delete_logo;
      ImageView imgDeleteLogo = (ImageView) f.findChildViewById(id, rootView);
      if (imgDeleteLogo == null) {
        break missingId;
      }

      id = R.id.imv;
      RoundedImageView imv = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imv == null) {
        break missingId;
      }

      // llCreate must be a RelativeLayout in the layout, or this cast fails with
      // ClassCastException before the null check is reached.
      id = R.id.llCreate;
      RelativeLayout llCreate = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = (TextView) f.findChildViewById(id, rootView);
      if (tvCreate == null) {
        break missingId;
      }

      return new ItemCreateBinding((SquareView) rootView, imgCreateWatermark, imgDeleteLogo, imv,
          llCreate, tvCreate);
    }
    // Reached only by break; the resource name of the failing ID is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
