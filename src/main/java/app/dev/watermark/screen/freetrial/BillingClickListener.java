/*
 * Dispatches a click to one of three static handlers, chosen by an integer code set at
 * construction. The stored BaseActivity is cast to the subclass that the chosen handler expects,
 * so the code must match the type of activity passed in.
 */
package app.dev.watermark.screen.freetrial;

import android.view.View;

import app.dev.watermark.screen.base.BaseActivity;

public final /* synthetic */ class BillingClickListener implements View.OnClickListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ BaseActivity activity;

    public /* synthetic */ BillingClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BaseActivity activity = this.activity;
        // Codes 0 and 1 need a BillingModel, and any other code needs a BillingModelWeekly. A
        // mismatched pair throws ClassCastException when the click happens, not when the listener
        // is built.
        switch (type) {
            case 0:
                BillingModel.invokeBottomUserCancelLambda((BillingModel) activity, view);
                return;
            case 1:
                BillingModel.invokeShowVideoReviewLambda((BillingModel) activity, view);
                return;
            default:
                BillingModelWeekly.dismissReviewDialog((BillingModelWeekly) activity, view);
                return;
        }
    }
}
