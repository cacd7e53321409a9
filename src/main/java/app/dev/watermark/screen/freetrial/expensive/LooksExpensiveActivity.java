/*
 * Shows a paywall that offers a weekly free trial and a one-time lifetime purchase. onCreate sets
 * preference flags, logs an open event, reads which screen launched it, wires the buttons and
 * creates a BillingManager. That manager's callback fills in the trial price text and closes the
 * screen after a weekly purchase. The lifetime price and purchase go through the shared
 * MyBillingClient, which reports updates to onPurchasesUpdated; a lifetime purchase is
 * acknowledged there, recorded in preferences and followed by a welcome dialog. Each close path
 * checks VALUE_FROM_SCREEN_IAP: a caller that passed the IAP marker gets a result, and any other
 * route restarts MainActivity as a new task.
 */
package app.dev.watermark.screen.freetrial.expensive;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.BillingManager;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.MyBillingClient;
import app.dev.watermark.screen.main.MainActivity;
import app.dev.watermark.screen.main.remoteconfig.AppConfigs;
import app.dev.watermark.util.AppPreference;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public class LooksExpensiveActivity extends BaseActivity implements PurchasesUpdatedListener {
    /**
     * These views are set in initView and must exist before the billing callbacks write to them.
     */
    TextView txtPrice;
    TextView txtPriceLifetime;
    Button btnFreeTrial;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Owns the weekly trial purchase. The callback set in onCreate drives the trial price text and
     * the exit after a purchase.
     */
    public BillingManager billingManager;
    /**
     * Holds the KEY_PUT_SCREEN_IAP extra. onCreate replaces the empty default with the extra,
     * which is null when the intent lacks it, so every reader checks for null before comparing.
     */
    private String VALUE_FROM_SCREEN_IAP="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_looks_expensive);
        AppPreference.getInstance(this).setKeyRate("PRE_CLICK_BUY_LOOK_EXPENSIVE", true);
        // initView must run before setOnClick and before the billing callbacks, because both use
        // the views it looks up.
        initView();
        AppPreference.getInstance(this).setKeyRate("KEY_SHOW_SCR_EXPENSIVE", false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("scr_expensive_open", new Bundle());
        // This is read before the billing setup, so every later close path sees the caller's
        // marker.
        VALUE_FROM_SCREEN_IAP=getIntent().getStringExtra("KEY_PUT_SCREEN_IAP");
        setOnClick();
        // Built with the application context. This activity is handed over only when the trial
        // button starts a purchase.
        billingManager = new BillingManager(getApplicationContext());


        // Each callback method posts its work to the UI thread before it touches views or finishes
        // the activity.
        billingManager.setiUpdatePrice(new BillingManager.IUpdatePrice() {
            @Override
            public void updatePrice(String price, String priceZero, boolean check) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LooksExpensiveActivity.this.runOnUiThread(new Runnable() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void run() {
                                txtPrice.setText("Free trial for 3 days, then auto-renews at " + price + "/" +getString(R.string.week_trial ) + ". You" +
                                        " can cancel anytime in the account settings before the trial period" +
                                        " ends to avoid being charged.");

                                // When the remote flag is on and check is false, the button offers
                                // priceZero; otherwise it shows the free-trial label. For example,
                                // flag on, check false and priceZero "0.99" give try_for + "
                                // 0.99", while flag off gives the free-trial label whatever check
                                // is.
                                if (AppConfigs.getInstance().getConfig().getBoolean("key_try_for_zero_price")) {
                                    if (!check) {
                                        btnFreeTrial.setText(getString(R.string.try_for) + " " + priceZero);
                                    } else {
                                        btnFreeTrial.setText(getString(R.string.get_3_day_free_trial));
                                    }
                                } else {
                                    btnFreeTrial.setText(getString(R.string.get_3_day_free_trial));
                                }

                            }
                        });
                    }
                });

            }

            @Override
            public void updateStatusPurchase() {

                LooksExpensiveActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        o4_2.logEvent(mFirebaseAnalytics, "scr_expensive_weekly_success");
                        // A caller that passed VALUE_SCREEN_IAP gets RESULT_OK only if CheckBuyIAP
                        // now reports a purchase, and RESULT_CANCELED otherwise.
                        if(VALUE_FROM_SCREEN_IAP!=null&& VALUE_FROM_SCREEN_IAP.equals("VALUE_SCREEN_IAP")){
                            if(CheckBuyIAP.getInstance().checkBuyPurchased(LooksExpensiveActivity.this)){
                                Intent intent=new Intent();
                                setResult(RESULT_OK,intent);
                                finish();
                            }else{
                                Intent intent=new Intent();
                                setResult(RESULT_CANCELED,intent);
                                finish();
                            }
                        }else{
                            Intent intent=new Intent(LooksExpensiveActivity.this, MainActivity.class);
                            // NEW_TASK together with CLEAR_TASK drops this screen and the rest of
                            // the back stack, so MainActivity starts as the only activity of a new
                            // task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }

                    }
                });
            }

            @Override
            public void userCancelPurchase() {


            }
        });
        // The lifetime price query starts after the trial setup. Registering the listener makes
        // MyBillingClient send purchase updates to this activity's onPurchasesUpdated.
        getPriceFromServer();
        MyBillingClient.setListener(this);

    }
    /**
     * Static entry used as a method reference from onPurchasesUpdated. It only calls noOp, which
     * does nothing.
     */
    public static void runNoOp(){
        LooksExpensiveActivity.noOp();
    }
    private static void noOp(){}
    /**
     * Waits for MyBillingClient to report ready, then queries the in-app product
     * key_lifetime_abtesting and shows its price followed by the one_time label.
     */
    private void getPriceFromServer() {
        MyBillingClient.checkReady(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                BillingClient mBillingClient = MyBillingClient.getInstance(LooksExpensiveActivity.this);
                // A null client, or one that is not ready yet, skips the query silently and is not
                // retried, so the text keeps its layout value.
                if (mBillingClient != null) {
                    if (mBillingClient.isReady()) {
                        SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
                        paramsBuilder.setSkusList(Arrays.asList("key_lifetime_abtesting"));
                        paramsBuilder.setType("inapp");
                        mBillingClient.querySkuDetailsAsync(paramsBuilder.build(), (billingResult, list) -> {
                            // Response code 0 is the billing library's OK. A failure, a null list
                            // or an empty list leaves the text unchanged.
                            if (billingResult.getResponseCode() == 0 && list != null && !list.isEmpty()) {
                                // Only the first product is used, and the text is posted to the UI
                                // thread. For example, a price of 9.99 shows " 9.99 / " followed
                                // by the one_time string.
                                runOnUiThread(() -> { txtPriceLifetime.setText(" " + list.get(0).getPrice() + " / " + getString(R.string.one_time)); });
                            }
                        });
                    }
                }
            }
        });
    }
    /**
     * Започне процеса покупки lifetime.
     */
    private void buyIAPLifeTime() {
        // Readiness is checked once, at click time. When the client is not ready, the user sees
        // the billing_not_ready toast and nothing is queried.
        if (MyBillingClient.getInstance(this).isReady()) {
            SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
            List productList = new ArrayList();
            productList.add("key_lifetime_abtesting");
            params.setType("inapp");
            params.setSkusList(productList);
            SkuDetailsParams skuDetailsParams = params.build();

            // Queries the same lifetime product as getPriceFromServer and launches the purchase
            // sheet for the first result. The outcome arrives later in onPurchasesUpdated, not
            // here.
            MyBillingClient.getInstance(LooksExpensiveActivity.this).querySkuDetailsAsync(skuDetailsParams, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    // The launch needs response code 0 and at least one product detail; any other
                    // reply ends silently, with no message.
                    if (billingResult.getResponseCode() == 0 && skuDetailsList != null && skuDetailsList.size() > 0) {

                        BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
                        billingFlowParamsBuilder.setSkuDetails(skuDetailsList.get(0));

                        BillingFlowParams params = billingFlowParamsBuilder.build();

                        MyBillingClient.getInstance(LooksExpensiveActivity.this).launchBillingFlow(LooksExpensiveActivity.this, params);
                    }
                }
            });

        } else {
            Toast.makeText(this, getString(R.string.billing_not_ready), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Show dialog even purchase successfully.
     */
    private void dialogWelcomeSucess() {
        // The dialog is built inside runOnUiThread, so the try only covers posting the runnable,
        // not errors thrown later when it runs.
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final Dialog dialog = new Dialog(LooksExpensiveActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The window is made full screen, and its attributes are copied and then
                    // changed to MATCH_PARENT width and WRAP_CONTENT height, centered. The layout
                    // therefore fills the width but is only as tall as its content.
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    o4_2.setWindowBackgroundColor(0, dialog.getWindow());
                    dialog.setContentView(R.layout.dialog_welcome_succes_iap);
                    // The dialog is not cancelable, so Back and outside taps do not close it; the
                    // user must tap the close icon or the text.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    int dialogWidth = WindowManager.LayoutParams.MATCH_PARENT;
                    int dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = dialogWidth;
                    layoutParams.height = dialogHeight;
                    layoutParams.gravity = Gravity.CENTER;
                    dialog.getWindow().setAttributes(layoutParams);
                    TextView txtVideo=(TextView)dialog.findViewById(R.id.txt_let_go_success);
                    ImageView imgClose=(ImageView)dialog.findViewById(R.id.img_cancel);
                    // The close icon always finishes with a result, RESULT_OK when CheckBuyIAP
                    // reports a purchase, even when no caller passed the IAP marker.
                    imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                           if(CheckBuyIAP.getInstance().checkBuyPurchased(LooksExpensiveActivity.this)){
                               Intent intent=new Intent();
                               setResult(RESULT_OK,intent);
                               finish();
                           }else{
                               Intent intent=new Intent();
                               setResult(RESULT_CANCELED,intent);
                               finish();
                           }
                        }
                    });
                    // The text follows the same close rules as updateStatusPurchase: a result for
                    // an IAP caller, otherwise MainActivity in a new task.
                    txtVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(VALUE_FROM_SCREEN_IAP!=null&& VALUE_FROM_SCREEN_IAP.equals("VALUE_SCREEN_IAP")){
                                if(CheckBuyIAP.getInstance().checkBuyPurchased(LooksExpensiveActivity.this)){
                                    Intent intent=new Intent();
                                    setResult(RESULT_OK,intent);
                                    finish();
                                }else{
                                    Intent intent=new Intent();
                                    setResult(RESULT_CANCELED,intent);
                                    finish();
                                }
                            }else{
                                Intent intent=new Intent(LooksExpensiveActivity.this, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }

                        }
                    });
                    mFirebaseAnalytics.logEvent("scr_iap_dialog_welcome_pro", new Bundle());
                    dialog.show();
                }
            });

        } catch (Exception e) {
        }
    }




    /**
     * R.id.btn_free_trial is looked up here and again in setOnClick; both lookups return the same
     * view.
     */
    private void initView() {
        txtPrice = findViewById(R.id.txt_price_free_trial);
        txtPriceLifetime = findViewById(R.id.txt_price_lifetime);
        btnFreeTrial = findViewById(R.id.btn_free_trial);

    }

    /**
     * The trial button passes this activity to billingManager to connect and start the weekly
     * flow, while the lifetime row uses the shared MyBillingClient.
     */
    private void setOnClick() {
        findViewById(R.id.btn_free_trial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_expensive_click_free_trial");
                billingManager.startConnectLaunchBillingFlow(LooksExpensiveActivity.this);

            }
        });
        findViewById(R.id.layout_lifetime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_expensive_click_lifetime");
                buyIAPLifeTime();
            }
        });
        // finish without setResult, so a caller waiting for a result receives the default
        // RESULT_CANCELED.
        findViewById(R.id.img_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    finish();
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // The response code is never read; only whether the list has entries decides what happens
        // next.
        if (purchases != null && purchases.size() > 0) {
            o4_2.logEvent(mFirebaseAnalytics, "scr_iap_buy_successful_ok");
            // The loop stops at the first purchased item whose first product CheckBuyIAP treats as
            // lifetime. For example, a weekly purchase followed by a lifetime purchase
            // acknowledges and records only the second.
            for (int i = 0; i < purchases.size(); i++) {

                // Only the PURCHASED state counts, so a pending lifetime purchase is logged above
                // but is not acknowledged or recorded.
                if ((CheckBuyIAP.checkPurchaseLifetime(purchases.get(i).getProducts().get(0)) && purchases.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED)) {

                    // Acknowledge the purchase if it hasn't already been acknowledged.
                    if (!purchases.get(i).isAcknowledged()) {
                        AcknowledgePurchaseParams.Builder acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder();
                        acknowledgePurchaseParams.setPurchaseToken(purchases.get(i).getPurchaseToken());
                        AcknowledgePurchaseParams billingResult1 = acknowledgePurchaseParams.build();
                        // The acknowledgement result is ignored, and the preference below is
                        // written whether or not it succeeds.
                        MyBillingClient.getInstance(LooksExpensiveActivity.this).acknowledgePurchase(billingResult1, new AcknowledgePurchaseResponseListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {


                            }
                        });
                    }


                    this.runOnUiThread(LooksExpensiveActivity::runNoOp);
                    mFirebaseAnalytics.logEvent("scr_iap_buy_successful", new Bundle());
                    AppPreference.getInstance(this).setKeyRate("PRE_BUY_LIFE_TIME", true);
                    break;

                }
            }

            // The welcome dialog appears for any non-empty update, even when no lifetime purchase
            // matched in the loop.
            dialogWelcomeSucess();

        }
    }

}
