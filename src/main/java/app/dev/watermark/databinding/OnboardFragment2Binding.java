/*
 * Binds onboard_fragment_2, a RelativeLayout root with three children: a video container, a
 * TextureView and a continue text. It uses the same ids as the matching views in
 * OnboardFragment1Binding. inflate builds the tree and bind resolves the three children by id in
 * order. The first missing child stops binding with a NullPointerException naming it.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

public final class OnboardFragment2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutVideo;

  /**
   * The field is a TextureView despite its name; a differently typed surfaceView element makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final TextureView surfaceView;

  @NonNull
  public final TextView txtContinue;

  private OnboardFragment2Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layoutVideo, @NonNull TextureView surfaceView,
      @NonNull TextView txtContinue) {
    this.rootView = rootView;
    this.layoutVideo = layoutVideo;
    this.surfaceView = surfaceView;
    this.txtContinue = txtContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.onboard_fragment_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardFragment2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // With only three checks, a missing surfaceView is reported even if txt_continue is also
    // absent, because its check comes first.
    missingId: {
      id = R.id.layout_video;
      ConstraintLayout layoutVideo = (ConstraintLayout) f.findChildViewById(id, rootView);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      TextureView surfaceView = (TextureView) f.findChildViewById(id, rootView);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.txt_continue;
      TextView txtContinue = (TextView) f.findChildViewById(id, rootView);
      if (txtContinue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed.
      return new OnboardFragment2Binding((RelativeLayout) rootView, layoutVideo, surfaceView,
          txtContinue);
    }
    // The message names the missing view by its full resource name, for example with entry
    // layout_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
