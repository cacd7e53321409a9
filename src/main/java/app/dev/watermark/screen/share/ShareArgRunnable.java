/*
 * Wraps a deferred call that needs one argument as a Runnable: the kind code picks which static
 * forwarder gets the stored target and argument. One class thus serves the task listener's end and
 * fail results, two template callbacks and the mockup step of ShareActivity.
 */
package app.dev.watermark.screen.share;

import android.graphics.Bitmap;

import app.dev.watermark.data.remote.template.TemplateResponse;

public final class ShareArgRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ShareArgRunnable(int i, Object target, Object argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Kinds 0 to 3 pick a named forwarder, and any other kind falls to applyMockups. The
        // target and argument must match the casts for that kind, or run throws
        // ClassCastException.
        switch (i) {
            case 0:
                ShareProjectTaskListener.onEndTaskForward((ShareProjectTaskListener) target, argument);
                return;
            case 1:
                ShareProjectTaskListener.onFailTaskForward((ShareProjectTaskListener) target, (String) argument);
                return;
            case 2:
                ShareSuggestedTopicCallback.onSuccessForward((ShareSuggestedTopicCallback) target, (TemplateResponse) argument);
                return;
            case 3:
                ShareMoreTemplatesCallback.onSuccessForward((ShareMoreTemplatesCallback) target, (TemplateResponse) argument);
                return;
            default:
                ShareActivity.applyMockups((ShareActivity) target, (Bitmap) argument);
                return;
        }
    }
}
