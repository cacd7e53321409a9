/*
 * Binds the fragment_downloaded_fonts layout to a holder with a Lottie animation view and a
 * RecyclerView. inflate builds and optionally attaches the tree, and bind checks both ids and
 * casts the root to RelativeLayout before building the holder.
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

public final class FragmentDownloadedFontsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.empty as a LottieAnimationView from the Lottie library. The view with that id
   * must be of that type or bind fails on the cast.
   */
  @NonNull
  public final LottieAnimationView empty;

  @NonNull
  public final RecyclerView reFonts;

  private FragmentDownloadedFontsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentDownloadedFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attachment is left to the following check so
    // that it is done once.
    View root = inflater.inflate(R.layout.fragment_downloaded_fonts, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedFontsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one ends the lookup with an exception.
    int id;
    missingId: {
      // Lookups run in field order, so when both views are missing, the error names empty, not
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

      return new FragmentDownloadedFontsBinding((RelativeLayout) rootView, empty, reFonts);
    }
    // getResourceName turns the last tried id into its full resource name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
