/*
 * Binds the activity_billing_manager layout, whose root is a FrameLayout, to three typed views.
 * Both inflate overloads pass the inflated tree to bind. bind returns a binding only when all
 * three ids are present and otherwise throws with the missing name.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ActivityBillingManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonMonthlySubscription;

  @NonNull
  public final LinearLayout buyMonthlySubscription;

  @NonNull
  public final TextView textMonthlySubscription;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityBillingManagerBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonMonthlySubscription, @NonNull LinearLayout buyMonthlySubscription,
      @NonNull TextView textMonthlySubscription) {
    this.rootView = rootView;
    this.buttonMonthlySubscription = buttonMonthlySubscription;
    this.buyMonthlySubscription = buyMonthlySubscription;
    this.textMonthlySubscription = textMonthlySubscription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards only when attachToParent is true. The
    // one-argument inflate passes a null parent and false.
    View root = inflater.inflate(R.layout.activity_billing_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingManagerBinding bind(@NonNull View rootView) {
    // id holds the resource being checked, so the throw after the block can name it. Lookups run
    // button_monthly_subscription, buy_monthly_subscription, then text_monthly_subscription, and
    // stop at the first null.
    int id;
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

      id = R.id.text_monthly_subscription;
      TextView textMonthlySubscription = (TextView) f.findChildViewById(id, rootView);
      if (textMonthlySubscription == null) {
        break missingId;
      }

      return new ActivityBillingManagerBinding((FrameLayout) rootView, buttonMonthlySubscription,
          buyMonthlySubscription, textMonthlySubscription);
    }
    // For example, if buy_monthly_subscription is missing, the first check passes and the second
    // breaks out with id set to it, so the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
