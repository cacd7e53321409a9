/*
 * Holds typed references to the views of the fragment_sticker layout so callers can reach them
 * without repeated lookups. An instance comes from either inflate overload, which inflates the
 * layout and hands its root to bind, or from calling bind directly on a view already inflated from
 * that layout. bind checks twenty-one child ids in a fixed order and throws on the first one whose
 * lookup returns null, so an instance exists only when every field is non-null. The root must be a
 * RelativeLayout, because bind casts it to one.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.dev.watermark.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.f;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentStickerBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot so that callers use the ViewBinding
   * contract to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCancelSearch;

  @NonNull
  public final ImageButton btnSeeCategory;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imgBackSearch;

  @NonNull
  public final ImageView imgLogoOnline;

  @NonNull
  public final RelativeLayout layoutSearchEmpty;

  @NonNull
  public final RelativeLayout llCategory;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final RelativeLayout llLogo;

  @NonNull
  public final LinearLayout llNoConnection1;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LottieAnimationView lottieEmpty;

  @NonNull
  public final RecyclerView reCategory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtNoResult;

  @NonNull
  public final TextView txtOhNo;

  @NonNull
  public final TextView txtSearchLogo;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that every instance passes through bind, which has already rejected null for each
   * argument; all fields are final and are set once here.
   */
  private FragmentStickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnCancelSearch, @NonNull ImageButton btnSeeCategory,
      @NonNull EditText edSearch, @NonNull ImageView imgBackSearch,
      @NonNull ImageView imgLogoOnline, @NonNull RelativeLayout layoutSearchEmpty,
      @NonNull RelativeLayout llCategory, @NonNull RelativeLayout llHead,
      @NonNull RelativeLayout llLogo, @NonNull LinearLayout llNoConnection1,
      @NonNull RelativeLayout llSearch, @NonNull LottieAnimationView lottieEmpty,
      @NonNull RecyclerView reCategory, @NonNull TabLayout tabLayout, @NonNull TextView tvCategory,
      @NonNull TextView txtCancel, @NonNull TextView txtNoResult, @NonNull TextView txtOhNo,
      @NonNull TextView txtSearchLogo, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancelSearch = btnCancelSearch;
    this.btnSeeCategory = btnSeeCategory;
    this.edSearch = edSearch;
    this.imgBackSearch = imgBackSearch;
    this.imgLogoOnline = imgLogoOnline;
    this.layoutSearchEmpty = layoutSearchEmpty;
    this.llCategory = llCategory;
    this.llHead = llHead;
    this.llLogo = llLogo;
    this.llNoConnection1 = llNoConnection1;
    this.llSearch = llSearch;
    this.lottieEmpty = lottieEmpty;
    this.reCategory = reCategory;
    this.tabLayout = tabLayout;
    this.tvCategory = tvCategory;
    this.txtCancel = txtCancel;
    this.txtNoResult = txtNoResult;
    this.txtOhNo = txtOhNo;
    this.txtSearchLogo = txtSearchLogo;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params from a
   * container; same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attachment is done by hand below, so inflate returns
    // the layout's own root (not the parent) for bind to use; the parent is still passed so the
    // inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_sticker, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it still holds the id that was not
    // found.
    int id;
    // Labeled block: any break skips the constructor and falls through to the throw after the
    // block, so reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btnBack;
      // Each lookup result is cast to its field's type; a view of a different type under this id
      // fails here with ClassCastException instead of reaching the null check.
      ImageButton btnBack = (ImageButton) f.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancelSearch;
      ImageButton btnCancelSearch = (ImageButton) f.findChildViewById(id, rootView);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.btnSeeCategory;
      ImageButton btnSeeCategory = (ImageButton) f.findChildViewById(id, rootView);
      if (btnSeeCategory == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = (EditText) f.findChildViewById(id, rootView);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.img_back_search;
      ImageView imgBackSearch = (ImageView) f.findChildViewById(id, rootView);
      if (imgBackSearch == null) {
        break missingId;
      }

      id = R.id.img_logo_online;
      ImageView imgLogoOnline = (ImageView) f.findChildViewById(id, rootView);
      if (imgLogoOnline == null) {
        break missingId;
      }

      id = R.id.layout_search_empty;
      RelativeLayout layoutSearchEmpty = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutSearchEmpty == null) {
        break missingId;
      }

      id = R.id.llCategory;
      RelativeLayout llCategory = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.llHead;
      RelativeLayout llHead = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llLogo;
      RelativeLayout llLogo = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.llNoConnection1;
      LinearLayout llNoConnection1 = (LinearLayout) f.findChildViewById(id, rootView);
      if (llNoConnection1 == null) {
        break missingId;
      }

      id = R.id.llSearch;
      RelativeLayout llSearch = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.lottieEmpty;
      LottieAnimationView lottieEmpty = (LottieAnimationView) f.findChildViewById(id, rootView);
      if (lottieEmpty == null) {
        break missingId;
      }

      id = R.id.reCategory;
      RecyclerView reCategory = (RecyclerView) f.findChildViewById(id, rootView);
      if (reCategory == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) f.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = (TextView) f.findChildViewById(id, rootView);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = (TextView) f.findChildViewById(id, rootView);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_no_result;
      TextView txtNoResult = (TextView) f.findChildViewById(id, rootView);
      if (txtNoResult == null) {
        break missingId;
      }

      id = R.id.txt_oh_no;
      TextView txtOhNo = (TextView) f.findChildViewById(id, rootView);
      if (txtOhNo == null) {
        break missingId;
      }

      id = R.id.txt_search_logo;
      TextView txtSearchLogo = (TextView) f.findChildViewById(id, rootView);
      if (txtSearchLogo == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) f.findChildViewById(id, rootView);
      if (viewpager == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a RelativeLayout
      // fails here with ClassCastException even after all children were found.
      return new FragmentStickerBinding((RelativeLayout) rootView, btnBack, btnCancelSearch,
          btnSeeCategory, edSearch, imgBackSearch, imgLogoOnline, layoutSearchEmpty, llCategory,
          llHead, llLogo, llNoConnection1, llSearch, lottieEmpty, reCategory, tabLayout, tvCategory,
          txtCancel, txtNoResult, txtOhNo, txtSearchLogo, viewpager);
    }
    // Example: if btnBack and btnCancelSearch are found but btnSeeCategory is null, id still holds
    // R.id.btnSeeCategory, and getResourceName returns its package:id/btnSeeCategory form for the
    // message. Lookups stop at the first miss, so only one absent id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
