/*
 * Receives SKU details for the monthly product and shows the first one's price on the activity
 * reached through this$1.this$0, hiding the monthly spinner. Only response code 0, the library's
 * OK, with a non-empty list updates the views; any failure leaves the spinner showing.
 */
package app.dev.watermark.screen.iap;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class IapMonthlyPriceListener implements SkuDetailsResponseListener {

    final IapPriceQueryRunner this$1;

    public IapMonthlyPriceListener(final IapPriceQueryRunner this$1) {
        this.this$1 = this$1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == 0) {
            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                // The views are changed on the main thread through runOnUiThread.
                this$1.this$0.runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        showMonthlyPrice(skuDetailsList);
                    }
                });
            }
        }
    }

    void showMonthlyPrice(List<SkuDetails> skuDetailsList) {
        // Only the first SKU's price is shown, prefixed with a space.
        this$1.this$0.txtPriceMonthly.setText(" " + skuDetailsList.get(0).getPrice());
        this$1.this$0.txtPriceMonthly.setVisibility(View.VISIBLE);
        this$1.this$0.progressBarMonthly.setVisibility(View.GONE);
    }
}
