/*
 * Shows the seven-day free-trial offer screen. It passes the open event to o4_2.logEvent, loads
 * the header image, shakes the trial button and creates a billing manager. The manager's
 * IUpdatePrice callbacks fill the terms text with the live weekly price and, after a successful
 * acknowledgement, restart the app at MainActivity. Tapping the button starts the purchase on this
 * activity; the back key or the cancel icon stops the shake and closes the screen.
 */
package app.dev.watermark.screen.freetrial.sevenfreetrial;

import android.graphics.Color;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.shake.ShakeUtil;
import app.dev.watermark.screen.main.MainActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Weekly7FreeTrialActivity extends BaseActivity {

    private ImageView imgCancel;
    private ImageView imgHeader;
    private Button btnEnjoyGift;
    private TextView txtTerm;

    public BillingManagerWeekly7FreeTrial billingManagerWeekly7FreeTrial;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onBackPressed() {
        handleBack();
    }

    private void handleBack() {
        ShakeUtil.stopShakeSmooth();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weekly_7_free_trial_activity);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);// Obtain the FirebaseAnalytics instance.
        o4_2.logEvent(mFirebaseAnalytics,"scr_weekly_7_open");

        initView();
        setOnClickView();

        Glide.with(this).load(R.drawable.logo_template_welcome).placeholder(R.drawable.logo_template_welcome).into(imgHeader);
        ShakeUtil.shakeSmoothWithPause(btnEnjoyGift);

        // The manager gets the application context, while the purchase flow later gets this
        // activity, because launching a billing flow needs an Activity.
        billingManagerWeekly7FreeTrial = new BillingManagerWeekly7FreeTrial(getApplicationContext());
        // Set right after construction, so a price response that arrives before this point is
        // dropped and the terms text keeps its initial content.
        billingManagerWeekly7FreeTrial.setiUpdatePrice(new BillingManagerWeekly7FreeTrial.IUpdatePrice() {
            @Override
            public void updatePrice(String productPrice) {
                // runOnUiThread ensures the TextView is only touched on the UI thread, whichever
                // thread delivers the billing callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        txtTerm.setText("You have got our premium version FREE for 7-days as gift for sharing app with other users. After 7-days subscription will start at "+ productPrice + "/week. It will auto renew and you can cancel it anytime.");
                    }
                });
            }

            @Override
            public void updateStatusPurchase() {
                o4_2.logEvent(mFirebaseAnalytics,"scr_enjoy_gift_success");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                        // pressing back in MainActivity does not return to this offer.
                        Intent intent = new Intent(Weekly7FreeTrialActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
            }

            // A cancellation leaves the screen open, so the user can tap again or close it.
            @Override
            public void userCancelPurchase() {
            }
        });
    }

    private void initView() {
        imgCancel = findViewById(R.id.img_cancel);
        imgHeader = findViewById(R.id.img_header);
        btnEnjoyGift = findViewById(R.id.btn_start_trial);
        txtTerm = findViewById(R.id.tv_terms);
    }

    private void setOnClickView(){
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });
        btnEnjoyGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap runs the whole sequence again: wait for the client, query the details,
                // launch the flow.
                o4_2.logEvent(mFirebaseAnalytics,"scr_enjoy_gift_click_free_trial");
                billingManagerWeekly7FreeTrial.startConnectLaunchBillingFlow(Weekly7FreeTrialActivity.this);
            }
        });
    }

    /**
     * Makes the status bar transparent and lets the layout draw behind it. The version check skips
     * this below Lollipop.
     */
    private void setStatusBar() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility((View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN));
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
