/*
 * Binds the seven child views of the activity_favourites layout, rooted in a RelativeLayout, among
 * them a RecyclerView, two RelativeLayout groups and two TextViews. Both inflate methods end in
 * bind, which looks each view up by id and builds the binding only if none is missing. Otherwise
 * it throws, naming the first absent id.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ActivityFavouritesBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton btnBack;

  public final ImageView imgEmpty;

  public final RelativeLayout layoutEmpty;

  public final RelativeLayout llHead;

  public final RecyclerView reTemplates;

  public final TextView tvTitle;

  public final TextView txtTitle1;

  private ActivityFavouritesBinding(RelativeLayout rootView,
      ImageButton btnBack, ImageView imgEmpty,
      RelativeLayout layoutEmpty, RelativeLayout llHead,
      RecyclerView reTemplates, TextView tvTitle, TextView txtTitle1) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgEmpty = imgEmpty;
    this.layoutEmpty = layoutEmpty;
    this.llHead = llHead;
    this.reTemplates = reTemplates;
    this.tvTitle = tvTitle;
    this.txtTitle1 = txtTitle1;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityFavouritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFavouritesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through the addView below and only on
    // request, with parent required to be non-null then.
    View root = inflater.inflate(R.layout.activity_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFavouritesBinding bind(View rootView) {
    int id;
    // Because id is set before each lookup, breaking out on a null leaves it holding that view's
    // id. For example, if llHead is missing, bind reports llHead and never looks up reTemplates,
    // tvTitle or txtTitle1.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) f.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = (ImageView) f.findChildViewById(id, rootView);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      RelativeLayout layoutEmpty = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.llHead;
      RelativeLayout llHead = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.reTemplates;
      RecyclerView reTemplates = (RecyclerView) f.findChildViewById(id, rootView);
      if (reTemplates == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) f.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_1;
      TextView txtTitle1 = (TextView) f.findChildViewById(id, rootView);
      if (txtTitle1 == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires the bound root to be a RelativeLayout.
      return new ActivityFavouritesBinding((RelativeLayout) rootView, btnBack, imgEmpty,
          layoutEmpty, llHead, reTemplates, tvTitle, txtTitle1);
    }
    // Builds the message from the full resource name of the missing id and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
