/*
 * Binds the dialog_ratio layout, a LinearLayout root holding two EditText children, to typed
 * references. Both inflate overloads end in bind, which checks each child for null before the
 * private constructor stores it, so getRoot and both fields are usable once an instance exists.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogRatioBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText edtHeight;

  public final EditText edtWidth;

  private DialogRatioBinding(LinearLayout rootView, EditText edtHeight,
      EditText edtWidth) {
    this.rootView = rootView;
    this.edtHeight = edtHeight;
    this.edtWidth = edtWidth;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogRatioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent afterwards only when
   * attachToParent is true, which needs a non-null parent.
   */
  public static DialogRatioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRatioBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing one.
    int id;
    // edtHeight is checked before edtWidth, so a layout missing both reports edtHeight.
    missingId: {
      id = R.id.edtHeight;
      EditText edtHeight = (EditText) f.findChildViewById(id, rootView);
      if (edtHeight == null) {
        break missingId;
      }

      id = R.id.edtWidth;
      EditText edtWidth = (EditText) f.findChildViewById(id, rootView);
      if (edtWidth == null) {
        break missingId;
      }

      return new DialogRatioBinding((LinearLayout) rootView, edtHeight, edtWidth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
