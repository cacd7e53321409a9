/*
 * Binds the activity_about layout to typed view fields. inflate builds the view tree unattached,
 * adds it to the parent only on request, then hands it to bind. bind checks each required id, then
 * either returns a binding holding five views plus the root RelativeLayout or throws naming the
 * first missing id.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageView imgStory;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtDesignNow;

  @NonNull
  public final TextView txtStories;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton imgBack,
      @NonNull ImageView imgStory, @NonNull RelativeLayout toolbar, @NonNull TextView txtDesignNow,
      @NonNull TextView txtStories) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgStory = imgStory;
    this.toolbar = toolbar;
    this.txtDesignNow = txtDesignNow;
    this.txtStories = txtStories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand makes root the layout's own
    // view, which bind casts to RelativeLayout. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it knows which lookup failed.
    // Checks run in the order img_back, img_story, toolbar, txt_design_now, txt_stories, and a
    // null result breaks out at once.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageButton imgBack = (ImageButton) f.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_story;
      ImageView imgStory = (ImageView) f.findChildViewById(id, rootView);
      if (imgStory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) f.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_design_now;
      TextView txtDesignNow = (TextView) f.findChildViewById(id, rootView);
      if (txtDesignNow == null) {
        break missingId;
      }

      id = R.id.txt_stories;
      TextView txtStories = (TextView) f.findChildViewById(id, rootView);
      if (txtStories == null) {
        break missingId;
      }

      return new ActivityAboutBinding((RelativeLayout) rootView, imgBack, imgStory, toolbar,
          txtDesignNow, txtStories);
    }
    // This is reached only through a break. For example, if txt_stories is absent, id still holds
    // R.id.txt_stories, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
