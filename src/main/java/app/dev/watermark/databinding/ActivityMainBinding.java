/*
 * Gives typed access to the views of the activity_main layout: each bound view is resolved once
 * from its resource id and kept in a public final field, so callers read fields instead of
 * repeating lookups and casts. Both inflate overloads create the layout and pass its root to bind.
 * bind can also be called directly on a root inflated elsewhere. bind checks the ids in a fixed
 * order and throws at the first one whose lookup yields null; only when all pass does it call the
 * private constructor. No field is reassigned after construction, so each instance stays tied to
 * one view tree.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;
import com.valdeza.qrgenerator.feature.splash.onboard.small.LoadingNativeLanguageSmallMain;
import com.makeramen.roundedimageview.RoundedImageView;
import com.smarteist.autoimageslider.SliderView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed only through getRoot; bind sets it to
   * the same DrawerLayout object that drawerLayout holds, so the two always refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Declared as ImageButton, unlike the other btn fields, which are ImageView or RelativeLayout;
   * bind casts the looked-up view to this exact type, so the view in the layout must be an
   * ImageButton or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton btnCancelSearch;

  @NonNull
  public final ImageView btnCloseMenu;

  @NonNull
  public final ImageView btnMenu;

  /**
   * Typed RelativeLayout although named btn; the same holds for btnPolicy, btnRequire, btnShare
   * and btnUpdate, and the layout views with these ids must stay RelativeLayout or a subclass for
   * the casts in bind to succeed.
   */
  @NonNull
  public final RelativeLayout btnOurApp;

  @NonNull
  public final RelativeLayout btnPolicy;

  @NonNull
  public final RelativeLayout btnRequire;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final RelativeLayout btnUpdate;

  @NonNull
  public final CardView cardImage;

  /**
   * cardImage and cardviewNative are both CardView; bind casts card_image and cardview_native to
   * CardView, so either id on a view of another type throws ClassCastException during binding.
   */
  @NonNull
  public final CardView cardviewNative;

  /**
   * Not looked up by id: bind assigns it the root view itself, cast to DrawerLayout, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RelativeLayout getPremium;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final ImageView imgBackSearch;

  /**
   * Typed as the rounded image view class from the imported library rather than plain ImageView,
   * so callers can use that class's own methods; the cast in bind requires img_banner_iap to be
   * that type.
   */
  @NonNull
  public final RoundedImageView imgBannerIap;

  @NonNull
  public final ImageView imgBannerPro;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCreate;

  @NonNull
  public final ImageView imgCreateAi;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgGiftAd;

  @NonNull
  public final ImageView imgHappyUser;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgHomeMenu;

  @NonNull
  public final ImageView imgJoinPro;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgMoreApp;

  @NonNull
  public final ImageView imgMyLogos;

  @NonNull
  public final ImageView imgMyProject;

  @NonNull
  public final ImageView imgOurApp;

  @NonNull
  public final ImageView imgPolicy;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgPremiumCard;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final ImageView imgRateUs;

  @NonNull
  public final ImageView imgRequire;

  /**
   * A LottieAnimationView despite the img prefix, so callers drive it as an animation view rather
   * than a plain ImageView; bind casts img_reviewer to this type.
   */
  @NonNull
  public final LottieAnimationView imgReviewer;

  @NonNull
  public final ImageView imgRewards;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgStarred;

  @NonNull
  public final ImageView imgTemplates;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final RelativeLayout layout3Option;

  @NonNull
  public final RelativeLayout layoutAbout;

  @NonNull
  public final RelativeLayout layoutAdsAdaptive;

  @NonNull
  public final RelativeLayout layoutAiLogo;

  @NonNull
  public final RelativeLayout layoutBgMain;

  @NonNull
  public final RelativeLayout layoutContainAd;

  /**
   * layoutCraeteLogo and layoutCreateLogo are separate fields backed by two distinct ids,
   * layout_craete_logo and layout_create_logo; bind requires both, so removing either id from the
   * layout makes bind throw.
   */
  @NonNull
  public final RelativeLayout layoutCraeteLogo;

  @NonNull
  public final RelativeLayout layoutCreateLogo;

  @NonNull
  public final RelativeLayout layoutGoPremium;

  @NonNull
  public final RelativeLayout layoutGoPremiumCard;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final RelativeLayout layoutHome;

  @NonNull
  public final RelativeLayout layoutInstruct;

  @NonNull
  public final RelativeLayout layoutJoinPro;

  @NonNull
  public final RelativeLayout layoutLanguage;

  @NonNull
  public final RelativeLayout layoutLogoMakerPro;

  @NonNull
  public final RelativeLayout layoutLogoTemplate;

  @NonNull
  public final RelativeLayout layoutMyLogos;

  @NonNull
  public final RelativeLayout layoutMyProject;

  @NonNull
  public final RelativeLayout layoutNoResult;

  @NonNull
  public final RelativeLayout layoutNotifiRewards;

  @NonNull
  public final RelativeLayout layoutOption;

  @NonNull
  public final RelativeLayout layoutRateUs;

  @NonNull
  public final RelativeLayout layoutRequire;

  @NonNull
  public final RelativeLayout layoutReviewer;

  /**
   * Typed NestedScrollView, so callers get its scroll methods without a cast; bind casts
   * layout_scroll to this type.
   */
  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutSeeAllLogo;

  @NonNull
  public final RelativeLayout layoutSliderPremium;

  @NonNull
  public final RelativeLayout layoutStarred;

  @NonNull
  public final RelativeLayout layoutTemplates;

  @NonNull
  public final RelativeLayout llBanner;

  @NonNull
  public final RelativeLayout llCategory;

  /**
   * The only LinearLayout field; the neighbouring llBanner and llCategory are RelativeLayout, so
   * the layout must keep each of these ids on a view of the declared type.
   */
  @NonNull
  public final LinearLayout llNoConnection;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Typed as the custom view class imported from the feature.splash.onboard.small package; bind
   * casts the nativeAd id to it, so the layout must declare that class or a subclass for this id.
   */
  @NonNull
  public final LoadingNativeLanguageSmallMain nativeAd;

  /**
   * progressBar and progressTopic are two separate ProgressBar fields bound from progress_bar and
   * progressTopic; this class sets no visibility on them, so their starting state comes from the
   * layout XML.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressTopic;

  /**
   * Three RecyclerView fields follow; this class sets no adapter or layout manager on any of them,
   * so that setup is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView reCategory;

  @NonNull
  public final RecyclerView reTopicTemplate;

  @NonNull
  public final RecyclerView reTopicTemplateRecomment;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * slider and sliderVideo are two independent SliderView fields bound from the ids slider and
   * slider_video; nothing here configures either one.
   */
  @NonNull
  public final SliderView slider;

  @NonNull
  public final SliderView sliderVideo;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCard;

  @NonNull
  public final TextView txtContent1;

  @NonNull
  public final TextView txtContent2;

  @NonNull
  public final TextView txtCreateLogo;

  @NonNull
  public final TextView txtCtaPremium;

  @NonNull
  public final TextView txtFeedback;

  @NonNull
  public final TextView txtHead1;

  @NonNull
  public final TextView txtHead2;

  @NonNull
  public final TextView txtLogoPro;

  @NonNull
  public final TextView txtLogoTemplate;

  @NonNull
  public final TextView txtNoResult;

  @NonNull
  public final TextView txtOhNo;

  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final TextView txtPro;

  @NonNull
  public final TextView txtRewards;

  @NonNull
  public final TextView txtSearchLogo;

  @NonNull
  public final TextView txtSeeAllTemplates;

  /**
   * Last field; the constructor parameter list and the argument list in bind follow this same
   * field order, ending with txtTitleRequire.
   */
  @NonNull
  public final TextView txtTitleRequire;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked. The
   * parameters are positional and many share a type, so reordering fields or parameters without
   * changing the call in bind to match would still compile but bind views to the wrong fields.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageButton btnCancelSearch, @NonNull ImageView btnCloseMenu,
      @NonNull ImageView btnMenu, @NonNull RelativeLayout btnOurApp,
      @NonNull RelativeLayout btnPolicy, @NonNull RelativeLayout btnRequire,
      @NonNull RelativeLayout btnShare, @NonNull RelativeLayout btnUpdate,
      @NonNull CardView cardImage, @NonNull CardView cardviewNative,
      @NonNull DrawerLayout drawerLayout, @NonNull EditText edSearch,
      @NonNull RelativeLayout getPremium, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView imgAbout, @NonNull ImageView imgBackSearch,
      @NonNull RoundedImageView imgBannerIap, @NonNull ImageView imgBannerPro,
      @NonNull ImageView imgCancel, @NonNull ImageView imgCreate, @NonNull ImageView imgCreateAi,
      @NonNull ImageView imgFeedback, @NonNull ImageView imgGiftAd,
      @NonNull ImageView imgHappyUser, @NonNull ImageView imgHelp,
      @NonNull ImageView imgHomeMenu, @NonNull ImageView imgJoinPro,
      @NonNull ImageView imgLanguage, @NonNull ImageView imgMoreApp, @NonNull ImageView imgMyLogos,
      @NonNull ImageView imgMyProject, @NonNull ImageView imgOurApp, @NonNull ImageView imgPolicy,
      @NonNull ImageView imgPremium, @NonNull ImageView imgPremiumCard, @NonNull ImageView imgPro,
      @NonNull ImageView imgRateUs, @NonNull ImageView imgRequire,
      @NonNull LottieAnimationView imgReviewer, @NonNull ImageView imgRewards,
      @NonNull ImageView imgShare, @NonNull ImageView imgStarred, @NonNull ImageView imgTemplates,
      @NonNull ImageView imgUpdate, @NonNull RelativeLayout layout3Option,
      @NonNull RelativeLayout layoutAbout, @NonNull RelativeLayout layoutAdsAdaptive,
      @NonNull RelativeLayout layoutAiLogo, @NonNull RelativeLayout layoutBgMain,
      @NonNull RelativeLayout layoutContainAd, @NonNull RelativeLayout layoutCraeteLogo,
      @NonNull RelativeLayout layoutCreateLogo, @NonNull RelativeLayout layoutGoPremium,
      @NonNull RelativeLayout layoutGoPremiumCard, @NonNull RelativeLayout layoutHead,
      @NonNull RelativeLayout layoutHome, @NonNull RelativeLayout layoutInstruct,
      @NonNull RelativeLayout layoutJoinPro, @NonNull RelativeLayout layoutLanguage,
      @NonNull RelativeLayout layoutLogoMakerPro, @NonNull RelativeLayout layoutLogoTemplate,
      @NonNull RelativeLayout layoutMyLogos, @NonNull RelativeLayout layoutMyProject,
      @NonNull RelativeLayout layoutNoResult, @NonNull RelativeLayout layoutNotifiRewards,
      @NonNull RelativeLayout layoutOption, @NonNull RelativeLayout layoutRateUs,
      @NonNull RelativeLayout layoutRequire, @NonNull RelativeLayout layoutReviewer,
      @NonNull NestedScrollView layoutScroll, @NonNull RelativeLayout layoutSearch,
      @NonNull RelativeLayout layoutSeeAllLogo, @NonNull RelativeLayout layoutSliderPremium,
      @NonNull RelativeLayout layoutStarred, @NonNull RelativeLayout layoutTemplates,
      @NonNull RelativeLayout llBanner, @NonNull RelativeLayout llCategory,
      @NonNull LinearLayout llNoConnection, @NonNull LottieAnimationView lottie,
      @NonNull LoadingNativeLanguageSmallMain nativeAd, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressTopic, @NonNull RecyclerView reCategory,
      @NonNull RecyclerView reTopicTemplate, @NonNull RecyclerView reTopicTemplateRecomment,
      @NonNull RelativeLayout rlHead, @NonNull SliderView slider,
      @NonNull SliderView sliderVideo, @NonNull TextView txtCancel, @NonNull TextView txtCard,
      @NonNull TextView txtContent1, @NonNull TextView txtContent2,
      @NonNull TextView txtCreateLogo, @NonNull TextView txtCtaPremium,
      @NonNull TextView txtFeedback, @NonNull TextView txtHead1, @NonNull TextView txtHead2,
      @NonNull TextView txtLogoPro, @NonNull TextView txtLogoTemplate,
      @NonNull TextView txtNoResult, @NonNull TextView txtOhNo, @NonNull TextView txtPremium,
      @NonNull TextView txtPro, @NonNull TextView txtRewards, @NonNull TextView txtSearchLogo,
      @NonNull TextView txtSeeAllTemplates, @NonNull TextView txtTitleRequire) {
    // Each assignment copies a reference only; the fields hold the same view objects that live in
    // the tree, so changes made through a field show in that tree.
    this.rootView = rootView;
    this.btnCancelSearch = btnCancelSearch;
    this.btnCloseMenu = btnCloseMenu;
    this.btnMenu = btnMenu;
    this.btnOurApp = btnOurApp;
    this.btnPolicy = btnPolicy;
    this.btnRequire = btnRequire;
    this.btnShare = btnShare;
    this.btnUpdate = btnUpdate;
    this.cardImage = cardImage;
    this.cardviewNative = cardviewNative;
    // Receives the same object as rootView from bind, so getRoot and drawerLayout are
    // interchangeable.
    this.drawerLayout = drawerLayout;
    this.edSearch = edSearch;
    this.getPremium = getPremium;
    this.img1 = img1;
    this.img2 = img2;
    this.imgAbout = imgAbout;
    this.imgBackSearch = imgBackSearch;
    this.imgBannerIap = imgBannerIap;
    this.imgBannerPro = imgBannerPro;
    this.imgCancel = imgCancel;
    this.imgCreate = imgCreate;
    this.imgCreateAi = imgCreateAi;
    this.imgFeedback = imgFeedback;
    this.imgGiftAd = imgGiftAd;
    this.imgHappyUser = imgHappyUser;
    this.imgHelp = imgHelp;
    this.imgHomeMenu = imgHomeMenu;
    this.imgJoinPro = imgJoinPro;
    this.imgLanguage = imgLanguage;
    this.imgMoreApp = imgMoreApp;
    this.imgMyLogos = imgMyLogos;
    this.imgMyProject = imgMyProject;
    this.imgOurApp = imgOurApp;
    this.imgPolicy = imgPolicy;
    this.imgPremium = imgPremium;
    this.imgPremiumCard = imgPremiumCard;
    this.imgPro = imgPro;
    this.imgRateUs = imgRateUs;
    this.imgRequire = imgRequire;
    this.imgReviewer = imgReviewer;
    this.imgRewards = imgRewards;
    this.imgShare = imgShare;
    this.imgStarred = imgStarred;
    this.imgTemplates = imgTemplates;
    this.imgUpdate = imgUpdate;
    this.layout3Option = layout3Option;
    this.layoutAbout = layoutAbout;
    this.layoutAdsAdaptive = layoutAdsAdaptive;
    this.layoutAiLogo = layoutAiLogo;
    this.layoutBgMain = layoutBgMain;
    this.layoutContainAd = layoutContainAd;
    this.layoutCraeteLogo = layoutCraeteLogo;
    this.layoutCreateLogo = layoutCreateLogo;
    this.layoutGoPremium = layoutGoPremium;
    this.layoutGoPremiumCard = layoutGoPremiumCard;
    this.layoutHead = layoutHead;
    this.layoutHome = layoutHome;
    this.layoutInstruct = layoutInstruct;
    this.layoutJoinPro = layoutJoinPro;
    this.layoutLanguage = layoutLanguage;
    this.layoutLogoMakerPro = layoutLogoMakerPro;
    this.layoutLogoTemplate = layoutLogoTemplate;
    this.layoutMyLogos = layoutMyLogos;
    this.layoutMyProject = layoutMyProject;
    this.layoutNoResult = layoutNoResult;
    this.layoutNotifiRewards = layoutNotifiRewards;
    this.layoutOption = layoutOption;
    this.layoutRateUs = layoutRateUs;
    this.layoutRequire = layoutRequire;
    this.layoutReviewer = layoutReviewer;
    this.layoutScroll = layoutScroll;
    this.layoutSearch = layoutSearch;
    this.layoutSeeAllLogo = layoutSeeAllLogo;
    this.layoutSliderPremium = layoutSliderPremium;
    this.layoutStarred = layoutStarred;
    this.layoutTemplates = layoutTemplates;
    this.llBanner = llBanner;
    this.llCategory = llCategory;
    this.llNoConnection = llNoConnection;
    this.lottie = lottie;
    this.nativeAd = nativeAd;
    this.progressBar = progressBar;
    this.progressTopic = progressTopic;
    this.reCategory = reCategory;
    this.reTopicTemplate = reTopicTemplate;
    this.reTopicTemplateRecomment = reTopicTemplateRecomment;
    this.rlHead = rlHead;
    this.slider = slider;
    this.sliderVideo = sliderVideo;
    this.txtCancel = txtCancel;
    this.txtCard = txtCard;
    this.txtContent1 = txtContent1;
    this.txtContent2 = txtContent2;
    this.txtCreateLogo = txtCreateLogo;
    this.txtCtaPremium = txtCtaPremium;
    this.txtFeedback = txtFeedback;
    this.txtHead1 = txtHead1;
    this.txtHead2 = txtHead2;
    this.txtLogoPro = txtLogoPro;
    this.txtLogoTemplate = txtLogoTemplate;
    this.txtNoResult = txtNoResult;
    this.txtOhNo = txtOhNo;
    this.txtPremium = txtPremium;
    this.txtPro = txtPro;
    this.txtRewards = txtRewards;
    this.txtSearchLogo = txtSearchLogo;
    this.txtSeeAllTemplates = txtSeeAllTemplates;
    // Last assignment; every field is final, so all of them must be set here and none can be
    // reassigned later.
    this.txtTitleRequire = txtTitleRequire;
  }

  /**
   * Part of the ViewBinding contract; returning DrawerLayout rather than View lets callers use
   * drawer methods on the root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the root passed to the constructor, which for instances made by inflate is the view
    // created from R.layout.activity_main.
    return rootView;
  }

  /**
   * Convenience form for inflating with no parent; the result is not attached anywhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; with no parent the inflater has no
    // ViewGroup to build layout params from, so the root's layout_ attributes are not applied at
    // inflation time.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_main, optionally adds it to parent, and binds it; the binding returned is
   * built from the inflated root, never from parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // parent; bind needs that root, since it casts it to DrawerLayout. A non-null parent is still
    // used to generate layout params for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attachment is done here by hand after inflation, so the returned binding is the same whether
    // or not the root was attached.
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params generated during
      // inflation; reached only when attachToParent is true, and that case requires a non-null
      // parent.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves every id in the layout under rootView and wraps the results in a new binding;
   * rootView must be a DrawerLayout and must contain each id with a view of the declared type.
   * Example: if btnCancelSearch and btnCloseMenu resolve but btnMenu yields null, id still holds
   * R.id.btnMenu when the block is left, the exception names that id, and later ids are never
   * looked up.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block used as a forward jump: every null check leaves it with break, skipping the
    // return, so control falls to the code after it that reports id. The label and the String
    // variable named missingId below live in separate Java namespaces and do not clash.
    missingId: {
      // id is updated before each lookup, so at any break it holds exactly the id whose lookup
      // returned null.
      id = R.id.btnCancelSearch;
      // The cast is applied to the lookup result before the null check; a null passes the cast,
      // but a non-null view of another type throws ClassCastException here instead of the
      // missing-view error.
      ImageButton btnCancelSearch = (ImageButton) f.findChildViewById(id, rootView);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.btnCloseMenu;
      ImageView btnCloseMenu = (ImageView) f.findChildViewById(id, rootView);
      if (btnCloseMenu == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageView btnMenu = (ImageView) f.findChildViewById(id, rootView);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_our_app;
      RelativeLayout btnOurApp = (RelativeLayout) f.findChildViewById(id, rootView);
      if (btnOurApp == null) {
        break missingId;
      }

      id = R.id.btn_policy;
      RelativeLayout btnPolicy = (RelativeLayout) f.findChildViewById(id, rootView);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btn_require;
      RelativeLayout btnRequire = (RelativeLayout) f.findChildViewById(id, rootView);
      if (btnRequire == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RelativeLayout btnShare = (RelativeLayout) f.findChildViewById(id, rootView);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_update;
      RelativeLayout btnUpdate = (RelativeLayout) f.findChildViewById(id, rootView);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = (CardView) f.findChildViewById(id, rootView);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cardview_native;
      CardView cardviewNative = (CardView) f.findChildViewById(id, rootView);
      if (cardviewNative == null) {
        break missingId;
      }

      // The root itself is used for drawerLayout, with no lookup or null check. This cast runs
      // only after the first ten lookups succeed, so a root that is not a DrawerLayout fails with
      // ClassCastException here, while an earlier missing id is reported first with the
      // missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups resume in field order after drawerLayout, which keeps this method, the field list
      // and the constructor parameters aligned.
      id = R.id.edSearch;
      EditText edSearch = (EditText) f.findChildViewById(id, rootView);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.get_premium;
      RelativeLayout getPremium = (RelativeLayout) f.findChildViewById(id, rootView);
      if (getPremium == null) {
        break missingId;
      }

      // img_1 and img_2 map to img1 and img2; the underscore before the digit is dropped in the
      // field name.
      id = R.id.img_1;
      ImageView img1 = (ImageView) f.findChildViewById(id, rootView);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = (ImageView) f.findChildViewById(id, rootView);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_about;
      ImageView imgAbout = (ImageView) f.findChildViewById(id, rootView);
      if (imgAbout == null) {
        break missingId;
      }

      id = R.id.img_back_search;
      ImageView imgBackSearch = (ImageView) f.findChildViewById(id, rootView);
      if (imgBackSearch == null) {
        break missingId;
      }

      id = R.id.img_banner_iap;
      // Cast to the rounded image view type, so img_banner_iap must be declared with that class in
      // the layout.
      RoundedImageView imgBannerIap = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imgBannerIap == null) {
        break missingId;
      }

      id = R.id.img_banner_pro;
      ImageView imgBannerPro = (ImageView) f.findChildViewById(id, rootView);
      if (imgBannerPro == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_create;
      ImageView imgCreate = (ImageView) f.findChildViewById(id, rootView);
      if (imgCreate == null) {
        break missingId;
      }

      id = R.id.img_create_ai;
      ImageView imgCreateAi = (ImageView) f.findChildViewById(id, rootView);
      if (imgCreateAi == null) {
        break missingId;
      }

      id = R.id.img_feedback;
      ImageView imgFeedback = (ImageView) f.findChildViewById(id, rootView);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_gift_ad;
      ImageView imgGiftAd = (ImageView) f.findChildViewById(id, rootView);
      if (imgGiftAd == null) {
        break missingId;
      }

      id = R.id.img_happy_user;
      ImageView imgHappyUser = (ImageView) f.findChildViewById(id, rootView);
      if (imgHappyUser == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = (ImageView) f.findChildViewById(id, rootView);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_home_menu;
      ImageView imgHomeMenu = (ImageView) f.findChildViewById(id, rootView);
      if (imgHomeMenu == null) {
        break missingId;
      }

      id = R.id.img_join_pro;
      ImageView imgJoinPro = (ImageView) f.findChildViewById(id, rootView);
      if (imgJoinPro == null) {
        break missingId;
      }

      id = R.id.img_language;
      ImageView imgLanguage = (ImageView) f.findChildViewById(id, rootView);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.img_more_app;
      ImageView imgMoreApp = (ImageView) f.findChildViewById(id, rootView);
      if (imgMoreApp == null) {
        break missingId;
      }

      id = R.id.img_my_logos;
      ImageView imgMyLogos = (ImageView) f.findChildViewById(id, rootView);
      if (imgMyLogos == null) {
        break missingId;
      }

      id = R.id.img_my_project;
      ImageView imgMyProject = (ImageView) f.findChildViewById(id, rootView);
      if (imgMyProject == null) {
        break missingId;
      }

      // The id name ends with an underscore while the field is imgOurApp; the same pattern holds
      // for img_policy_, img_share_ and img_update_, so searching resources by field name will not
      // find these ids.
      id = R.id.img_our_app_;
      ImageView imgOurApp = (ImageView) f.findChildViewById(id, rootView);
      if (imgOurApp == null) {
        break missingId;
      }

      id = R.id.img_policy_;
      ImageView imgPolicy = (ImageView) f.findChildViewById(id, rootView);
      if (imgPolicy == null) {
        break missingId;
      }

      id = R.id.img_premium;
      ImageView imgPremium = (ImageView) f.findChildViewById(id, rootView);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.img_premium_card;
      ImageView imgPremiumCard = (ImageView) f.findChildViewById(id, rootView);
      if (imgPremiumCard == null) {
        break missingId;
      }

      id = R.id.img_pro;
      ImageView imgPro = (ImageView) f.findChildViewById(id, rootView);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.img_rate_us;
      ImageView imgRateUs = (ImageView) f.findChildViewById(id, rootView);
      if (imgRateUs == null) {
        break missingId;
      }

      id = R.id.img_require;
      ImageView imgRequire = (ImageView) f.findChildViewById(id, rootView);
      if (imgRequire == null) {
        break missingId;
      }

      id = R.id.img_reviewer;
      // img_reviewer is cast to LottieAnimationView, matching its field type rather than the
      // ImageView type of the other img fields.
      LottieAnimationView imgReviewer = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (imgReviewer == null) {
        break missingId;
      }

      id = R.id.img_rewards;
      ImageView imgRewards = (ImageView) f.findChildViewById(id, rootView);
      if (imgRewards == null) {
        break missingId;
      }

      id = R.id.img_share_;
      ImageView imgShare = (ImageView) f.findChildViewById(id, rootView);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_starred;
      ImageView imgStarred = (ImageView) f.findChildViewById(id, rootView);
      if (imgStarred == null) {
        break missingId;
      }

      id = R.id.img_templates;
      ImageView imgTemplates = (ImageView) f.findChildViewById(id, rootView);
      if (imgTemplates == null) {
        break missingId;
      }

      id = R.id.img_update_;
      ImageView imgUpdate = (ImageView) f.findChildViewById(id, rootView);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.layout_3_option;
      RelativeLayout layout3Option = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layout3Option == null) {
        break missingId;
      }

      id = R.id.layout_about;
      RelativeLayout layoutAbout = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_ads_adaptive;
      RelativeLayout layoutAdsAdaptive = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutAdsAdaptive == null) {
        break missingId;
      }

      id = R.id.layout_ai_logo;
      RelativeLayout layoutAiLogo = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutAiLogo == null) {
        break missingId;
      }

      id = R.id.layout_bg_main;
      RelativeLayout layoutBgMain = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutBgMain == null) {
        break missingId;
      }

      id = R.id.layout_contain_ad;
      RelativeLayout layoutContainAd = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutContainAd == null) {
        break missingId;
      }

      // layout_craete_logo and the layout_create_logo lookup that follows are distinct ids, each
      // required; a layout that keeps only one of them makes bind throw naming the other.
      id = R.id.layout_craete_logo;
      RelativeLayout layoutCraeteLogo = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutCraeteLogo == null) {
        break missingId;
      }

      id = R.id.layout_create_logo;
      RelativeLayout layoutCreateLogo = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutCreateLogo == null) {
        break missingId;
      }

      id = R.id.layout_go_premium;
      RelativeLayout layoutGoPremium = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutGoPremium == null) {
        break missingId;
      }

      id = R.id.layout_go_premium_card;
      RelativeLayout layoutGoPremiumCard = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutGoPremiumCard == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_home;
      RelativeLayout layoutHome = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layout_instruct;
      RelativeLayout layoutInstruct = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutInstruct == null) {
        break missingId;
      }

      id = R.id.layout_join_pro;
      RelativeLayout layoutJoinPro = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutJoinPro == null) {
        break missingId;
      }

      id = R.id.layout_language;
      RelativeLayout layoutLanguage = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_logo_maker_pro;
      RelativeLayout layoutLogoMakerPro = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutLogoMakerPro == null) {
        break missingId;
      }

      id = R.id.layout_logo_template;
      RelativeLayout layoutLogoTemplate = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutLogoTemplate == null) {
        break missingId;
      }

      id = R.id.layout_my_logos;
      RelativeLayout layoutMyLogos = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutMyLogos == null) {
        break missingId;
      }

      id = R.id.layout_my_project;
      RelativeLayout layoutMyProject = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutMyProject == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      RelativeLayout layoutNoResult = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.layout_notifi_rewards;
      RelativeLayout layoutNotifiRewards = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutNotifiRewards == null) {
        break missingId;
      }

      id = R.id.layout_option;
      RelativeLayout layoutOption = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layout_rate_us;
      RelativeLayout layoutRateUs = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutRateUs == null) {
        break missingId;
      }

      id = R.id.layout_require;
      RelativeLayout layoutRequire = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutRequire == null) {
        break missingId;
      }

      id = R.id.layout_reviewer;
      RelativeLayout layoutReviewer = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutReviewer == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      // Cast to NestedScrollView; a plain ScrollView under this id would fail the cast, since
      // ScrollView is not a NestedScrollView subclass.
      NestedScrollView layoutScroll = (NestedScrollView) f.findChildViewById(id, rootView);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_see_all_logo;
      RelativeLayout layoutSeeAllLogo = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutSeeAllLogo == null) {
        break missingId;
      }

      id = R.id.layout_slider_premium;
      RelativeLayout layoutSliderPremium = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutSliderPremium == null) {
        break missingId;
      }

      id = R.id.layout_starred;
      RelativeLayout layoutStarred = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutStarred == null) {
        break missingId;
      }

      id = R.id.layout_templates;
      RelativeLayout layoutTemplates = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutTemplates == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      RelativeLayout llBanner = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llBanner == null) {
        break missingId;
      }

      // llCategory is spelled in camel case as an id, unlike ll_banner just above, yet both map to
      // camel-case fields of the same RelativeLayout type.
      id = R.id.llCategory;
      RelativeLayout llCategory = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llNoConnection;
      // Cast to LinearLayout, unlike the RelativeLayout casts for ll_banner and llCategory just
      // before it.
      LinearLayout llNoConnection = (LinearLayout) f.findChildViewById(id, rootView);
      if (llNoConnection == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      // Cast to the imported custom view class; if the layout declares another class for nativeAd,
      // this line throws ClassCastException.
      LoadingNativeLanguageSmallMain nativeAd = (LoadingNativeLanguageSmallMain) f.findChildViewById(id, rootView);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) f.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressTopic;
      ProgressBar progressTopic = (ProgressBar) f.findChildViewById(id, rootView);
      if (progressTopic == null) {
        break missingId;
      }

      // Three RecyclerView lookups follow in turn: reCategory, reTopicTemplate and
      // reTopicTemplateRecomment; these ids keep the same camel-case spelling as their fields.
      id = R.id.reCategory;
      RecyclerView reCategory = (RecyclerView) f.findChildViewById(id, rootView);
      if (reCategory == null) {
        break missingId;
      }

      id = R.id.reTopicTemplate;
      RecyclerView reTopicTemplate = (RecyclerView) f.findChildViewById(id, rootView);
      if (reTopicTemplate == null) {
        break missingId;
      }

      id = R.id.reTopicTemplateRecomment;
      RecyclerView reTopicTemplateRecomment = (RecyclerView) f.findChildViewById(id, rootView);
      if (reTopicTemplateRecomment == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) f.findChildViewById(id, rootView);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.slider;
      // slider and slider_video are resolved separately, so each SliderView must exist in the
      // layout under its own id.
      SliderView slider = (SliderView) f.findChildViewById(id, rootView);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_video;
      SliderView sliderVideo = (SliderView) f.findChildViewById(id, rootView);
      if (sliderVideo == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = (TextView) f.findChildViewById(id, rootView);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_card;
      TextView txtCard = (TextView) f.findChildViewById(id, rootView);
      if (txtCard == null) {
        break missingId;
      }

      // txt_content_1 and txt_content_2, like txt_head_1 and txt_head_2 further down, map to
      // txtContent1, txtContent2, txtHead1 and txtHead2, with the underscore before the digit
      // dropped.
      id = R.id.txt_content_1;
      TextView txtContent1 = (TextView) f.findChildViewById(id, rootView);
      if (txtContent1 == null) {
        break missingId;
      }

      id = R.id.txt_content_2;
      TextView txtContent2 = (TextView) f.findChildViewById(id, rootView);
      if (txtContent2 == null) {
        break missingId;
      }

      id = R.id.txt_create_logo;
      TextView txtCreateLogo = (TextView) f.findChildViewById(id, rootView);
      if (txtCreateLogo == null) {
        break missingId;
      }

      id = R.id.txt_cta_premium;
      TextView txtCtaPremium = (TextView) f.findChildViewById(id, rootView);
      if (txtCtaPremium == null) {
        break missingId;
      }

      id = R.id.txt_feedback;
      TextView txtFeedback = (TextView) f.findChildViewById(id, rootView);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txt_head_1;
      TextView txtHead1 = (TextView) f.findChildViewById(id, rootView);
      if (txtHead1 == null) {
        break missingId;
      }

      id = R.id.txt_head_2;
      TextView txtHead2 = (TextView) f.findChildViewById(id, rootView);
      if (txtHead2 == null) {
        break missingId;
      }

      id = R.id.txt_logo_pro;
      TextView txtLogoPro = (TextView) f.findChildViewById(id, rootView);
      if (txtLogoPro == null) {
        break missingId;
      }

      id = R.id.txt_logo_template;
      TextView txtLogoTemplate = (TextView) f.findChildViewById(id, rootView);
      if (txtLogoTemplate == null) {
        break missingId;
      }

      id = R.id.txt_no_result;
      TextView txtNoResult = (TextView) f.findChildViewById(id, rootView);
      if (txtNoResult == null) {
        break missingId;
      }

      id = R.id.txt_oh_no;
      TextView txtOhNo = (TextView) f.findChildViewById(id, rootView);
      if (txtOhNo == null) {
        break missingId;
      }

      id = R.id.txt_premium;
      TextView txtPremium = (TextView) f.findChildViewById(id, rootView);
      if (txtPremium == null) {
        break missingId;
      }

      id = R.id.txt_pro;
      TextView txtPro = (TextView) f.findChildViewById(id, rootView);
      if (txtPro == null) {
        break missingId;
      }

      id = R.id.txt_rewards;
      TextView txtRewards = (TextView) f.findChildViewById(id, rootView);
      if (txtRewards == null) {
        break missingId;
      }

      id = R.id.txt_search_logo;
      TextView txtSearchLogo = (TextView) f.findChildViewById(id, rootView);
      if (txtSearchLogo == null) {
        break missingId;
      }

      id = R.id.txt_see_all_templates;
      TextView txtSeeAllTemplates = (TextView) f.findChildViewById(id, rootView);
      if (txtSeeAllTemplates == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view has been found, and adding another
      // required view would need a matching lookup here, a field and a constructor parameter.
      id = R.id.txt_title_require;
      TextView txtTitleRequire = (TextView) f.findChildViewById(id, rootView);
      if (txtTitleRequire == null) {
        break missingId;
      }

      // Reached only when no break occurred. (DrawerLayout) rootView is cast again for the
      // rootView parameter and the drawerLayout argument is the same object. The arguments are
      // positional and must match the constructor's order exactly.
      return new ActivityMainBinding((DrawerLayout) rootView, btnCancelSearch, btnCloseMenu,
          btnMenu, btnOurApp, btnPolicy, btnRequire, btnShare, btnUpdate, cardImage, cardviewNative,
          drawerLayout, edSearch, getPremium, img1, img2, imgAbout, imgBackSearch, imgBannerIap,
          imgBannerPro, imgCancel, imgCreate, imgCreateAi, imgFeedback, imgGiftAd, imgHappyUser,
          imgHelp, imgHomeMenu, imgJoinPro, imgLanguage, imgMoreApp, imgMyLogos, imgMyProject,
          imgOurApp, imgPolicy, imgPremium, imgPremiumCard, imgPro, imgRateUs, imgRequire,
          imgReviewer, imgRewards, imgShare, imgStarred, imgTemplates, imgUpdate, layout3Option,
          layoutAbout, layoutAdsAdaptive, layoutAiLogo, layoutBgMain, layoutContainAd,
          layoutCraeteLogo, layoutCreateLogo, layoutGoPremium, layoutGoPremiumCard, layoutHead,
          layoutHome, layoutInstruct, layoutJoinPro, layoutLanguage, layoutLogoMakerPro,
          layoutLogoTemplate, layoutMyLogos, layoutMyProject, layoutNoResult, layoutNotifiRewards,
          layoutOption, layoutRateUs, layoutRequire, layoutReviewer, layoutScroll, layoutSearch,
          layoutSeeAllLogo, layoutSliderPremium, layoutStarred, layoutTemplates, llBanner,
          llCategory, llNoConnection, lottie, nativeAd, progressBar, progressTopic, reCategory,
          reTopicTemplate, reTopicTemplateRecomment, rlHead, slider, sliderVideo, txtCancel, txtCard,
          txtContent1, txtContent2, txtCreateLogo, txtCtaPremium, txtFeedback, txtHead1, txtHead2,
          txtLogoPro, txtLogoTemplate, txtNoResult, txtOhNo, txtPremium, txtPro, txtRewards,
          txtSearchLogo, txtSeeAllTemplates, txtTitleRequire);
    }
    // Reached only through a break; id holds the failing id, and getResourceName turns it into its
    // full package:type/entry form, so the message names the id as written rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended; the constructor is never
    // called, so no partly filled binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
