/*
 * Holds the fragment_background_gradient layout: a RecyclerView, a SeekBar and two TextViews under
 * a RelativeLayout root. The inflate overloads inflate the layout, optionally add it to a parent,
 * and call bind. bind looks up reGradient, sbAngle, tvAngle and tvValueAngle in that order. It
 * throws a NullPointerException naming the first one missing, or builds the instance with all four
 * set.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

public final class FragmentBackgroundGradientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView reGradient;

  @NonNull
  public final SeekBar sbAngle;

  @NonNull
  public final TextView tvAngle;

  @NonNull
  public final TextView tvValueAngle;

  private FragmentBackgroundGradientBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView reGradient, @NonNull SeekBar sbAngle, @NonNull TextView tvAngle,
      @NonNull TextView tvValueAngle) {
    this.rootView = rootView;
    this.reGradient = reGradient;
    this.sbAngle = sbAngle;
    this.tvAngle = tvAngle;
    this.tvValueAngle = tvValueAngle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root, not parent, is returned; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_background_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id, so a break leaves id naming the view that failed. For
   * example, if sbAngle is missing, the message names sbAngle and the two TextViews are never
   * checked.
   */
  @NonNull
  public static FragmentBackgroundGradientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reGradient;
      RecyclerView reGradient = (RecyclerView) f.findChildViewById(id, rootView);
      if (reGradient == null) {
        break missingId;
      }

      id = R.id.sbAngle;
      SeekBar sbAngle = (SeekBar) f.findChildViewById(id, rootView);
      if (sbAngle == null) {
        break missingId;
      }

      id = R.id.tvAngle;
      TextView tvAngle = (TextView) f.findChildViewById(id, rootView);
      if (tvAngle == null) {
        break missingId;
      }

      id = R.id.tvValueAngle;
      TextView tvValueAngle = (TextView) f.findChildViewById(id, rootView);
      if (tvValueAngle == null) {
        break missingId;
      }

      // The constructor takes tvAngle before tvValueAngle; both are TextViews, so swapping them
      // would still compile but bind the wrong views.
      return new FragmentBackgroundGradientBinding((RelativeLayout) rootView, reGradient, sbAngle,
          tvAngle, tvValueAngle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
