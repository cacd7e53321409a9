/*
 * Binds the single RecyclerView reColor from the given root view into BackgroundColorFragment and
 * clears it on unbind(). A second unbind() throws IllegalStateException.
 */
package app.dev.watermark.screen.background;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BackgroundColorFragment_ViewBinding implements Unbinder {
  private BackgroundColorFragment target;

  public BackgroundColorFragment_ViewBinding(BackgroundColorFragment target, View source) {
    this.target = target;

    // Fails at bind time if the id is missing or the view is not a RecyclerView.
    target.reColor = Utils.findRequiredViewAsType(source, R.id.reColor, "field 'reColor'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BackgroundColorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reColor = null;
  }
}
