/*
 * Binds the same two ids as the weekly billing screen, txt_price_free_trial and txt_terms_privacy,
 * into BillingModel's txtPrice and txtTermsPrivacy, so its layout must define both as TextViews.
 */
package app.dev.watermark.screen.freetrial;

import android.view.View;
import android.widget.TextView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BillingModel_ViewBinding implements Unbinder {
  private BillingModel target;

  /**
   * Uses the window's decor view as the search root, so call it only after the content view is
   * set.
   */
  public BillingModel_ViewBinding(BillingModel target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillingModel_ViewBinding(BillingModel target, View source) {
    this.target = target;

    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price_free_trial, "field 'txtPrice'", TextView.class);
    target.txtTermsPrivacy = Utils.findRequiredViewAsType(source, R.id.txt_terms_privacy, "field 'txtTermsPrivacy'", TextView.class);
  }

  @Override
  public void unbind() {
    BillingModel target = this.target;
    // A repeated unbind() throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.txtTermsPrivacy = null;
  }
}
