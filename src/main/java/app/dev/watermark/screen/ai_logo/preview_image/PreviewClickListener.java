/*
 * Routes a click to one of four handlers on the preview activity. Each instance holds the target
 * activity and a fixed action id chosen when it is built, and onClick switches on that id to call
 * the matching dispatch method.
 */
package app.dev.watermark.screen.ai_logo.preview_image;

import android.view.View;

public final class PreviewClickListener implements android.view.View.OnClickListener {

    static final int BACK_CLICK = 0;
    static final int SAVE_CLICK = 1;
    static final int FEEDBACK_CLICK = 2;
    static final int IMAGE_CLICK = 3;

    public final PreviewImageActivity activity;
    public final int actionId;

    public PreviewClickListener(PreviewImageActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (actionId) {
            case BACK_CLICK:
                activity.dispatchBackClick(view);
                break;
            case SAVE_CLICK:
                activity.dispatchSaveClick(view);
                break;
            case FEEDBACK_CLICK:
                activity.dispatchFeedbackClick(view);
                break;
            // Any id other than the three above, IMAGE_CLICK included, falls through to the image
            // handler.
            default:
                activity.dispatchImageClick(view);
                break;
        }
    }
}
