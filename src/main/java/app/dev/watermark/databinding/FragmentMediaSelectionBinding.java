/*
 * Binds the fragment_media_selection layout, whose root is a FrameLayout holding one RecyclerView.
 * inflate creates the tree from R.layout.fragment_media_selection, attaches it to a parent only on
 * request, and calls bind, which checks the single id before wrapping root and list.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class FragmentMediaSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentMediaSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done separately below, so it is not
    // done twice.
    View root = inflater.inflate(R.layout.fragment_media_selection, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaSelectionBinding bind(@NonNull View rootView) {
    // Looks up the required view; a missing one ends the lookup with an exception.
    int id;
    missingId: {
      id = R.id.recyclerview;
      // The view under R.id.recyclerview must be a RecyclerView or a subclass, otherwise the cast
      // throws ClassCastException.
      RecyclerView recyclerview = (RecyclerView) f.findChildViewById(id, rootView);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentMediaSelectionBinding((FrameLayout) rootView, recyclerview);
    }
    // With only one lookup, id here is always R.id.recyclerview, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
