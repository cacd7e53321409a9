package app.dev.watermark.screen.background;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.c_2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds the back button, pager and tabs. The pager is found by R.id.viewpager, whose name differs
 * in case from the field. btnBack gets no listener here.
 */
public class BackgroundFragment_ViewBinding implements Unbinder {
  private BackgroundFragment target;

  public BackgroundFragment_ViewBinding(BackgroundFragment target, View source) {
    this.target = target;

    target.btnBack = c_2.b(source, R.id.btnBack, "field 'btnBack'");
    target.viewPager = c_2.c(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = c_2.c(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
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
