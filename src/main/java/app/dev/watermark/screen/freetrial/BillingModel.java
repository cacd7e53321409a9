/*
 * Runs a subscription paywall screen. It shows a monthly plan with a 3-day free trial and, if the
 * user backs out of that purchase, a one-time discounted weekly offer. BillingManager and
 * BillingManagerWeeklySale78 report prices and purchase outcomes through callbacks registered in
 * onCreate; those callbacks fill in price text and, on success, open MainActivity and close this
 * screen. Persisted AppPreference flags (PRE_ONLY_OFFER, PRE_SHOW_7_DAY_FREE_TRIAL, and rotation
 * counters for the banner and the review dialog) carry state across launches. The
 * KEY_PUT_SHARE_IAP intent extra changes labels, analytics events and exit routing. initView and
 * initPopupBackGetReward must run before the price callbacks can fire, because those callbacks
 * write into views those methods look up.
 */
package app.dev.watermark.screen.freetrial;

import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.R;
import app.dev.watermark.admob.AdManagerMain;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.expensive.LooksExpensiveActivity;
import app.dev.watermark.screen.freetrial.shake.ShakeDialogUtil;
import app.dev.watermark.screen.freetrial.shake.ShakeUtil;
import app.dev.watermark.screen.freetrial.slider.SliderAdapter;
import app.dev.watermark.screen.freetrial.threeserventtrial.ThreeSeventActivity;
import app.dev.watermark.screen.languagead.NativeAdmobManager;
import app.dev.watermark.screen.main.MainActivity;
import app.dev.watermark.screen.main.remoteconfig.AppConfigs;
import app.dev.watermark.screen.main.slider.SliderAdapterFreeTrial;
import app.dev.watermark.screen.main.slider.SliderData;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.Constant;
import app.dev.watermark.ws_view.dialog.BackPopup;

import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

/**
 * Activity that hosts both purchase flows. Its fields hold views from three different layouts: the
 * activity itself, the weekly-offer sheet and the video-review sheet.
 */
public class BillingModel extends BaseActivity  {
    /**
     * txtPrice receives the monthly terms text from the BillingManager price callback;
     * txtTermsPrivacy carries the two clickable policy links.
     */
    TextView txtPrice, txtTermsPrivacy;
    /**
     * Drives the monthly free-trial purchase. Every trial button, the banner and the image slider
     * start its flow.
     */
    public BillingManager billingManager;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Weekly-offer sheet, built once in initPopupBackGetReward. It is shown from
     * userCancelPurchase only while PRE_ONLY_OFFER is still true.
     */
    private BackPopup bottomSheetDialog;
    private View viewNative;
    private View viewNativeFreeTrial;
    private View viewNativeHowWork;
    /**
     * Review videos chosen by slider position in setSliderVideo: position 2 uses the first, 3 the
     * second and 4 the third.
     */
    String videoUrl1 = "https://videos.example/review_logo_2.mp4";
    String videoUrl2 = "https://videos.example/review_logo_3.mp4";
    String videoUrl3 = "https://videos.example/review_logo_4.mp4";

