/*
 * Binds the item_tag_font layout: a RelativeLayout root with an ImageView imvNew, a RelativeLayout
 * whose id is root, and a TextView tvTag. inflate builds the tree and delegates to bind. bind
 * resolves the three children in order and throws naming the first missing id. The instance keeps
 * both the outer rootView and the looked-up root view.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemTagFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvNew;

  /**
   * This value comes from looking up R.id.root inside rootView, while getRoot returns the rootView
   * passed to bind. Code should not assume the two are the same object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTag;

  private ItemTagFontBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvNew,
      @NonNull RelativeLayout root, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.imvNew = imvNew;
    this.root = root;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets inflation pick up layout params while the view stays detached. The
    // view is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.item_tag_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagFontBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.imvNew;
      ImageView imvNew = (ImageView) f.findChildViewById(id, rootView);
      if (imvNew == null) {
        break missingId;
      }

      id = R.id.root;
      // The view with this id must be a RelativeLayout. A view of another type throws
      // ClassCastException here rather than the missing-view exception.
      RelativeLayout root = (RelativeLayout) f.findChildViewById(id, rootView);
      if (root == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) f.findChildViewById(id, rootView);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemTagFontBinding((RelativeLayout) rootView, imvNew, root, tvTag);
    }
    // For example, if imvNew is found but the result for R.id.root is null, id holds R.id.root and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
