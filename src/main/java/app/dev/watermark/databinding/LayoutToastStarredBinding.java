/*
 * Wraps the layout_toast_starred layout in a binding object. The inflate overloads build the view
 * tree and pass its root to bind, which keeps that single RelativeLayout both as the root and as
 * layoutView.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutToastStarredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutView;

  private LayoutToastStarredBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutView) {
    this.rootView = rootView;
    this.layoutView = layoutView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastStarredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastStarredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root rather than the parent, so bind
    // always gets this layout's own root. Attaching is done separately just below, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast_starred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastStarredBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutView is the very same object as rootView. A root that is not a RelativeLayout throws
    // ClassCastException at this cast.
    RelativeLayout layoutView = (RelativeLayout) rootView;

    return new LayoutToastStarredBinding((RelativeLayout) rootView, layoutView);
  }
}
