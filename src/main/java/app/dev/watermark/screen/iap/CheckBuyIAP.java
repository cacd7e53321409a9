/*
 * Answers whether the user owns a premium purchase. The static helpers test a product id against
 * Constant's monthly and lifetime id arrays. checkBuyPurchased reads nine boolean preference
 * flags, which MyBillingClient writes after its purchase queries. The instance is a lazily created
 * singleton with no state of its own.
 */
package app.dev.watermark.screen.iap;

import android.content.Context;

import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.Constant;

public class CheckBuyIAP {

    private static CheckBuyIAP instance = null;

    /**
     * synchronized, so two simultaneous first calls still create a single instance.
     */
    public static synchronized CheckBuyIAP getInstance() {
        if (instance == null) {
            instance = new CheckBuyIAP();
        }
        return instance;
    }

    /**
     * Linear scan calling equals on each stored id; an unknown sku, a null sku or an empty array
     * gives false.
     */
    public static boolean checkPurchaseMonthly(String sku) {
        for (int i = 0; i < Constant.listKeyIAP.length; i++) {
            if (Constant.listKeyIAP[i].equals(sku)) {
                return true;
            }
        }
        return false;
    }


    public static boolean checkPurchaseLifetime(String sku) {
        for (int i = 0; i < Constant.listKeyLifetimeIAP.length; i++) {
            if (Constant.listKeyLifetimeIAP[i].equals(sku)) {
                return true;
            }
        }
        return false;
    }


    /**
     * True when any one of the nine flags is set. Flags that were never stored read as false, so a
     * fresh install counts as not purchased.
     */
    public boolean checkBuyPurchased(Context context) {
        boolean isBuyLifeTime = AppPreference.getInstance(context).getKeyRate("PRE_BUY_LIFE_TIME", false);
        boolean isBuyMonthlyPlan = AppPreference.getInstance(context).getKeyRate("PRE_BUY_MONTHLY_PLAN", false);
        boolean isBuyFreeTrial = AppPreference.getInstance(context).getKeyRate("KEY_BUY_FREE_TRIAL", false);
        boolean isBuyFreeTrialWeekly = AppPreference.getInstance(context).getKeyRate("KEY_BUY_FREE_TRIAL_WEEKLY", false);
        boolean isBuyYearlyDiscount = AppPreference.getInstance(context).getKeyRate("PRE_YEARLY_DISCOUNT", false);
        boolean isBuyYearlyFreeTrial = AppPreference.getInstance(context).getKeyRate("PRE_YEARLY_FREE_TRIAL", false);
        boolean isBuyFreeTrialWeeklySale = AppPreference.getInstance(context).getKeyRate("KEY_BUY_FREE_TRIAL_WEEKLY_SALE", false);
        boolean isBuyFreeTrialWeekly7 = AppPreference.getInstance(context).getKeyRate("KEY_BUY_WEEKLY_7_FREE_TRIAL", false);
        boolean iasBuyFreeTrialGroup = AppPreference.getInstance(context).getKeyRate("KEY_BUY_FREE_TRIAL_WEEKLY_GROUP", false);

        if (isBuyLifeTime || isBuyMonthlyPlan || isBuyFreeTrial
                || isBuyFreeTrialWeekly || isBuyYearlyDiscount
                || isBuyYearlyFreeTrial || isBuyFreeTrialWeeklySale
                || isBuyFreeTrialWeekly7 || iasBuyFreeTrialGroup) {
            return true;
        }
        return false;
    }

}
