/*
 * Requests one template from TemplateApiClient and routes the reply back to its
 * TemplateTaskListener. requestTemplate builds the path, enqueues the API call, and passes
 * responses through TemplateResponseCallback to a TemplateDownloadCallback bound to this
 * presenter, which then drives loading and editor UI through the listener.
 */
package app.template;

import app.net.esport.api.TemplateApiClient;
import app.net.esport.api.TemplateResponseCallback;
import com.solvalor.external.model.template.TemplateModel;
import contract.TemplateTaskListener;

public class TemplatePresenter2 {

    public TemplateApiClient repository;
    public TemplateTaskListener callback;

    public TemplatePresenter2(TemplateTaskListener callback) {
        this.callback = callback;
        this.repository = new TemplateApiClient();
    }

    public final void requestTemplate(TemplateModel model) {
        String path;
        // Topic "sports" with template_name "logo1" gives "sports/logo1".
        path = model.topic + "/" + model.template_name;
        TemplateDownloadCallback downloadCallback = new TemplateDownloadCallback(this);
        repository.api.getTemplate(path).enqueue(new TemplateResponseCallback(repository, downloadCallback));
    }
}
