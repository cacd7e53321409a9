/*
 * Binds activity_saved, where the FrameLayout root is itself the fragment container, so no child
 * lookup is needed.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySavedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout llFragment;

  private ActivitySavedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llFragment) {
    this.rootView = rootView;
    this.llFragment = llFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the child lookups used by the other bindings,
    // throwing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException unless the layout's top element is a FrameLayout.
    FrameLayout llFragment = (FrameLayout) rootView;

    return new ActivitySavedBinding((FrameLayout) rootView, llFragment);
  }
}
