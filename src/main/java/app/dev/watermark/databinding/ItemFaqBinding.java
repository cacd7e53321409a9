/*
 * Binds the item_faq layout, a LinearLayout root with one ImageView and two TextViews, to typed
 * fields. bind finds all three by ID and throws a NullPointerException naming the first one
 * absent. The inflate overloads only create the tree before calling bind.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemFaqBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgArrow;

  public final TextView tvContent;

  public final TextView tvQuestion;

  /**
   * Private so bind, which has verified all three views, is the only way to construct one.
   */
  private ItemFaqBinding(LinearLayout rootView, ImageView imgArrow,
      TextView tvContent, TextView tvQuestion) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvContent = tvContent;
    this.tvQuestion = tvQuestion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFaqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with false and attached manually, so bind always receives the item root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFaqBinding bind(View rootView) {
    int id;
    // With three lookups in this order, a layout missing both tvContent and tvQuestion reports
    // only tvContent, the first to fail.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) f.findChildViewById(id, rootView);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) f.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) f.findChildViewById(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ItemFaqBinding((LinearLayout) rootView, imgArrow, tvContent, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
