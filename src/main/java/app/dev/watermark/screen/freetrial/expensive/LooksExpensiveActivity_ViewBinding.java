/*
 * Binds two TextViews and a Button from a LooksExpensiveActivity layout into the activity's
 * fields, and clears them again on unbind. No click handlers are attached here.
 */
package app.dev.watermark.screen.freetrial.expensive;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LooksExpensiveActivity_ViewBinding implements Unbinder {
  private LooksExpensiveActivity target;

  public LooksExpensiveActivity_ViewBinding(LooksExpensiveActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LooksExpensiveActivity_ViewBinding(LooksExpensiveActivity target, View source) {
    this.target = target;

    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price_free_trial, "field 'txtPrice'", TextView.class);
    target.txtPriceLifetime = Utils.findRequiredViewAsType(source, R.id.txt_price_lifetime, "field 'txtPriceLifetime'", TextView.class);
    target.btnFreeTrial = Utils.findRequiredViewAsType(source, R.id.btn_free_trial, "field 'btnFreeTrial'", Button.class);
  }

  @Override
  public void unbind() {
    LooksExpensiveActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
    target.txtPriceLifetime = null;
    target.btnFreeTrial = null;
  }
}
