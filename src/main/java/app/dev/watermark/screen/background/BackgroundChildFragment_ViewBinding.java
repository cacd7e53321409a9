/*
 * Looks up five views in the given root view and stores them on BackgroundChildFragment's fields.
 * reBackground is checked to be a RecyclerView, and the other four are kept as plain View.
 * unbind() clears the same fields and throws if called a second time.
 */
package app.dev.watermark.screen.background;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BackgroundChildFragment_ViewBinding implements Unbinder {
  private BackgroundChildFragment target;

  /**
   * There is no one-argument constructor. The caller passes the fragment's root view as source,
   * and any missing id throws during construction.
   */
  public BackgroundChildFragment_ViewBinding(BackgroundChildFragment target, View source) {
    this.target = target;

    target.reBackground = Utils.findRequiredViewAsType(source, R.id.reBackground, "field 'reBackground'", RecyclerView.class);
    target.llBottom = Utils.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    target.llLoading = Utils.findRequiredView(source, R.id.llLoading, "field 'llLoading'");
    target.llNoConnection = Utils.findRequiredView(source, R.id.llNoConnection, "field 'llNoConnection'");
    target.tvRetry = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry'");
  }

  @Override
  public void unbind() {
    BackgroundChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reBackground = null;
    target.llBottom = null;
    target.llLoading = null;
    target.llNoConnection = null;
    target.tvRetry = null;
  }
}
