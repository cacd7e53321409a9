/*
 * Wires nineteen views of the template-logos activity, spanning the topic and category lists, the
 * search controls and no-result state, the ad containers, a count spinner, a progress bar and the
 * create-logo button with its labels. The one-argument constructor searches the window's decor
 * view, so the content layout must be set first; a missing id or a view of the wrong class makes
 * construction throw. unbind nulls all nineteen fields and can run only once.
 */
package app.dev.watermark.screen.template;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TemplateLogosActivity_ViewBinding implements Unbinder {
  private TemplateLogosActivity target;

  /**
   * Resolves ids against the entire window, so views may come from anywhere in the activity's
   * hierarchy, not from one layout only.
   */
  public TemplateLogosActivity_ViewBinding(TemplateLogosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TemplateLogosActivity_ViewBinding(TemplateLogosActivity target, View source) {
    this.target = target;

    // The field reTemplates is filled from id reTopicTemplate; field and id names differ, so
    // renaming either side must keep this mapping.
    target.reTemplates = Utils.findRequiredViewAsType(source, R.id.reTopicTemplate, "field 'reTemplates'", RecyclerView.class);
    target.reCategory = Utils.findRequiredViewAsType(source, R.id.reCategory, "field 'reCategory'", RecyclerView.class);
    target.btnBack = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.llNoConnection = Utils.findRequiredView(source, R.id.llNoConnection, "field 'llNoConnection'");
    target.layoutAdsAdaptive = Utils.findRequiredViewAsType(source, R.id.layout_ads_adaptive, "field 'layoutAdsAdaptive'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutContainAd = Utils.findRequiredViewAsType(source, R.id.layout_contain_ad, "field 'layoutContainAd'", RelativeLayout.class);
    target.spinnerCount = Utils.findRequiredViewAsType(source, R.id.spinnerCount, "field 'spinnerCount'", Spinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floating_create_logo, "field 'floatingActionButton'", FloatingActionButton.class);
    // The field edtSearch is filled from id edSearch, and the view there must be an EditText.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'edtSearch'", EditText.class);
    // The llCategory id must resolve to a RelativeLayout here; another container class at that id
    // throws IllegalStateException.
    target.layoutCategory = Utils.findRequiredViewAsType(source, R.id.llCategory, "field 'layoutCategory'", RelativeLayout.class);
    target.txtSearchLogo = Utils.findRequiredViewAsType(source, R.id.txt_search_logo, "field 'txtSearchLogo'", TextView.class);
    // btnCancelSearch is checked only for presence, so its field accepts any View.
    target.btnCancelSearch = Utils.findRequiredView(source, R.id.btnCancelSearch, "field 'btnCancelSearch'");
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.layoutNoResult = Utils.findRequiredViewAsType(source, R.id.layout_no_result, "field 'layoutNoResult'", RelativeLayout.class);
    target.txtCreateLogo = Utils.findRequiredViewAsType(source, R.id.txt_create_logo, "field 'txtCreateLogo'", TextView.class);
    target.txtLogoTemplate = Utils.findRequiredViewAsType(source, R.id.txt_logo_template, "field 'txtLogoTemplate'", TextView.class);
    target.txtNoResult = Utils.findRequiredViewAsType(source, R.id.txt_no_result, "field 'txtNoResult'", TextView.class);
  }

  @Override
  public void unbind() {
    TemplateLogosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target signals a previous unbind, and clearing it before the fields makes any repeat
    // call throw.
    this.target = null;

    target.reTemplates = null;
    target.reCategory = null;
    target.btnBack = null;
    target.llNoConnection = null;
    target.layoutAdsAdaptive = null;
    target.tvTitle = null;
    target.layoutContainAd = null;
    target.spinnerCount = null;
    target.progressBar = null;
    target.floatingActionButton = null;
    target.edtSearch = null;
    target.layoutCategory = null;
    target.txtSearchLogo = null;
    target.btnCancelSearch = null;
    target.txtCancel = null;
    target.layoutNoResult = null;
    target.txtCreateLogo = null;
    target.txtLogoTemplate = null;
    target.txtNoResult = null;
  }
}
