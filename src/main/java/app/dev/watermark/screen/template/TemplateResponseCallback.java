/*
 * TemplateAPI reports the topic list here; both outcomes switch to the UI thread, where failure
 * swaps the progress bar for the no-connection view and success shows the list through updateData.
 */
package app.dev.watermark.screen.template;

import android.view.View;

import app.dev.watermark.data.remote.template.TemplateResponse;
import app.dev.watermark.network.api.DataCallback;

/**
 * Delivers the template list result on the UI thread.
 */
class TemplateResponseCallback implements DataCallback<TemplateResponse> {
    final TemplateLogosActivity activity;

    public TemplateResponseCallback(final TemplateLogosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(final String s) {
        this.activity.runOnUiThread(() -> {
            activity.progressBar.setVisibility(View.GONE);
            activity.llNoConnection.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onSuccess(final TemplateResponse templateResponse) {
        this.activity.runOnUiThread(() -> {
            // updateData also fills the static cache, so later instances of the activity skip the
            // request.
            activity.updateData(templateResponse, "TYPE_MAIN");
            activity.progressBar.setVisibility(View.GONE);
        });
    }
}
