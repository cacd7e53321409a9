/*
 * Binds the activity_ob layout to typed fields. Its RelativeLayout root holds a page indicator, a
 * skip area, a ViewPager2, and next and skip text views. Both inflate paths end in bind, which
 * requires all five children and throws a NullPointerException naming the first missing id.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import app.dev.watermark.R;
import app.dev.watermark.screen.splash.onboard.CustomViewPagerIndicator2;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ActivityObBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view class comes from the app's onboarding package, so the layout must declare this exact
   * type or the cast in bind fails.
   */
  @NonNull
  public final CustomViewPagerIndicator2 dotsIndicator;

  @NonNull
  public final RelativeLayout layoutSkip;

  @NonNull
  public final ViewPager2 onboardPager;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView txtSkip;

  private ActivityObBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPagerIndicator2 dotsIndicator, @NonNull RelativeLayout layoutSkip,
      @NonNull ViewPager2 onboardPager, @NonNull TextView tvNext, @NonNull TextView txtSkip) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.layoutSkip = layoutSkip;
    this.onboardPager = onboardPager;
    this.tvNext = tvNext;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the inflater never attaches; parent only
    // shapes the layout params. Attaching happens in the branch below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_ob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in field order, dots_indicator first and txt_skip last. If both onboardPager
    // and tvNext are absent, only onboardPager is reported, because the first null breaks out of
    // the block.
    missingId: {
      id = R.id.dots_indicator;
      CustomViewPagerIndicator2 dotsIndicator = (CustomViewPagerIndicator2) f.findChildViewById(id, rootView);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.layout_skip;
      RelativeLayout layoutSkip = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutSkip == null) {
        break missingId;
      }

      id = R.id.onboardPager;
      ViewPager2 onboardPager = (ViewPager2) f.findChildViewById(id, rootView);
      if (onboardPager == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) f.findChildViewById(id, rootView);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = (TextView) f.findChildViewById(id, rootView);
      if (txtSkip == null) {
        break missingId;
      }

      return new ActivityObBinding((RelativeLayout) rootView, dotsIndicator, layoutSkip,
          onboardPager, tvNext, txtSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
