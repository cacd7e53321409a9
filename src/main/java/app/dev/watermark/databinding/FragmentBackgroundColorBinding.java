/*
 * Holds the fragment_background_color layout, whose root is a LinearLayout with one required
 * RecyclerView, reColor. inflate creates the layout and hands its root to bind. bind builds the
 * object if reColor is found and otherwise throws a NullPointerException with that id's name.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

public final class FragmentBackgroundColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reColor;

  private FragmentBackgroundColorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reColor) {
    this.rootView = rootView;
    this.reColor = reColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_background_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reColor;
      RecyclerView reColor = (RecyclerView) f.findChildViewById(id, rootView);
      if (reColor == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout, not RelativeLayout; a root of another type throws
      // ClassCastException.
      return new FragmentBackgroundColorBinding((LinearLayout) rootView, reColor);
    }
    // With a single lookup, reaching this line always means reColor was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
