/*
 * Binds the fragment_pixabay layout. inflate loads it, and bind pulls out eight required children
 * by id, giving up at the first whose lookup comes back null and throwing with that id's resource
 * name. Only a complete set reaches the private constructor, and the final fields keep those views
 * for the life of the binding.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;

public final class FragmentPixabayBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Bound as a TextView, so the view under this id must be a TextView or a subclass of it; the
   * bind cast enforces this.
   */
  public final TextView btnSearch;

  public final EditText edInput;

  public final ImageView imvCancel;

  public final RelativeLayout llSearch;

  public final LottieAnimationView lottie;

  public final ProgressBar progress;

  /**
   * A RelativeLayout container rather than a ProgressBar; the cast in bind requires that class.
   */
  public final RelativeLayout progressLoadMore;

  public final RecyclerView rePixa;

  private FragmentPixabayBinding(RelativeLayout rootView, TextView btnSearch,
      EditText edInput, ImageView imvCancel, RelativeLayout llSearch,
      LottieAnimationView lottie, ProgressBar progress,
      RelativeLayout progressLoadMore, RecyclerView rePixa) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edInput = edInput;
    this.imvCancel = imvCancel;
    this.llSearch = llSearch;
    this.lottie = lottie;
    this.progress = progress;
    this.progressLoadMore = progressLoadMore;
    this.rePixa = rePixa;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentPixabayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPixabayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root while parent still
    // yields its LayoutParams; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_pixabay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPixabayBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported by its resource name.
    int id;
    // Each failed lookup jumps to the shared error path with id left at the failing value; e.g. a
    // missing lottie leaves id equal to R.id.lottie after btnSearch through llSearch were found.
    missingId: {
      id = R.id.btnSearch;
      TextView btnSearch = (TextView) f.findChildViewById(id, rootView);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edInput;
      EditText edInput = (EditText) f.findChildViewById(id, rootView);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.imvCancel;
      ImageView imvCancel = (ImageView) f.findChildViewById(id, rootView);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.llSearch;
      RelativeLayout llSearch = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llSearch == null) {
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

      id = R.id.progressLoadMore;
      RelativeLayout progressLoadMore = (RelativeLayout) f.findChildViewById(id, rootView);
      if (progressLoadMore == null) {
        break missingId;
      }

      id = R.id.rePixa;
      RecyclerView rePixa = (RecyclerView) f.findChildViewById(id, rootView);
      if (rePixa == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root of the wrong class
      // passes the lookups and then fails here with ClassCastException.
      return new FragmentPixabayBinding((RelativeLayout) rootView, btnSearch, edInput, imvCancel,
          llSearch, lottie, progress, progressLoadMore, rePixa);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
