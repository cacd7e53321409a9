/*
 * Runs a subscription screen that offers a weekly plan, a yearly plan and a discounted weekly sale
 * shown in a bottom-sheet popup, each backed by its own billing manager. onCreate creates the
 * three managers and registers a price, purchase and cancel listener on each, then posts a delayed
 * check so each manager can report purchase state and prices. Every listener hops onto the UI
 * thread to fill in price text or to open MainActivity and finish after a successful purchase. The
 * selectedPlan field decides which manager the start button launches. The shared "PRE_ONLY_OFFER"
 * preference decides whether the sale popup appears for certain or only by chance, and several
 * paths clear it.
 */
package app.dev.watermark.screen.freetrial.saleoff;

import com.bumptech.glide.Glide;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.o4_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dev.watermark.R;
import app.dev.watermark.databinding.LayoutIapWeekYearBinding;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.BillingManagerWeeklySale78;
import app.dev.watermark.screen.main.MainActivity;
import app.dev.watermark.screen.main.slider.SliderAdapterSplash;
import app.dev.watermark.screen.main.slider.SliderData;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.Constant;
import app.dev.watermark.ws_view.dialog.BackPopup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.Random;

/**
 * Paywall activity; the plan fields and the popup are shared by the click handlers, the billing
 * callbacks and the static helper methods further down.
 */
public class WeekYearIAPActivity extends BaseActivity {
    /**
     * These three managers are public so the static helpers, which receive the activity as a
     * parameter, can reach them.
     */
    public BillingManagerWeeklySale78 billingManagerWeeklySale78;
    public BillingManagerWeeklySale billingManagerWeeklySale;
    public BillingManagerYearlySale billingManagerYearlySale;
    TextView txtPrice;
    LayoutIapWeekYearBinding viewBinding;
    TextView txtTermsPrivacy;
    private ImageView imgCancel;
    private ImageView imgHeader;
    /**
     * Stays null until the weekly manager reports a price through updatePrice.
     */
    private String priceWeekly;
    private TextView txtPriceSale, txtPriceOrigin;
    private String priceYearly;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ConstraintLayout layoutWeekly;
    private ConstraintLayout layoutYearly;
    private TextView txtWeeklyPrice;
    private TextView txtYearlyPrice;
    private TextView txtWeekPrice;
    private TextView txtWeekOldPrice;
    private TextView txtTryLimitedVersion;
    /**
     * Overwritten in onCreate by the intent extra, so it becomes null when the extra is absent;
     * every read therefore checks for null first.
     */
    private String VALUE_FROM_SHARE_IAP = "";
    private RadioButton rbYearly;
    private RadioButton rbWeekly;
    private TextView tvBestPrice;
    private Button btnStartTrial;
    private TextView tvNoPayment;
    private TextView tvTerms;
    private TextView tvPrivacy;
    private LinearLayout layoutNoPayment;
    /**
     * Sale popup built once in initPopupBackGetReward and reused for every show, whether the show
     * is certain or random.
     */
    private BackPopup bottomSheetDialog;
    private View viewNative;
    private TextView txtTerm;
    /**
     * Read only by handlePurchaseClickBody to choose which billing flow to start; set to "weekly"
     * or "yearly" by selectWeekly and selectYearly.
     */
    private String selectedPlan = "weekly";
    /**
     * Changed only by user clicks, and read by the weekly price callback so a late price refreshes
     * the terms text only while weekly is still chosen.
     */
    private boolean isSelectWeekly = true;

