/*
 * Opens templates through a TemplatePresenter2 that wraps the view, but only while RemoteConfig is
 * enabled.
 */
package com.solvalor.external.presenter;

import app.config.RemoteConfig;
import app.template.TemplatePresenter2;

import view.TemplateTaskListener;

import com.solvalor.external.model.template.TemplateModel;

public class TemplatePresenter {
    public TemplatePresenter2 templateController;

    public TemplatePresenter(TemplateTaskListener view) {
        this.templateController = new TemplatePresenter2(view);
    }

    public void openTemplate(TemplateModel model) {
        TemplatePresenter2 templateController = this.templateController;
        if (RemoteConfig.isEnabled()) {
            // A template flagged iap is opened only when the view's checkIAP() passes; otherwise
            // openIAP(123) is called on the view instead.
            if (model.iap && !templateController.view.checkIAP()) {
                templateController.view.openIAP(123);
            } else {
                templateController.openTemplate(model);
            }
        }
    }
}
