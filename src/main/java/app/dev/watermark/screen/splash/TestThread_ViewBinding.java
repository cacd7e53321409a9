/*
 * Binds a number label and two buttons of the activity, and routes clicks on either button to the
 * same onViewClicked method, which receives the clicked view to tell them apart. Each button view
 * is also kept in a field of this binding so unbind can remove its listener after clearing the
 * activity's fields.
 */
package app.dev.watermark.screen.splash;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TestThread_ViewBinding implements Unbinder {
  private TestThread target;

  private View view2131296436;

  private View view2131296428;

  public TestThread_ViewBinding(TestThread target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestThread_ViewBinding(final TestThread target, View source) {
    this.target = target;

    View view;
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_run, "field 'btnRun' and method 'onViewClicked'");
    target.btnRun = Utils.castView(view, R.id.btn_run, "field 'btnRun'", Button.class);
    // Kept here so unbind can still reach the view to detach its listener after the activity's
    // field is nulled.
    view2131296436 = view;
    // The debouncing listener ignores further clicks on any debouncing listener until a posted
    // re-enable runs on the main thread, then forwards the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TestThread target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNumber = null;
    target.btnRun = null;
    target.btnChange = null;

    // Detaching the listeners drops the anonymous classes, which capture the final target, so the
    // views no longer reference the activity.
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
  }
}
