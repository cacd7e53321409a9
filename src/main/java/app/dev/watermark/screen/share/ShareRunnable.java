/*
 * Wraps a call that needs no argument as a Runnable. Kind 0 sets up the mockup adapter and kind 1
 * shows the template list, both on a ShareActivity target.
 */
package app.dev.watermark.screen.share;

public final class ShareRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ShareRunnable(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ShareActivity.setupMockupAdapter((ShareActivity) target);
                return;
            case 1:
                ShareActivity.showTemplateList((ShareActivity) target);
                return;
            // Any other kind casts the target to ShareSuggestedTopicCallback for its failure path,
            // so a ShareActivity target given with such a kind throws ClassCastException.
            default:
                ShareSuggestedTopicCallback.onFailForward((ShareSuggestedTopicCallback) target);
                return;
        }
    }
}
