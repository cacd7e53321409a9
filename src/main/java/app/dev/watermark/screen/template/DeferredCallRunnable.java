/*
 * Lets either of two calls run later as a Runnable. Type 0 reports a failure with a null argument
 * to a TemplateResponseCallback; any other type makes the fragment load its next page of
 * templates.
 */
package app.dev.watermark.screen.template;

public final class DeferredCallRunnable implements Runnable {
    public final int type;

    public final Object target;

    public DeferredCallRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((TemplateResponseCallback) this.target).onFail(null);
                return;
            default:
                TemplateDetailsFragment.runLoadMoreData((TemplateDetailsFragment) this.target);
                return;
        }
    }
}
