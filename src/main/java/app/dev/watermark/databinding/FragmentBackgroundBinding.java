/*
 * Holds the root and four children of the fragment_background layout: a back button, a header, a
 * TabLayout and a ViewPager. The inflate overloads inflate the layout and pass its root to bind.
 * bind requires all four ids and throws a NullPointerException with the first missing id's
 * resource name. The fields are final and set once in the private constructor.
 */
package app.dev.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.dev.watermark.R;

import com.bumptech.glide.f;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RelativeLayout llHead;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull RelativeLayout llHead, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llHead = llHead;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater returns this layout's root, not parent; bind
    // needs that root to find the children.
    View root = inflater.inflate(R.layout.fragment_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnBack, llHead, tabLayout and viewpager in that order. id always holds the id of the
   * lookup in progress, so the error names the first view that is absent.
   */
  @NonNull
  public static FragmentBackgroundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) f.findChildViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.llHead;
      RelativeLayout llHead = (RelativeLayout) f.findChildViewById(id, rootView);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) f.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) f.findChildViewById(id, rootView);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; otherwise ClassCastException is thrown
      // after every lookup has succeeded.
      return new FragmentBackgroundBinding((RelativeLayout) rootView, btnBack, llHead, tabLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
