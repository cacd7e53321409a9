/*
 * Binds the dialog_download_category layout, a LinearLayout root with an OK TextView, a
 * ProgressBar and a message TextView. inflate builds the tree and passes it to bind. bind resolves
 * btnOk, progress_bar and tvMessage in that order and returns a binding only when all three are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogDownloadCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * Bound to the id progress_bar, which uses an underscore while btnOk and tvMessage use
   * camel-case ids.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMessage;

  private DialogDownloadCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull ProgressBar progressBar, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root. The addView
    // below attaches it only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_download_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadCategoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks here, skipping the constructor. The cast in the return throws
    // ClassCastException if rootView is not a LinearLayout.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = (TextView) f.findChildViewById(id, rootView);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) f.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) f.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogDownloadCategoryBinding((LinearLayout) rootView, btnOk, progressBar,
          tvMessage);
    }
    // getResourceName builds the package:type/name text for the message, and throws
    // Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
