/*
 * Sends a click to one of three handlers on the week/year purchase activity, chosen by the kind
 * given at construction: 0 selects the yearly plan, 1 selects the weekly plan, and any other value
 * handles the purchase button.
 */
package app.dev.watermark.screen.freetrial.saleoff;

import android.view.View;

public final class WeekYearClickListener implements View.OnClickListener {
    public final int kind;
    public final WeekYearIAPActivity activity;

    public WeekYearClickListener(WeekYearIAPActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                this.activity.selectYearlyPlanClickBody(view);
                break;
            case 1:
                this.activity.selectWeeklyPlanClickBody(view);
                break;
            default:
                this.activity.handlePurchaseClickBody(view);
        }

    }
}
