/*
 * Fills RemoveBGIAP's banner image, cancel image and upgrade text fields from the window's views,
 * checking each view's type, and nulls them on unbind(). No click listeners are attached, so
 * img_cancel is only stored here.
 */
package app.dev.watermark.screen.create.removebg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RemoveBGIAP_ViewBinding implements Unbinder {
  private RemoveBGIAP target;

  public RemoveBGIAP_ViewBinding(RemoveBGIAP target) {
    // Uses the window's decor view as the search root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RemoveBGIAP_ViewBinding(RemoveBGIAP target, View source) {
    this.target = target;

    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner_remove_bg, "field 'imgBanner'", ImageView.class);
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    target.txtUpgradeNow = Utils.findRequiredViewAsType(source, R.id.txt_upgrade_now, "field 'txtUpgradeNow'", TextView.class);
  }

  @Override
  public void unbind() {
    RemoveBGIAP target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBanner = null;
    target.imgCancel = null;
    target.txtUpgradeNow = null;
  }
}
