/*
 * Binds the item_topic_template_search layout: an image, a Lottie animation view, a RelativeLayout
 * item container and a text label under a LinearLayout root. inflate builds the tree without
 * attaching it, adds it to the parent on request, and then calls bind. bind resolves the four
 * required children in order and either constructs the binding or throws a NullPointerException
 * naming the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemTopicTemplateSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgForYou;

  public final LottieAnimationView imvNew;

  public final RelativeLayout layoutItem;

  public final TextView tvKind;

  private ItemTopicTemplateSearchBinding(LinearLayout rootView,
      ImageView imgForYou, LottieAnimationView imvNew,
      RelativeLayout layoutItem, TextView tvKind) {
    this.rootView = rootView;
    this.imgForYou = imgForYou;
    this.imvNew = imvNew;
    this.layoutItem = layoutItem;
    this.tvKind = tvKind;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTopicTemplateSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws after inflation.
   */
  public static ItemTopicTemplateSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_template_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTopicTemplateSearchBinding bind(View rootView) {
    int id;
    // Checks run in the order img_for_you, imvNew, layout_item, tvKind. If both layout_item and
    // tvKind are missing, the message names only layout_item, because the first break wins.
    missingId: {
      id = R.id.img_for_you;
      ImageView imgForYou = (ImageView) f.findChildViewById(id, rootView);
      if (imgForYou == null) {
        break missingId;
      }

      id = R.id.imvNew;
      // The cast requires a LottieAnimationView under this id; a plain view with the same id fails
      // here with a ClassCastException.
      LottieAnimationView imvNew = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (imvNew == null) {
        break missingId;
      }

      id = R.id.layout_item;
      RelativeLayout layoutItem = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvKind;
      TextView tvKind = (TextView) f.findChildViewById(id, rootView);
      if (tvKind == null) {
        break missingId;
      }

      // Reached only when all four results were non-null; the root must be a LinearLayout for this
      // cast to succeed.
      return new ItemTopicTemplateSearchBinding((LinearLayout) rootView, imgForYou, imvNew,
          layoutItem, tvKind);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
