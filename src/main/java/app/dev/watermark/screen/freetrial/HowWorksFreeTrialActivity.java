/*
 * Builds the screen with view binding and creates a weekly manager, whose constructor starts the
 * price and ownership query. The price text is filled in once the price arrives. The subscribe
 * button opens the weekly purchase flow, and the cancel image opens MainActivity before finishing.
 */
package app.dev.watermark.screen.freetrial;

import android.content.Intent;
import android.os.Bundle;

import app.dev.watermark.R;
import app.dev.watermark.databinding.DialogWorksFreeTrialBinding;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.main.MainActivity;

/**
 * Shows how the free trial works, once, after the weekly offer is closed; its button starts the
 * same weekly free trial as BillingModelWeekly's, and closing it goes home.
 */
public class HowWorksFreeTrialActivity extends BaseActivity {
    public BillingManagerWeekly billingManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogWorksFreeTrialBinding binding = DialogWorksFreeTrialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The manager keeps the application context for its queries and preferences. This activity
        // is passed in only when the purchase flow is launched.
        billingManager = new BillingManagerWeekly(getApplicationContext());
        billingManager.setiUpdatePrice(new BillingManager.IUpdatePrice() {
            @Override
            public void updatePrice(String price, String priceFree, boolean isFreePrice) {
                // Posted with runOnUiThread so the text is set on the main thread, whatever thread
                // the callback comes from. Only the recurring price is shown; the trial price and
                // the flag are ignored.
                runOnUiThread(() -> binding.txtPrice.setText("Free trial for 3 days, then auto-renews at " + price + "/" + getString(R.string.week_trial) + ". You can cancel anytime in the account settings before the trial period ends to avoid being charged."));
            }

            @Override
            public void updateStatusPurchase() {
            }

            @Override
            public void userCancelPurchase() {
            }
        });
        binding.buttonMonthlySubscription.setOnClickListener(v -> billingManager.startConnectLaunchBillingFlow(this));
        binding.imgCancel.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
