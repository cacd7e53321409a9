/*
 * Binds the item_topic_template_loading layout, keeping its LinearLayout root and four children
 * imv1 to imv4 as plain View references. inflate builds the tree and passes it to bind, which
 * requires all four children and throws a NullPointerException naming the first one absent.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemTopicTemplateLoadingBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as View, so bind casts none of these children and accepts any view class under these
   * ids.
   */
  public final View imv1;

  public final View imv2;

  public final View imv3;

  public final View imv4;

  private ItemTopicTemplateLoadingBinding(LinearLayout rootView, View imv1,
      View imv2, View imv3, View imv4) {
    this.rootView = rootView;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
    this.imv4 = imv4;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTopicTemplateLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTopicTemplateLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root rather than the parent, so bind gets
    // the right tree; attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_template_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTopicTemplateLoadingBinding bind(View rootView) {
    int id;
    // Same single-exit pattern: a null result for imv3 breaks with id still set to R.id.imv3, and
    // the message names it.
    missingId: {
      id = R.id.imv1;
      View imv1 = f.findChildViewById(id, rootView);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.imv2;
      View imv2 = f.findChildViewById(id, rootView);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.imv3;
      View imv3 = f.findChildViewById(id, rootView);
      if (imv3 == null) {
        break missingId;
      }

      id = R.id.imv4;
      View imv4 = f.findChildViewById(id, rootView);
      if (imv4 == null) {
        break missingId;
      }

      // The root cast is the only cast in this binding, so only a non-LinearLayout root can fail
      // with a ClassCastException.
      return new ItemTopicTemplateLoadingBinding((LinearLayout) rootView, imv1, imv2, imv3, imv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
