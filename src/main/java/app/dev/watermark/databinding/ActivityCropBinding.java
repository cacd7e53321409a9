/*
 * Holds typed references to the views of the activity_crop layout, whose root is a RelativeLayout.
 * Callers either inflate the layout through one of the two inflate methods, which hand the new
 * tree to bind, or call bind on a tree they already have. bind looks up each required child by
 * resource id in a fixed order. Only when every lookup returns a non-null view does it call the
 * private constructor, so a built binding never holds a null field. The fields are final and
 * public, and the object keeps no other state.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import com.yalantis.ucrop.view.UCropView;

import com.bumptech.glide.f;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCropBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers get the root without a cast.
   */
  private final RelativeLayout rootView;

  public final ImageButton btnCancelCrop;

  public final ImageButton btnDone;

  public final ImageButton btnResetCrop;

  public final ImageButton btnRotate;

  public final FrameLayout fmlCropSponsored;

  public final Guideline guideline;

  public final LinearLayout layout;

  public final LinearLayout llCropSponsored;

  public final ConstraintLayout llDone;

  public final ConstraintLayout llTop;

  public final HorizontalProgressWheelView progressDegree;

  public final ProgressBar progressSave;

  public final RecyclerView rcyRatio;

  public final Button textDegree;

  public final TextView textResolution;

  public final UCropView ucropView;

  /**
   * Private so that instances come only from bind, after every view has been found; the
   * constructor does no checking of its own and just stores each argument.
   */
  private ActivityCropBinding(RelativeLayout rootView,
      ImageButton btnCancelCrop, ImageButton btnDone,
      ImageButton btnResetCrop, ImageButton btnRotate,
      FrameLayout fmlCropSponsored, Guideline guideline,
      LinearLayout layout, LinearLayout llCropSponsored,
      ConstraintLayout llDone, ConstraintLayout llTop,
      HorizontalProgressWheelView progressDegree, ProgressBar progressSave,
      RecyclerView rcyRatio, Button textDegree, TextView textResolution,
      UCropView ucropView) {
    this.rootView = rootView;
    this.btnCancelCrop = btnCancelCrop;
    this.btnDone = btnDone;
    this.btnResetCrop = btnResetCrop;
    this.btnRotate = btnRotate;
    this.fmlCropSponsored = fmlCropSponsored;
    this.guideline = guideline;
    this.layout = layout;
    this.llCropSponsored = llCropSponsored;
    this.llDone = llDone;
    this.llTop = llTop;
    this.progressDegree = progressDegree;
    this.progressSave = progressSave;
    this.rcyRatio = rcyRatio;
    this.textDegree = textDegree;
    this.textResolution = textResolution;
    this.ucropView = ucropView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot(), for example with setContentView.
   */
  public static ActivityCropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCropBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachToRoot stays false so the inflater does not attach it; the addView below attaches it
    // instead, and only when asked. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCropBinding bind(View rootView) {
    int id;
    // Each step stores its id in the shared local before the lookup, so a break out of this
    // labeled block leaves id naming the first view that was not found. Checks run top to bottom
    // and stop at the first miss: if both btnDone and btnRotate were absent, only btnDone's id
    // would be reported. Each cast also requires the found view to be of the declared class.
    missingId: {
      id = R.id.btnCancel_crop;
      ImageButton btnCancelCrop = (ImageButton) f.findChildViewById(id, rootView);
      if (btnCancelCrop == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageButton btnDone = (ImageButton) f.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnReset_Crop;
      ImageButton btnResetCrop = (ImageButton) f.findChildViewById(id, rootView);
      if (btnResetCrop == null) {
        break missingId;
      }

      id = R.id.btnRotate;
      ImageButton btnRotate = (ImageButton) f.findChildViewById(id, rootView);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.fml_crop_sponsored;
      FrameLayout fmlCropSponsored = (FrameLayout) f.findChildViewById(id, rootView);
      if (fmlCropSponsored == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) f.findChildViewById(id, rootView);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) f.findChildViewById(id, rootView);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_crop_sponsored;
      LinearLayout llCropSponsored = (LinearLayout) f.findChildViewById(id, rootView);
      if (llCropSponsored == null) {
        break missingId;
      }

      id = R.id.llDone;
      ConstraintLayout llDone = (ConstraintLayout) f.findChildViewById(id, rootView);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.llTop;
      ConstraintLayout llTop = (ConstraintLayout) f.findChildViewById(id, rootView);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.progress_degree;
      HorizontalProgressWheelView progressDegree = (HorizontalProgressWheelView) f.findChildViewById(id, rootView);
      if (progressDegree == null) {
        break missingId;
      }

      id = R.id.progressSave;
      ProgressBar progressSave = (ProgressBar) f.findChildViewById(id, rootView);
      if (progressSave == null) {
        break missingId;
      }

      id = R.id.rcyRatio;
      RecyclerView rcyRatio = (RecyclerView) f.findChildViewById(id, rootView);
      if (rcyRatio == null) {
        break missingId;
      }

      id = R.id.textDegree;
      Button textDegree = (Button) f.findChildViewById(id, rootView);
      if (textDegree == null) {
        break missingId;
      }

      id = R.id.textResolution;
      TextView textResolution = (TextView) f.findChildViewById(id, rootView);
      if (textResolution == null) {
        break missingId;
      }

      id = R.id.ucropView;
      UCropView ucropView = (UCropView) f.findChildViewById(id, rootView);
      if (ucropView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root itself is cast, so bind requires
      // a RelativeLayout as the top view.
      return new ActivityCropBinding((RelativeLayout) rootView, btnCancelCrop, btnDone,
          btnResetCrop, btnRotate, fmlCropSponsored, guideline, layout, llCropSponsored, llDone,
          llTop, progressDegree, progressSave, rcyRatio, textDegree, textResolution, ucropView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than showing a number; the failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
