/*
 * Runs one of five static actions on the week/year purchase activity, chosen by kind. This lets
 * one Runnable class be posted to show an offer or to check a purchase.
 */
package app.dev.watermark.screen.freetrial.saleoff;

public final class WeekYearRunnable implements Runnable {
    public final int kind;
    public final WeekYearIAPActivity activity;

    public WeekYearRunnable(WeekYearIAPActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 0 shows the sale offer and 1 a random sale offer. 2 and 3 check weekly and yearly
        // purchases, and every other value checks the weekly sale 78 purchase.
        switch(this.kind) {
            case 0:
                WeekYearIAPActivity.showSaleOffer(this.activity);
                break;
            case 1:
                WeekYearIAPActivity.showRandomSaleOffer(this.activity);
                break;
            case 2:
                WeekYearIAPActivity.checkWeeklyPurchase(this.activity);
                break;
            case 3:
                WeekYearIAPActivity.checkYearlyPurchase(this.activity);
                break;
            default:
                WeekYearIAPActivity.checkWeeklySale78Purchase(this.activity);
        }

    }
}
