/*
 * Binds the activity_logo_generate layout to its RelativeLayout root, two Guideline views, a
 * TextView and a VideoView. inflate builds the tree and defers to bind. bind looks up the four
 * children by ID in order and throws, naming the first one it does not find.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ActivityLogoGenerateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Guidelines are bound like any other view, so bind throws if the lookup for either guideline ID
   * returns null.
   */
  @NonNull
  public final Guideline guidelineHorizontal20;

  @NonNull
  public final Guideline guidelineHorizontal70;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Private; bind calls it only after all four lookups have returned non-null.
   */
  private ActivityLogoGenerateBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guidelineHorizontal20, @NonNull Guideline guidelineHorizontal70,
      @NonNull TextView tvCountTime, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.guidelineHorizontal20 = guidelineHorizontal20;
    this.guidelineHorizontal70 = guidelineHorizontal70;
    this.tvCountTime = tvCountTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only when attachToParent is true. With false, parent only shapes the
   * inflated root's layout parameters, and the root stays detached.
   */
  @NonNull
  public static ActivityLogoGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logo_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoGenerateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guidelineHorizontal20;
      Guideline guidelineHorizontal20 = (Guideline) f.findChildViewById(id, rootView);
      if (guidelineHorizontal20 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontal70;
      Guideline guidelineHorizontal70 = (Guideline) f.findChildViewById(id, rootView);
      if (guidelineHorizontal70 == null) {
        break missingId;
      }

      id = R.id.tvCountTime;
      TextView tvCountTime = (TextView) f.findChildViewById(id, rootView);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) f.findChildViewById(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityLogoGenerateBinding((RelativeLayout) rootView, guidelineHorizontal20,
          guidelineHorizontal70, tvCountTime, videoView);
    }
    // Reached only through a break, so id holds the first failing ID. If only videoView is
    // missing, the three earlier lookups succeed and the message names videoView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
