/*
 * Finds the back button, the ViewPager and the TabLayout in the fragment's root view and stores
 * them on BackgroundFragment. unbind() nulls all three so the fragment no longer refers to those
 * views.
 */
package app.dev.watermark.screen.background;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class BackgroundFragment_ViewBinding implements Unbinder {
  private BackgroundFragment target;

  public BackgroundFragment_ViewBinding(BackgroundFragment target, View source) {
    this.target = target;

    // btnBack is only stored here. This binding sets no click listener on it, so it is looked up
    // as a plain View with no type check.
    target.btnBack = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BackgroundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
