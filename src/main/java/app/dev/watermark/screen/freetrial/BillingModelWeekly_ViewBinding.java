/*
 * Binds the price and terms-and-privacy text views of a BillingModelWeekly activity into its
 * txtPrice and txtTermsPrivacy fields, and nulls both fields on unbind().
 */
package app.dev.watermark.screen.freetrial;

import android.view.View;
import android.widget.TextView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BillingModelWeekly_ViewBinding implements Unbinder {
  private BillingModelWeekly target;

  /**
   * Delegates with the window's decor view as the root. It must run after the activity's content
   * view is set, or both required lookups throw.
   */
  public BillingModelWeekly_ViewBinding(BillingModelWeekly target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillingModelWeekly_ViewBinding(BillingModelWeekly target, View source) {
    this.target = target;

    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price_free_trial, "field 'txtPrice'", TextView.class);
    target.txtTermsPrivacy = Utils.findRequiredViewAsType(source, R.id.txt_terms_privacy, "field 'txtTermsPrivacy'", TextView.class);
  }

  @Override
  public void unbind() {
    BillingModelWeekly target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.txtTermsPrivacy = null;
  }
}
