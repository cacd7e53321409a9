/*
 * Finds the main screen's views under one root view and stores them into fields of a MainActivity.
 * It also routes taps on twenty-five of those views to that activity's onViewClicked method. The
 * constructor does all lookups and all listener wiring at once, and stops at the first id that is
 * absent or has the wrong class. For each clickable view it keeps a reference of its own, so
 * unbind can later null the activity's fields, detach every listener and drop those references.
 * The intended order is one construction after the layout is in place, then at most one unbind
 * call.
 */
package app.dev.watermark.screen.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.ads.NativeAdLayout;

/**
 * Holds the bound activity plus one View reference per view that gets a click listener; the
 * activity's fields are assigned directly, which requires them to be non-private in MainActivity.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads a null here as proof of an earlier call.
   */
  private MainActivity target;

  /**
   * Kept apart from target.layoutNotifiRewards because unbind nulls the activity fields before it
   * detaches listeners, and still needs this view to do so.
   */
  private View layoutNotifiRewardsView;

  private View layoutSeeAllLogoView;

  private View layoutLogoMakerProView;

  private View imgCrossAdsView;

  private View imgHappyUserView;

  private View layoutReviewerView;

  /**
   * From here on the stored views have no activity field, so each reference is the only handle
   * unbind has to remove that view's listener.
   */
  private View layoutCreateLogoView;

  private View layoutMyLogosView;

  private View layoutMyProjectView;

  private View imgHelpView;

  private View btnMenuView;

  private View btnShareView;

  private View btnUpdateView;

  private View btnPolicyView;

  private View btnOurAppView;

  private View btnCloseMenuView;

  private View layoutRequireView;

  private View layoutRateUsView;

  private View layoutJoinProView;

  private View layoutStarredView;

  private View imgCancelView;

  private View layoutTemplatesView;

  private View layoutInstructView;

  private View layoutAboutView;

  private View layoutLanguageView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the first required lookup finds nothing and throws.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches the whole subtree under source; the quoted text in each call only feeds
   * the exception message, naming the field or method whose id is missing or whose view has
   * another class.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType combines lookup and cast, so a layout that declares drawerLayout with
    // a different widget class fails here rather than at first use in the activity.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.reTemplates = Utils.findRequiredViewAsType(source, R.id.reTopicTemplate, "field 'reTemplates'", RecyclerView.class);
    target.reTemplatesRecomment = Utils.findRequiredViewAsType(source, R.id.reTopicTemplateRecomment, "field 'reTemplatesRecomment'", RecyclerView.class);
    target.progressTopic = Utils.findRequiredViewAsType(source, R.id.progressTopic, "field 'progressTopic'", ProgressBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.layoutBgMain = Utils.findRequiredViewAsType(source, R.id.layout_bg_main, "field 'layoutBgMain'", RelativeLayout.class);
    target.imgBannerHead = Utils.findRequiredViewAsType(source, R.id.img_banner_head, "field 'imgBannerHead'", ImageView.class);
    // Scratch variable reused for every view that needs a listener, whether or not it is also
    // stored in a field.
    View view;
    // Looked up untyped first so the same View can be cast into the field, saved for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.layout_notifi_rewards, "field 'layoutNotifiRewards' and method 'onViewClicked'");
    target.layoutNotifiRewards = Utils.castView(view, R.id.layout_notifi_rewards, "field 'layoutNotifiRewards'", RelativeLayout.class);
    layoutNotifiRewardsView = view;
    // The debouncing listener class shares its enabled state across instances, so a tap on any of
    // these views blocks further taps until the next frame is posted; a fast double tap therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the tapped view, so onViewClicked has to tell
        // taps apart by that view, for example by its id; a tap on layout_rate_us arrives as
        // onViewClicked with the layout_rate_us view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_see_all_logo, "field 'layoutSeeAllLogo' and method 'onViewClicked'");
    target.layoutSeeAllLogo = Utils.castView(view, R.id.layout_see_all_logo, "field 'layoutSeeAllLogo'", RelativeLayout.class);
    layoutSeeAllLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAdsAdaptive = Utils.findRequiredViewAsType(source, R.id.layout_ads_adaptive, "field 'layoutAdsAdaptive'", RelativeLayout.class);
    // Stored as a plain View with no cast, so any widget class under ll_banner is accepted.
    target.llBanner = Utils.findRequiredView(source, R.id.ll_banner, "field 'llBanner'");
    target.layoutContainAd = Utils.findRequiredViewAsType(source, R.id.layout_contain_ad, "field 'layoutContainAd'", RelativeLayout.class);
    // The cast requires the layout to declare the ad SDK's NativeAdLayout, or a subclass of it,
    // under this id.
    target.nativeAdLayout = Utils.findRequiredViewAsType(source, R.id.native_banner_ad_container_setting, "field 'nativeAdLayout'", NativeAdLayout.class);
    target.imgPro = Utils.findRequiredViewAsType(source, R.id.img_pro, "field 'imgPro'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_logo_maker_pro, "field 'layoutLogoMakerPro' and method 'onViewClicked'");
    target.layoutLogoMakerPro = Utils.castView(view, R.id.layout_logo_maker_pro, "field 'layoutLogoMakerPro'", RelativeLayout.class);
    layoutLogoMakerProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBannerPro = Utils.findRequiredViewAsType(source, R.id.img_banner_pro, "field 'imgBannerPro'", ImageView.class);
    // The id img_gift_ad is bound to imgCrossAds; error messages from this lookup name the field,
    // so look for imgCrossAds, not the id, when one fires.
    view = Utils.findRequiredView(source, R.id.img_gift_ad, "field 'imgCrossAds' and method 'onViewClicked'");
    target.imgCrossAds = Utils.castView(view, R.id.img_gift_ad, "field 'imgCrossAds'", ImageView.class);
    imgCrossAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the field is set for edtSearch; this class attaches no text or focus listener to it.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edtSearch'", EditText.class);
    target.layoutCategory = Utils.findRequiredViewAsType(source, R.id.llCategory, "field 'layoutCategory'", RelativeLayout.class);
    target.txtSearchLogo = Utils.findRequiredViewAsType(source, R.id.txt_search_logo, "field 'txtSearchLogo'", TextView.class);
    // Kept as a plain View like llBanner; btnCancelSearch receives no listener from this class,
    // while img_cancel is wired further down.
    target.btnCancelSearch = Utils.findRequiredView(source, R.id.btnCancelSearch, "field 'btnCancelSearch'");
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.layoutNoResult = Utils.findRequiredViewAsType(source, R.id.layout_no_result, "field 'layoutNoResult'", RelativeLayout.class);
    target.txtCreateLogo = Utils.findRequiredViewAsType(source, R.id.txt_create_logo, "field 'txtCreateLogo'", TextView.class);
    target.txtLogoTemplate = Utils.findRequiredViewAsType(source, R.id.txt_logo_template, "field 'txtLogoTemplate'", TextView.class);
    target.txtNoResult = Utils.findRequiredViewAsType(source, R.id.txt_no_result, "field 'txtNoResult'", TextView.class);
    target.reCategory = Utils.findRequiredViewAsType(source, R.id.reCategory, "field 'reCategory'", RecyclerView.class);
    target.layoutScroll = Utils.findRequiredViewAsType(source, R.id.layout_scroll, "field 'layoutScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_happy_user, "field 'imgHappyUser' and method 'onViewClicked'");
    target.imgHappyUser = Utils.castView(view, R.id.img_happy_user, "field 'imgHappyUser'", ImageView.class);
    imgHappyUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_reviewer, "field 'layoutReviewer' and method 'onViewClicked'");
    target.layoutReviewer = Utils.castView(view, R.id.layout_reviewer, "field 'layoutReviewer'", RelativeLayout.class);
    layoutReviewerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is wired for this and the following views; the description names just the
    // method, since there is no field to report.
    view = Utils.findRequiredView(source, R.id.layout_create_logo, "method 'onViewClicked'");
    layoutCreateLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_logos, "method 'onViewClicked'");
    layoutMyLogosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_project, "method 'onViewClicked'");
    layoutMyProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_help, "method 'onViewClicked'");
    imgHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMenu, "method 'onViewClicked'");
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onViewClicked'");
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_policy, "method 'onViewClicked'");
    btnPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_our_app, "method 'onViewClicked'");
    btnOurAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCloseMenu, "method 'onViewClicked'");
    btnCloseMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_require, "method 'onViewClicked'");
    layoutRequireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rate_us, "method 'onViewClicked'");
    layoutRateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_join_pro, "method 'onViewClicked'");
    layoutJoinProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_starred, "method 'onViewClicked'");
    layoutStarredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onViewClicked'");
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_templates, "method 'onViewClicked'");
    layoutTemplatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_instruct, "method 'onViewClicked'");
    layoutInstructView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "method 'onViewClicked'");
    layoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last wiring step; if any earlier lookup throws, listeners attached before it stay attached,
    // because nothing in the constructor undoes them.
    view = Utils.findRequiredView(source, R.id.layout_language, "method 'onViewClicked'");
    layoutLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity in two passes, first nulling its fields and then detaching each
   * listener; calling it a second time throws.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the rest of the method still
    // writes to the activity.
    MainActivity target = this.target;
    // A second call finds the field already null and throws, so owners must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in MainActivity that reads these fields sees null, so it must not touch
    // them once unbind has run.
    target.drawerLayout = null;
    target.reTemplates = null;
    target.reTemplatesRecomment = null;
    target.progressTopic = null;
    target.progressBar = null;
    target.layoutBgMain = null;
    target.imgBannerHead = null;
    target.layoutNotifiRewards = null;
    target.layoutSeeAllLogo = null;
    target.layoutAdsAdaptive = null;
    target.llBanner = null;
    target.layoutContainAd = null;
    target.nativeAdLayout = null;
    target.imgPro = null;
    target.layoutLogoMakerPro = null;
    target.imgBannerPro = null;
    target.imgCrossAds = null;
    target.edtSearch = null;
    target.layoutCategory = null;
    target.txtSearchLogo = null;
    target.btnCancelSearch = null;
    target.txtCancel = null;
    target.layoutNoResult = null;
    target.txtCreateLogo = null;
    target.txtLogoTemplate = null;
    target.txtNoResult = null;
    target.reCategory = null;
    target.layoutScroll = null;
    target.imgHappyUser = null;
    target.layoutReviewer = null;

    // Each anonymous listener holds the constructor's final target parameter rather than
    // this.target, so clearing the field above is not enough; removing the listener drops the
    // view's path back to the activity.
    layoutNotifiRewardsView.setOnClickListener(null);
    layoutNotifiRewardsView = null;
    layoutSeeAllLogoView.setOnClickListener(null);
    layoutSeeAllLogoView = null;
    layoutLogoMakerProView.setOnClickListener(null);
    layoutLogoMakerProView = null;
    imgCrossAdsView.setOnClickListener(null);
    imgCrossAdsView = null;
    imgHappyUserView.setOnClickListener(null);
    imgHappyUserView = null;
    layoutReviewerView.setOnClickListener(null);
    layoutReviewerView = null;
    layoutCreateLogoView.setOnClickListener(null);
    layoutCreateLogoView = null;
    layoutMyLogosView.setOnClickListener(null);
    layoutMyLogosView = null;
    layoutMyProjectView.setOnClickListener(null);
    layoutMyProjectView = null;
    imgHelpView.setOnClickListener(null);
    imgHelpView = null;
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    btnPolicyView.setOnClickListener(null);
    btnPolicyView = null;
    btnOurAppView.setOnClickListener(null);
    btnOurAppView = null;
    btnCloseMenuView.setOnClickListener(null);
    btnCloseMenuView = null;
    layoutRequireView.setOnClickListener(null);
    layoutRequireView = null;
    layoutRateUsView.setOnClickListener(null);
    layoutRateUsView = null;
    layoutJoinProView.setOnClickListener(null);
    layoutJoinProView = null;
    layoutStarredView.setOnClickListener(null);
    layoutStarredView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    layoutTemplatesView.setOnClickListener(null);
    layoutTemplatesView = null;
    layoutInstructView.setOnClickListener(null);
    layoutInstructView = null;
    layoutAboutView.setOnClickListener(null);
    layoutAboutView = null;
    // Listeners are cleared in the order the constructor attached them; a new click-bound view
    // needs its field, its wiring and a matching pair of lines here, or its listener stays
    // attached after unbind.
    layoutLanguageView.setOnClickListener(null);
    layoutLanguageView = null;
  }
}
