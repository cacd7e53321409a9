/*
 * Fills twenty fields of the sticker fragment from its inflated layout, covering tabs and pager,
 * loading and no-connection states, the category list, and search with its empty-result views.
 * Lookups made without a class only check that the id exists, so those fields hold plain View.
 * unbind nulls the same twenty fields and may run only once per instance.
 */
package app.dev.watermark.screen.sticker;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class StickerFragment_ViewBinding implements Unbinder {
  private StickerFragment target;

  /**
   * Only a root-view constructor exists, so the caller supplies the fragment's inflated layout,
   * and every id below must lie inside it or construction throws.
   */
  public StickerFragment_ViewBinding(StickerFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // These View-only lookups check presence but not class, so any widget type at these ids is
    // accepted.
    target.btnBack = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.llLogo = Utils.findRequiredView(source, R.id.llLogo, "field 'llLogo'");
    target.llLoading = Utils.findRequiredView(source, R.id.llLoading, "field 'llLoading'");
    target.llNoConnection = Utils.findRequiredView(source, R.id.llNoConnection, "field 'llNoConnection'");
    target.llBottom = Utils.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    target.tvRetry = Utils.findRequiredView(source, R.id.tvRetry, "field 'tvRetry'");
    target.btnSeeCategory = Utils.findRequiredView(source, R.id.btnSeeCategory, "field 'btnSeeCategory'");
    target.txtSearchLogo = Utils.findRequiredViewAsType(source, R.id.txt_search_logo, "field 'txtSearchLogo'", TextView.class);
    target.reCategory = Utils.findRequiredViewAsType(source, R.id.reCategory, "field 'reCategory'", RecyclerView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.llCategory = Utils.findRequiredView(source, R.id.llCategory, "field 'llCategory'");
    // Throws if the view at edSearch is not an EditText; the quoted field name appears in the
    // exception message.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edSearch'", EditText.class);
    target.btnCancelSearch = Utils.findRequiredView(source, R.id.btnCancelSearch, "field 'btnCancelSearch'");
    target.lottieEmpty = Utils.findRequiredView(source, R.id.lottieEmpty, "field 'lottieEmpty'");
    target.layoutSearchEmpty = Utils.findRequiredViewAsType(source, R.id.layout_search_empty, "field 'layoutSearchEmpty'", RelativeLayout.class);
    target.txtNoResult = Utils.findRequiredViewAsType(source, R.id.txt_no_result, "field 'txtNoResult'", TextView.class);
    target.llSearch = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch'");
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    StickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields turns a repeated unbind into an IllegalStateException
    // rather than a silent no-op.
    this.target = null;

    // After this the fragment's view fields are null, so code that reads them once unbind has run
    // sees null.
    target.tabLayout = null;
    target.viewPager = null;
    target.btnBack = null;
    target.llLogo = null;
    target.llLoading = null;
    target.llNoConnection = null;
    target.llBottom = null;
    target.tvRetry = null;
    target.btnSeeCategory = null;
    target.txtSearchLogo = null;
    target.reCategory = null;
    target.tvCategory = null;
    target.llCategory = null;
    target.edSearch = null;
    target.btnCancelSearch = null;
    target.lottieEmpty = null;
    target.layoutSearchEmpty = null;
    target.txtNoResult = null;
    target.llSearch = null;
    target.txtCancel = null;
  }
}
