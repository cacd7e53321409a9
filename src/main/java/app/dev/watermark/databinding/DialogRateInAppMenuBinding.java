/*
 * Binds the dialog_rate_in_app_menu layout to typed references. inflate expands the layout
 * resource, and bind finds sixteen required children under the root and passes them to the private
 * constructor, which stores them in final fields. Callers reach single views through these fields
 * and the whole tree through getRoot. bind is the only way to build an instance, whether it is
 * called on an existing view or reached through either inflate overload, so every looked-up view
 * in a built object is non-null. The star section is held as its own LayoutStarDialogBinding
 * rather than as a raw view.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogRateInAppMenuBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed RelativeLayout because bind casts the root view to that
   * class; getRoot returns it.
   */
  private final RelativeLayout rootView;

  public final ImageView imgBad;

  public final ImageView imgClose;

  public final ImageView imgExcellent;

  public final ImageView imgFeedback;

  public final ImageView imgGood;

  public final LinearLayout layoutBad;

  public final LinearLayout layoutExcellent;

  public final RelativeLayout layoutFeedback;

  public final LinearLayout layoutGood;

  public final RelativeLayout layoutOption;

  public final RelativeLayout layoutRate;

  /**
   * Holds a binding rather than a View; bind builds it from the child whose id is layout_star.
   */
  public final LayoutStarDialogBinding layoutStar;

  public final TextView txtFeedback;

  public final TextView txtTitle1;

  public final TextView txtTitle2;

  public final TextView txtTitleTop;

  /**
   * Private, so instances come only from bind, which has already checked each argument view for
   * null.
   */
  private DialogRateInAppMenuBinding(RelativeLayout rootView, ImageView imgBad,
      ImageView imgClose, ImageView imgExcellent, ImageView imgFeedback,
      ImageView imgGood, LinearLayout layoutBad,
      LinearLayout layoutExcellent, RelativeLayout layoutFeedback,
      LinearLayout layoutGood, RelativeLayout layoutOption,
      RelativeLayout layoutRate, LayoutStarDialogBinding layoutStar,
      TextView txtFeedback, TextView txtTitle1, TextView txtTitle2,
      TextView txtTitleTop) {
    this.rootView = rootView;
    this.imgBad = imgBad;
    this.imgClose = imgClose;
    this.imgExcellent = imgExcellent;
    this.imgFeedback = imgFeedback;
    this.imgGood = imgGood;
    this.layoutBad = layoutBad;
    this.layoutExcellent = layoutExcellent;
    this.layoutFeedback = layoutFeedback;
    this.layoutGood = layoutGood;
    this.layoutOption = layoutOption;
    this.layoutRate = layoutRate;
    this.layoutStar = layoutStar;
    this.txtFeedback = txtFeedback;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitleTop = txtTitleTop;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the returned root has no parent and the
   * caller must add it to a container or dialog.
   */
  public static DialogRateInAppMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and then added by hand only when
   * requested, so bind runs on the layout's own root in both cases and never on the parent. A
   * non-null parent still supplies layout params for the root, and passing true with a null parent
   * fails at parent.addView.
   */
  public static DialogRateInAppMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate_in_app_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a RelativeLayout because the constructor call below casts it, and
   * each child must match its own cast; a wrong class throws ClassCastException instead of the
   * missing-view exception.
   */
  public static DialogRateInAppMenuBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing one.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw below. Lookups stop at the first miss, so only the earliest missing id in this order
    // is reported: if img_bad exists but img_close does not, the break happens with id set to
    // R.id.img_close and the later ids are never checked.
    missingId: {
      id = R.id.img_bad;
      ImageView imgBad = (ImageView) f.findChildViewById(id, rootView);
      if (imgBad == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) f.findChildViewById(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_excellent;
      ImageView imgExcellent = (ImageView) f.findChildViewById(id, rootView);
      if (imgExcellent == null) {
        break missingId;
      }

      id = R.id.img_feedback;
      ImageView imgFeedback = (ImageView) f.findChildViewById(id, rootView);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_good;
      ImageView imgGood = (ImageView) f.findChildViewById(id, rootView);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.layout_bad;
      LinearLayout layoutBad = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutBad == null) {
        break missingId;
      }

      id = R.id.layout_excellent;
      LinearLayout layoutExcellent = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutExcellent == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      RelativeLayout layoutFeedback = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_good;
      LinearLayout layoutGood = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutGood == null) {
        break missingId;
      }

      id = R.id.layout_option;
      RelativeLayout layoutOption = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layout_rate;
      RelativeLayout layoutRate = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutRate == null) {
        break missingId;
      }

      id = R.id.layout_star;
      // Kept as a plain View with no cast, because it is handed to LayoutStarDialogBinding.bind
      // rather than stored directly.
      View layoutStar = f.findChildViewById(id, rootView);
      if (layoutStar == null) {
        break missingId;
      }
      // Built before the remaining text views are checked, so this nested bind runs even when a
      // later lookup then fails.
      LayoutStarDialogBinding binding_layoutStar = LayoutStarDialogBinding.bind(layoutStar);

      id = R.id.txt_feedback;
      TextView txtFeedback = (TextView) f.findChildViewById(id, rootView);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txt_title_1;
      TextView txtTitle1 = (TextView) f.findChildViewById(id, rootView);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title_2;
      TextView txtTitle2 = (TextView) f.findChildViewById(id, rootView);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_title_top;
      TextView txtTitleTop = (TextView) f.findChildViewById(id, rootView);
      if (txtTitleTop == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast here is where a
      // root that is not a RelativeLayout fails.
      return new DialogRateInAppMenuBinding((RelativeLayout) rootView, imgBad, imgClose,
          imgExcellent, imgFeedback, imgGood, layoutBad, layoutExcellent, layoutFeedback, layoutGood,
          layoutOption, layoutRate, binding_layoutStar, txtFeedback, txtTitle1, txtTitle2,
          txtTitleTop);
    }
    // getResourceName turns the numeric id into its full resource name, so the message for a
    // missing img_close ends in id/img_close instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout lacks a view this binding requires, so no partial binding is returned; the caller
    // gets a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
