/*
 * Shows a free-trial purchase screen. onCreate counts the visit, wires the views and reads the
 * KEY_PUT_SHARE_IAP extra into VALUE_FROM_SHARE_IAP. It also creates a BillingManagerThreeSeven
 * whose callbacks update the price text and, after a purchase, restart MainActivity in a fresh
 * task. Two ThreeSeventDelayedTask runnables posted from onCreate come back through the static
 * invoke methods to run the billing check and to hide the system bars. Leaving by back or the
 * cancel icon goes through handleBack, which finishes, opens MainActivity, or shows an ad first,
 * depending on that extra, the stored purchase flags and the time since the last full-screen ad.
 */
package app.dev.watermark.screen.freetrial.threeserventtrial;

import android.graphics.Color;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.R;
import app.dev.watermark.admob.Advertising;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.shake.ShakeUtil;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.main.MainActivity;
import app.dev.watermark.util.AppPreference;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ThreeSeventActivity extends BaseActivity {
    private boolean isFreeTrial3Days;
    private ImageView imgHeader;
    private ImageView imgCancel;
    private ImageView imgPremium;
    private TextView txtTerm;
    private TextView txtPrice;
    private Button btnEnjoyGift;
    private FirebaseAnalytics mFirebaseAnalytics;
    Animation animationClick;
    /**
     * Holds the KEY_PUT_SHARE_IAP extra once onCreate has read it. It becomes null when the intent
     * has no such extra, which is why every comparison checks for null first.
     */
    private String VALUE_FROM_SHARE_IAP = "";

    /**
     * Created in onCreate before either delayed task is posted, so the mode-0 task finds it
     * already set.
     */
    public BillingManagerThreeSeven billingManagerThreeSeven;

    /**
     * These static bridges let ThreeSeventDelayedTask, a separate class, reach private methods of
     * this activity.
     */
    public static void invokeHideSystemUI(ThreeSeventActivity activity) {
        activity.hideSystemUI();
    }

    public static void invokeCheckPurchase(ThreeSeventActivity activity) {
        activity.checkPurchaseAndGetPrice();
    }

    public static void invokeFinishWithMain(ThreeSeventActivity activity) {
        activity.finishWithMain();
    }

    /**
     * With the VALUE_PUT_SPLASH extra it only finishes. Otherwise, a user whose stored flags show
     * no purchase sees a full-screen ad when at least 35 seconds have passed since
     * lastAdFullDisplayTime. Everyone else goes straight to MainActivity.
     */
    private void handleBack() {
        if (VALUE_FROM_SHARE_IAP != null && VALUE_FROM_SHARE_IAP.equals("VALUE_PUT_SPLASH")) {
            finish();
        } else {
            if (!CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
                long lastTimeClick = AppPreference.getInstance(this).getKeyMyLong("lastAdFullDisplayTime", 0L);
                // Example: a stored time of 100000 and a current time of 120000 give 20000, which
                // is under 35000, so no ad is shown. A time that was never stored reads as 0, so
                // the gap is the whole clock value and the ad path is taken.
                if (System.currentTimeMillis() - lastTimeClick >= 35000L) {
                    // The close listener is set before showAd, and this branch does not finish the
                    // activity itself, so leaving the screen depends on finishWithMain running
                    // from that listener.
                    Advertising.getInstance(this).setAdCloseListener(this::finishWithMain);
                    Advertising.getInstance(this).showAd(this);
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    private void handleBackOk() {
        if (VALUE_FROM_SHARE_IAP != null && VALUE_FROM_SHARE_IAP.equals("VALUE_SHARE_IAP")) {
            finish();
        } else {
            ShakeUtil.stopShakeSmooth();
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish never runs and handleBack alone decides how
        // the screen closes.
        o4_2.logEvent(mFirebaseAnalytics, "scr_3_7_press_back");
        handleBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_free_trial_3_7_days);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("scr_3_7_open", new Bundle());
        // Per-open counter: a stored 2 becomes 3, is saved back, and is also sent as the
        // open_three_seven_iap user property "3".
        int countOpenIAP = AppPreference.getInstance(this).getKeyShowAds("PRE_COUNT_NUMBER_OPEN_THREE_SEVEN_IAP", 0);
        countOpenIAP += 1;
        AppPreference.getInstance(this).setKeyShowAds("PRE_COUNT_NUMBER_OPEN_THREE_SEVEN_IAP", countOpenIAP);
        mFirebaseAnalytics.setUserProperty("open_three_seven_iap", String.valueOf(countOpenIAP));
        animationClick = AnimationUtils.loadAnimation(this, R.anim.anim_click);
        initView();
        setOnClickView();
        // Read after initView and setOnClickView, which is enough because the listeners only
        // consult it when clicked, after onCreate has returned.
        VALUE_FROM_SHARE_IAP = getIntent().getStringExtra("KEY_PUT_SHARE_IAP");
        Glide.with(this).load(R.drawable.ic_vip_pro_new).placeholder(R.drawable.ic_vip_pro_new).into(imgPremium);
        billingManagerThreeSeven = new BillingManagerThreeSeven(getApplicationContext());
        // Both callbacks wrap their work in runOnUiThread, so view and activity changes happen on
        // the main thread whatever thread the manager calls from.
        billingManagerThreeSeven.setiUpdatePrice(new BillingManagerThreeSeven.IUpdatePrice() {
            @Override
            public void updatePrice(String price, String priceSuffix) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the price joined to the free_7_day_trial string by a slash; for
                        // example, a price of 4.99 gives "4.99/" followed by that string.
                        txtPrice.setText(price + "/" + getString(R.string.free_7_day_trial));
                    }
                });
            }

            @Override
            public void updateStatusPurchase() {
                o4_2.logEvent(mFirebaseAnalytics, "scr_3_7_buy_success");
                if (isFreeTrial3Days) {
                    o4_2.logEvent(mFirebaseAnalytics, "scr_3_7_buy_success_3days");
                } else {
                    o4_2.logEvent(mFirebaseAnalytics, "scr_3_7_buy_success_7days");
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(ThreeSeventActivity.this, MainActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes this screen and everything
                        // under it, so back from MainActivity cannot return to the offer.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
        // Mode 0 runs checkPurchaseAndGetPrice half a second after creation. Mode 1 is posted to
        // the decor view so the bars are hidden once that view runs its message queue.
        new Handler(Looper.getMainLooper()).postDelayed(new ThreeSeventDelayedTask(this, 0), 500);
        getWindow().getDecorView().post(new ThreeSeventDelayedTask(this, 1));
        setOnClickTermsPrivacy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hiding is reapplied on every focus gain, in addition to the post from onCreate.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    private void hideSystemUI() {
        // API 30 and up use WindowInsetsController, where bars swiped in show only transiently.
        // Older versions use the view flags: IMMERSIVE_STICKY gives the same swipe behaviour, and
        // the LAYOUT flags lay content out as if the bars were absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    private void initView() {
        imgCancel = findViewById(R.id.img_cancel);
        imgPremium = findViewById(R.id.img_premium);
        imgHeader = findViewById(R.id.img_header);
        btnEnjoyGift = findViewById(R.id.btn_start_trial);
        txtTerm = findViewById(R.id.tv_terms);
        txtPrice = findViewById(R.id.txt_price);
        txtTerm = findViewById(R.id.tv_terms);

        // The cancel icon starts hidden and fades in after 800 ms, so it cannot dismiss the screen
        // during that time; the back key still works.
        imgCancel.setVisibility(View.GONE);

        imgCancel.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation anim = AnimationUtils.loadAnimation(ThreeSeventActivity.this, R.anim.fade_in_show);
                imgCancel.startAnimation(anim);
                imgCancel.setVisibility(View.VISIBLE);
            }
        }, 800);
    }

    /**
     * Serves as the ad close listener. With the VALUE_SHARE_IAP extra it only finishes, returning
     * to whatever started this screen; otherwise it opens MainActivity first.
     */
    private void finishWithMain() {
        if (VALUE_FROM_SHARE_IAP != null && VALUE_FROM_SHARE_IAP.equals("VALUE_SHARE_IAP")) {
            finish();
        } else {
            Intent intent = new Intent(ThreeSeventActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void checkPurchaseAndGetPrice() {
        billingManagerThreeSeven.handleCheckUsePurchasedAndGetPrice();
    }

    private void openPolicy(String link) {
        // resolveActivity guards startActivity, which would throw ActivityNotFoundException when
        // no app can view the link; a toast is shown instead.
        PackageManager packageManager = getPackageManager();
        Uri u = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, u);
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "Device not supported!", Toast.LENGTH_SHORT).show();
        }
    }

    private void setOnClickTermsPrivacy() {
        // The sentence is the lead text, the terms text, "and", the privacy text and the trailing
        // text, joined by single spaces. For example, a 30-character lead puts the terms link at
        // index 31.
        String term = getString(R.string.by_continuing_you_agree_to_our) + " "
                + getString(R.string.sub_terms) + " " + getString(R.string.and) + " " + getString(R.string.sub_privacy) + " " + getString(R.string.policy_term);
        SpannableString text = new SpannableString(term);

        // indexOf takes the first match, so if an earlier part of the sentence contains the same
        // words, the span lands on that earlier spot.
        int termFrom = text.toString().indexOf(getString(R.string.sub_terms));
        int termTo = termFrom + getString(R.string.sub_terms).length();
        int privacyFrom = text.toString().indexOf(getString(R.string.sub_privacy));
        int privacyTo = privacyFrom + getString(R.string.sub_privacy).length();

        ClickableSpan termClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_3_7_click_term");
                openPolicy("https://policies.example/terms-of-use.html");
            }
        };
        ClickableSpan policyClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_3_7_click_privacy");
                openPolicy("https://policies.example/privacy-policy.html");
            }
        };

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        text.setSpan(termClick, termFrom, termTo, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(policyClick, privacyFrom, privacyTo, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        txtTerm.setText(text);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        txtTerm.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setOnClickView() {
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgCancel.startAnimation(animationClick);
                o4_2.logEvent(mFirebaseAnalytics, "scr_3_7_click_cancel");
                // Cancel takes the same exit path as the back key.
                handleBack();
            }
        });
        btnEnjoyGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_3_7_click_free_trial");
                btnEnjoyGift.startAnimation(animationClick);
                // The manager was built with the application context; the activity itself is
                // passed here when the button starts the flow.
                billingManagerThreeSeven.startConnectLaunchBillingFlow(ThreeSeventActivity.this);
            }
        });
    }

    private void setStatusBar() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        }
    }


}
