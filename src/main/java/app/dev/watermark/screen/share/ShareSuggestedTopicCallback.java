package app.dev.watermark.screen.share;

import androidx.annotation.NonNull;

import app.dev.watermark.data.remote.template.TemplateResponse;
import app.dev.watermark.network.api.DataCallback;

/**
 * Receives the template list for the suggested topic row and hands it to the UI thread.
 */
class ShareSuggestedTopicCallback implements DataCallback<TemplateResponse> {
    final ShareActivity activity;

    public ShareSuggestedTopicCallback(final ShareActivity activity) {
        this.activity = activity;
    }

    // Entry points for ShareArgRunnable and ShareRunnable.
    public static void onSuccessForward(ShareSuggestedTopicCallback callback, TemplateResponse response) {
        callback.activity.showSuggestedTopic(response);
    }

    public static void onFailForward(ShareSuggestedTopicCallback callback) {
        ShareActivity.showTemplateList(callback.activity);
    }

    @Override
    public void onFail(String msg) {
        this.activity.runOnUiThread(new ShareRunnable(2, this));
    }

    @Override
    public void onSuccess(@NonNull TemplateResponse response) {
        this.activity.runOnUiThread(new ShareArgRunnable(2, this, response));
    }
}
