/*
 * Binds the activity_shop_font layout. inflate builds the view tree and passes its root to bind,
 * which looks up seven views by id and casts each one to its field type. bind then either returns
 * a binding whose fields are all non-null or throws, naming the first id that was missing.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

/**
 * This layout has no included layouts, so every field refers directly to a view and bind makes no
 * nested bind calls.
 */
public final class ActivityShopFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final RecyclerView reFontCategory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityShopFontBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnSearch, @NonNull EditText edSearch, @NonNull RelativeLayout layoutHead,
      @NonNull RecyclerView reFontCategory, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.edSearch = edSearch;
    this.layoutHead = layoutHead;
    this.reFontCategory = reFontCategory;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is returned and
    // bound. Attaching happens in the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopFontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves the id of the view that was not found. When all
    // seven views are present, control reaches the return and skips the throw.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) f.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = (ImageView) f.findChildViewById(id, rootView);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = (EditText) f.findChildViewById(id, rootView);
      if (edSearch == null) {
        break missingId;
      }

      // Here layoutHead comes from the snake_case id R.id.layout_head, unlike the share layout,
      // where it comes from the camelCase R.id.layoutHead.
      id = R.id.layout_head;
      RelativeLayout layoutHead = (RelativeLayout) f.findChildViewById(id, rootView);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.reFontCategory;
      RecyclerView reFontCategory = (RecyclerView) f.findChildViewById(id, rootView);
      if (reFontCategory == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // If a view with this id has another class, the cast to TabLayout throws ClassCastException;
      // the same holds for the ViewPager below.
      TabLayout tabLayout = (TabLayout) f.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) f.findChildViewById(id, rootView);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityShopFontBinding((RelativeLayout) rootView, btnBack, btnSearch, edSearch,
          layoutHead, reFontCategory, tabLayout, viewpager);
    }
    // Converts the remaining id into its resource name for the message. For example, a missing
    // edSearch gives a name ending in id/edSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
