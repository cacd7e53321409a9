/*
 * Holds the root of layout_iap with no child fields, so bind does no child lookups and only checks
 * the root and casts it. The inflate overloads inflate the layout, attach it only when asked, and
 * delegate to bind.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

public final class LayoutIapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutIapBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIapBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only case this method checks itself. The
    // cast below still fails for a root that is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutIapBinding((RelativeLayout) rootView);
  }
}
