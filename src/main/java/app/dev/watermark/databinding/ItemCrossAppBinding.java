package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemCrossAppBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated tree; distinct from body, which is a child found by its
   * own ID.
   */
  private final LinearLayout rootView;

  public final LinearLayout body;

  public final TextView btnInstall;

  public final ImageView imgIcon;

  public final RelativeLayout layoutAd;

  public final LinearLayout layoutHeader;

  public final RelativeLayout layoutTitle;

  /**
   * screen1, screen2 and screen3 are three separate required ImageViews; lacking any one of them
   * makes bind fail.
   */
  public final ImageView screen1;

  public final ImageView screen2;

  public final ImageView screen3;

  public final TextView titleName;

  public final TextView txtContent;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemCrossAppBinding(LinearLayout rootView, LinearLayout body,
      TextView btnInstall, ImageView imgIcon, RelativeLayout layoutAd,
      LinearLayout layoutHeader, RelativeLayout layoutTitle,
      ImageView screen1, ImageView screen2, ImageView screen3,
      TextView titleName, TextView txtContent) {
    this.rootView = rootView;
    this.body = body;
    this.btnInstall = btnInstall;
    this.imgIcon = imgIcon;
    this.layoutAd = layoutAd;
    this.layoutHeader = layoutHeader;
    this.layoutTitle = layoutTitle;
    this.screen1 = screen1;
    this.screen2 = screen2;
    this.screen3 = screen3;
    this.titleName = titleName;
    this.txtContent = txtContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCrossAppBinding inflate(LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ItemCrossAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent only when asked, so the value returned is
    // always the item root and never the parent.
    View root = inflater.inflate(R.layout.item_cross_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCrossAppBinding bind(View rootView) {
    int id;
    // Each step writes its ID into id before looking it up, so a break carries the failing ID out
    // of the block.
    missingId: {
      id = R.id.body;
      LinearLayout body = (LinearLayout) f.findChildViewById(id, rootView);
      if (body == null) {
        break missingId;
      }

      // Field names are camel case while some IDs keep underscores, as btn_install here and
      // layout_ad below.
      id = R.id.btn_install;
      TextView btnInstall = (TextView) f.findChildViewById(id, rootView);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) f.findChildViewById(id, rootView);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      RelativeLayout layoutAd = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.screen1;
      ImageView screen1 = (ImageView) f.findChildViewById(id, rootView);
      if (screen1 == null) {
        break missingId;
      }

      id = R.id.screen2;
      ImageView screen2 = (ImageView) f.findChildViewById(id, rootView);
      if (screen2 == null) {
        break missingId;
      }

      id = R.id.screen3;
      ImageView screen3 = (ImageView) f.findChildViewById(id, rootView);
      if (screen3 == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = (TextView) f.findChildViewById(id, rootView);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = (TextView) f.findChildViewById(id, rootView);
      if (txtContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eleven lookups succeed.
      return new ItemCrossAppBinding((LinearLayout) rootView, body, btnInstall, imgIcon, layoutAd,
          layoutHeader, layoutTitle, screen1, screen2, screen3, titleName, txtContent);
    }
    // For example, if only titleName is absent, the nine earlier lookups pass and the message
    // names the titleName ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
