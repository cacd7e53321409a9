/*
 * Holds the views of the item_shape layout as final fields: a FrameLayout root, a DrawView and a
 * mask view. Callers either inflate the layout, which then delegates to bind, or pass an already
 * inflated root straight to bind. bind resolves both children and either builds the instance or
 * throws naming the first id that was not found.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;
import app.dev.watermark.ws_view.DrawView;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemShapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final View mask;

  private ItemShapeBinding(@NonNull FrameLayout rootView, @NonNull DrawView drawView,
      @NonNull View mask) {
    this.rootView = rootView;
    this.drawView = drawView;
    this.mask = mask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so a non-null parent can still supply layout
    // params while attaching is done by hand below. Passing true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShapeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.drawView;
      DrawView drawView = (DrawView) f.findChildViewById(id, rootView);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = f.findChildViewById(id, rootView);
      if (mask == null) {
        break missingId;
      }

      // Reached only when both results were non-null. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ItemShapeBinding((FrameLayout) rootView, drawView, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
