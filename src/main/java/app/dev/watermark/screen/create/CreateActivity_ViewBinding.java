/*
 * Binds CreateActivity's progressBar, found by the progress_bar id, and clears it on unbind().
 */
package app.dev.watermark.screen.create;

import android.view.View;
import android.widget.ProgressBar;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CreateActivity_ViewBinding implements Unbinder {
  private CreateActivity target;

  public CreateActivity_ViewBinding(CreateActivity target) {
    // Searches the window's decor view, so the activity's content must already be set, or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CreateActivity_ViewBinding(CreateActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
