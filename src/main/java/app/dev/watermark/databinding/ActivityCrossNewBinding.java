/*
 * Binds the five child views of the activity_cross_new layout, rooted in a RelativeLayout. Binding
 * follows the same inflate-then-bind path as the other bindings: either inflate method ends in
 * bind, which finds every child by id and builds the binding only when none is missing.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ActivityCrossNewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgAdchoice;

  public final ImageView imgBack;

  public final RelativeLayout layoutHead;

  public final RecyclerView recyclerCross;

  public final TextView txtAdchoice;

  private ActivityCrossNewBinding(RelativeLayout rootView, ImageView imgAdchoice,
      ImageView imgBack, RelativeLayout layoutHead,
      RecyclerView recyclerCross, TextView txtAdchoice) {
    this.rootView = rootView;
    this.imgAdchoice = imgAdchoice;
    this.imgBack = imgBack;
    this.layoutHead = layoutHead;
    this.recyclerCross = recyclerCross;
    this.txtAdchoice = txtAdchoice;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCrossNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCrossNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the container without attaching it; addView attaches it only on request, and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.activity_cross_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCrossNewBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and control breaks out,
    // id still holds that view's resource id for the message below; lookups stop at the first
    // miss.
    missingId: {
      id = R.id.img_adchoice;
      ImageView imgAdchoice = (ImageView) f.findChildViewById(id, rootView);
      if (imgAdchoice == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) f.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutHead;
      RelativeLayout layoutHead = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.recycler_cross;
      RecyclerView recyclerCross = (RecyclerView) f.findChildViewById(id, rootView);
      if (recyclerCross == null) {
        break missingId;
      }

      id = R.id.txt_adchoice;
      TextView txtAdchoice = (TextView) f.findChildViewById(id, rootView);
      if (txtAdchoice == null) {
        break missingId;
      }

      return new ActivityCrossNewBinding((RelativeLayout) rootView, imgAdchoice, imgBack,
          layoutHead, recyclerCross, txtAdchoice);
    }
    // Reports only the first missing view, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
