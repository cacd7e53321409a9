package app.dev.watermark.screen.share;

import androidx.annotation.NonNull;

import app.dev.watermark.data.remote.template.TemplateResponse;
import app.dev.watermark.network.api.DataCallback;

/**
 * Receives the template list for the grid of templates like the suggested one. A failure leaves
 * the grid empty.
 */
class ShareMoreTemplatesCallback implements DataCallback<TemplateResponse> {
    final ShareActivity activity;

    public ShareMoreTemplatesCallback(final ShareActivity activity) {
        this.activity = activity;
    }

    // Entry point for ShareArgRunnable.
    public static void onSuccessForward(ShareMoreTemplatesCallback callback, TemplateResponse response) {
        callback.activity.showMoreTemplates(response);
    }

    @Override
    public void onFail(String msg) {
    }

    @Override
    public void onSuccess(@NonNull TemplateResponse response) {
        this.activity.runOnUiThread(new ShareArgRunnable(3, this, response));
    }
}
