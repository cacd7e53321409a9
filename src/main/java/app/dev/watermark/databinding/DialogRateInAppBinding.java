/*
 * Collects the views of the dialog_rate_in_app layout: a RelativeLayout root with five images,
 * five layouts, a star row and four text views. inflate builds the tree and delegates to bind,
 * which looks up every child id in order. The layout_star child is handled differently: it is
 * wrapped in its own LayoutStarDialogBinding by passing the found view to that class's bind. An
 * instance is built only after all fifteen children are found and that nested bind has returned.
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

public final class DialogRateInAppBinding implements ViewBinding {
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

  /**
   * Holds a binding object rather than a view; bind builds it from the view found under
   * layout_star.
   */
  public final LayoutStarDialogBinding layoutStar;

  public final TextView txtFeedback;

  public final TextView txtTitle1;

  public final TextView txtTitle2;

  public final TextView txtTitleTop;

  /**
   * Takes the nested binding ready-made, so the star row is bound before this object exists.
   */
  private DialogRateInAppBinding(RelativeLayout rootView, ImageView imgBad,
      ImageView imgClose, ImageView imgExcellent, ImageView imgFeedback,
      ImageView imgGood, LinearLayout layoutBad,
      LinearLayout layoutExcellent, RelativeLayout layoutFeedback,
      LinearLayout layoutGood, RelativeLayout layoutOption,
      LayoutStarDialogBinding layoutStar, TextView txtFeedback,
      TextView txtTitle1, TextView txtTitle2, TextView txtTitleTop) {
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

  public static DialogRateInAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it after
   * inflation.
   */
  public static DialogRateInAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fifteen child ids in a fixed order, and the first null result breaks out with id
   * naming that child. For example, if every view through layout_option is found but layout_star
   * is absent, id is R.id.layout_star, and neither the nested binding nor the four text views are
   * ever looked at.
   */
  public static DialogRateInAppBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      id = R.id.layout_star;
      // Kept as a plain View because it is passed to LayoutStarDialogBinding.bind instead of being
      // stored directly.
      View layoutStar = f.findChildViewById(id, rootView);
      if (layoutStar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws leaves this method before the remaining text views are looked up.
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

      // binding_layoutStar is passed in place of the raw star view, matching the constructor's
      // LayoutStarDialogBinding parameter.
      return new DialogRateInAppBinding((RelativeLayout) rootView, imgBad, imgClose, imgExcellent,
          imgFeedback, imgGood, layoutBad, layoutExcellent, layoutFeedback, layoutGood,
          layoutOption, binding_layoutStar, txtFeedback, txtTitle1, txtTitle2, txtTitleTop);
    }
    // id still holds the last value assigned before the break, which is the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
