/*
 * Gives callers typed fields for the views of the activity_share layout, so they do not look each
 * one up by id. A binding is made either by inflate, which inflates the layout and passes the new
 * root to bind, or by calling bind directly on a view tree that already exists. bind looks up
 * thirty-one views in a fixed order and wraps the two included layouts in their own binding
 * classes. It throws with the resource name of the first id whose lookup yields null, so a
 * returned binding never holds a null field.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;
import com.valdeza.qrgenerator.adnative.adscanner.LoadingNativeScanner;
import com.makeramen.roundedimageview.RoundedImageView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so a
 * binding keeps the same view objects for its whole life.
 */
public final class ActivityShareBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts the view it is
   * given to RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Typed as a plain View because bind stores whatever the lookup for R.id.deliver yields, without
   * a cast.
   */
  @NonNull
  public final View deliver;

  @NonNull
  public final ImageView imgGiftAd;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final RoundedImageView imgShare;

  @NonNull
  public final ImageView imgWatermark;

  @NonNull
  public final LottieAnimationView imgWatermark1;

  @NonNull
  public final ImageViewTouch imvPreview;

  @NonNull
  public final RelativeLayout layoutAdCross;

  @NonNull
  public final RelativeLayout layoutAdsNative;

  @NonNull
  public final RelativeLayout layoutContainAd;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final RelativeLayout layoutPremium;

  @NonNull
  public final RelativeLayout layoutRemoveWatermark;

  /**
   * Not a view but the binding of an included layout: bind finds the view with R.id.layout_starred
   * and passes it to LayoutToastStarredBinding.bind. The views inside are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutToastStarredBinding layoutStarred;

  @NonNull
  public final RelativeLayout layoutUpgrade;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LoadingNativeScanner nativeAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView reTopicTemplate;

  @NonNull
  public final RecyclerView reTopicTemplateSuggested;

  @NonNull
  public final RecyclerView rvMockups;

  /**
   * Same pattern as layoutStarred: the view under R.id.socialShare is wrapped by
   * LayoutShareAppBinding.bind, and only the wrapper is kept.
   */
  @NonNull
  public final LayoutShareAppBinding socialShare;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView txtLogomaker;

  @NonNull
  public final TextView txtMayLike;

  @NonNull
  public final TextView txtMoreLike;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtTitle;

  /**
   * A plain View like deliver, taken from R.id.view_remove_watermark with no cast.
   */
  @NonNull
  public final View viewRemoveWatermark;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * argument order must match the call in bind: many neighbours share a type, such as six
   * RelativeLayouts in a row, so a swap would still compile but bind the wrong view.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull View deliver, @NonNull ImageView imgGiftAd, @NonNull ImageView imgMore,
      @NonNull ImageView imgPremium, @NonNull RoundedImageView imgShare,
      @NonNull ImageView imgWatermark, @NonNull LottieAnimationView imgWatermark1,
      @NonNull ImageViewTouch imvPreview, @NonNull RelativeLayout layoutAdCross,
      @NonNull RelativeLayout layoutAdsNative, @NonNull RelativeLayout layoutContainAd,
      @NonNull RelativeLayout layoutHead, @NonNull RelativeLayout layoutPremium,
      @NonNull RelativeLayout layoutRemoveWatermark, @NonNull LayoutToastStarredBinding layoutStarred,
      @NonNull RelativeLayout layoutUpgrade, @NonNull LinearLayout llContent,
      @NonNull LoadingNativeScanner nativeAd, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView reTopicTemplate, @NonNull RecyclerView reTopicTemplateSuggested,
      @NonNull RecyclerView rvMockups, @NonNull LayoutShareAppBinding socialShare,
      @NonNull TextView tvPath, @NonNull TextView txtLogomaker, @NonNull TextView txtMayLike,
      @NonNull TextView txtMoreLike, @NonNull TextView txtShare, @NonNull TextView txtTitle,
      @NonNull View viewRemoveWatermark) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.deliver = deliver;
    this.imgGiftAd = imgGiftAd;
    this.imgMore = imgMore;
    this.imgPremium = imgPremium;
    this.imgShare = imgShare;
    this.imgWatermark = imgWatermark;
    this.imgWatermark1 = imgWatermark1;
    this.imvPreview = imvPreview;
    this.layoutAdCross = layoutAdCross;
    this.layoutAdsNative = layoutAdsNative;
    this.layoutContainAd = layoutContainAd;
    this.layoutHead = layoutHead;
    this.layoutPremium = layoutPremium;
    this.layoutRemoveWatermark = layoutRemoveWatermark;
    this.layoutStarred = layoutStarred;
    this.layoutUpgrade = layoutUpgrade;
    this.llContent = llContent;
    this.nativeAd = nativeAd;
    this.progressBar = progressBar;
    this.reTopicTemplate = reTopicTemplate;
    this.reTopicTemplateSuggested = reTopicTemplateSuggested;
    this.rvMockups = rvMockups;
    this.socialShare = socialShare;
    this.tvPath = tvPath;
    this.txtLogomaker = txtLogomaker;
    this.txtMayLike = txtMayLike;
    this.txtMoreLike = txtMoreLike;
    this.txtShare = txtShare;
    this.txtTitle = txtTitle;
    this.viewRemoveWatermark = viewRemoveWatermark;
  }

  /**
   * Returns the same root view that bind received, typed as RelativeLayout rather than the plain
   * View that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching, so the caller must put getRoot() into a
   * view tree itself, for example through setContentView.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, even when a parent is given, so the parent only
    // supplies layout parameters for the root. With true, inflate would return the parent instead
    // of the inflated root, and bind would then look for the views in the wrong place.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already contains this layout's views. The order of the lookups
   * decides which id is reported when several views are missing.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block does the work of early returns. Each failed lookup breaks out with id
    // still holding the id it was looking for, and only a full pass reaches the return inside.
    // Example: if layout_ad_cross is absent, the nine lookups before it succeed, id keeps
    // R.id.layout_ad_cross, and the exception below names that id.
    missingId: {
      // id is assigned before each lookup, not after it, so that a failure reports this view and
      // not the one before it.
      id = R.id.btnBack;
      // If a view with this id exists but is not an ImageButton, the cast throws
      // ClassCastException instead of the missing-view exception.
      ImageButton btnBack = (ImageButton) f.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.deliver;
      View deliver = f.findChildViewById(id, rootView);
      if (deliver == null) {
        break missingId;
      }

      id = R.id.img_gift_ad;
      ImageView imgGiftAd = (ImageView) f.findChildViewById(id, rootView);
      if (imgGiftAd == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = (ImageView) f.findChildViewById(id, rootView);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_premium;
      ImageView imgPremium = (ImageView) f.findChildViewById(id, rootView);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.img_share;
      RoundedImageView imgShare = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_watermark;
      ImageView imgWatermark = (ImageView) f.findChildViewById(id, rootView);
      if (imgWatermark == null) {
        break missingId;
      }

      id = R.id.img_watermark1;
      LottieAnimationView imgWatermark1 = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (imgWatermark1 == null) {
        break missingId;
      }

      id = R.id.imvPreview;
      ImageViewTouch imvPreview = (ImageViewTouch) f.findChildViewById(id, rootView);
      if (imvPreview == null) {
        break missingId;
      }

      id = R.id.layout_ad_cross;
      RelativeLayout layoutAdCross = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutAdCross == null) {
        break missingId;
      }

      id = R.id.layout_ads_native;
      RelativeLayout layoutAdsNative = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutAdsNative == null) {
        break missingId;
      }

      id = R.id.layout_contain_ad;
      RelativeLayout layoutContainAd = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutContainAd == null) {
        break missingId;
      }

      // The id here is camelCase (layoutHead), while neighbours such as layout_premium are
      // snake_case; the field names are camelCase either way.
      id = R.id.layoutHead;
      RelativeLayout layoutHead = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_premium;
      RelativeLayout layoutPremium = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.layout_remove_watermark;
      RelativeLayout layoutRemoveWatermark = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.layout_starred;
      // Looked up as a plain View because it is the root of an included layout. The null check
      // runs before the nested bind, so a missing include is reported under R.id.layout_starred.
      View layoutStarred = f.findChildViewById(id, rootView);
      if (layoutStarred == null) {
        break missingId;
      }
      // The constructor receives this wrapper; the raw layoutStarred view is not stored in any
      // field.
      LayoutToastStarredBinding binding_layoutStarred = LayoutToastStarredBinding.bind(layoutStarred);

      id = R.id.layout_upgrade;
      RelativeLayout layoutUpgrade = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutUpgrade == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) f.findChildViewById(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      LoadingNativeScanner nativeAd = (LoadingNativeScanner) f.findChildViewById(id, rootView);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) f.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reTopicTemplate;
      RecyclerView reTopicTemplate = (RecyclerView) f.findChildViewById(id, rootView);
      if (reTopicTemplate == null) {
        break missingId;
      }

      id = R.id.reTopicTemplateSuggested;
      RecyclerView reTopicTemplateSuggested = (RecyclerView) f.findChildViewById(id, rootView);
      if (reTopicTemplateSuggested == null) {
        break missingId;
      }

      id = R.id.rvMockups;
      RecyclerView rvMockups = (RecyclerView) f.findChildViewById(id, rootView);
      if (rvMockups == null) {
        break missingId;
      }

      id = R.id.socialShare;
      View socialShare = f.findChildViewById(id, rootView);
      if (socialShare == null) {
        break missingId;
      }
      // Like layout_starred, the included view is checked for null and then wrapped, and only the
      // wrapper reaches the constructor.
      LayoutShareAppBinding binding_socialShare = LayoutShareAppBinding.bind(socialShare);

      id = R.id.tvPath;
      TextView tvPath = (TextView) f.findChildViewById(id, rootView);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.txt_logomaker;
      TextView txtLogomaker = (TextView) f.findChildViewById(id, rootView);
      if (txtLogomaker == null) {
        break missingId;
      }

      id = R.id.txt_may_like;
      TextView txtMayLike = (TextView) f.findChildViewById(id, rootView);
      if (txtMayLike == null) {
        break missingId;
      }

      id = R.id.txt_more_like;
      TextView txtMoreLike = (TextView) f.findChildViewById(id, rootView);
      if (txtMoreLike == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = (TextView) f.findChildViewById(id, rootView);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) f.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_remove_watermark;
      View viewRemoveWatermark = f.findChildViewById(id, rootView);
      if (viewRemoveWatermark == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups have returned non-null. The cast of rootView to
      // RelativeLayout happens only here, so a root of another type fails with ClassCastException
      // after every child has been found.
      return new ActivityShareBinding((RelativeLayout) rootView, btnBack, deliver, imgGiftAd,
          imgMore, imgPremium, imgShare, imgWatermark, imgWatermark1, imvPreview, layoutAdCross,
          layoutAdsNative, layoutContainAd, layoutHead, layoutPremium, layoutRemoveWatermark,
          binding_layoutStarred, layoutUpgrade, llContent, nativeAd, progressBar, reTopicTemplate,
          reTopicTemplateSuggested, rvMockups, binding_socialShare, tvPath, txtLogomaker,
          txtMayLike, txtMoreLike, txtShare, txtTitle, viewRemoveWatermark);
    }
    // getResourceName turns the numeric id left by the failed lookup into its name, in the form
    // package:id/entry. For example, a missing img_more gives a name ending in id/img_more, so the
    // message names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding; the layout
    // file and this lookup list have to stay in step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
