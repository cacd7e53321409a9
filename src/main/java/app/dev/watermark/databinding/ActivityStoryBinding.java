/*
 * Gives typed access to the views of the activity_story layout. inflate creates the tree without
 * attaching it during inflation and then calls bind on the result. bind resolves each required id
 * in a fixed order, stops at the first absent one with a NullPointerException naming it, and
 * otherwise builds the holder whose getRoot returns the top RelativeLayout. Fields include a
 * RecyclerView and a RoundedImageView, but the class only holds them and sets up neither.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Construction goes only through bind, so any instance a caller holds has every field non-null.
 */
public final class ActivityStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPro;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageView imgBannerPro;

  @NonNull
  public final RoundedImageView imgHappyCustomers;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final RelativeLayout layoutLogoMakerPro;

  /**
   * Only the RecyclerView reference is stored; attaching an adapter or layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView reFAQ;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtGoPremium;

  @NonNull
  public final TextView txtLogoPro;

  @NonNull
  public final TextView txtPro;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  private ActivityStoryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPro,
      @NonNull ImageButton imgBack, @NonNull ImageView imgBannerPro,
      @NonNull RoundedImageView imgHappyCustomers, @NonNull ImageView imgLine,
      @NonNull ImageView imgPro, @NonNull RelativeLayout layoutLogoMakerPro,
      @NonNull RecyclerView reFAQ, @NonNull RelativeLayout toolbar, @NonNull TextView txtGoPremium,
      @NonNull TextView txtLogoPro, @NonNull TextView txtPro, @NonNull TextView txtTitle,
      @NonNull TextView txtTitle1, @NonNull TextView txtTitle2) {
    // Plain assignment of already-validated views; the order of assignments does not matter.
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.imgBack = imgBack;
    this.imgBannerPro = imgBannerPro;
    this.imgHappyCustomers = imgHappyCustomers;
    this.imgLine = imgLine;
    this.imgPro = imgPro;
    this.layoutLogoMakerPro = layoutLogoMakerPro;
    this.reFAQ = reFAQ;
    this.toolbar = toolbar;
    this.txtGoPremium = txtGoPremium;
    this.txtLogoPro = txtLogoPro;
    this.txtPro = txtPro;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone root; it is equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's own top view even when a parent is
    // given. The manual addView then attaches it only when requested, so bind always receives the
    // correct view.
    View root = inflater.inflate(R.layout.activity_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The fifteen lookups run in the order the fields are declared, so when several views are
    // missing, only the first one in that order is reported. For example, if btn_pro exists but
    // img_back does not, the block exits with id set to R.id.img_back.
    missingId: {
      id = R.id.btn_pro;
      Button btnPro = (Button) f.findChildViewById(id, rootView);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = (ImageButton) f.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_banner_pro;
      ImageView imgBannerPro = (ImageView) f.findChildViewById(id, rootView);
      if (imgBannerPro == null) {
        break missingId;
      }

      id = R.id.img_happy_customers;
      RoundedImageView imgHappyCustomers = (RoundedImageView) f.findChildViewById(id, rootView);
      if (imgHappyCustomers == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = (ImageView) f.findChildViewById(id, rootView);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_pro;
      ImageView imgPro = (ImageView) f.findChildViewById(id, rootView);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.layout_logo_maker_pro;
      RelativeLayout layoutLogoMakerPro = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutLogoMakerPro == null) {
        break missingId;
      }

      id = R.id.reFAQ;
      // The cast assumes the view with this id is a RecyclerView; a different widget type would
      // fail with ClassCastException rather than the missing-view error.
      RecyclerView reFAQ = (RecyclerView) f.findChildViewById(id, rootView);
      if (reFAQ == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) f.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_go_premium;
      TextView txtGoPremium = (TextView) f.findChildViewById(id, rootView);
      if (txtGoPremium == null) {
        break missingId;
      }

      id = R.id.txt_logo_pro;
      TextView txtLogoPro = (TextView) f.findChildViewById(id, rootView);
      if (txtLogoPro == null) {
        break missingId;
      }

      id = R.id.txt_pro;
      TextView txtPro = (TextView) f.findChildViewById(id, rootView);
      if (txtPro == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) f.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_1;
      TextView txtTitle1 = (TextView) f.findChildViewById(id, rootView);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title_2;
      TextView txtTitle2 = (TextView) f.findChildViewById(id, rootView);
      if (txtTitle2 == null) {
        break missingId;
      }

      // Runs only after every check has passed, and casts rootView because getRoot promises a
      // RelativeLayout.
      return new ActivityStoryBinding((RelativeLayout) rootView, btnPro, imgBack, imgBannerPro,
          imgHappyCustomers, imgLine, imgPro, layoutLogoMakerPro, reFAQ, toolbar, txtGoPremium,
          txtLogoPro, txtPro, txtTitle, txtTitle1, txtTitle2);
    }
    // Only reached through a break, so id always holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the non-null contract of the fields instead of handing back a
    // half-filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
