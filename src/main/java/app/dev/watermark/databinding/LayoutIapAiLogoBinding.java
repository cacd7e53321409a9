/*
 * Binds the inflated layout_iap_ai_logo tree to fifteen final fields. Two of them are nested
 * bindings, LayoutPremiumBasicAiBinding and LayoutUserFeedbackIapAiBinding, each built from the
 * view found under its own id. The others are concrete widgets, including two SliderView instances
 * from the autoimageslider library and a SurfaceView. inflate produces the root and delegates to
 * bind. bind resolves the children one by one, throws naming the first absent id, and otherwise
 * passes every reference to the private constructor in declaration order.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.smarteist.autoimageslider.SliderView;

public final class LayoutIapAiLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonMonthlySubscription;

  @NonNull
  public final LinearLayout buyMonthlySubscription;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Wraps the subtree under layout_feature, so the fields of that subtree are reached as
   * layoutFeature.<field> rather than through this class.
   */
  @NonNull
  public final LayoutPremiumBasicAiBinding layoutFeature;

  /**
   * Built the same way from the layout_feedback subtree. It is created only after layoutFeature's
   * binding, because bind resolves the two in that order.
   */
  @NonNull
  public final LayoutUserFeedbackIapAiBinding layoutFeedback;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutLookExpensive;

  @NonNull
  public final RelativeLayout layoutVideo;

  /**
   * slider and sliderVideo have the same type but come from separate ids (slider and
   * slider_video), so the two are distinct views and cannot be swapped.
   */
  @NonNull
  public final SliderView slider;

  @NonNull
  public final SliderView sliderVideo;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView txtPriceFreeTrial;

  @NonNull
  public final TextView txtPriceFreeTrial1;

  @NonNull
  public final TextView txtTermsPrivacy;

  @NonNull
  public final TextView txtTryLimitedVersion;

  /**
   * Private, so bind is the only caller, and no instance exists with a field left unassigned.
   */
  private LayoutIapAiLogoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonMonthlySubscription, @NonNull LinearLayout buyMonthlySubscription,
      @NonNull ImageView imgCancel, @NonNull LayoutPremiumBasicAiBinding layoutFeature,
      @NonNull LayoutUserFeedbackIapAiBinding layoutFeedback,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout layoutLookExpensive,
      @NonNull RelativeLayout layoutVideo, @NonNull SliderView slider,
      @NonNull SliderView sliderVideo, @NonNull SurfaceView surfaceView,
      @NonNull TextView txtPriceFreeTrial, @NonNull TextView txtPriceFreeTrial1,
      @NonNull TextView txtTermsPrivacy, @NonNull TextView txtTryLimitedVersion) {
    this.rootView = rootView;
    this.buttonMonthlySubscription = buttonMonthlySubscription;
    this.buyMonthlySubscription = buyMonthlySubscription;
    this.imgCancel = imgCancel;
    this.layoutFeature = layoutFeature;
    this.layoutFeedback = layoutFeedback;
    this.layoutHeader = layoutHeader;
    this.layoutLookExpensive = layoutLookExpensive;
    this.layoutVideo = layoutVideo;
    this.slider = slider;
    this.sliderVideo = sliderVideo;
    this.surfaceView = surfaceView;
    this.txtPriceFreeTrial = txtPriceFreeTrial;
    this.txtPriceFreeTrial1 = txtPriceFreeTrial1;
    this.txtTermsPrivacy = txtTermsPrivacy;
    this.txtTryLimitedVersion = txtTryLimitedVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIapAiLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. The caller has to add getRoot() to a container itself if the view
    // is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIapAiLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, and the optional addView below does the
    // attaching. Passing true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.layout_iap_ai_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIapAiLogoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // naming the view that was missing. Example: if the first four views resolve but
    // layout_feedback does not, the break leaves id as R.id.layout_feedback, and no binding is
    // built for it.
    missingId: {
      id = R.id.button_monthly_subscription;
      Button buttonMonthlySubscription = (Button) f.findChildViewById(id, rootView);
      if (buttonMonthlySubscription == null) {
        break missingId;
      }

      id = R.id.buy_monthly_subscription;
      LinearLayout buyMonthlySubscription = (LinearLayout) f.findChildViewById(id, rootView);
      if (buyMonthlySubscription == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.layout_feature;
      // Fetched as a plain View because it is handed to the nested binding's bind instead of being
      // cast to a widget type.
      View layoutFeature = f.findChildViewById(id, rootView);
      if (layoutFeature == null) {
        break missingId;
      }
      // Created right after the null check, before the remaining lookups, so a later missing view
      // discards this nested binding along with the rest.
      LayoutPremiumBasicAiBinding binding_layoutFeature = LayoutPremiumBasicAiBinding.bind(layoutFeature);

      id = R.id.layout_feedback;
      View layoutFeedback = f.findChildViewById(id, rootView);
      if (layoutFeedback == null) {
        break missingId;
      }
      LayoutUserFeedbackIapAiBinding binding_layoutFeedback = LayoutUserFeedbackIapAiBinding.bind(layoutFeedback);

      id = R.id.layout_header;
      RelativeLayout layoutHeader = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_look_expensive;
      RelativeLayout layoutLookExpensive = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutLookExpensive == null) {
        break missingId;
      }

      id = R.id.layout_video;
      RelativeLayout layoutVideo = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = (SliderView) f.findChildViewById(id, rootView);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_video;
      SliderView sliderVideo = (SliderView) f.findChildViewById(id, rootView);
      if (sliderVideo == null) {
        break missingId;
      }

      // This id is written as surfaceView in camel case, unlike the snake_case ids around it, so
      // the R.id reference has to match that spelling.
      id = R.id.surfaceView;
      SurfaceView surfaceView = (SurfaceView) f.findChildViewById(id, rootView);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.txt_price_free_trial;
      TextView txtPriceFreeTrial = (TextView) f.findChildViewById(id, rootView);
      if (txtPriceFreeTrial == null) {
        break missingId;
      }

      // txt_price_free_trial_1 is a separate id from txt_price_free_trial, so both TextViews must
      // exist in the layout.
      id = R.id.txt_price_free_trial_1;
      TextView txtPriceFreeTrial1 = (TextView) f.findChildViewById(id, rootView);
      if (txtPriceFreeTrial1 == null) {
        break missingId;
      }

      id = R.id.txt_terms_privacy;
      TextView txtTermsPrivacy = (TextView) f.findChildViewById(id, rootView);
      if (txtTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_try_limited_version;
      TextView txtTryLimitedVersion = (TextView) f.findChildViewById(id, rootView);
      if (txtTryLimitedVersion == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast to RelativeLayout, which
      // throws ClassCastException if the layout's top element is another type.
      return new LayoutIapAiLogoBinding((RelativeLayout) rootView, buttonMonthlySubscription,
          buyMonthlySubscription, imgCancel, binding_layoutFeature, binding_layoutFeedback,
          layoutHeader, layoutLookExpensive, layoutVideo, slider, sliderVideo, surfaceView,
          txtPriceFreeTrial, txtPriceFreeTrial1, txtTermsPrivacy, txtTryLimitedVersion);
    }
    // Runs only after a break. The resource name of the missing id is appended to the message, so
    // the failure names the view, for example package:id/slider_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
