/*
 * Binds the dialog_request_font layout to typed references: a LinearLayout root, TextViews
 * btnCancel and btnOk, an EditText and a message TextView. inflate expands the resource and hands
 * its root to bind. bind finds the four children, throws a NullPointerException naming the first
 * missing one, and otherwise builds the binding through the private constructor. Callers then read
 * the children through the public final fields and the tree through getRoot.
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

public final class DialogRequestFontBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Declared TextView; bind casts whatever view has this id to TextView, so a Button, which
   * extends TextView, also passes the cast.
   */
  public final TextView btnCancel;

  public final TextView btnOk;

  public final EditText edFontName;

  public final TextView tvMessage;

  private DialogRequestFontBinding(LinearLayout rootView, TextView btnCancel,
      TextView btnOk, EditText edFontName, TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edFontName = edFontName;
    this.tvMessage = tvMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogRequestFontBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; when attachToParent is true the root is added with
   * parent.addView, so parent must then be non-null.
   */
  public static DialogRequestFontBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_request_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogRequestFontBinding bind(View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing one.
    int id;
    // Lookup order is btnCancel, btnOk, edFontName, tvMessage; if btnOk and tvMessage are both
    // absent, the break comes with id equal to R.id.btnOk and tvMessage is never checked.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) f.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = (TextView) f.findChildViewById(id, rootView);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edFontName;
      EditText edFontName = (EditText) f.findChildViewById(id, rootView);
      if (edFontName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) f.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogRequestFontBinding((LinearLayout) rootView, btnCancel, btnOk, edFontName,
          tvMessage);
    }
    // As in the other bindings, the recorded id becomes a resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
