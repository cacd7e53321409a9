/*
 * Binds menu_bottom_layout, whose root RelativeLayout doubles as the llBottom field. Children
 * cover a loading area and a no-connection area with a retry text. inflate creates the tree and
 * bind resolves four children by id. The first child that cannot be found causes a
 * NullPointerException naming it.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;

public final class MenuBottomLayoutBinding implements ViewBinding {
  /**
   * Same object as llBottom, since bind takes llBottom from the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RelativeLayout llNoConnection;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView txtLoading;

  private MenuBottomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llBottom, @NonNull LinearLayout llLoading,
      @NonNull RelativeLayout llNoConnection, @NonNull TextView tvRetry,
      @NonNull TextView txtLoading) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llLoading = llLoading;
    this.llNoConnection = llNoConnection;
    this.tvRetry = tvRetry;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout; a null parent with attachToParent true fails in the
    // attach step.
    View root = inflater.inflate(R.layout.menu_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottomLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // llBottom needs no lookup, so only the four child lookups can break out, and each assigns id
    // before its check.
    missingId: {
      // The root view itself is the llBottom layout.
      RelativeLayout llBottom = (RelativeLayout) rootView;

      // Lookups run in field order; if llNoConnection and tvRetry were both absent, llNoConnection
      // is reported.
      id = R.id.llLoading;
      LinearLayout llLoading = (LinearLayout) f.findChildViewById(id, rootView);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llNoConnection;
      RelativeLayout llNoConnection = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llNoConnection == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = (TextView) f.findChildViewById(id, rootView);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = (TextView) f.findChildViewById(id, rootView);
      if (txtLoading == null) {
        break missingId;
      }

      // rootView and llBottom receive the same object, cast twice to RelativeLayout.
      return new MenuBottomLayoutBinding((RelativeLayout) rootView, llBottom, llLoading,
          llNoConnection, tvRetry, txtLoading);
    }
    // The message carries the full resource name, for example with entry txt_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
