/*
 * Connects views from the activity's layout to OpenNotificatoinActivity: one ImageView is written
 * into the activity's imgLogo field, and twelve clickable views each get a debounced click
 * listener that forwards to the activity's single onViewClicked(View) method. The two-argument
 * constructor does every lookup at once and fails right away if any required id is absent.
 * unbind() reverses the work and may run only once. The binding keeps its own reference to each
 * clicked view so unbind() can detach the listeners, because eleven of those views are never
 * stored on the activity.
 */
package app.dev.watermark.notify;

import android.view.View;
import android.widget.ImageView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpenNotificatoinActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that is how a second unbind() call is
   * detected.
   */
  private OpenNotificatoinActivity target;

  /**
   * Kept only so unbind() can remove this view's listener. imgLogo is the one clicked view that is
   * also written into the activity.
   */
  private View imgLogoView;

  /**
   * This field and the ones after it hold views that have a click handler but no activity field,
   * so this binding is the only place unbind() can reach them from.
   */
  private View imgCancelView;

  private View lnSaveShareTwitterView;

  private View lnSaveShareWechatView;

  private View lnSaveShareInstagramView;

  private View lnSaveShareMessengerView;

  private View lnSaveShareFacebookView;

  private View lnSaveShareWhatsappView;

  private View lnSaveShareGoogleView;

  private View lnSaveShareMoreView;

  private View layoutCteateWatermarkView;

  private View layoutSavedView;

  /**
   * Searches the whole window through its decor view, so it must be called after the activity's
   * content view is set, or the required lookups throw.
   */
  public OpenNotificatoinActivity_ViewBinding(OpenNotificatoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenNotificatoinActivity_ViewBinding(final OpenNotificatoinActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names this field and method when the
    // id is missing, so a layout lacking any of the twelve ids fails at bind time rather than on
    // the first click.
    view = Utils.findRequiredView(source, R.id.img_logo, "field 'imgLogo' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it, and fails with a
    // descriptive error otherwise.
    target.imgLogo = Utils.castView(view, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    imgLogoView = view;
    // Every listener calls the same onViewClicked(v) and passes the clicked view, so the activity
    // has to tell the buttons apart by that view. The debouncing base class ignores further clicks
    // until the main thread has run the re-enable step it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on each block repeats one pattern: look up the view, keep it only in this binding
    // for unbind(), and attach the forwarding listener. No activity field is assigned.
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onViewClicked'");
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_save_share_twitter, "method 'onViewClicked'");
    lnSaveShareTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_save_share_wechat, "method 'onViewClicked'");
    lnSaveShareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_save_share_instagram, "method 'onViewClicked'");
    lnSaveShareInstagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_save_share_messenger, "method 'onViewClicked'");
    lnSaveShareMessengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_save_share_facebook, "method 'onViewClicked'");
    lnSaveShareFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_save_share_whatsapp, "method 'onViewClicked'");
    lnSaveShareWhatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_save_share_google, "method 'onViewClicked'");
    lnSaveShareGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_save_share_more, "method 'onViewClicked'");
    lnSaveShareMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cteate_watermark, "method 'onViewClicked'");
    layoutCteateWatermarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_saved, "method 'onViewClicked'");
    layoutSavedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything, so a repeated call
    // throws instead of running again on an activity that is already released.
    OpenNotificatoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // imgLogo was the only field written into the activity, so it is the only activity field
    // cleared here.
    target.imgLogo = null;

    // Removing each listener matters because every anonymous listener captured the activity, and a
    // listener left attached keeps the activity reachable from its view.
    imgLogoView.setOnClickListener(null);
    imgLogoView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    lnSaveShareTwitterView.setOnClickListener(null);
    lnSaveShareTwitterView = null;
    lnSaveShareWechatView.setOnClickListener(null);
    lnSaveShareWechatView = null;
    lnSaveShareInstagramView.setOnClickListener(null);
    lnSaveShareInstagramView = null;
    lnSaveShareMessengerView.setOnClickListener(null);
    lnSaveShareMessengerView = null;
    lnSaveShareFacebookView.setOnClickListener(null);
    lnSaveShareFacebookView = null;
    lnSaveShareWhatsappView.setOnClickListener(null);
    lnSaveShareWhatsappView = null;
    lnSaveShareGoogleView.setOnClickListener(null);
    lnSaveShareGoogleView = null;
    lnSaveShareMoreView.setOnClickListener(null);
    lnSaveShareMoreView = null;
    layoutCteateWatermarkView.setOnClickListener(null);
    layoutCteateWatermarkView = null;
    layoutSavedView.setOnClickListener(null);
    layoutSavedView = null;
  }
}
