/*
 * Binds the fragment_shop_fonts layout to eight typed, final fields. Both inflate overloads build
 * the RelativeLayout root and delegate to bind. bind checks the ids in declaration order and jumps
 * to a shared error on the first null lookup. Otherwise it constructs the binding through the
 * private constructor, so every child field of a returned instance is non-null.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;

public final class FragmentShopFontsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * An ImageButton, so the cast in bind accepts only that class or a subclass under this id.
   */
  public final ImageButton btnSeeCategory;

  public final LinearLayout llNotFound;

  public final LottieAnimationView lottie;

  public final ProgressBar progress;

  public final RecyclerView reFonts;

  public final RecyclerView reTag;

  public final TextView tvNotFound;

  public final TextView tvSend;

  /**
   * Arguments follow the lookup order in bind; being private, this constructor is reached only
   * through bind, the one place the null checks happen.
   */
  private FragmentShopFontsBinding(RelativeLayout rootView,
      ImageButton btnSeeCategory, LinearLayout llNotFound,
      LottieAnimationView lottie, ProgressBar progress,
      RecyclerView reFonts, RecyclerView reTag, TextView tvNotFound,
      TextView tvSend) {
    this.rootView = rootView;
    this.btnSeeCategory = btnSeeCategory;
    this.llNotFound = llNotFound;
    this.lottie = lottie;
    this.progress = progress;
    this.reFonts = reFonts;
    this.reTag = reTag;
    this.tvNotFound = tvNotFound;
    this.tvSend = tvSend;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentShopFontsBinding inflate(LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentShopFontsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root itself; attaching is done
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentShopFontsBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported by its resource name.
    int id;
    // Lookups run in field order; if both reFonts and tvSend are missing, the message names
    // reFonts because the break at reFonts fires first.
    missingId: {
      id = R.id.btnSeeCategory;
      ImageButton btnSeeCategory = (ImageButton) f.findChildViewById(id, rootView);
      if (btnSeeCategory == null) {
        break missingId;
      }

      id = R.id.llNotFound;
      LinearLayout llNotFound = (LinearLayout) f.findChildViewById(id, rootView);
      if (llNotFound == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) f.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reFonts;
      RecyclerView reFonts = (RecyclerView) f.findChildViewById(id, rootView);
      if (reFonts == null) {
        break missingId;
      }

      id = R.id.reTag;
      RecyclerView reTag = (RecyclerView) f.findChildViewById(id, rootView);
      if (reTag == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = (TextView) f.findChildViewById(id, rootView);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = (TextView) f.findChildViewById(id, rootView);
      if (tvSend == null) {
        break missingId;
      }

      return new FragmentShopFontsBinding((RelativeLayout) rootView, btnSeeCategory, llNotFound,
          lottie, progress, reFonts, reTag, tvNotFound, tvSend);
    }
    // id still holds the value from the failed step, so the message names exactly that view;
    // getResourceName throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
