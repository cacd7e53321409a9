package app.dev.watermark.screen.background;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.c_2;

/**
 * Binds the gradient list, the angle SeekBar and its value label. No listeners are attached, so
 * unbind() only nulls fragment fields and throws only on a repeated call.
 */
public class BackgroundGradientFragment_ViewBinding implements Unbinder {
  private BackgroundGradientFragment target;

  public BackgroundGradientFragment_ViewBinding(BackgroundGradientFragment target, View source) {
    this.target = target;

    target.reGradient = c_2.c(source, R.id.reGradient, "field 'reGradient'", RecyclerView.class);
    target.sbAngle = c_2.c(source, R.id.sbAngle, "field 'sbAngle'", SeekBar.class);
    target.tvValueAngle = c_2.c(source, R.id.tvValueAngle, "field 'tvValueAngle'", TextView.class);
  }

  @Override
  public void unbind() {
    BackgroundGradientFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reGradient = null;
    target.sbAngle = null;
    target.tvValueAngle = null;
  }
}