    /**
     * Overwritten in onCreate by the intent extra, which is null when the caller did not supply
     * it. Every later comparison therefore null-checks before calling equals.
     */
    private String VALUE_FROM_SHARE_IAP = "";
    private BackPopup bottomSheetDialogFreeTrial;
    private BackPopup bottomSheetDialogHowWork;
    private RelativeLayout layoutImage;
    private ImageView imgBannerIAP;
    private RelativeLayout layoutLooksExpensive;
    private TextView txtTryLimitedVersion;
    private SliderView sliderViewVideo;
    private SliderView sliderView;
    /**
     * Drives the discounted weekly purchase offered in the sheet. Its success callback leads to
     * MainActivity just like the monthly one.
     */
    public BillingManagerWeeklySale78 billingManagerWeeklySale78;
    /**
     * These views belong to the weekly-offer sheet layout, not the activity layout, so they stay
     * null until initPopupBackGetReward has inflated that sheet.
     */
    private TextView txtPriceOrigin, txtPriceSale, txtTerm;
    private ImageView imgCancel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_model);
        // Must follow setContentView, since findViewById only finds views once the layout is set.
        initView();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("scr_billing_open", bundle);

        // Records that the paywall was reached; it is set on every open, not just the first.
        AppPreference.getInstance(BillingModel.this).setKeyRate("PRE_CLICK_BUY_FREE_TRIAL", true);

        Button startFreeTrial = findViewById(R.id.button_monthly_subscription);

        // Builds the weekly-offer sheet before the billing managers exist, so txtTerm,
        // txtPriceOrigin and txtPriceSale are assigned before the weekly price callback can write
        // to them.
        initPopupBackGetReward();

        ShakeUtil.shakeSmoothWithPause(startFreeTrial);

        // PRE_SHOW_FREE_TRIAL_WORKS defaults to true when unset, so the how-it-works sheet is
        // built unless the flag was stored as false.
        if (AppPreference.getInstance(BillingModel.this).getKeyRate("PRE_SHOW_FREE_TRIAL_WORKS", true)) {
            bottomUserCancel();
        }

        // Read after the sheets are built but before any listener uses it; the click handlers and
        // callbacks read this field at event time.
        VALUE_FROM_SHARE_IAP = getIntent().getStringExtra("KEY_PUT_SHARE_IAP");

        // Both managers receive the application context; the activity itself is passed only when a
        // purchase flow is launched.
        billingManager = new BillingManager(getApplicationContext());
        billingManagerWeeklySale78 = new BillingManagerWeeklySale78(getApplicationContext());

        // Each callback body runs inside runOnUiThread, so view updates happen on the main thread
        // whatever thread the manager calls back on.
        billingManager.setiUpdatePrice(new BillingManager.IUpdatePrice() {
            @Override
            public void updatePrice(String priceTerm, String priceTrial, boolean checkEmpty) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: priceTerm "$4.99" gives "...auto-renews at $4.99/" followed by
                        // the month_trial string and the cancellation sentence.
                        txtPrice.setText("Free trial for 3 days, then auto-renews at " + priceTerm
                                + "/" + getString(R.string.month_trial) +". You can cancel anytime in the account settings before the trial period ends to avoid being charged.");
                        // The remote-config switch picks the button label. If it is true and
                        // checkEmpty is false, a priceTrial of "$0.99" gives the try_for text plus
                        // " $0.99". In every other case the button reads get_3_day_free_trial.
                        if (AppConfigs.getInstance().getConfig().getBoolean("key_try_for_zero_price")) {
                            if (!checkEmpty) {
                                startFreeTrial.setText(getString(R.string.try_for) + " " + priceTrial);
                            } else {
                                startFreeTrial.setText(getString(R.string.get_3_day_free_trial));
                            }
                        } else {
                            startFreeTrial.setText(getString(R.string.get_3_day_free_trial));
                        }

                    }
                });
            }

            @Override
            public void updateStatusPurchase() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Success is logged under a separate event when the screen was opened from
                        // the share entry point.
                        if (VALUE_FROM_SHARE_IAP != null && VALUE_FROM_SHARE_IAP.equals("VALUE_SHARE_IAP")) {
                            o4_2.logEvent(mFirebaseAnalytics, "scr_billing_free_trial_success_share");

                        } else {
                            o4_2.logEvent(mFirebaseAnalytics, "scr_billing_free_trial_success");
                        }


                        // Finishing after starting MainActivity keeps the paywall out of the back
                        // stack once the user has bought.
                        startActivity(new Intent(BillingModel.this, MainActivity.class));
                        finish();

                    }
                });

            }

            @Override
            public void userCancelPurchase() {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The flag defaults to true and is cleared before the sheet is shown, so a
                        // cancelled monthly purchase brings up the weekly offer at most once until
                        // the preference is reset. The sheet's own buttons also clear it.
                        if (AppPreference.getInstance(BillingModel.this).getKeyRate("PRE_ONLY_OFFER", true)) {
                            AppPreference.getInstance(BillingModel.this).setKeyRate("PRE_ONLY_OFFER", false);
                            // Guards against a cancel report arriving before the sheet exists.
                            if (bottomSheetDialog != null) {
                                bottomSheetDialog.show();
                            }
                        }
                    }
                });
            }
        });

        billingManagerWeeklySale78.setiUpdatePrice(new BillingManagerWeeklySale78.IUpdatePrice() {
            @Override
            public void updatePrice(String priceTrial, String priceTerm) {



                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The origin field shows the regular weekly price and the sale field shows
                        // the first-week price. Example: priceTrial "$0.99" and priceTerm "$2.99"
                        // give "...then $0.99 for first week. After that, auto-renews at $2.99
                        // /week."
                        txtPriceOrigin.setText(priceTerm);
                        txtPriceSale.setText(priceTrial);
                        txtTerm.setText("3-day free trial, then " + priceTrial + " for first week. After that, auto-renews at " + priceTerm + " /week." + " Cancel anytime.");

                    }
                });
            }

            @Override
            public void updateStatusPurchase() {
                // Logged on the callback thread before switching to the UI thread to navigate.
                o4_2.logEvent(mFirebaseAnalytics, "scr_week_year_weekly_success");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        startActivity(new Intent(BillingModel.this, MainActivity.class));
                        finish();
                    }
                });
            }
        });

        imgCancel = findViewById(R.id.img_cancel);
        txtTryLimitedVersion = findViewById(R.id.txt_try_limited_version);
        layoutLooksExpensive = findViewById(R.id.layout_look_expensive);
        sliderViewVideo = findViewById(R.id.slider_video);
        sliderView = findViewById(R.id.slider);


        // Label choice. While PRE_SHOW_7_DAY_FREE_TRIAL is set, or when the screen was opened from
        // share, it reads looks_expensive; otherwise it reads try_limited_version. The click
        // listener below repeats the same test so the action matches the label.
        if (AppPreference.getInstance(this).getKeyRate("PRE_SHOW_7_DAY_FREE_TRIAL", true)) {
            txtTryLimitedVersion.setText(getString(R.string.looks_expensive));
        } else {
            if (VALUE_FROM_SHARE_IAP != null && VALUE_FROM_SHARE_IAP.equals("VALUE_SHARE_IAP")) {
                txtTryLimitedVersion.setText(getString(R.string.looks_expensive));
            } else {
                txtTryLimitedVersion.setText(getString(R.string.try_limited_version));
            }
        }

        // The close icon and the system back button both go through handleCancel.
        imgCancel.setOnClickListener(view -> handleCancel());

        // The banner image starts the same monthly flow as the main trial button.
        imgBannerIAP.setOnClickListener(v -> {

            o4_2.logEvent(mFirebaseAnalytics, "scr_billing_click_banner_image");

            billingManager.startConnectLaunchBillingFlow(BillingModel.this);
        });

        // The looks-expensive path opens LooksExpensiveActivity without finishing, so back returns
        // here; the try-limited-version path leaves through handleBack.
        layoutLooksExpensive.setOnClickListener(v -> {
            if (AppPreference.getInstance(this).getKeyRate("PRE_SHOW_7_DAY_FREE_TRIAL", true)) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_billing_looks_expensive");

                startActivity(new Intent(BillingModel.this, LooksExpensiveActivity.class));
            } else {
                if (VALUE_FROM_SHARE_IAP != null && VALUE_FROM_SHARE_IAP.equals("VALUE_SHARE_IAP")) {
                    o4_2.logEvent(mFirebaseAnalytics, "scr_billing_looks_expensive");

                    startActivity(new Intent(BillingModel.this, LooksExpensiveActivity.class));
                } else {
                    o4_2.logEvent(mFirebaseAnalytics, "scr_billing_try_version");

                    handleBack();
                }
            }

        });

        startFreeTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                o4_2.logEvent(mFirebaseAnalytics, "scr_billing_click_free_trial");

                billingManager.startConnectLaunchBillingFlow(BillingModel.this);
            }
        });

        // Builds the clickable Terms and Privacy links once the view is available.
        setOnClickTermsPrivacy();


    }

    /**
     * Routes every exit. The share entry point simply finishes, returning to the caller. Otherwise
     * the first exit while PRE_SHOW_7_DAY_FREE_TRIAL is true clears the flag and opens
     * ThreeSeventActivity, and every later exit goes to MainActivity. Example: first back press
     * leads to ThreeSeventActivity, second to MainActivity.
     */
    private void handleBack() {
        // Neu chon share
        if (VALUE_FROM_SHARE_IAP != null && VALUE_FROM_SHARE_IAP.equals("VALUE_SHARE_IAP")) {
            finish();
        } else {
            // Neu co show free trial 7 ngay thi show
            if (AppPreference.getInstance(BillingModel.this).getKeyRate("PRE_SHOW_7_DAY_FREE_TRIAL", true)) {
                // The flag is cleared before navigating, so ThreeSeventActivity is offered only
                // once.
                AppPreference.getInstance(BillingModel.this).setKeyRate("PRE_SHOW_7_DAY_FREE_TRIAL", false);
                startActivity(new Intent(BillingModel.this, ThreeSeventActivity.class));
                finish();
            } else {
                // Stops the button shake started in onCreate before moving to MainActivity.
                ShakeUtil.stopShakeSmooth();
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    /**
     * Both branches call handleBack, so close and back behave the same whatever
     * PRE_SHOW_HOW_WORKS_FREE_TRIAL holds.
     */
    private void handleCancel() {
        if (AppPreference.getInstance(BillingModel.this).getKeyRate("PRE_SHOW_HOW_WORKS_FREE_TRIAL", true)) {
            handleBack();
        } else {
            handleBack();

        }
    }

    /**
     * Builds the weekly-offer sheet. It is full-width with a transparent window, binds the three
     * weekly price views to fields, and its start button launches the weekly purchase flow. It is
     * only shown later, from userCancelPurchase.
     */
    private void initPopupBackGetReward() {
        bottomSheetDialog = new BackPopup(this, R.style.BottomSheetDialog);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Fullscreen plus a transparent background leave only the inflated layout's own drawing
        // visible.
        bottomSheetDialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Copies the window's current attributes first, so only width and height change and all
        // other attributes are kept.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(bottomSheetDialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        bottomSheetDialog.getWindow().setAttributes(params);

        // Back inside this sheet only dismisses it and stops its shake; the activity stays open.
        bottomSheetDialog.setOnPopupListener(new BackPopup.OnPopupListener() {
            @Override
            public void onBackPress() {
                ShakeDialogUtil.stopShakeSmooth();
                bottomSheetDialog.dismiss();
            }
        });

        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

        // Inflated with a null parent because the dialog supplies its own container through
        // setContentView.
        viewNative = getLayoutInflater().inflate(R.layout.dialog_weekly_sale_off_78, null, false);
        bottomSheetDialog.setContentView(viewNative);

        bottomSheetDialog.getBehavior().disableShapeAnimations();
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);
        bottomSheetDialog.getBehavior().setState(3);

        Button btnStartTrial = viewNative.findViewById(R.id.btn_start_trial);
        ImageView imgGift = viewNative.findViewById(R.id.img_gift);
        ImageView imgCancel = viewNative.findViewById(R.id.img_cancel);
        txtTerm = viewNative.findViewById(R.id.txt_term);
        txtPriceOrigin = viewNative.findViewById(R.id.txt_price_origin);
        txtPriceSale = viewNative.findViewById(R.id.txt_price_salse);

        // Shake Button
        ShakeDialogUtil.shakeSmoothWithPause(btnStartTrial);

        ((RequestBuilder<Drawable>) Glide.with(this)
                .load(R.drawable.ic_gift_box_iap)
                .placeholder(R.drawable.ic_gift_box_iap)).into(imgGift);

        btnStartTrial.setOnClickListener(view -> {
            // Clearing PRE_ONLY_OFFER here too means the offer is not shown again even if this
            // weekly purchase is later cancelled.
            AppPreference.getInstance(BillingModel.this).setKeyRate("PRE_ONLY_OFFER", false);
            bottomSheetDialog.dismiss();
            o4_2.logEvent(mFirebaseAnalytics, "scr_main_get_reward");

            // Uses the weekly manager, whose price callback filled this sheet and whose success
            // callback opens MainActivity.
            billingManagerWeeklySale78.startConnectLaunchBillingFlow(BillingModel.this);
        });

        // Declining also clears PRE_ONLY_OFFER, so the offer is never repeated after an explicit
        // close.
        imgCancel.setOnClickListener(view -> {
            ShakeDialogUtil.stopShakeSmooth();
            AppPreference.getInstance(BillingModel.this).setKeyRate("PRE_ONLY_OFFER", false);
            bottomSheetDialog.dismiss();
        });
    }


    /**
     * Looks up the activity-layout views that the later setup steps and the banner rotation need;
     * the remaining activity views are found in onCreate.
     */
    private void initView() {
        txtPrice = findViewById(R.id.txt_price_free_trial);
        txtTermsPrivacy = findViewById(R.id.txt_terms_privacy);

        imgBannerIAP = findViewById(R.id.img_banner_iap);
        layoutImage = findViewById(R.id.layout_image);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so each return to this screen advances the banner rotation one
        // step.
        checkShowBannerIAPMain();
    }


    /**
     * Rotates the banner area through a persisted counter. 1 shows the video slider, 2 the image
     * slider, 3–5 a static image, and any other value shows the video slider and restarts. The
     * counter is then incremented. Stored values run 1,2,3,4,5,6 and the sixth visit shows video
     * and stores 2, so each pass covers five visits.
     */
    private void checkShowBannerIAPMain() {
        int numberShowAds = AppPreference.getInstance(BillingModel.this).getKeyShowAds("PRE_SHOW_BANNER_IAP_FREE_TRIAL",1);

        if (numberShowAds == 1) {
            setSliderVideo();
        } else if (numberShowAds == 2) {
            setSliderImage();
        } else if (numberShowAds == 3 || numberShowAds == 4 || numberShowAds == 5){
            sliderViewVideo.setVisibility(View.GONE);
            sliderView.setVisibility(View.GONE);
            layoutImage.setVisibility(View.VISIBLE);

            // Maps counter 3, 4 and 5 to listBannerIAPMAIN indexes 0, 1 and 2, so that array needs
            // at least three entries.
            String url = Constant.listBannerIAPMAIN[numberShowAds - 3];

            ((RequestBuilder<Drawable>) Glide.with(this)
                    .load(url)
                    .placeholder(R.drawable.ic_banner_main_2)).into(imgBannerIAP);
        }
        else {
            setSliderVideo();
            numberShowAds = 1;
            // Overwritten two lines below by the incremented value, so the counter stored after a
            // restart is 2.
            AppPreference.getInstance(this).setKeyShowAds("PRE_SHOW_BANNER_IAP_FREE_TRIAL", numberShowAds);
        }

        numberShowAds++;
        AppPreference.getInstance(this).setKeyShowAds("PRE_SHOW_BANNER_IAP_FREE_TRIAL", numberShowAds);

    }

    /**
     * Builds the how-it-works sheet. Its close icon only dismisses, back finishes the whole
     * activity, and its trial button dismisses and starts the monthly flow.
     */
    private void bottomUserCancel() {
        bottomSheetDialogFreeTrial = new BackPopup(this, R.style.BottomSheetDialog);
        bottomSheetDialogFreeTrial.requestWindowFeature(Window.FEATURE_NO_TITLE);

        bottomSheetDialogFreeTrial.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bottomSheetDialogFreeTrial.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(bottomSheetDialogFreeTrial.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        bottomSheetDialogFreeTrial.getWindow().setAttributes(params);

        bottomSheetDialogFreeTrial.setOnPopupListener(new BackPopup.OnPopupListener() {
            @Override
            public void onBackPress() {
                // Back from this sheet closes the paywall entirely, unlike back in the
                // weekly-offer sheet.
                finish();
            }
        });

        bottomSheetDialogFreeTrial.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

        viewNativeFreeTrial = getLayoutInflater().inflate(R.layout.dialog_works_free_trial, null, false);
        bottomSheetDialogFreeTrial.setContentView(viewNativeFreeTrial);

        bottomSheetDialogFreeTrial.getBehavior().disableShapeAnimations();
        bottomSheetDialogFreeTrial.getBehavior().setSkipCollapsed(true);
        bottomSheetDialogFreeTrial.getBehavior().setState(3);

        ImageView imgCancel = viewNativeFreeTrial.findViewById(R.id.img_cancel);
        Button startTrial = viewNativeFreeTrial.findViewById(R.id.button_monthly_subscription);
        imgCancel.setOnClickListener(v -> {
            o4_2.logEvent(mFirebaseAnalytics, "scr_works_monthly_click_cancel");

            bottomSheetDialogFreeTrial.dismiss();
        });

        startTrial.setOnClickListener(v -> {
            bottomSheetDialogFreeTrial.dismiss();
            o4_2.logEvent(mFirebaseAnalytics, "scr_works_monthly_click_free_trial");
            billingManager.startConnectLaunchBillingFlow(BillingModel.this);
        });
    }

    // load NATIVE ADS
    private void loadNativeSmallScreenMain() {

        // Loads a native ad into the shared AdManagerMain holder. On failure the holder is set to
        // null, so no earlier ad is kept there.
        NativeAdmobManager.INSTANCE.createInstance().loadAdMobAds(
                getApplicationContext(),
                true,
                getString(R.string.native_screen_main_new),
                nativeAd -> {
                    AdManagerMain.getInstance().setNativeAd(nativeAd);
                    return null;
                },
                () -> {
                    AdManagerMain.getInstance().setNativeAd(null);
                    return null;
                }
        );
    }

    /**
     * Checks that some activity handles a view intent for this URI. If none does, a toast is
     * shown instead of throwing ActivityNotFoundException.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private void openPolicy(String apiGoogle) {
        PackageManager packageManager = getPackageManager();
        Uri uri = Uri.parse(apiGoogle);
        Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
        if (intent1.resolveActivity(packageManager) != null) {
            startActivity(intent1);
        } else {
            Toast.makeText(this, "Device not supported!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Puts clickable spans over the words "Terms" and "Privacy". The lengths 5 and 7 are those
     * words' lengths. In this sentence "Terms" starts at 31 and "Privacy" at 41, giving spans
     * 31–36 and 41–48. If the sentence is edited so a word is missing, indexOf returns -1 and
     * setSpan receives a negative start.
     */
    private void setOnClickTermsPrivacy() {
        SpannableString textSpan = new SpannableString("By continuing you agree to our Terms and Privacy policies.");
        int posTerms = textSpan.toString().indexOf("Terms");
        int posPrivacy = textSpan.toString().indexOf("Privacy");
        ClickableSpan termsOfUseSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openPolicy("https://policies.example/terms-of-use.html");
            }
        };
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openPolicy("https://policies.example/privacy-policy.html");
            }
        };
        textSpan.setSpan(termsOfUseSpan, posTerms, posTerms + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSpan.setSpan(privacyPolicySpan, posPrivacy, posPrivacy + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTermsPrivacy.setText(textSpan);
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpans.
        txtTermsPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * super.onBackPressed is not called, so back never closes the activity by itself; only the
     * finish calls in handleBack do.
     */
    @Override
    public void onBackPressed() {
        handleCancel();
    }


    @SuppressLint("ResourceAsColor")
    private void setSliderImage() {
        sliderViewVideo.setVisibility(View.GONE);
        layoutImage.setVisibility(View.GONE);
        sliderView.setVisibility(View.VISIBLE);
        ArrayList<SliderData> sliderDataList = new ArrayList<>();

        sliderView = findViewById(R.id.slider);

        sliderDataList.add(new SliderData(Constant.listBanner[0], getString(R.string.title_1), getString(R.string.content_1)));
        sliderDataList.add(new SliderData(Constant.listBanner[1], getString(R.string.title_2), getString(R.string.content_2)));
        sliderDataList.add(new SliderData(Constant.listBanner[2], getString(R.string.title_3), getString(R.string.content_3)));
        sliderDataList.add(new SliderData(Constant.listBanner[3], getString(R.string.title_4), getString(R.string.content_4)));
        sliderDataList.add(new SliderData(Constant.listBanner[4], getString(R.string.title_5), getString(R.string.content_5)));

        SliderAdapterFreeTrial adapter = new SliderAdapterFreeTrial(BillingModel.this, sliderDataList, new SliderAdapterFreeTrial.ListenClickOnItem() {
            @Override
            public void clickItem() {
                o4_2.logEvent(mFirebaseAnalytics, "scr_free_trial_click_slider");

                billingManager.startConnectLaunchBillingFlow(BillingModel.this);
            }
        });
        sliderView.setAutoCycleDirection(0);
        sliderView.setSliderAdapter(adapter);
        sliderView.setScrollTimeInSec(4); //set scroll delay in seconds :
        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();
    }

    @SuppressLint("ResourceAsColor")
    private void setSliderVideo() {
        sliderViewVideo.setVisibility(View.VISIBLE);
        sliderView.setVisibility(View.GONE);
        layoutImage.setVisibility(View.GONE);

        ArrayList<app.dev.watermark.screen.freetrial.slider.SliderData> sliderDataList = new ArrayList<>();

        for(int i = 0; i < Constant.listBannerVideo.length; i++){
            sliderDataList.add(new app.dev.watermark.screen.freetrial.slider.SliderData(Constant.listBannerVideo[i]));
        }

        SliderAdapter adapter = new SliderAdapter(BillingModel.this, sliderDataList, new SliderAdapter.ListenClickOnItem() {
            @Override
            public void clickItem(int pos) {
                o4_2.logEvent(mFirebaseAnalytics, "buy_monthly_banner");

                if (pos == 2) {
                    showVideoReview(videoUrl1);
                } else if (pos == 3) {
                    showVideoReview(videoUrl2);
                } else if (pos == 4) {
                    showVideoReview(videoUrl3);
                }
            }
        });
        sliderViewVideo.setAutoCycleDirection(0);
        sliderViewVideo.setSliderAdapter(adapter);
        sliderViewVideo.setScrollTimeInSec(3); //set scroll delay in seconds :
        sliderViewVideo.setAutoCycle(true);
        sliderViewVideo.startAutoCycle();
    }

    /**
     * Builds a new review sheet on every call and replaces the field. A persisted PRE_SHOW_TITLE
     * counter picks the heading and button text: 1–4 each have their own text, and any other value
     * uses the defaults and restarts. Stored values go 1,2,3,4,5, and the fifth call shows the
     * defaults and stores 2. From then on the calls cycle through 2, 3, 4 and the default text.
     */
    private void showVideoReview(String urlVideo) {

        bottomSheetDialogHowWork = new BackPopup(BillingModel.this, R.style.BottomSheetDialog);
        bottomSheetDialogHowWork.requestWindowFeature(Window.FEATURE_NO_TITLE);

        bottomSheetDialogHowWork.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bottomSheetDialogHowWork.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(bottomSheetDialogHowWork.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        bottomSheetDialogHowWork.getWindow().setAttributes(params);

        bottomSheetDialogHowWork.setOnPopupListener(new BackPopup.OnPopupListener() {
            @Override
            public void onBackPress() {
                // Back from the video sheet closes the whole activity with RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });

        bottomSheetDialogHowWork.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });

        viewNativeHowWork = getLayoutInflater().inflate(R.layout.dialog_show_video_review, null, false);
        bottomSheetDialogHowWork.setContentView(viewNativeHowWork);

        bottomSheetDialogHowWork.getBehavior().disableShapeAnimations();
        bottomSheetDialogHowWork.getBehavior().setSkipCollapsed(true);
        bottomSheetDialogHowWork.getBehavior().setState(3);

        ImageView imgCancel = viewNativeHowWork.findViewById(R.id.img_cancel);
        VideoView videoView = viewNativeHowWork.findViewById(R.id.videoView);
        ProgressBar progressBar = viewNativeHowWork.findViewById(R.id.progress);
        RelativeLayout layoutContinue = viewNativeHowWork.findViewById(R.id.layout_continue);
        TextView txtTitle = viewNativeHowWork.findViewById(R.id.txt_unlock_premium);
        TextView txtContinue = viewNativeHowWork.findViewById(R.id.txt_continue);
        LinearLayout layoutYouKnow = viewNativeHowWork.findViewById(R.id.layout_you_know);

        //bien dem de xac dinh xem lan show title thu may
        int numberShowAds = AppPreference.getInstance(BillingModel.this).getKeyShowAds("PRE_SHOW_TITLE",1);

        if (numberShowAds == 1) {
            layoutYouKnow.setVisibility(View.VISIBLE);
            txtContinue.setText(getString(R.string.start_free_trial_real));
            txtTitle.setVisibility(View.GONE);
        } else if (numberShowAds == 2){
            txtTitle.setVisibility(View.VISIBLE);
            txtContinue.setText(getString(R.string.try_for_free));
            layoutYouKnow.setVisibility(View.GONE);
        }  else if (numberShowAds == 3){
            layoutYouKnow.setVisibility(View.VISIBLE);
            txtContinue.setText(getString(R.string.try_it_free));
            txtTitle.setVisibility(View.GONE);
        }
        else if (numberShowAds == 4){
            txtTitle.setVisibility(View.VISIBLE);
            txtContinue.setText(getString(R.string.upgrade_to_pro));
            layoutYouKnow.setVisibility(View.GONE);
        }
        else {
            // AN DI TITLE DUNG MAC DINH
            layoutYouKnow.setVisibility(View.VISIBLE);
            txtContinue.setText(getString(R.string.start_free_trial));
            txtTitle.setVisibility(View.GONE);
            numberShowAds = 1;
            // Overwritten below by the increment, so the value stored after the default branch is
            // 2.
            AppPreference.getInstance(this).setKeyShowAds("PRE_SHOW_TITLE", numberShowAds);
        }


        numberShowAds++;
        AppPreference.getInstance(BillingModel.this).setKeyShowAds("PRE_SHOW_TITLE", numberShowAds);


        // The close icon only dismisses; the activity stays open.
        imgCancel.setOnClickListener(view -> bottomSheetDialogHowWork.dismiss());

        // Continue starts the monthly flow and then dismisses the sheet.
        layoutContinue.setOnClickListener(v -> {

            o4_2.logEvent(mFirebaseAnalytics, "dialog_click_continue");
            billingManager.startConnectLaunchBillingFlow(BillingModel.this);
            bottomSheetDialogHowWork.dismiss();
        });

        Uri uri = Uri.parse(urlVideo);
        // The controller anchored to the VideoView supplies playback controls while the video
        // plays.
        MediaController mediaController = new MediaController(this);

        videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoView);
        videoView.setVideoURI(uri);
        // The progress bar stays visible until the stream is prepared, and playback then starts on
        // its own without a tap.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressBar.setVisibility(View.GONE);
                videoView.start();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
        // Returning true marks the error as handled, so VideoView shows no error dialog and the
        // completion listener is not called. The progress bar is hidden.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                progressBar.setVisibility(View.GONE);

                return true;
            }
        });

        // Shown only after every listener and the video source are set, so no early event is
        // missed.
        bottomSheetDialogHowWork.show();

    }


}
