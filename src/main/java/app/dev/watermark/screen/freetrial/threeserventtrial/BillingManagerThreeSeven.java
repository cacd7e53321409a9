package app.dev.watermark.screen.freetrial.threeserventtrial;

import android.content.Context;

import app.dev.watermark.screen.freetrial.BillingManagerWeeklySale78;

/**
 * The weekly subscription offered with a 3- or 7-day free trial; prices as the sale offer reports them.
 */
public class BillingManagerThreeSeven extends BillingManagerWeeklySale78 {

    public BillingManagerThreeSeven(Context context) {
        super(context, "key_weekly_group", "KEY_BUY_FREE_TRIAL_WEEKLY_GROUP", 2);
    }
}
