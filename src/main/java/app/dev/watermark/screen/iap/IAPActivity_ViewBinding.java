/*
 * Connects an IAPActivity to its inflated layout: it looks up thirty views and stores them in the
 * activity's fields, and it attaches a click handler to ten views. Each handler forwards to the
 * activity's single onViewClicked, which has to tell the clicks apart by the clicked view's id.
 * Seven of the clickable views also fill an activity field, while the buy-now-monthly, cancel and
 * look-expensive views are only listened to. The private view fields keep each clickable view so
 * unbind can detach its listener later. Binding has to happen after the activity's content view
 * exists, and unbind can run only once.
 */
package app.dev.watermark.screen.iap;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class IAPActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private IAPActivity target;

  /**
   * Each view* field holds one clickable view exactly as found, so unbind can clear its listener,
   * including for the three views that have no activity field.
   */
  private View viewBuyNow;

  private View viewTermOfUse;

  private View viewPrivacyPolicy;

  private View viewHelp;

  private View viewThumb;

  private View viewWatermarks;

  private View viewHighRes;

  private View viewBuyNowMonthly;

  private View viewCancel;

  private View viewLookExpensive;

  /**
   * Searches from the window's decor view, so every id below must already be present in the layout
   * set on the activity; if this runs before setContentView, the lookups fail.
   */
  public IAPActivity_ViewBinding(IAPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity parameter is final because the anonymous click listeners capture it and keep
   * calling it after construction. Source is the root searched for every id.
   */
  public IAPActivity_ViewBinding(final IAPActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, cast into its field, remembered
    // in a view* field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_buy_now, "field 'layoutBuyNow' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout, so changing the widget type in
    // the layout needs a matching change to the activity field.
    target.layoutBuyNow = Utils.castView(view, R.id.layout_buy_now, "field 'layoutBuyNow'", RelativeLayout.class);
    viewBuyNow = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread has run its pending re-enable, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view through unchanged, so onViewClicked receives the same View
        // object stored in viewBuyNow.
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views are looked up with a type check and get no listener, so they need no
    // view* field and unbind only nulls them.
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtPriceMonthly = Utils.findRequiredViewAsType(source, R.id.txt_price_monthly, "field 'txtPriceMonthly'", TextView.class);
    target.imgMonthlyPlan = Utils.findRequiredViewAsType(source, R.id.img_check_monthly_plan, "field 'imgMonthlyPlan'", ImageView.class);
    target.imgLifeTime = Utils.findRequiredViewAsType(source, R.id.img_check_life_time, "field 'imgLifeTime'", ImageView.class);
    target.progressBarMonthly = Utils.findRequiredViewAsType(source, R.id.progress_monthly, "field 'progressBarMonthly'", ProgressBar.class);
    target.progressBarLifetime = Utils.findRequiredViewAsType(source, R.id.progress_lifetime, "field 'progressBarLifetime'", ProgressBar.class);
    target.layoutTemplate = Utils.findRequiredViewAsType(source, R.id.layout_template, "field 'layoutTemplate'", RelativeLayout.class);
    target.imgTemplate = Utils.findRequiredViewAsType(source, R.id.img_template, "field 'imgTemplate'", ImageView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.layoutRemoveWatermark = Utils.findRequiredViewAsType(source, R.id.layout_remove_watermark, "field 'layoutRemoveWatermark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_term_of_use, "field 'txtTermOfUse' and method 'onViewClicked'");
    target.txtTermOfUse = Utils.castView(view, R.id.txt_term_of_use, "field 'txtTermOfUse'", TextView.class);
    viewTermOfUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_privacy_policy, "field 'txtPrivacyPolicy' and method 'onViewClicked'");
    target.txtPrivacyPolicy = Utils.castView(view, R.id.txt_privacy_policy, "field 'txtPrivacyPolicy'", TextView.class);
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_help, "field 'txtHelp' and method 'onViewClicked'");
    target.txtHelp = Utils.castView(view, R.id.txt_help, "field 'txtHelp'", TextView.class);
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutPriceMonthly = Utils.findRequiredViewAsType(source, R.id.layout_price_monthly, "field 'layoutPriceMonthly'", RelativeLayout.class);
    target.layoutPriceLifetime = Utils.findRequiredViewAsType(source, R.id.layout_price_lifetime, "field 'layoutPriceLifetime'", RelativeLayout.class);
    target.txtPriceMonthlySale = Utils.findRequiredViewAsType(source, R.id.txt_price_monthly_sale, "field 'txtPriceMonthlySale'", TextView.class);
    target.txtPriceSale = Utils.findRequiredViewAsType(source, R.id.txt_price_sale, "field 'txtPriceSale'", TextView.class);
    target.layoutSaveHigh = Utils.findRequiredViewAsType(source, R.id.layout_save_high, "field 'layoutSaveHigh'", LinearLayout.class);
    // RoundedImageView comes from the roundedimageview library; the layout element behind this id
    // must be that class, not a plain ImageView, or the type check throws.
    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imvThumb, "field 'imgThumb'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_thumb, "field 'layoutThumb' and method 'onViewClicked'");
    target.layoutThumb = Utils.castView(view, R.id.layout_thumb, "field 'layoutThumb'", RelativeLayout.class);
    viewThumb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutLogo = Utils.findRequiredViewAsType(source, R.id.layout_logo, "field 'layoutLogo'", RelativeLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.imgBefore = Utils.findRequiredViewAsType(source, R.id.img_before, "field 'imgBefore'", RoundedImageView.class);
    target.imgAfter = Utils.findRequiredViewAsType(source, R.id.img_after, "field 'imgAfter'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_watermarks, "field 'layoutWatermarks' and method 'onViewClicked'");
    target.layoutWatermarks = Utils.castView(view, R.id.layout_watermarks, "field 'layoutWatermarks'", RelativeLayout.class);
    viewWatermarks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgWatermarkApp = Utils.findRequiredViewAsType(source, R.id.img_watermark_app, "field 'imgWatermarkApp'", ImageView.class);
    target.imgLowRes = Utils.findRequiredViewAsType(source, R.id.img_low, "field 'imgLowRes'", RoundedImageView.class);
    target.imgHigh = Utils.findRequiredViewAsType(source, R.id.img_high, "field 'imgHigh'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_high_res, "field 'layoutHighRes' and method 'onViewClicked'");
    target.layoutHighRes = Utils.castView(view, R.id.layout_high_res, "field 'layoutHighRes'", RelativeLayout.class);
    viewHighRes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // There is no activity field for this view, so only the listener is wired; the view is kept in
    // viewBuyNowMonthly purely for unbind.
    view = Utils.findRequiredView(source, R.id.layout_buy_now_monthly, "method 'onViewClicked'");
    viewBuyNowMonthly = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cancel image is clickable but never stored in the activity. Its listener captures
    // target, so the activity stays reachable from this view until unbind clears the listener.
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_look_expensive, "method 'onViewClicked'");
    viewLookExpensive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Reverses the constructor: it takes the target, marks this binding cleared, then nulls every
   * field it set and removes every listener.
   */
  @Override
  public void unbind() {
    IAPActivity target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the binding is marked spent even if a later step throws.
    this.target = null;

    // After this block, activity code that touches any of these thirty fields gets a
    // NullPointerException, so such code must not run after unbind.
    target.layoutBuyNow = null;
    target.txtPrice = null;
    target.txtPriceMonthly = null;
    target.imgMonthlyPlan = null;
    target.imgLifeTime = null;
    target.progressBarMonthly = null;
    target.progressBarLifetime = null;
    target.layoutTemplate = null;
    target.imgTemplate = null;
    target.imgBanner = null;
    target.layoutRemoveWatermark = null;
    target.txtTermOfUse = null;
    target.txtPrivacyPolicy = null;
    target.txtHelp = null;
    target.layoutPriceMonthly = null;
    target.layoutPriceLifetime = null;
    target.txtPriceMonthlySale = null;
    target.txtPriceSale = null;
    target.layoutSaveHigh = null;
    target.imgThumb = null;
    target.layoutThumb = null;
    target.layoutLogo = null;
    target.txtTitle = null;
    target.imgBefore = null;
    target.imgAfter = null;
    target.layoutWatermarks = null;
    target.imgWatermarkApp = null;
    target.imgLowRes = null;
    target.imgHigh = null;
    target.layoutHighRes = null;

    // Removing each listener drops the anonymous object that captured target, so the views, if
    // still alive, no longer hold the activity. The view* fields are then nulled to release the
    // views themselves.
    viewBuyNow.setOnClickListener(null);
    viewBuyNow = null;
    viewTermOfUse.setOnClickListener(null);
    viewTermOfUse = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewThumb.setOnClickListener(null);
    viewThumb = null;
    viewWatermarks.setOnClickListener(null);
    viewWatermarks = null;
    viewHighRes.setOnClickListener(null);
    viewHighRes = null;
    viewBuyNowMonthly.setOnClickListener(null);
    viewBuyNowMonthly = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewLookExpensive.setOnClickListener(null);
    viewLookExpensive = null;
  }
}
