/*
 * Gives typed access to the views of the activity_my_project layout. Its RelativeLayout root holds
 * a back button, a premium image, a header, a project RecyclerView and two text views. The inflate
 * methods defer to bind, which looks up the six children in a fixed order. It then either builds
 * the binding from them or throws, naming the first id it could not find.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import com.bumptech.glide.f;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final RecyclerView reProjects;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvNoData;

  private ActivityMyProjectBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageButton btnBack, @NonNull ImageView imgPremium,
      @NonNull RelativeLayout llHead, @NonNull RecyclerView reProjects,
      @NonNull TextView tvCreate, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgPremium = imgPremium;
    this.llHead = llHead;
    this.reProjects = reProjects;
    this.tvCreate = tvCreate;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so no container supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, and parent only lends its layout
    // params. The addView below attaches when asked, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_my_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup records its id before the null check, so a break leaves id pointing at the view
    // that was not found. For example, a layout lacking tvCreate passes the first four checks and
    // exits with id equal to R.id.tvCreate.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) f.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_premium;
      ImageView imgPremium = (ImageView) f.findChildViewById(id, rootView);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.llHead;
      RelativeLayout llHead = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.reProjects;
      RecyclerView reProjects = (RecyclerView) f.findChildViewById(id, rootView);
      if (reProjects == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = (TextView) f.findChildViewById(id, rootView);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = (TextView) f.findChildViewById(id, rootView);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityMyProjectBinding((RelativeLayout) rootView, btnBack, imgPremium, llHead,
          reProjects, tvCreate, tvNoData);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
