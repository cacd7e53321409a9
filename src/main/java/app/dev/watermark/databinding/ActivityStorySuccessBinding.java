/*
 * Binds the activity_story_success layout's views to typed fields. inflate builds the tree and
 * passes the root to bind, which checks seven ids in order. A missing id makes bind throw with the
 * resource name; otherwise the views go to the private constructor. getRoot exposes the top
 * RelativeLayout, and the other fields include a VideoView and a NestedScrollView that this class
 * only references.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

/**
 * Holds references only; playback of the VideoView and scrolling are driven by whoever uses this
 * binding.
 */
public final class ActivityStorySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubscribeNow;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtGuide;

  @NonNull
  public final VideoView videoView;

  private ActivityStorySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubscribeNow, @NonNull ImageView imgCancel,
      @NonNull RelativeLayout layoutVideo, @NonNull ProgressBar progress,
      @NonNull NestedScrollView scrollView, @NonNull TextView txtGuide,
      @NonNull VideoView videoView) {
    // Each field is set once from arguments that bind has already checked for null.
    this.rootView = rootView;
    this.btnSubscribeNow = btnSubscribeNow;
    this.imgCancel = imgCancel;
    this.layoutVideo = layoutVideo;
    this.progress = progress;
    this.scrollView = scrollView;
    this.txtGuide = txtGuide;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from returning the parent, so bind always sees this
    // layout's root; attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_story_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorySuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The seven lookups run top to bottom. If, say, progress is absent while the first three views
    // exist, id is left as R.id.progress and the remaining three views are never looked up.
    missingId: {
      id = R.id.btn_subscribe_now;
      Button btnSubscribeNow = (Button) f.findChildViewById(id, rootView);
      if (btnSubscribeNow == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.layout_video;
      RelativeLayout layoutVideo = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) f.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) f.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_guide;
      TextView txtGuide = (TextView) f.findChildViewById(id, rootView);
      if (txtGuide == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) f.findChildViewById(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      // All seven views were found; the root cast succeeds only if the layout's top element is a
      // RelativeLayout.
      return new ActivityStorySuccessBinding((RelativeLayout) rootView, btnSubscribeNow, imgCancel,
          layoutVideo, progress, scrollView, txtGuide, videoView);
    }
    // The resource name gives the readable id, for example one ending in id/videoView, instead of
    // the integer constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
