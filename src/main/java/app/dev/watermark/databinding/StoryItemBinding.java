/*
 * Holds typed references to the story_item layout: a LinearLayout root containing two images, a
 * RelativeLayout and two text views. The inflate overloads expand the layout and pass its root to
 * bind, which resolves the five children in a fixed order. An instance is created only when all
 * five are found; otherwise bind throws with the name of the first missing ID. getRoot returns the
 * root typed as LinearLayout.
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

public final class StoryItemBinding implements ViewBinding {
  /**
   * This is the value getRoot returns, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout layoutStory;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuestion;

  private StoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgLogo, @NonNull RelativeLayout layoutStory, @NonNull TextView tvContent,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgLogo = imgLogo;
    this.layoutStory = layoutStory;
    this.tvContent = tvContent;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, leaving the caller to place
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes only the root's layout params; attachment is done separately just
    // below.
    View root = inflater.inflate(R.layout.story_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) f.findChildViewById(id, rootView);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) f.findChildViewById(id, rootView);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_story;
      RelativeLayout layoutStory = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutStory == null) {
        break missingId;
      }

      // These two IDs are camel-case in the resource, unlike the underscored ones above, so the
      // R.id names must match the layout exactly.
      id = R.id.tvContent;
      TextView tvContent = (TextView) f.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) f.findChildViewById(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the top view of the layout
      // is another type.
      return new StoryItemBinding((LinearLayout) rootView, imgArrow, imgLogo, layoutStory,
          tvContent, tvQuestion);
    }
    // id still holds the value of the failed lookup, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
