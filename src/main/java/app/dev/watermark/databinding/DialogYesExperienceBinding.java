/*
 * Holds the root and six children of the dialog_yes_experience layout: one image and five text
 * views. The inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * result to bind. bind looks up each id in turn and builds the object only if all six are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

public final class DialogYesExperienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgWelcomeApp;

  @NonNull
  public final TextView txtExperience;

  @NonNull
  public final TextView txtGreat;

  @NonNull
  public final TextView txtLetGo;

  @NonNull
  public final TextView txtNoExperience;

  @NonNull
  public final TextView txtSeeInstruction;

  /**
   * Only bind calls this; the argument order must match that call, because five of the parameters
   * are TextViews.
   */
  private DialogYesExperienceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgWelcomeApp, @NonNull TextView txtExperience,
      @NonNull TextView txtGreat, @NonNull TextView txtLetGo, @NonNull TextView txtNoExperience,
      @NonNull TextView txtSeeInstruction) {
    this.rootView = rootView;
    this.imgWelcomeApp = imgWelcomeApp;
    this.txtExperience = txtExperience;
    this.txtGreat = txtGreat;
    this.txtLetGo = txtLetGo;
    this.txtNoExperience = txtNoExperience;
    this.txtSeeInstruction = txtSeeInstruction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYesExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYesExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the layout's own root is returned and passed to bind;
    // attaching happens on the next line instead.
    View root = inflater.inflate(R.layout.dialog_yes_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in declaration order and id tracks the current one, so a failure reports
   * the first missing view and skips the rest.
   */
  @NonNull
  public static DialogYesExperienceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.txt_great;
      TextView txtGreat = (TextView) f.findChildViewById(id, rootView);
      if (txtGreat == null) {
        break missingId;
      }

      id = R.id.txt_let_go;
      TextView txtLetGo = (TextView) f.findChildViewById(id, rootView);
      if (txtLetGo == null) {
        break missingId;
      }

      id = R.id.txt_no_experience;
      TextView txtNoExperience = (TextView) f.findChildViewById(id, rootView);
      if (txtNoExperience == null) {
        break missingId;
      }

      id = R.id.txt_see_instruction;
      TextView txtSeeInstruction = (TextView) f.findChildViewById(id, rootView);
      if (txtSeeInstruction == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws ClassCastException after all six
      // lookups have passed.
      return new DialogYesExperienceBinding((RelativeLayout) rootView, imgWelcomeApp, txtExperience,
          txtGreat, txtLetGo, txtNoExperience, txtSeeInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