    /**
     * Shared by the back key and the cancel icon; the flag is cleared before any branch, so a
     * later cancelled purchase takes the random-popup path instead of the guaranteed one.
     */
    private void handleClickBack() {
        AppPreference.getInstance(this).setKeyRate("PRE_ONLY_OFFER", false);
        if (VALUE_FROM_SHARE_IAP != null && VALUE_FROM_SHARE_IAP.equals("VALUE_SHARE_IAP")) {
            finish();
        } else {
            // When the sale popup is open, back only closes it and the user stays on this screen.
            if (bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            } else {
                // Opened from anywhere other than the share flow, leaving goes on to MainActivity
                // rather than back down the task stack.
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        handleClickBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = LayoutIapWeekYearBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // The managers receive the application context; the activity itself is passed only when a
        // billing flow is launched.
        billingManagerWeeklySale = new BillingManagerWeeklySale(getApplicationContext());
        billingManagerYearlySale = new BillingManagerYearlySale(getApplicationContext());
        billingManagerWeeklySale78 = new BillingManagerWeeklySale78(getApplicationContext());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        o4_2.logEvent(mFirebaseAnalytics, "scr_week_year_open");

        txtPrice = viewBinding.txtPriceFreeTrial;
        txtTermsPrivacy = viewBinding.txtTermsPrivacy;
        // initView must run before setOnclickView, because setOnclickView calls selectWeekly,
        // which writes to the radio buttons and layouts that initView looks up;
        // initPopupBackGetReward builds the popup used by the cancel callbacks.
        initView();
        initPopupBackGetReward();
        setOnclickView();
        setSliderImage();
        // Read after the views are wired, but it is used only inside click handlers and
        // handleClickBack, which cannot run before onCreate returns.
        VALUE_FROM_SHARE_IAP = getIntent().getStringExtra("KEY_PUT_SHARE_IAP");
        // The weekly listener is registered before the delayed price check is posted, so it is
        // already in place when that check runs.
        billingManagerWeeklySale.setiUpdatePrice(new BillingManagerWeeklySale.IUpdatePrice() {
            @Override
            public void updatePrice(String price) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Keeps the price so selectWeekly can build the terms text from it later,
                        // even after the user has switched plans and back.
                        priceWeekly = price;
                        txtWeeklyPrice.setText("then " + price + "/week");
                        // Calls selectWeekly again only while weekly is selected, so the terms
                        // text picks up the real price; with yearly selected, the yearly terms
                        // stay on screen.
                        if (isSelectWeekly) {
                            selectWeekly();
                        }
                    }
                });

            }

            @Override
            public void updateStatusPurchase() {
                o4_2.logEvent(mFirebaseAnalytics, "scr_week_year_weekly_success");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(WeekYearIAPActivity.this, MainActivity.class));
                        finish();
                    }
                });

            }

            @Override
            public void userCancelPurchase() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The default of true means that, before the flag has ever been written,
                        // the first cancelled purchase always shows the sale popup; it then clears
                        // the flag, so later cancels fall to the random branch.
                        boolean keyRate = AppPreference.getInstance(WeekYearIAPActivity.this).getKeyRate("PRE_ONLY_OFFER", true);
                        if (keyRate) {
                            AppPreference.getInstance(WeekYearIAPActivity.this).setKeyRate("PRE_ONLY_OFFER", false);
                            // The cancel callback may arrive after the user has left, and showing
                            // a dialog on a finishing or destroyed activity must be avoided.
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            if (bottomSheetDialog != null) {
                                showSaleOffer(WeekYearIAPActivity.this);
                            }
                        } else {
                            // nextInt(9) gives 0 to 8, and only 0, 3 and 6 pass the test, so the
                            // popup appears on 3 of 9 outcomes, one cancel in three on average.
                            int i = new Random().nextInt(9);
                            if (i % 3 == 0) {
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                if (bottomSheetDialog != null) {
                                    bottomSheetDialog.show();
                                }
                            }
                        }
                    }
                });
            }
        });
        // The lambda captures this activity; half a second after onCreate, the weekly manager is
        // asked to check existing purchases and fetch its price.
        new Handler(Looper.getMainLooper()).postDelayed(() -> checkWeeklyPurchase(this), 500);

        billingManagerYearlySale.setiUpdatePrice(new BillingManagerYearlySale.IUpdatePrice() {
            @Override
            public void updatePrice(String price, String priceOrigin, String price12Month) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        priceYearly = price;
                        // The third price argument is shown as a per-week figure for the yearly
                        // plan, and the second is the original price that gets struck through.
                        txtWeekPrice.setText("Only " + price12Month + "/week");
                        txtWeekOldPrice.setText(priceOrigin);
                        txtYearlyPrice.setText(price + "/year");

                        // The strikethrough span runs from 0 to the full length of priceOrigin, so
                        // the whole original price is crossed out.
                        SpannableString spannableString = new SpannableString(priceOrigin);
                        spannableString.setSpan(new StrikethroughSpan(), 0, priceOrigin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        txtWeekOldPrice.setText(spannableString);
                    }
                });

            }

            @Override
            public void updateStatusPurchase() {
                o4_2.logEvent(mFirebaseAnalytics, "scr_week_year_yearly_success");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(WeekYearIAPActivity.this, MainActivity.class));
                        finish();
                    }
                });

            }

            @Override
            public void userCancelPurchase() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same rule as the weekly cancel path: a guaranteed popup while the flag
                        // is still unset or true, otherwise a one-in-three chance.
                        boolean keyRate = AppPreference.getInstance(WeekYearIAPActivity.this).getKeyRate("PRE_ONLY_OFFER", true);
                        if (keyRate) {
                            AppPreference.getInstance(WeekYearIAPActivity.this).setKeyRate("PRE_ONLY_OFFER", false);
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            if (bottomSheetDialog != null) {
                                showSaleOffer(WeekYearIAPActivity.this);
                            }
                        } else {
                            int i = new Random().nextInt(9);
                            if (i % 3 == 0) {
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                if (bottomSheetDialog != null) {
                                    bottomSheetDialog.show();
                                }
                            }
                        }
                    }
                });

            }
        });
        // Same half-second delayed check as the weekly manager, this time for the yearly one.
        new Handler(Looper.getMainLooper()).postDelayed(() -> checkYearlyPurchase(this), 500);


        // The sale listener has no cancel handler, so cancelling the sale purchase never reopens
        // the popup.
        billingManagerWeeklySale78.setiUpdatePrice(new BillingManagerWeeklySale78.IUpdatePrice() {
            @Override
            public void updatePrice(String price, String priceOrigin) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // These three views live inside the popup layout; they are assigned by
                        // initPopupBackGetReward, which runs earlier in onCreate, so they exist
                        // when this callback fires.
                        txtPriceOrigin.setText((priceOrigin));
                        txtPriceSale.setText(price);
                        // The trial length in this text is fixed in code, while both prices come
                        // from the sale manager.
                        txtTerm.setText("3-day free trial, then " + price + " for first week. After that, auto-renews at " + priceOrigin + " /week. Cancel anytime.");
                    }
                });
            }


            @Override
            public void updateStatusPurchase() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        o4_2.logEvent(mFirebaseAnalytics, "scr_week_year_sale_78_success");
                        startActivity(new Intent(WeekYearIAPActivity.this, MainActivity.class));
                        finish();
                    }
                });

            }

        });
        // The sale manager gets the same delayed check; the popup shows its prices only after this
        // reports.
        new Handler(Looper.getMainLooper()).postDelayed(() -> checkWeeklySale78Purchase(this), 500);

        // In spite of its id, this button launches the weekly manager's flow, the same one the
        // start button uses when weekly is selected.
        Button btnMonthly = findViewById(R.id.button_monthly_subscription);
        imgCancel = findViewById(R.id.img_cancel);
        txtTryLimitedVersion = findViewById(R.id.txt_try_limited_version);

        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickBack();
            }
        });
        txtTryLimitedVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the share flow, this link just finishes and returns to the caller; from
                // anywhere else it opens MainActivity first.
                if (VALUE_FROM_SHARE_IAP != null && VALUE_FROM_SHARE_IAP.equals("VALUE_SHARE_IAP")) {
                    finish();
                } else {
                    o4_2.logEvent(mFirebaseAnalytics, "scr_billing_try_limited_version");
                    Intent intent = new Intent(WeekYearIAPActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        btnMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_week_year_click_free_trial");
                billingManagerWeeklySale.startConnectLaunchBillingFlow(WeekYearIAPActivity.this);
            }
        });

        // Runs last in onCreate; it decides whether the sale popup appears two seconds later.
        randomSaleOff();

    }

    /**
     * Builds the sale popup once as a full-width, transparent, title-less bottom sheet and wires
     * its buttons to the sale manager.
     */
    private void initPopupBackGetReward() {
        bottomSheetDialog = new BackPopup(WeekYearIAPActivity.this, R.style.BottomSheetDialog);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must come before setContentView on a dialog, which is why it runs
        // here, ahead of the content being set.
        bottomSheetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the current window attributes first, so only the width and height change when
        // they are written back.
        lp.copyFrom(bottomSheetDialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        bottomSheetDialog.getWindow().setAttributes(lp);

        bottomSheetDialog.setOnPopupListener(new BackPopup.OnPopupListener() {
            @Override
            public void onBackPress() {
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        // Inflated with no parent, so the popup layout has no container until setContentView
        // attaches it.
        viewNative = getLayoutInflater().inflate(R.layout.dialog_weekly_sale_off_78, null, false);
        bottomSheetDialog.setContentView(viewNative);
        bottomSheetDialog.getBehavior().disableShapeAnimations();
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);
        bottomSheetDialog.getBehavior().setState(3);


        // The lookup runs on viewNative, so btn_start_trial resolves to the popup's button, not
        // the main screen button of the same id that initView finds.
        Button btnGetReward = viewNative.findViewById(R.id.btn_start_trial);
        ImageView imgGift = viewNative.findViewById(R.id.img_gift);
        ImageView imgClose = viewNative.findViewById(R.id.img_cancel);
        txtTerm = viewNative.findViewById(R.id.txt_term);
        txtPriceOrigin = viewNative.findViewById(R.id.txt_price_origin);
        txtPriceSale = viewNative.findViewById(R.id.txt_price_salse);
        Glide.with(this)
                .load(R.drawable.ic_gift_box_iap)
                .placeholder(R.drawable.ic_gift_box_iap)
                .into(imgGift);
        btnGetReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taking the offer clears the flag as well, so the next cancelled purchase only
                // has a chance of reopening the popup.
                AppPreference.getInstance(WeekYearIAPActivity.this).setKeyRate("PRE_ONLY_OFFER", false);
                bottomSheetDialog.dismiss();
                o4_2.logEvent(mFirebaseAnalytics, "scr_main_get_reward");
                // The popup is dismissed before the sale billing flow starts, so the billing UI
                // opens over the paywall itself.
                billingManagerWeeklySale78.startConnectLaunchBillingFlow(WeekYearIAPActivity.this);
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the popup counts as having seen the offer, so it clears the flag just as
                // taking the offer does.
                AppPreference.getInstance(WeekYearIAPActivity.this).setKeyRate("PRE_ONLY_OFFER", false);
                bottomSheetDialog.dismiss();
            }
        });
    }

    private void initView() {
        imgHeader = findViewById(R.id.img_header);
        txtWeekPrice = findViewById(R.id.tv_week_price);
        txtWeekOldPrice = findViewById(R.id.tv_old_price);
        txtWeeklyPrice = findViewById(R.id.tv_weekly_price);
        txtYearlyPrice = findViewById(R.id.tv_new_price);
        layoutYearly = findViewById(R.id.layout_yearly);
        layoutWeekly = findViewById(R.id.layout_weekly);
        rbYearly = findViewById(R.id.rb_yearly);
        rbWeekly = findViewById(R.id.rb_weekly);
        tvBestPrice = findViewById(R.id.tv_best_price);
        btnStartTrial = findViewById(R.id.btn_start_trial);
        tvNoPayment = findViewById(R.id.tv_no_payment);
        tvTerms = findViewById(R.id.tv_terms);
        tvPrivacy = findViewById(R.id.tv_privacy);
        layoutNoPayment = findViewById(R.id.layout_no_payment);
    }


    /**
     * nextInt(10) gives 0 to 9, and 0, 4 and 8 pass i % 4 == 0, so the popup shows on 3 of 10
     * outcomes, 30 percent.
     */
    static void showRandomSaleOffer(WeekYearIAPActivity weekYearIAPActivity) {
        int i = new Random().nextInt(10);
        if (i % 4 == 0) {
            // The call is posted with a delay, so the activity may be finishing or destroyed when
            // it runs; in that case nothing is shown.
            if (weekYearIAPActivity.isFinishing() || weekYearIAPActivity.isDestroyed()) {
                return;
            }
            if (weekYearIAPActivity.bottomSheetDialog != null) {
                weekYearIAPActivity.bottomSheetDialog.show();
            }
        }
    }

    /**
     * Unconditional version of the show; it keeps only the lifecycle and null checks.
     */
    static void showSaleOffer(WeekYearIAPActivity weekYearIAPActivity) {
        if (weekYearIAPActivity.isFinishing() || weekYearIAPActivity.isDestroyed()) {
            return;
        }
        if (weekYearIAPActivity.bottomSheetDialog != null) {
            weekYearIAPActivity.bottomSheetDialog.show();
        }
    }

    /**
     * These static helpers take the activity explicitly and are used as the bodies of the delayed
     * posts in onCreate.
     */
    static void checkWeeklySale78Purchase(WeekYearIAPActivity weekYearIAPActivity) {
        weekYearIAPActivity.billingManagerWeeklySale78.handleCheckUsePurchasedAndGetPrice();

    }

    static void checkWeeklyPurchase(WeekYearIAPActivity weekYearIAPActivity) {

        weekYearIAPActivity.billingManagerWeeklySale.handleCheckUsePurchasedAndGetPrice();

    }

    static void checkYearlyPurchase(WeekYearIAPActivity weekYearIAPActivity) {


        weekYearIAPActivity.billingManagerYearlySale.handleCheckUsePurchasedAndGetPrice();


    }


    /**
     * Marks weekly as chosen in both the radio buttons and the option backgrounds, shows the
     * no-payment row, and rebuilds the terms text from priceWeekly.
     */
    private void selectWeekly() {
        // Rebuilt on every plan switch; the link text itself is the same for both plans.
        setOnClickTermsPrivacy();
        selectedPlan = "weekly";
        rbYearly.setChecked(false);
        rbWeekly.setChecked(true);
        layoutYearly.setBackgroundResource(R.drawable.bg_option_normal);
        layoutWeekly.setBackgroundResource(R.drawable.bg_option_selected);
        btnStartTrial.setText("Start Free Trial");
        layoutNoPayment.setVisibility(View.VISIBLE);
        // Before the weekly price arrives, priceWeekly is null, and Java string concatenation
        // writes the word null into the text; the price callback calls this method again once a
        // price exists.
        tvTerms.setText("Subscription Terms: 3-days free trial, then " + priceWeekly + " per week. Subscription renews automatically every week unless canceled."
                + "\n" + "Cancellation Terms: You can cancel anytime in your account settings before the trial period ends to avoid charges. After the trial, you will be charged " + priceWeekly + " per week. Subscription renews automatically every week unless canceled."
                + "\n" + "How to Cancel: To cancel the subscription, go to your account settings in the app, select ‘Subscriptions’, and follow the prompts to cancel.");
    }

    /**
     * Mirror of selectWeekly for the yearly plan: it hides the no-payment row and shows yearly
     * terms built from priceYearly.
     */
    private void selectYearly() {
        setOnClickTermsPrivacy();
        selectedPlan = "yearly";
        rbYearly.setChecked(true);
        rbWeekly.setChecked(false);
        layoutYearly.setBackgroundResource(R.drawable.bg_option_selected);
        layoutWeekly.setBackgroundResource(R.drawable.bg_option_normal);

        btnStartTrial.setText("Subscribe");
        layoutNoPayment.setVisibility(View.GONE);
        // The yearly price callback does not call this method, so this text shows whatever
        // priceYearly held at the moment the user picked yearly.
        tvTerms.setText("Subscription Terms: " + priceYearly + " per year. Subscription renews automatically every year unless canceled."
                + "\n" + "Cancellation Terms: You can cancel anytime in your account settings. Subscription renews automatically every year unless canceled."
                + "\n" + "How to Cancel: To cancel the subscription, go to your account settings in the app, select 'Subscriptions', and follow the prompts to cancel.");
    }

    /**
     * Links two phrases inside the fixed sentence. For example, "Terms" starts at index 32 and
     * ends at 37, and "Privacy Policy" runs from 42 to 56.
     */
    private void setOnClickTermsPrivacy() {
        SpannableString spannableString = new SpannableString("By continuing, you agree to our Terms and Privacy Policy.");
        String textClickTerms = "Terms";
        String textClickPrivacy = "Privacy Policy";
        // Both phrases must stay in the sentence: if one were missing, indexOf would return -1 and
        // setSpan would reject the negative range.
        int indexStartTerms = spannableString.toString().indexOf(textClickTerms);
        int indexEndTerms = indexStartTerms + textClickTerms.length();

        int indexStartPrivacy = spannableString.toString().indexOf(textClickPrivacy);
        int indexEndPri = indexStartPrivacy + textClickPrivacy.length();

        ClickableSpan clickableTerms = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPolicy("https://apps.example/terms-of-use.html");
            }
        };
        ClickableSpan clickablePrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPolicy("https://apps.example/privacy-policy.html");
            }
        };

        spannableString.setSpan(clickableTerms, indexStartTerms, indexEndTerms, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickablePrivacy, indexStartPrivacy, indexEndPri, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacy.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not pass touches to the ClickableSpans
        // and the links would do nothing.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setOnclickView() {
        // Selecting weekly first gives a consistent starting state that matches isSelectWeekly
        // being true and selectedPlan being "weekly".
        selectWeekly();
        // Both the whole option layout and its radio button select the plan, so a tap on either
        // one behaves the same.
        layoutYearly.setOnClickListener(this::selectYearlyPlanClickBody);
        rbYearly.setOnClickListener(this::selectYearlyPlanClickBody);

        layoutWeekly.setOnClickListener(this::selectWeeklyPlanClickBody);
        rbWeekly.setOnClickListener(this::selectWeeklyPlanClickBody);

        btnStartTrial.setOnClickListener(this::handlePurchaseClickBody);
    }

    /**
     * Updates isSelectWeekly before selectYearly, so a weekly price that arrives later does not
     * switch the display back to weekly.
     */
    void selectYearlyPlanClickBody(View view) {
        isSelectWeekly = false;
        selectYearly();

    }

    void selectWeeklyPlanClickBody(View view) {
        isSelectWeekly = true;
        selectWeekly();

    }

    /**
     * Any value other than "yearly" falls through to the weekly flow.
     */
    void handlePurchaseClickBody(View view) {
        if (selectedPlan.equals("yearly")) {
            o4_2.logEvent(mFirebaseAnalytics, "scr_week_year_click_year");
            billingManagerYearlySale.startConnectLaunchBillingFlow(WeekYearIAPActivity.this);
        } else {
            o4_2.logEvent(mFirebaseAnalytics, "scr_week_year_click_week");
            billingManagerWeeklySale.startConnectLaunchBillingFlow(WeekYearIAPActivity.this);
        }
    }

    /**
     * The link opens only when an activity resolves an ACTION_VIEW intent carrying the URI;
     * otherwise a toast is shown.
     */
    private void openPolicy(String policy) {
        PackageManager packageManager = getPackageManager();
        Uri uri = Uri.parse(policy);
        Intent policyIntent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed app handles the intent, and calling
        // startActivity then would throw.
        if (policyIntent.resolveActivity(packageManager) != null) {
            startActivity(policyIntent);
        } else {
            Toast.makeText(WeekYearIAPActivity.this, "Device not supported!", Toast.LENGTH_SHORT).show();
        }
    }

    // Shows the sale offer after a delay: always while the offer flag is set, otherwise only by chance.
    private void randomSaleOff() {
        // Reads the same flag the cancel paths use, with the same default of true when it has
        // never been set.
        boolean keyRate = AppPreference.getInstance(WeekYearIAPActivity.this).getKeyRate("PRE_ONLY_OFFER", true);
        if (keyRate) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> showSaleOffer(this), 2000);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> showRandomSaleOffer(this), 2000);
        }
    }

    /**
     * Fills the auto-cycling banner with three slides, scrolling every four seconds; a tap on any
     * slide only logs an event.
     */
    private void setSliderImage() {
        ArrayList<SliderData> listImg = new ArrayList<>();
        SliderView sliderView = findViewById(R.id.sliderWeekly);
        // Reads indices 0 to 2, so Constant.listBannerIAP must hold at least three entries or this
        // throws ArrayIndexOutOfBoundsException.
        listImg.add(new SliderData(Constant.listBannerIAP[0], getString(R.string.title_1), getString(R.string.content_1)));
        listImg.add(new SliderData(Constant.listBannerIAP[1], getString(R.string.title_2), getString(R.string.content_2)));
        listImg.add(new SliderData(Constant.listBannerIAP[2], getString(R.string.title_3), getString(R.string.content_3)));
        SliderAdapterSplash adapter = new SliderAdapterSplash(this, listImg, new SliderAdapterSplash.ListenClickOnItem() {
            @Override
            public void clickItem() {
                o4_2.logEvent(mFirebaseAnalytics, "scr_main_click_slider");
            }
        });

        sliderView.setAutoCycleDirection(0);
        // The adapter is attached before auto-cycling starts, so the slider has content when it
        // begins to scroll.
        sliderView.setSliderAdapter(adapter);
        sliderView.setScrollTimeInSec(4);
        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();
    }
}
