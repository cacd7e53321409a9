/*
 * Finds five splash views by id, stores them in the activity's fields, and clears them on unbind.
 * The one-argument constructor searches the window's decor view, so the activity's content must
 * already be set before it runs.
 */
package app.dev.watermark.screen.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is missing or the view found
    // has another class.
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", LinearLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.progress_next_circle, "field 'seekBar'", ProgressBar.class);
    target.imgWelcome = Utils.findRequiredViewAsType(source, R.id.img_welcome, "field 'imgWelcome'", ImageView.class);
    target.imgSplash = Utils.findRequiredViewAsType(source, R.id.imgSplash, "field 'imgSplash'", ImageView.class);
    target.imgBgSplash = Utils.findRequiredViewAsType(source, R.id.img_bg_splash, "field 'imgBgSplash'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutProgress = null;
    target.seekBar = null;
    target.imgWelcome = null;
    target.imgSplash = null;
    target.imgBgSplash = null;
  }
}
