/*
 * Binds the item_layer layout, whose root is a RelativeLayout, to seven required children: the
 * ImageViews btnHide, btnLock, btnRemove, btnTap and imv, the llTool LinearLayout and the text
 * TextView. Inflating goes through bind, which checks the children in a fixed order. It either
 * builds the binding from all of them or throws, naming the first id it could not find. The fields
 * are public and final, so holders read the views directly with no further lookups.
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

public final class ItemLayerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView btnHide;

  public final ImageView btnLock;

  public final ImageView btnRemove;

  public final ImageView btnTap;

  public final ImageView imv;

  public final LinearLayout llTool;

  public final TextView text;

  private ItemLayerBinding(RelativeLayout rootView, ImageView btnHide, ImageView btnLock,
      ImageView btnRemove, ImageView btnTap, ImageView imv, LinearLayout llTool, TextView text) {
    this.rootView = rootView;
    this.btnHide = btnHide;
    this.btnLock = btnLock;
    this.btnRemove = btnRemove;
    this.btnTap = btnTap;
    this.imv = imv;
    this.llTool = llTool;
    this.text = text;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemLayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attachToParent flag is applied after inflation rather than passed to the inflater. When it
   * is true, parent must be non-null, because parent.addView is called on it.
   */
  public static ItemLayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLayerBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in the order btnHide, btnLock, btnRemove, btnTap, imv, llTool, text. If both
    // btnRemove and text are absent, id holds R.id.btnRemove when the block is left, so only
    // btnRemove is reported.
    missingId: {
      id = R.id.btnHide;
      ImageView btnHide = (ImageView) f.findChildViewById(id, rootView);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnLock;
      ImageView btnLock = (ImageView) f.findChildViewById(id, rootView);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      ImageView btnRemove = (ImageView) f.findChildViewById(id, rootView);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnTap;
      ImageView btnTap = (ImageView) f.findChildViewById(id, rootView);
      if (btnTap == null) {
        break missingId;
      }

      id = R.id.imv;
      ImageView imv = (ImageView) f.findChildViewById(id, rootView);
      if (imv == null) {
        break missingId;
      }

      id = R.id.llTool;
      LinearLayout llTool = (LinearLayout) f.findChildViewById(id, rootView);
      if (llTool == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) f.findChildViewById(id, rootView);
      if (text == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout. Any other type fails
      // here with a ClassCastException, even after every child lookup has succeeded.
      return new ItemLayerBinding((RelativeLayout) rootView, btnHide, btnLock, btnRemove, btnTap,
          imv, llTool, text);
    }
    // id still holds the value from the failed check, because the break skips every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
