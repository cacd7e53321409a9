/*
 * Receives SKU details for the lifetime product and shows the first one's price on the activity
 * reached through this$1.this$0, hiding its spinner. Only a response code of 0, the library's OK,
 * with a non-empty list changes anything; otherwise the spinner keeps showing.
 */
package app.dev.watermark.screen.iap;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class IapLifetimePriceListener implements SkuDetailsResponseListener {

    final IapPriceQueryRunner this$1;

    public IapLifetimePriceListener(final IapPriceQueryRunner this$1) {
        this.this$1 = this$1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == 0) {
            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                // The view changes are posted with runOnUiThread so they run on the main thread.
                this$1.this$0.runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        showLifetimePrice(skuDetailsList);
                    }
                });
            }
        }
    }

    void showLifetimePrice(List<SkuDetails> skuDetailsList) {
        // Only the first SKU's price is shown, with a leading space, and the label turns visible
        // here.
        this$1.this$0.txtPrice.setText(" " + skuDetailsList.get(0).getPrice());
        this$1.this$0.txtPrice.setVisibility(View.VISIBLE);
        this$1.this$0.progressBarLifetime.setVisibility(View.GONE);
    }
}
