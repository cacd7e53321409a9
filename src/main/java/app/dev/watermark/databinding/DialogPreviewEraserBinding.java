/*
 * Gives typed access to the four child views of the dialog_preview_eraser layout, whose root is a
 * LinearLayout: a cancel text, an image, a RelativeLayout named llGo and a Lottie animation view.
 * Both inflate overloads end in bind. It resolves each child by id and builds the instance only
 * when all four are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dev.watermark.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class DialogPreviewEraserBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancel;

  public final ImageView imv;

  public final RelativeLayout llGo;

  /**
   * Comes from the Lottie library; bind casts the found view to LottieAnimationView, so the layout
   * must use that class for this id.
   */
  public final LottieAnimationView lottiePremium;

  private DialogPreviewEraserBinding(LinearLayout rootView, TextView cancel,
      ImageView imv, RelativeLayout llGo,
      LottieAnimationView lottiePremium) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.imv = imv;
    this.llGo = llGo;
    this.lottiePremium = lottiePremium;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogPreviewEraserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the inflated root is added to parent after inflation, and binding
   * then runs on that root, not on parent.
   */
  public static DialogPreviewEraserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_preview_eraser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPreviewEraserBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) f.findChildViewById(id, rootView);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imv;
      ImageView imv = (ImageView) f.findChildViewById(id, rootView);
      if (imv == null) {
        break missingId;
      }

      id = R.id.llGo;
      RelativeLayout llGo = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llGo == null) {
        break missingId;
      }

      id = R.id.lottiePremium;
      LottieAnimationView lottiePremium = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (lottiePremium == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, whatever its children are.
      return new DialogPreviewEraserBinding((LinearLayout) rootView, cancel, imv, llGo,
          lottiePremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
