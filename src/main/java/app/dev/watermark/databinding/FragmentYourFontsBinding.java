/*
 * Binds the fragment_your_fonts layout into a RelativeLayout root plus two required children: a
 * LottieAnimationView under the id empty and a RecyclerView reFonts. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up both ids in order and throws,
 * naming the first missing one; otherwise it wraps the views in a new instance.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class FragmentYourFontsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView empty;

  @NonNull
  public final RecyclerView reFonts;

  private FragmentYourFontsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView empty, @NonNull RecyclerView reFonts) {
    this.rootView = rootView;
    this.empty = empty;
    this.reFonts = reFonts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is bound; parent is only used for layout params
    // unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.fragment_your_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourFontsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error message can name it after a break.
    int id;
    missingId: {
      // Looked up first, so if both views are missing the exception names empty rather than
      // reFonts.
      id = R.id.empty;
      LottieAnimationView empty = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (empty == null) {
        break missingId;
      }

      id = R.id.reFonts;
      RecyclerView reFonts = (RecyclerView) f.findChildViewById(id, rootView);
      if (reFonts == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top-level view is a RelativeLayout.
      return new FragmentYourFontsBinding((RelativeLayout) rootView, empty, reFonts);
    }
    // Only reached by a break out of the labeled block, that is, when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
