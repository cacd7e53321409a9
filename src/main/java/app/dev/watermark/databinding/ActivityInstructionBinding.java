/*
 * Keeps typed references to the thirteen child views of the activity_instruction layout and to its
 * root, so callers reach them as fields instead of looking them up again. Both inflate methods
 * create the view tree and hand it to bind, and a caller that already has the tree can call bind
 * directly. bind looks up each child by ID in a fixed order. It then either builds an instance
 * through the private constructor or throws, naming the first view it could not find, so no
 * instance ever exists with a field left null.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ActivityInstructionBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot. bind casts the view it is given to
   * RelativeLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPro;

  @NonNull
  public final ImageView imgAdCross;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView reFAQ;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtBeginner;

  @NonNull
  public final TextView txtDesignNow;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtTitleVideo;

  @NonNull
  public final VideoView videoView;

  private ActivityInstructionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPro,
      @NonNull ImageView imgAdCross, @NonNull ImageButton imgBack,
      @NonNull RelativeLayout layoutVideo, @NonNull ProgressBar progress,
      @NonNull RecyclerView reFAQ, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtBeginner, @NonNull TextView txtDesignNow,
      @NonNull TextView txtNote, @NonNull TextView txtTitleVideo, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.imgAdCross = imgAdCross;
    this.imgBack = imgBack;
    this.layoutVideo = layoutVideo;
    this.progress = progress;
    this.reFAQ = reFAQ;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtBeginner = txtBeginner;
    this.txtDesignNow = txtDesignNow;
    this.txtNote = txtNote;
    this.txtTitleVideo = txtTitleVideo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from one and is left detached
   * for the caller to place.
   */
  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so that the returned view is the layout root
   * itself, and it is added to the parent only afterwards. Passing attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block past the return, so all failures share the
    // one error path below. id is set before each lookup, so after a break it names the view that
    // failed.
    missingId: {
      id = R.id.btn_pro;
      Button btnPro = (Button) f.findChildViewById(id, rootView);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.img_ad_cross;
      ImageView imgAdCross = (ImageView) f.findChildViewById(id, rootView);
      if (imgAdCross == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = (ImageButton) f.findChildViewById(id, rootView);
      if (imgBack == null) {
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

      id = R.id.reFAQ;
      RecyclerView reFAQ = (RecyclerView) f.findChildViewById(id, rootView);
      if (reFAQ == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) f.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) f.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_beginner;
      TextView txtBeginner = (TextView) f.findChildViewById(id, rootView);
      if (txtBeginner == null) {
        break missingId;
      }

      id = R.id.txt_design_now;
      TextView txtDesignNow = (TextView) f.findChildViewById(id, rootView);
      if (txtDesignNow == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = (TextView) f.findChildViewById(id, rootView);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txt_title_video;
      TextView txtTitleVideo = (TextView) f.findChildViewById(id, rootView);
      if (txtTitleVideo == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = (VideoView) f.findChildViewById(id, rootView);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityInstructionBinding((RelativeLayout) rootView, btnPro, imgAdCross, imgBack,
          layoutVideo, progress, reFAQ, scrollView, toolbar, txtBeginner, txtDesignNow, txtNote,
          txtTitleVideo, videoView);
    }
    // For example, if btn_pro and img_ad_cross are found but the img_back lookup returns null, id
    // still holds R.id.img_back, and getResourceName turns it into the full resource name that is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
