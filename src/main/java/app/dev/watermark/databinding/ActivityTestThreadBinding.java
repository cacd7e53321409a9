/*
 * Maps the activity_test_thread layout onto three typed view fields. inflate creates and
 * optionally attaches the root, then bind resolves each id in turn. bind throws on the first one
 * missing and otherwise returns the holder whose getRoot is the top RelativeLayout.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

public final class ActivityTestThreadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnRun;

  @NonNull
  public final TextView txtNumber;

  private ActivityTestThreadBinding(@NonNull RelativeLayout rootView, @NonNull Button btnChange,
      @NonNull Button btnRun, @NonNull TextView txtNumber) {
    // Assigns views already proven non-null by bind.
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnRun = btnRun;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root must be the inflated layout, not the parent, so attachToRoot stays false and addView is
    // called only on request.
    View root = inflater.inflate(R.layout.activity_test_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestThreadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With three lookups, a missing btn_run stops the search with id set to R.id.btn_run, and
    // txt_number is not checked.
    missingId: {
      id = R.id.btn_change;
      Button btnChange = (Button) f.findChildViewById(id, rootView);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_run;
      Button btnRun = (Button) f.findChildViewById(id, rootView);
      if (btnRun == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = (TextView) f.findChildViewById(id, rootView);
      if (txtNumber == null) {
        break missingId;
      }

      // Built only after all three lookups succeed, with the root cast to RelativeLayout.
      return new ActivityTestThreadBinding((RelativeLayout) rootView, btnChange, btnRun, txtNumber);
    }
    // Converts the failing id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
