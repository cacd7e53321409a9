/*
 * Binds three images of the screen and attaches one shared click handler to three views: the
 * happy-customers image, the go-premium text and the pro logo-maker layout. Only the first of
 * these is also stored in the activity; the other two are held solely by this binding so their
 * listeners can be removed. unbind clears the three image fields, then detaches and drops all
 * three listeners.
 */
package app.dev.watermark.screen.storysuccess;

import android.view.View;
import android.widget.ImageView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StorySuccessActivity_ViewBinding implements Unbinder {
  private StorySuccessActivity target;

  private View view2131296639;

  private View view2131297530;

  private View view2131296855;

  public StorySuccessActivity_ViewBinding(StorySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StorySuccessActivity_ViewBinding(final StorySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.imgBannerPro = Utils.findRequiredViewAsType(source, R.id.img_banner_pro, "field 'imgBannerPro'", ImageView.class);
    target.imgPro = Utils.findRequiredViewAsType(source, R.id.img_pro, "field 'imgPro'", ImageView.class);
    // One lookup serves both the field and the click listener; castView then checks the class and
    // throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_happy_customers, "field 'imgHappyCusstomers' and method 'onViewClicked'");
    target.imgHappyCustomers = Utils.castView(view, R.id.img_happy_customers, "field 'imgHappyCusstomers'", ImageView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Found only to receive clicks, so no activity field is set and no class check is done.
    view = Utils.findRequiredView(source, R.id.txt_go_premium, "method 'onViewClicked'");
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_logo_maker_pro, "method 'onViewClicked'");
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StorySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBannerPro = null;
    target.imgPro = null;
    target.imgHappyCustomers = null;

    // Detaching releases each anonymous listener and the activity it captured.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
  }
}
