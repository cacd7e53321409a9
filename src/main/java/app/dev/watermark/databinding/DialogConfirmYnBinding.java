/*
 * Binds the dialog_confirm_yn layout: a LinearLayout root holding btnCancel, btnOk and tvMessage
 * as TextViews. Both inflate overloads end in bind, which looks the three views up in that order.
 * It either returns a binding holding all of them or throws a NullPointerException that names the
 * first id not found.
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

public final class DialogConfirmYnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvMessage;

  private DialogConfirmYnBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmYnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no layout params from a container and is not attached; the
    // caller shows getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmYnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps the returned view the layout root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_yn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmYnBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break leaves id on the failed lookup. If only btnOk is missing, btnCancel passes, id
    // becomes R.id.btnOk, and the throw names it.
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

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) f.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogConfirmYnBinding((LinearLayout) rootView, btnCancel, btnOk, tvMessage);
    }
    // Resources.getResourceName throws Resources.NotFoundException for an id it does not know, in
    // place of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
