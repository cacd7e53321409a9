/*
 * Attaches click handlers to the FAQ screen's feedback layout and pro button, and removes them on
 * unbind(). Each click goes to a static FAQActivity method together with the activity. No activity
 * fields are set; the two views are kept here only so unbind() can detach their listeners.
 */
package app.dev.watermark.screen.faq;

import android.view.View;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FAQActivity_ViewBinding implements Unbinder {
  private FAQActivity target;

  private View view7f09023a;

  private View view7f0900b2;

  /**
   * Searches the whole window through its decor view, so it must be called after the activity's
   * content has been set.
   */
  public FAQActivity_ViewBinding(FAQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FAQActivity_ViewBinding(final FAQActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'onViewClicked'");
    view7f09023a = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts, so near-simultaneous taps produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        FAQActivity.onFeedbackClick(target, clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pro, "method 'onViewClicked'");
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        FAQActivity.onProClick(target, clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
  }
}
