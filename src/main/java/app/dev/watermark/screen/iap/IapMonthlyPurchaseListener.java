/*
 * Turns the owned-purchases answer into the PRE_BUY_MONTHLY_PLAN flag and the monthly badge. On
 * OK, the first purchase whose first product passes CheckBuyIAP.checkPurchaseMonthly stores true
 * and shows the badge. No match or an empty list stores false. Any other response code leaves the
 * flag as it was and shows a connection-error toast.
 */
package app.dev.watermark.screen.iap;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.dev.watermark.util.AppPreference;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

class IapMonthlyPurchaseListener implements PurchasesResponseListener {

    final IapPurchaseQueryRunner this$1;

    public IapMonthlyPurchaseListener(final IapPurchaseQueryRunner this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, List<Purchase> list) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // Phản hồi từ Billing API
            if (list != null && !list.isEmpty()) {
                boolean isMonthly = false;
                // Kiểm tra danh sách các giao dịch mua hợp lệ.
                for (Purchase purchase : list) {
                    // Only the first product id of each purchase is checked, so a purchase of
                    // several products is judged by its first.
                    if (CheckBuyIAP.checkPurchaseMonthly(purchase.getProducts().get(0))) {
                        AppPreference.getInstance(this$1.this$0).setKeyRate("PRE_BUY_MONTHLY_PLAN", true);
                        // The preference is written on the calling thread, while the badge change
                        // is posted to the main thread.
                        this$1.this$0.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showMonthlyBadgeView();
                            }
                        });
                        isMonthly = true;
                        break; // Dừng vòng lặp sau khi tìm thấy giao dịch mua hợp lệ.
                    }
                }

                // Example: a list where no purchase's first product passes the check runs the loop
                // to its end and stores false here.
                if (!isMonthly) {
                    AppPreference.getInstance(this$1.this$0).setKeyRate("PRE_BUY_MONTHLY_PLAN", false);
                }
            } else {
                // An OK answer with no purchases also stores false, replacing any earlier true.
                AppPreference.getInstance(this$1.this$0).setKeyRate("PRE_BUY_MONTHLY_PLAN", false);
            }
        } else {
            // Xử lý lỗi phản hồi từ Billing API
            this$1.this$0.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // On an error the stored flag is not changed, so its earlier value stays.
                    showConnectError();
                }
            });
        }
    }

    void showConnectError() {
        Toast.makeText(this$1.this$0, "Unable to connect. Please try again later.", Toast.LENGTH_SHORT).show();
    }

    void showMonthlyBadgeView() {
        // The badge is only ever shown here. Nothing in this listener hides it when the flag
        // becomes false.
        this$1.this$0.imgMonthlyPlan.setVisibility(View.VISIBLE);
    }
}
