/*
 * Wraps the item_step_design layout: a LinearLayout root holding three TextViews named tvContent,
 * tvQuestion and txtPosition. inflate builds the view tree and passes it to bind. bind resolves
 * each TextView by id in a fixed order and either returns the binding or throws naming the first
 * id whose result was null. The layout must keep all three ids, or bind fails at runtime.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ItemStepDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView txtPosition;

  private ItemStepDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvQuestion, @NonNull TextView txtPosition) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvQuestion = tvQuestion;
    this.txtPosition = txtPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_step_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepDesignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = (TextView) f.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) f.findChildViewById(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      // The id is spelled txt_position while the field is txtPosition, so renaming the view in the
      // layout means changing R.id.txt_position here.
      id = R.id.txt_position;
      TextView txtPosition = (TextView) f.findChildViewById(id, rootView);
      if (txtPosition == null) {
        break missingId;
      }

      return new ItemStepDesignBinding((LinearLayout) rootView, tvContent, tvQuestion, txtPosition);
    }
    // getResourceName turns the recorded int id back into its full resource name for the message.
    // For example, if tvContent is found but tvQuestion is null, id holds R.id.tvQuestion and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
