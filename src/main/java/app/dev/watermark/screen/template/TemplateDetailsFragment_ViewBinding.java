/*
 * Binds the template fragment's list, its status layouts and its loading indicators from a
 * supplied root view, and nulls all seven fields on unbind. No constructor takes the fragment
 * alone, so the caller must pass its inflated layout.
 */
package app.dev.watermark.screen.template;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TemplateDetailsFragment_ViewBinding implements Unbinder {
  private TemplateDetailsFragment target;

  public TemplateDetailsFragment_ViewBinding(TemplateDetailsFragment target, View source) {
    this.target = target;

    target.reTemplates = Utils.findRequiredViewAsType(source, R.id.reTemplates, "field 'reTemplates'", RecyclerView.class);
    // llNoConnection and layoutStarred are checked only for presence, so their fields accept any
    // View.
    target.llNoConnection = Utils.findRequiredView(source, R.id.llNoConnection, "field 'llNoConnection'");
    target.layoutStarred = Utils.findRequiredView(source, R.id.layout_starred, "field 'layoutStarred'");
    target.layoutTemplate = Utils.findRequiredViewAsType(source, R.id.layout_template, "field 'layoutTemplate'", RelativeLayout.class);
    target.layoutTemplatesPro = Utils.findRequiredViewAsType(source, R.id.templates_pro, "field 'layoutTemplatesPro'", RelativeLayout.class);
    // The field progressBar reads the id progress1; a layout lacking that id, or holding another
    // class there, makes construction throw.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progressBar'", ProgressBar.class);
    target.layoutLoadingTemplates = Utils.findRequiredViewAsType(source, R.id.layout_loading_templates, "field 'layoutLoadingTemplates'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TemplateDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws here.
    this.target = null;

    target.reTemplates = null;
    target.llNoConnection = null;
    target.layoutStarred = null;
    target.layoutTemplate = null;
    target.layoutTemplatesPro = null;
    target.progressBar = null;
    target.layoutLoadingTemplates = null;
  }
}
