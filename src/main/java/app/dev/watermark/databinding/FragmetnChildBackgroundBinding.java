/*
 * Binds the fragmetn_child_background layout: a RelativeLayout root and a single required
 * RecyclerView, reBackground. inflate passes the inflated root to bind, which checks that one
 * child id and throws with its resource name if the lookup returns null.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class FragmetnChildBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView reBackground;

  private FragmetnChildBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView reBackground) {
    this.rootView = rootView;
    this.reBackground = reBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmetnChildBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmetnChildBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; attaching happens below only
    // on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragmetn_child_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmetnChildBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out of this block always reports reBackground.
    missingId: {
      id = R.id.reBackground;
      RecyclerView reBackground = (RecyclerView) f.findChildViewById(id, rootView);
      if (reBackground == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new FragmetnChildBackgroundBinding((RelativeLayout) rootView, reBackground);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
