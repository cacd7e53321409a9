/*
 * Binds the fragment_created layout to typed view references. The inflate overloads build the view
 * tree from R.layout.fragment_created, attach it to a parent only when asked, and pass the root to
 * bind. bind fetches four child views by id, casts each to its expected type, and stores them with
 * the root in final fields. Callers then read those fields instead of repeating id lookups.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class FragmentCreatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgGiftAd;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final RecyclerView reCreated;

  private FragmentCreatedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView imgGiftAd, @NonNull RelativeLayout llHead,
      @NonNull RecyclerView reCreated) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgGiftAd = imgGiftAd;
    this.llHead = llHead;
    this.reCreated = reCreated;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater take layout parameters from parent
    // without attaching. Attaching, if asked for, happens once, on the next line.
    View root = inflater.inflate(R.layout.fragment_created, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each cast throws ClassCastException if the view under that id has a different type, for
   * example if reCreated is not a RecyclerView.
   */
  @NonNull
  public static FragmentCreatedBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one ends the lookup with an exception.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) f.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_gift_ad;
      ImageView imgGiftAd = (ImageView) f.findChildViewById(id, rootView);
      if (imgGiftAd == null) {
        break missingId;
      }

      id = R.id.llHead;
      RelativeLayout llHead = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.reCreated;
      RecyclerView reCreated = (RecyclerView) f.findChildViewById(id, rootView);
      if (reCreated == null) {
        break missingId;
      }

      return new FragmentCreatedBinding((RelativeLayout) rootView, btnBack, imgGiftAd, llHead,
          reCreated);
    }
    // id still holds the id tried last, so the message names the first missing view. If btnBack is
    // found but img_gift_ad is not, the block is left at R.id.img_gift_ad and that resource name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
