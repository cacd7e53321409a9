/*
 * Gives typed, final handles to the eleven required views of the activity_congrat layout. The
 * inflate overloads build the tree and pass its root to bind. bind looks up each id in turn and
 * builds the object only when all of them were found; otherwise it throws a NullPointerException
 * naming the first absent id. getRoot returns the top RelativeLayout.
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

public final class ActivityCongratBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, since bind casts the root it receives to that type.
   */
  private final RelativeLayout rootView;

  public final ImageView imgBack;

  public final ImageView imgBackgroundFinish;

  public final ImageView imgDone;

  public final LinearLayout layoutHome;

  public final RelativeLayout layoutSuccess;

  public final RelativeLayout layoutToolbar;

  /**
   * Declared as an ImageView, so the view with id text_finish must be an ImageView or the cast in
   * bind fails.
   */
  public final ImageView textFinish;

  public final TextView txtContent;

  public final TextView txtCreateNew;

  public final TextView txtHome;

  public final TextView txtStatus;

  /**
   * Reached only from bind, which has already rejected null views, so each field is set to a
   * non-null view.
   */
  private ActivityCongratBinding(RelativeLayout rootView, ImageView imgBack,
      ImageView imgBackgroundFinish, ImageView imgDone,
      LinearLayout layoutHome, RelativeLayout layoutSuccess,
      RelativeLayout layoutToolbar, ImageView textFinish,
      TextView txtContent, TextView txtCreateNew, TextView txtHome,
      TextView txtStatus) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBackgroundFinish = imgBackgroundFinish;
    this.imgDone = imgDone;
    this.layoutHome = layoutHome;
    this.layoutSuccess = layoutSuccess;
    this.layoutToolbar = layoutToolbar;
    this.textFinish = textFinish;
    this.txtContent = txtContent;
    this.txtCreateNew = txtCreateNew;
    this.txtHome = txtHome;
    this.txtStatus = txtStatus;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCongratBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCongratBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind gets the layout's own root rather than the
    // parent that an attaching inflate would return. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_congrat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree inflated from activity_congrat. Lookups run in field order and stop at the
   * first miss.
   */
  public static ActivityCongratBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break from any null check skips the return and lands on the throw, with id still holding
    // the id tried last.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = (ImageView) f.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_background_finish;
      ImageView imgBackgroundFinish = (ImageView) f.findChildViewById(id, rootView);
      if (imgBackgroundFinish == null) {
        break missingId;
      }

      id = R.id.img_done;
      ImageView imgDone = (ImageView) f.findChildViewById(id, rootView);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.layout_home;
      LinearLayout layoutHome = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layout_success;
      RelativeLayout layoutSuccess = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      RelativeLayout layoutToolbar = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.text_finish;
      ImageView textFinish = (ImageView) f.findChildViewById(id, rootView);
      if (textFinish == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = (TextView) f.findChildViewById(id, rootView);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_create_new;
      TextView txtCreateNew = (TextView) f.findChildViewById(id, rootView);
      if (txtCreateNew == null) {
        break missingId;
      }

      id = R.id.txt_home;
      TextView txtHome = (TextView) f.findChildViewById(id, rootView);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = (TextView) f.findChildViewById(id, rootView);
      if (txtStatus == null) {
        break missingId;
      }

      // The root is cast only after all eleven children resolved. The arguments follow the
      // constructor's order, which has four adjacent TextView parameters that would still compile
      // if swapped.
      return new ActivityCongratBinding((RelativeLayout) rootView, imgBack, imgBackgroundFinish,
          imgDone, layoutHome, layoutSuccess, layoutToolbar, textFinish, txtContent, txtCreateNew,
          txtHome, txtStatus);
    }
    // For example, when img_done is absent, id still equals R.id.img_done here, and its resource
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
