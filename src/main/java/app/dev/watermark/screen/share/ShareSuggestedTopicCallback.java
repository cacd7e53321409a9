package app.dev.watermark.screen.share;

import androidx.annotation.NonNull;

import app.dev.watermark.data.remote.template.TemplateResponse;
import app.dev.watermark.network.api.DataCallback;

/**
 * Receives the template list for the suggested topic row and hands it to the UI thread.
 */
class ShareSuggestedTopicCallback implements DataCallback<TemplateResponse> {
    final ShareActivity this$0;

    public ShareSuggestedTopicCallback(final ShareActivity this$0) {
        this.this$0 = this$0;
    }

    // Entry points for ShareArgRunnable and ShareRunnable.
    public static void onSuccessForward(ShareSuggestedTopicCallback callback, TemplateResponse response) {
        callback.this$0.showSuggestedTopic(response);
    }

    public static void onFailForward(ShareSuggestedTopicCallback callback) {
        ShareActivity.showTemplateList(callback.this$0);
    }

    @Override
    public void onFail(String msg) {
        this.this$0.runOnUiThread(new ShareRunnable(2, this));
    }

    @Override
    public void onSuccess(@NonNull TemplateResponse response) {
        this.this$0.runOnUiThread(new ShareArgRunnable(2, this, response));
    }
}
