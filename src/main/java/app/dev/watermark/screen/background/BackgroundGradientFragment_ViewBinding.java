/*
 * Stores three views from the fragment's root view into BackgroundGradientFragment: the gradient
 * list, the angle SeekBar and its value TextView. Each view's type is checked at lookup, and
 * unbind() nulls all three.
 */
package app.dev.watermark.screen.background;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BackgroundGradientFragment_ViewBinding implements Unbinder {
  private BackgroundGradientFragment target;

  public BackgroundGradientFragment_ViewBinding(BackgroundGradientFragment target, View source) {
    this.target = target;

    target.reGradient = Utils.findRequiredViewAsType(source, R.id.reGradient, "field 'reGradient'", RecyclerView.class);
    // Only the views are bound. This binding sets no listener on sbAngle and no text on
    // tvValueAngle.
    target.sbAngle = Utils.findRequiredViewAsType(source, R.id.sbAngle, "field 'sbAngle'", SeekBar.class);
    target.tvValueAngle = Utils.findRequiredViewAsType(source, R.id.tvValueAngle, "field 'tvValueAngle'", TextView.class);
  }

  @Override
  public void unbind() {
    BackgroundGradientFragment target = this.target;
    // Nulling target before clearing the fields makes a second unbind() fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reGradient = null;
    target.sbAngle = null;
    target.tvValueAngle = null;
  }
}
