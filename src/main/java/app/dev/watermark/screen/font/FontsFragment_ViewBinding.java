/*
 * Binds FontsFragment's back button, tab layout, pager, search button, search field and category
 * list into the fragment's fields, and nulls them on unbind(). The bind must run after the layout
 * is inflated, since each required lookup throws on a missing id.
 */
package app.dev.watermark.screen.font;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class FontsFragment_ViewBinding implements Unbinder {
  private FontsFragment target;

  public FontsFragment_ViewBinding(FontsFragment target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The layout id is viewpager in lower case while the field is viewPager. Renaming one side
    // alone breaks the lookup.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // btnSearch is looked up without a type, while btnBack above is cast to ImageView, so the
    // search button may be any View in the layout.
    target.btnSearch = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch'");
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.reFontCategory = Utils.findRequiredViewAsType(source, R.id.reFontCategory, "field 'reFontCategory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FontsFragment target = this.target;
    // Throws on a second call because this.target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.btnSearch = null;
    target.edSearch = null;
    target.reFontCategory = null;
  }
}
