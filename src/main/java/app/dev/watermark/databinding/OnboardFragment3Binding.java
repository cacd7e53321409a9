/*
 * Holds typed references to the fifteen child views of the onboard_fragment_3 layout, which has a
 * RelativeLayout root, so callers can reach them without repeated lookups. Instances are built
 * only through the static factories. The inflate overloads build the view tree from the layout
 * resource and pass it to bind, which looks up every required child by its ID in a fixed order. If
 * any lookup returns null, bind stops at that ID and throws, so an instance exists only when all
 * fifteen children were found. The private constructor sets each final field once.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class OnboardFragment3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgLeft1;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRight1;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutHappy;

  @NonNull
  public final RelativeLayout layoutHappy1;

  @NonNull
  public final RelativeLayout layoutPremier;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final RelativeLayout layoutUser1;

  @NonNull
  public final TextView txt5m;

  @NonNull
  public final TextView txt5m1;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtUser;

  @NonNull
  public final TextView txtUser1;

  /**
   * Private so that instances come only from bind, after every view has been checked for null; the
   * arguments are stored as given with no further checks.
   */
  private OnboardFragment3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgLeft1, @NonNull ImageView imgRight, @NonNull ImageView imgRight1,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutHappy,
      @NonNull RelativeLayout layoutHappy1, @NonNull RelativeLayout layoutPremier,
      @NonNull RelativeLayout layoutUser, @NonNull RelativeLayout layoutUser1,
      @NonNull TextView txt5m, @NonNull TextView txt5m1, @NonNull TextView txtContinue,
      @NonNull TextView txtUser, @NonNull TextView txtUser1) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgLeft1 = imgLeft1;
    this.imgRight = imgRight;
    this.imgRight1 = imgRight1;
    this.layoutBottom = layoutBottom;
    this.layoutHappy = layoutHappy;
    this.layoutHappy1 = layoutHappy1;
    this.layoutPremier = layoutPremier;
    this.layoutUser = layoutUser;
    this.layoutUser1 = layoutUser1;
    this.txt5m = txt5m;
    this.txt5m1 = txt5m1;
    this.txtContinue = txtContinue;
    this.txtUser = txtUser;
    this.txtUser1 = txtUser1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is returned unattached.
   */
  @NonNull
  public static OnboardFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Attaching
    // is always left to the next step, so the tree is added at most once.
    View root = inflater.inflate(R.layout.onboard_fragment_3, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardFragment3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as the single failure exit: any break skips the constructor call and
    // falls through to the throw below.
    missingId: {
      // Each ID is stored in id before its lookup, so after a break id names the first child that
      // was missing. Because lookups run top to bottom, an earlier missing view is the one
      // reported even if later ones are also absent.
      id = R.id.img_left;
      ImageView imgLeft = (ImageView) f.findChildViewById(id, rootView);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_left_1;
      ImageView imgLeft1 = (ImageView) f.findChildViewById(id, rootView);
      if (imgLeft1 == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = (ImageView) f.findChildViewById(id, rootView);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_right_1;
      ImageView imgRight1 = (ImageView) f.findChildViewById(id, rootView);
      if (imgRight1 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) f.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_happy;
      RelativeLayout layoutHappy = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHappy == null) {
        break missingId;
      }

      id = R.id.layout_happy_1;
      RelativeLayout layoutHappy1 = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHappy1 == null) {
        break missingId;
      }

      id = R.id.layout_premier;
      RelativeLayout layoutPremier = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutPremier == null) {
        break missingId;
      }

      id = R.id.layout_user;
      RelativeLayout layoutUser = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.layout_user_1;
      RelativeLayout layoutUser1 = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutUser1 == null) {
        break missingId;
      }

      id = R.id.txt_5m;
      TextView txt5m = (TextView) f.findChildViewById(id, rootView);
      if (txt5m == null) {
        break missingId;
      }

      id = R.id.txt_5m_1;
      TextView txt5m1 = (TextView) f.findChildViewById(id, rootView);
      if (txt5m1 == null) {
        break missingId;
      }

      id = R.id.txt_continue;
      TextView txtContinue = (TextView) f.findChildViewById(id, rootView);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txt_user;
      TextView txtUser = (TextView) f.findChildViewById(id, rootView);
      if (txtUser == null) {
        break missingId;
      }

      id = R.id.txt_user_1;
      TextView txtUser1 = (TextView) f.findChildViewById(id, rootView);
      if (txtUser1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type fails here with
      // ClassCastException even when all children were found.
      return new OnboardFragment3Binding((RelativeLayout) rootView, imgLeft, imgLeft1, imgRight,
          imgRight1, layoutBottom, layoutHappy, layoutHappy1, layoutPremier, layoutUser, layoutUser1,
          txt5m, txt5m1, txtContinue, txtUser, txtUser1);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:id/name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
