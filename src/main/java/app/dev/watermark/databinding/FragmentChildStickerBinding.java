/*
 * Holds the fragment_child_sticker layout, a RelativeLayout root with one required RecyclerView,
 * reSticker. Both inflate overloads inflate the layout and pass its root to bind. bind returns an
 * instance if reSticker is found and otherwise throws a NullPointerException with that id's
 * resource name.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

public final class FragmentChildStickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView reSticker;

  private FragmentChildStickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView reSticker) {
    this.rootView = rootView;
    this.reSticker = reSticker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_child_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildStickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reSticker;
      RecyclerView reSticker = (RecyclerView) f.findChildViewById(id, rootView);
      if (reSticker == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentChildStickerBinding((RelativeLayout) rootView, reSticker);
    }
    // With a single lookup, reaching this line always means reSticker was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
