/*
 * Binds the dialog_report layout, a LinearLayout root with one EditText and two TextViews, to
 * typed fields. Either inflate overload ends in bind, which checks the three children for null in
 * the order edInput, tvCancel, tvSend before calling the private constructor. The first missing
 * one is named in a NullPointerException.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogReportBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText edInput;

  public final TextView tvCancel;

  public final TextView tvSend;

  private DialogReportBinding(LinearLayout rootView, EditText edInput,
      TextView tvCancel, TextView tvSend) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and false, which skips addView;
   * passing true requires a non-null parent.
   */
  public static DialogReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogReportBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      id = R.id.edInput;
      EditText edInput = (EditText) f.findChildViewById(id, rootView);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) f.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = (TextView) f.findChildViewById(id, rootView);
      if (tvSend == null) {
        break missingId;
      }

      // The cast means bind accepts only a root view whose class is LinearLayout or a subclass of
      // it.
      return new DialogReportBinding((LinearLayout) rootView, edInput, tvCancel, tvSend);
    }
    // Turns the id recorded at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
