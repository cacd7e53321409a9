/*
 * Binds the dialog_weekly_sale_off_78 layout to nine typed fields: a Button, a RelativeLayout
 * named as an ad placeholder, two ImageViews and five TextViews. inflate creates the layout and
 * delegates to bind, which alone resolves the children. Any missing child stops construction with
 * an exception naming its ID. The resulting object stores references only.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

public final class DialogWeeklySaleOff78Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartTrial;

  /**
   * A RelativeLayout despite the fl prefix, so children added to it follow RelativeLayout
   * layout-param rules.
   */
  @NonNull
  public final RelativeLayout flAdplaceholder;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtPriceOrigin;

  /**
   * The lookup uses the ID txt_price_salse, so the layout must use that exact spelling for bind to
   * succeed.
   */
  @NonNull
  public final TextView txtPriceSalse;

  @NonNull
  public final TextView txtTerm;

  /**
   * Reached only from bind, once all nine views are found.
   */
  private DialogWeeklySaleOff78Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartTrial, @NonNull RelativeLayout flAdplaceholder,
      @NonNull ImageView imgCancel, @NonNull ImageView imgGift, @NonNull TextView tvTitle,
      @NonNull TextView txtContent, @NonNull TextView txtPriceOrigin,
      @NonNull TextView txtPriceSalse, @NonNull TextView txtTerm) {
    this.rootView = rootView;
    this.btnStartTrial = btnStartTrial;
    this.flAdplaceholder = flAdplaceholder;
    this.imgCancel = imgCancel;
    this.imgGift = imgGift;
    this.tvTitle = tvTitle;
    this.txtContent = txtContent;
    this.txtPriceOrigin = txtPriceOrigin;
    this.txtPriceSalse = txtPriceSalse;
    this.txtTerm = txtTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeeklySaleOff78Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater ignores the root's layout_* attributes, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeeklySaleOff78Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's root. Attaching, when
    // requested, happens separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_weekly_sale_off_78, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeeklySaleOff78Binding bind(@NonNull View rootView) {
    int id;
    // Each check jumps past the return on null, leaving id set to the absent view's ID for the
    // error path.
    missingId: {
      id = R.id.btn_start_trial;
      Button btnStartTrial = (Button) f.findChildViewById(id, rootView);
      if (btnStartTrial == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      RelativeLayout flAdplaceholder = (RelativeLayout) f.findChildViewById(id, rootView);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = (ImageView) f.findChildViewById(id, rootView);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) f.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = (TextView) f.findChildViewById(id, rootView);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_price_origin;
      TextView txtPriceOrigin = (TextView) f.findChildViewById(id, rootView);
      if (txtPriceOrigin == null) {
        break missingId;
      }

      id = R.id.txt_price_salse;
      TextView txtPriceSalse = (TextView) f.findChildViewById(id, rootView);
      if (txtPriceSalse == null) {
        break missingId;
      }

      id = R.id.txt_term;
      TextView txtTerm = (TextView) f.findChildViewById(id, rootView);
      if (txtTerm == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout.
      return new DialogWeeklySaleOff78Binding((RelativeLayout) rootView, btnStartTrial,
          flAdplaceholder, imgCancel, imgGift, tvTitle, txtContent, txtPriceOrigin, txtPriceSalse,
          txtTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the resource name in package:type/entry form, such as one
    // ending in id/txt_term when that view is the one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
