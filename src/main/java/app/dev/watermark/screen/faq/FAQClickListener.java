/*
 * Routes a click to one of FAQActivity's static entry points by an integer type fixed at
 * construction: 0 goes back, 1 opens email help, and any other value opens the purchase screen.
 */
package app.dev.watermark.screen.faq;

import android.view.View;

public final class FAQClickListener implements View.OnClickListener {
    public final int type;
    public final FAQActivity activity;

    public FAQClickListener(FAQActivity activity, int i) {
        type = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FAQActivity activity = this.activity;
        switch (type) {
            case 0:
                FAQActivity.onBackClick(activity, view);
                return;
            case 1:
                FAQActivity.onFeedbackClick(activity, view);
                return;
            // Covers 2 and every unlisted code.
            default:
                FAQActivity.onProClick(activity, view);
                return;
        }
    }
}
