/*
 * Handles clicks for views of TemplateLogosActivity. The mode, fixed at construction, chooses
 * which activity method receives the clicked view, so each instance is tied to one action.
 */
package app.dev.watermark.screen.template;

import android.view.View;

public final class TemplateLogosClickListener implements View.OnClickListener {
    public final int mode;

    public final TemplateLogosActivity activity;

    /**
     * The constructor takes the activity first and the mode second. The listener keeps that
     * activity for as long as the listener exists.
     */
    public TemplateLogosClickListener(TemplateLogosActivity templateLogosActivity, int i) {
        this.mode = i;
        this.activity = templateLogosActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        TemplateLogosActivity templateLogosActivity = this.activity;
        // Mode 0 clears the search, 1 hides the search overlay, and any other value runs the
        // back-press handler.
        switch (i) {
            case 0:
                templateLogosActivity.clearSearchText(view);
                return;
            case 1:
                templateLogosActivity.hideKeyboardAndCategory(view);
                return;
            default:
                templateLogosActivity.goBackFromView(view);
                return;
        }
    }
}
