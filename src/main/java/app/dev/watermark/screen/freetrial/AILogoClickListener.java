/*
 * Routes a click to one of two static handlers on BillingModelAILogoActivity, chosen by an integer
 * code fixed at construction, so one listener class can serve more than one button of that
 * activity.
 */
package app.dev.watermark.screen.freetrial;

import android.view.View;

public final /* synthetic */ class AILogoClickListener implements View.OnClickListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ BillingModelAILogoActivity activity;

    public /* synthetic */ AILogoClickListener(BillingModelAILogoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;

        BillingModelAILogoActivity activity = this.activity;

        // Code 0 goes to the bottom cancel handler; any other value, such as 1, goes to the video
        // review handler.
        switch (type) {
            case 0:
                BillingModelAILogoActivity.onBottomUserCancelClick(activity, view);
                return;
            default:
                BillingModelAILogoActivity.onShowVideoReviewClick(activity, view);
        }
    }
}
