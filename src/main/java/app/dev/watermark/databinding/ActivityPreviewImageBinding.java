/*
 * Wraps the activity_preview_image layout in typed fields. Its RelativeLayout root holds a header,
 * back and main images, a progress bar, a mockup RecyclerView, a bottom bar and four text views.
 * The inflate overloads both end in bind, which resolves the ten children in a fixed order. bind
 * then returns a binding holding them all, or throws a NullPointerException carrying the resource
 * name of the first id it fails to find.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ActivityPreviewImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvMockups;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtMockup;

  /**
   * The constructor is private, so the only way to get an instance is bind, which has already
   * checked every view for null.
   */
  private ActivityPreviewImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottom, @NonNull RelativeLayout head, @NonNull ImageView imv,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvMockups, @NonNull TextView tvReport,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull TextView txtMockup) {
    this.rootView = rootView;
    this.back = back;
    this.bottom = bottom;
    this.head = head;
    this.imv = imv;
    this.progress = progress;
    this.rvMockups = rvMockups;
    this.tvReport = tvReport;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.txtMockup = txtMockup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater never attaches the view, and the parent, if
    // any, just supplies layout params. The explicit addView below does the attaching, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id first, so a break leaves id on the view that failed. For example, a
    // layout missing imv, the fourth of ten lookups, stops after three successful checks and
    // reports imv.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) f.findChildViewById(id, rootView);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = (LinearLayout) f.findChildViewById(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = (RelativeLayout) f.findChildViewById(id, rootView);
      if (head == null) {
        break missingId;
      }

      id = R.id.imv;
      ImageView imv = (ImageView) f.findChildViewById(id, rootView);
      if (imv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) f.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvMockups;
      RecyclerView rvMockups = (RecyclerView) f.findChildViewById(id, rootView);
      if (rvMockups == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) f.findChildViewById(id, rootView);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) f.findChildViewById(id, rootView);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) f.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_mockup;
      TextView txtMockup = (TextView) f.findChildViewById(id, rootView);
      if (txtMockup == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast needs a RelativeLayout at the
      // top of the layout.
      return new ActivityPreviewImageBinding((RelativeLayout) rootView, back, bottom, head, imv,
          progress, rvMockups, tvReport, tvSave, tvTitle, txtMockup);
    }
    // Resource names come back in package:type/entry form, so the message reads like an id
    // reference rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
