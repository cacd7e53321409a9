/*
 * Binds the views of the activity_explain_free_trial layout, rooted in a RelativeLayout, including
 * a LottieAnimationView and an included sub-layout that gets its own binding. Either inflate
 * method inflates the layout and passes the root to bind, which resolves the sixteen required
 * children by id in declaration order. One of them, layout_sub_iap, is not cast but wrapped by
 * LayoutSubIapExplainBinding.bind. That binding object, not the view, is stored in layoutSubIap.
 * The binding is built only when every child was found.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ActivityExplainFreeTrialBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button buttonMonthlySubscription;

  public final LinearLayout buyMonthlySubscription;

  public final ImageView imgCancel;

  public final LottieAnimationView imgHeader;

  public final ImageView imgNoPayment;

  /**
   * Holds the object returned by LayoutSubIapExplainBinding.bind for the layout_sub_iap view, not
   * the view itself.
   */
  public final LayoutSubIapExplainBinding layoutSubIap;

  public final LinearLayout txt2day;

  public final LinearLayout txt3day;

  public final TextView txt50x;

  public final TextView txtNoPayment;

  public final TextView txtPriceFreeTrial;

  public final TextView txtPriceFreeTrial1;

  public final TextView txtStartTrial;

  public final TextView txtStories;

  public final TextView txtTermsPrivacy;

  public final LinearLayout txtToday;

  private ActivityExplainFreeTrialBinding(RelativeLayout rootView,
      Button buttonMonthlySubscription, LinearLayout buyMonthlySubscription,
      ImageView imgCancel, LottieAnimationView imgHeader,
      ImageView imgNoPayment, LayoutSubIapExplainBinding layoutSubIap,
      LinearLayout txt2day, LinearLayout txt3day, TextView txt50x,
      TextView txtNoPayment, TextView txtPriceFreeTrial,
      TextView txtPriceFreeTrial1, TextView txtStartTrial,
      TextView txtStories, TextView txtTermsPrivacy,
      LinearLayout txtToday) {
    this.rootView = rootView;
    this.buttonMonthlySubscription = buttonMonthlySubscription;
    this.buyMonthlySubscription = buyMonthlySubscription;
    this.imgCancel = imgCancel;
    this.imgHeader = imgHeader;
    this.imgNoPayment = imgNoPayment;
    this.layoutSubIap = layoutSubIap;
    this.txt2day = txt2day;
    this.txt3day = txt3day;
    this.txt50x = txt50x;
    this.txtNoPayment = txtNoPayment;
    this.txtPriceFreeTrial = txtPriceFreeTrial;
    this.txtPriceFreeTrial1 = txtPriceFreeTrial1;
    this.txtStartTrial = txtStartTrial;
    this.txtStories = txtStories;
    this.txtTermsPrivacy = txtTermsPrivacy;
    this.txtToday = txtToday;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; placing getRoot() in a window or container is
   * left to the caller.
   */
  public static ActivityExplainFreeTrialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityExplainFreeTrialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below so it
    // happens only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_explain_free_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityExplainFreeTrialBinding bind(View rootView) {
    int id;
    // Each lookup first records its id, and a null result breaks out of the block with id still
    // naming that view; later views are not looked up. For example, if img_cancel were absent,
    // checking would stop there and the message would name img_cancel even if img_header were
    // absent too.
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

      id = R.id.img_header;
      LottieAnimationView imgHeader = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_no_payment;
      ImageView imgNoPayment = (ImageView) f.findChildViewById(id, rootView);
      if (imgNoPayment == null) {
        break missingId;
      }

      id = R.id.layout_sub_iap;
      // Kept as a plain View because it is handed to the nested binding's bind below instead of
      // being cast to a widget type.
      View layoutSubIap = f.findChildViewById(id, rootView);
      if (layoutSubIap == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; id is
      // reassigned right after, so any later miss names a view of this layout.
      LayoutSubIapExplainBinding binding_layoutSubIap = LayoutSubIapExplainBinding.bind(layoutSubIap);

      id = R.id.txt_2day;
      LinearLayout txt2day = (LinearLayout) f.findChildViewById(id, rootView);
      if (txt2day == null) {
        break missingId;
      }

      id = R.id.txt_3day;
      LinearLayout txt3day = (LinearLayout) f.findChildViewById(id, rootView);
      if (txt3day == null) {
        break missingId;
      }

      id = R.id.txt_50x;
      TextView txt50x = (TextView) f.findChildViewById(id, rootView);
      if (txt50x == null) {
        break missingId;
      }

      id = R.id.txt_no_payment;
      TextView txtNoPayment = (TextView) f.findChildViewById(id, rootView);
      if (txtNoPayment == null) {
        break missingId;
      }

      id = R.id.txt_price_free_trial;
      TextView txtPriceFreeTrial = (TextView) f.findChildViewById(id, rootView);
      if (txtPriceFreeTrial == null) {
        break missingId;
      }

      id = R.id.txt_price_free_trial_1;
      TextView txtPriceFreeTrial1 = (TextView) f.findChildViewById(id, rootView);
      if (txtPriceFreeTrial1 == null) {
        break missingId;
      }

      id = R.id.txt_start_trial;
      TextView txtStartTrial = (TextView) f.findChildViewById(id, rootView);
      if (txtStartTrial == null) {
        break missingId;
      }

      id = R.id.txt_stories;
      TextView txtStories = (TextView) f.findChildViewById(id, rootView);
      if (txtStories == null) {
        break missingId;
      }

      id = R.id.txt_terms_privacy;
      TextView txtTermsPrivacy = (TextView) f.findChildViewById(id, rootView);
      if (txtTermsPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_today;
      LinearLayout txtToday = (LinearLayout) f.findChildViewById(id, rootView);
      if (txtToday == null) {
        break missingId;
      }

      // The root cast requires the top view of the bound tree to be a RelativeLayout.
      return new ActivityExplainFreeTrialBinding((RelativeLayout) rootView,
          buttonMonthlySubscription, buyMonthlySubscription, imgCancel, imgHeader, imgNoPayment,
          binding_layoutSubIap, txt2day, txt3day, txt50x, txtNoPayment, txtPriceFreeTrial,
          txtPriceFreeTrial1, txtStartTrial, txtStories, txtTermsPrivacy, txtToday);
    }
    // Converts the id of the first missing view into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
