/*
 * Binds the dialog_experience_design_logo layout: a RelativeLayout root with one ImageView and
 * four TextViews. Both inflate overloads end in bind, which resolves the five views in declaration
 * order and passes them with the root to the private constructor. A missing view stops binding
 * with a NullPointerException naming its id, so any returned binding has all five fields non-null.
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

public final class DialogExperienceDesignLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgWelcomeApp;

  @NonNull
  public final TextView txtExperience;

  @NonNull
  public final TextView txtNoExperience;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtYesExperience;

  /**
   * Private, so bindings are created only by bind after every lookup has succeeded.
   */
  private DialogExperienceDesignLogoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgWelcomeApp, @NonNull TextView txtExperience,
      @NonNull TextView txtNoExperience, @NonNull TextView txtSkip,
      @NonNull TextView txtYesExperience) {
    this.rootView = rootView;
    this.imgWelcomeApp = imgWelcomeApp;
    this.txtExperience = txtExperience;
    this.txtNoExperience = txtNoExperience;
    this.txtSkip = txtSkip;
    this.txtYesExperience = txtYesExperience;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExperienceDesignLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExperienceDesignLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching through addView keeps the returned view the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_experience_design_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExperienceDesignLogoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A null breaks to the throw with id on that view. If txt_skip is absent, the first three
    // lookups pass and the message names txt_skip, even if txt_yes_experience is also absent.
    missingId: {
      id = R.id.img_welcome_app;
      ImageView imgWelcomeApp = (ImageView) f.findChildViewById(id, rootView);
      if (imgWelcomeApp == null) {
        break missingId;
      }

      id = R.id.txt_experience;
      TextView txtExperience = (TextView) f.findChildViewById(id, rootView);
      if (txtExperience == null) {
        break missingId;
      }

      id = R.id.txt_no_experience;
      TextView txtNoExperience = (TextView) f.findChildViewById(id, rootView);
      if (txtNoExperience == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = (TextView) f.findChildViewById(id, rootView);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txt_yes_experience;
      TextView txtYesExperience = (TextView) f.findChildViewById(id, rootView);
      if (txtYesExperience == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogExperienceDesignLogoBinding((RelativeLayout) rootView, imgWelcomeApp,
          txtExperience, txtNoExperience, txtSkip, txtYesExperience);
    }
    // getResourceName gives the package:type/name text, or throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
