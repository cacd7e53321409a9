/*
 * Binds the item_ads_cross_adaptive layout into typed fields over a LinearLayout root. inflate
 * inflates the layout and passes the root to bind. bind looks up six child ids in order and throws
 * on the first one missing. One field, layoutHeader, is not looked up at all: it is the root
 * itself, so it and getRoot() return the same object.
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

public final class ItemAdsCrossAdaptiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final ImageView imgAdchoice;

  @NonNull
  public final ImageView imgIconApp;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtNameApp;

  /**
   * Private; instances come only from bind, after its null checks.
   */
  private ItemAdsCrossAdaptiveBinding(@NonNull LinearLayout rootView, @NonNull TextView btnInstall,
      @NonNull ImageView imgAdchoice, @NonNull ImageView imgIconApp,
      @NonNull LinearLayout layoutHeader, @NonNull RelativeLayout layoutTitle,
      @NonNull TextView txtDescription, @NonNull TextView txtNameApp) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.imgAdchoice = imgAdchoice;
    this.imgIconApp = imgIconApp;
    this.layoutHeader = layoutHeader;
    this.layoutTitle = layoutTitle;
    this.txtDescription = txtDescription;
    this.txtNameApp = txtNameApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsCrossAdaptiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsCrossAdaptiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; attaching is done by hand only when
    // asked, with a non-null parent.
    View root = inflater.inflate(R.layout.item_ads_cross_adaptive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsCrossAdaptiveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception can name it after a break.
    int id;
    missingId: {
      id = R.id.btn_install;
      TextView btnInstall = (TextView) f.findChildViewById(id, rootView);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.img_adchoice;
      ImageView imgAdchoice = (ImageView) f.findChildViewById(id, rootView);
      if (imgAdchoice == null) {
        break missingId;
      }

      id = R.id.img_icon_app;
      ImageView imgIconApp = (ImageView) f.findChildViewById(id, rootView);
      if (imgIconApp == null) {
        break missingId;
      }

      // Takes the root itself rather than a child, so there is no lookup and no null check for
      // this field; a root that is not a LinearLayout fails here with ClassCastException before
      // the remaining lookups run.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = (TextView) f.findChildViewById(id, rootView);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_name_app;
      TextView txtNameApp = (TextView) f.findChildViewById(id, rootView);
      if (txtNameApp == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; at this point it is the same instance as
      // layoutHeader.
      return new ItemAdsCrossAdaptiveBinding((LinearLayout) rootView, btnInstall, imgAdchoice, imgIconApp, layoutHeader, layoutTitle, txtDescription, txtNameApp);
    }
    // Reached only by a break; names the first id in order whose lookup returned null, e.g.
    // btn_install before img_adchoice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
