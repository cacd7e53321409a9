/*
 * Binds a single TextView, the free-trial price, into ExplainFreeTrialActivity.txtPrice and clears
 * it on unbind().
 */
package app.dev.watermark.screen.freetrial;

import android.view.View;
import android.widget.TextView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExplainFreeTrialActivity_ViewBinding implements Unbinder {
  private ExplainFreeTrialActivity target;

  public ExplainFreeTrialActivity_ViewBinding(ExplainFreeTrialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExplainFreeTrialActivity_ViewBinding(ExplainFreeTrialActivity target, View source) {
    this.target = target;

    // Shares the txt_price_free_trial id with the billing screens. In this activity's layout it
    // must be a TextView, or the bind throws.
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price_free_trial, "field 'txtPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ExplainFreeTrialActivity target = this.target;
    // A second unbind() throws because this.target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPrice = null;
  }
}
