package app.dev.watermark.screen.freetrial;

import android.content.Context;

/**
 * The weekly subscription with a 3-day free trial (the weekly paywall's main offer).
 */
public class BillingManagerWeekly extends BillingManager {

    public BillingManagerWeekly(Context context) {
        super(context, "key_weekly_free_trial", "KEY_BUY_FREE_TRIAL_WEEKLY", 0);
    }
}
