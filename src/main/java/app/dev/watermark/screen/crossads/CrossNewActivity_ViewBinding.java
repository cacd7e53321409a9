/*
 * Binds CrossNewActivity's RecyclerView and two ad-choice views, and routes clicks on those two
 * and on a back image to the activity's onViewClicked(View). The binding keeps its own references
 * to the three clicked views, because img_back is never stored on the activity. unbind() clears
 * the activity fields first and then uses these references to detach the listeners.
 */
package app.dev.watermark.screen.crossads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CrossNewActivity_ViewBinding implements Unbinder {
  private CrossNewActivity target;

  /**
   * Held for unbind(). imgAdchoice is also written into the activity, but the binding keeps its
   * own copy so detaching the listener does not depend on that activity field.
   */
  private View imgAdchoiceView;

  private View txtAdchoiceView;

  private View imgBackView;

  public CrossNewActivity_ViewBinding(CrossNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CrossNewActivity_ViewBinding(final CrossNewActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewCross = Utils.findRequiredViewAsType(source, R.id.recycler_cross, "field 'recyclerViewCross'", RecyclerView.class);
    // One lookup serves both purposes: the view is cast to ImageView for the activity field, and
    // the untyped reference receives the listener.
    view = Utils.findRequiredView(source, R.id.img_adchoice, "field 'imgAdchoice' and method 'onViewClicked'");
    target.imgAdchoice = Utils.castView(view, R.id.img_adchoice, "field 'imgAdchoice'", ImageView.class);
    imgAdchoiceView = view;
    // All three listeners pass the clicked view to one onViewClicked method, which has to tell
    // them apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_adchoice, "field 'txtAdchoice' and method 'onViewClicked'");
    target.txtAdchoice = Utils.castView(view, R.id.txt_adchoice, "field 'txtAdchoice'", TextView.class);
    txtAdchoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view has no activity field, so after construction imgBackView is the only reference
    // to it in this binding.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CrossNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCross = null;
    target.imgAdchoice = null;
    target.txtAdchoice = null;

    // Both steps are needed: the anonymous listeners captured the final target, so a listener left
    // attached would keep the activity reachable through its view.
    imgAdchoiceView.setOnClickListener(null);
    imgAdchoiceView = null;
    txtAdchoiceView.setOnClickListener(null);
    txtAdchoiceView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
