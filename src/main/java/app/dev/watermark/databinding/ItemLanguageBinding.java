/*
 * Binds the item_language layout: it inflates the layout or takes an already inflated root, then
 * finds three required child views by id and keeps them in final fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind, so every instance has passed the same
 * null checks. A caller gets either all three views or a NullPointerException that names the id
 * that could not be found.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemLanguageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivChecked;

  public final AppCompatImageView ivLanguage;

  public final AppCompatTextView tvLanguage;

  private ItemLanguageBinding(ConstraintLayout rootView, AppCompatImageView ivChecked,
      AppCompatImageView ivLanguage, AppCompatTextView tvLanguage) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivLanguage = ivLanguage;
    this.tvLanguage = tvLanguage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root gets no layout params from a container, and the
   * caller must add getRoot() to a view tree itself.
   */
  public static ItemLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Adding happens below only when asked, so the returned root is
    // always the inflated view and never the parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLanguageBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Reaching the return means all three lookups gave non-null views. The lookup order ivChecked,
    // ivLanguage, tvLanguage decides which id is reported when more than one is absent.
    missingId: {
      id = R.id.ivChecked;
      AppCompatImageView ivChecked = (AppCompatImageView) f.findChildViewById(id, rootView);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      AppCompatImageView ivLanguage = (AppCompatImageView) f.findChildViewById(id, rootView);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      AppCompatTextView tvLanguage = (AppCompatTextView) f.findChildViewById(id, rootView);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ConstraintLayout) rootView, ivChecked, ivLanguage,
          tvLanguage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
