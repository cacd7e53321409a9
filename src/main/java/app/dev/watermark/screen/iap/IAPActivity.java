/*
 * Shows the purchase screen that sells a monthly subscription and a one-off lifetime product, and
 * returns RESULT_OK or RESULT_CANCELED to its caller depending on what CheckBuyIAP reports.
 * onCreate binds the views and picks the header and feature panels from the launching intent's
 * extras. It then starts price and purchase queries through MyBillingClient.checkReady runners,
 * choosing between two pairs of product ids by the remote config flag
 * key_price_hidden_life_time_update. Buy clicks query SkuDetails and launch the billing flow on
 * the shared MyBillingClient instance. Because onCreate passes this activity to
 * MyBillingClient.setListener, results arrive in onPurchasesUpdated, which acknowledges the
 * purchase, records the plan in AppPreference and shows a badge and a welcome dialog. Two
 * AppPreference counters rotate the banner style and the video popup's title text on each visit.
 */
package app.dev.watermark.screen.iap;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.faq.FAQActivity;
import app.dev.watermark.screen.freetrial.expensive.LooksExpensiveActivity;
import app.dev.watermark.screen.main.remoteconfig.AppConfigs;
import app.dev.watermark.screen.main.slider.SliderAdapter;
import app.dev.watermark.screen.main.slider.SliderData;
import app.dev.watermark.screen.share.suggested.Suggested;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.Constant;
import app.dev.watermark.ws_view.dialog.BackPopup;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.makeramen.roundedimageview.RoundedImageView;
import com.smarteist.autoimageslider.SliderView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class IAPActivity extends BaseActivity implements PurchasesUpdatedListener {

    /**
     * Request code for LooksExpensiveActivity; onActivityResult matches it and finishes this
     * screen with RESULT_OK when that screen reports RESULT_OK.
     */
    public static final int REQUEST = 9;
    /**
     * Price texts and progress bars are bound in initView; this class does not write to them after
     * binding.
     */
    TextView txtPrice, txtPriceMonthly;
    TextView txtPriceSale, txtPriceMonthlySale;
    ProgressBar progressBarMonthly, progressBarLifetime;
    // suggested template
    RelativeLayout layoutTemplate;
    ImageView imgTemplate;
    ImageView imgBanner;

    /**
     * Hidden check badges that showMonthlyBadgeView and showLifetimeBadgeView make visible once
     * the matching purchase arrives.
     */
    ImageView imgMonthlyPlan;
    ImageView imgLifeTime;
    // Remove watermark
    LinearLayout layoutRemoveWatermark;
    LinearLayout layoutSaveHigh;
    ImageView imgWatermarkApp;
    private BillingClient billingClientAllMonthlyPlan, billingClientAllLifeTime;
    // Thumb
    RoundedImageView imgThumb;
    // layout
    RelativeLayout layoutBuyNow, layoutPriceMonthly, layoutPriceLifetime;
    RelativeLayout layoutThumb, layoutLogo, layoutWatermarks, layoutHighRes;

    RoundedImageView imgLowRes, imgHigh;
    TextView txtTermOfUse, txtHelp;
    TextView txtPrivacyPolicy;
    TextView txtTitle;

    RoundedImageView imgBefore, imgAfter;
    /**
     * Assigned in onCreate before any click handler or bottomSheetIAP can run; every logEvent call
     * depends on it being set.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Shared by the membership popup and the video review popup; each builder replaces the
     * reference, so later lambdas act on whichever popup was created last.
     */
    private BackPopup bottomSheetDialog;
    /**
     * Reused as the inflated content of whichever popup was built most recently.
     */
    private View viewNative;
    /**
     * Loaded in onCreate before setOnClickView, so the click listeners always have an animation to
     * start.
     */
    private Animation animationClick;
    /**
     * Filled from Suggested at the end of onCreate.
     */
    private String CATEGORIES_IAP = "";
    /**
     * Image slider; it is found in onCreate before checkShowBannerIAPMain or hidenTemplatePro
     * touch it.
     */
    private SliderView sliderView;
    /**
     * Video slider; like sliderView, it must be found before the banner rotation runs.
     */
    private SliderView sliderViewVideo;
    /**
     * Single-image banner, bound in initView; setOnClickView reads it, so initView has to run
     * first.
     */
    private ImageView imgBannerIAP;

    /**
     * Builds the membership popup shown when the user already owns a plan. Every way out of it
     * (back, dismiss, cancel) finishes the activity, with the result code re-checked through
     * CheckBuyIAP at that moment.
     */
    private void bottomSheetIAP() {
        bottomSheetDialog = new BackPopup(IAPActivity.this, R.style.BottomSheetDialog);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen flags and a transparent window background let the layout's own shape show
        // without the dialog frame.
        bottomSheetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The current attributes are copied first, so overriding only width and height keeps every
        // other window setting.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(bottomSheetDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        bottomSheetDialog.getWindow().setAttributes(layoutParams);
        // BackPopup reports the back key through this listener; it leaves the screen the same way
        // handleClickBack does.
        bottomSheetDialog.setOnPopupListener(new BackPopup.OnPopupListener() {
            @Override
            public void onBackPress() {
                if (CheckBuyIAP.getInstance().checkBuyPurchased(IAPActivity.this)) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            }
        });
        // Every dismissal ends the screen, including the one that imgCancel triggers below.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (CheckBuyIAP.getInstance().checkBuyPurchased(IAPActivity.this)) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            }
        });
        // The view is inflated without a parent and set as the content before the behavior is
        // expanded, so the sheet opens fully expanded.
        viewNative = getLayoutInflater().inflate(R.layout.bottom_sheet_membership_iap, null, false);
        bottomSheetDialog.setContentView(viewNative);
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        ImageView imgCancel = viewNative.findViewById(R.id.img_cancel);
        ImageView imgGift = viewNative.findViewById(R.id.img_gift);
        TextView txtWelcome = viewNative.findViewById(R.id.txt_welcome);

        Glide.with(IAPActivity.this).asGif().load(R.raw.ic_vip_pro).into(imgGift);

        // Both flags are read from AppPreference; onPurchasesUpdated writes them. If both are
        // true, the monthly text wins because it is set last. If neither is true, the layout's
        // default text stays.
        boolean isLifetime = AppPreference.getInstance(IAPActivity.this).getKeyRate("PRE_BUY_LIFE_TIME", false);
        boolean isMonthly = AppPreference.getInstance(IAPActivity.this).getKeyRate("PRE_BUY_MONTHLY_PLAN", false);
        if (isLifetime) {
            txtWelcome.setText(getString(R.string.your_membership_lifetime));
        }
        if (isMonthly) {
            txtWelcome.setText(getString(R.string.your_membership_minthly));
        }
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                bottomSheetDialog.dismiss();
                if (CheckBuyIAP.getInstance().checkBuyPurchased(IAPActivity.this)) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            }
        });
        // This relies on mFirebaseAnalytics being set; onCreate assigns it before it calls this
        // method.
        mFirebaseAnalytics.logEvent("scr_iap_dialog_membership_pro", new Bundle());
        bottomSheetDialog.show();
    }

    /**
     * Looks up one in-app product asynchronously and, when the lookup succeeds, opens the Play
     * purchase sheet for it. When the client is not ready, a toast is shown and nothing is
     * retried.
     */
    private void buyIAPNow(String productIdLifeTime) {
        if (MyBillingClient.getInstance(this).isReady()) {
            // the lifetime product is always queried by this id
            List<String> skuList = Arrays.asList("key_lifetime_abtesting");
            // The type "inapp" selects one-time products, as opposed to "subs" for subscriptions.
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType("inapp").build();
            SkuDetailsResponseListener skuListener = new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    // Response code 0 is BillingResponseCode.OK. Any other code, or an empty or
                    // null list, ends the flow silently with no message.
                    if (billingResult.getResponseCode() == 0) {
                        if (skuDetailsList != null && skuDetailsList.size() > 0) {
                            // Only one id was requested, so only the first result is used.
                            SkuDetails skuDetails = skuDetailsList.get(0);
                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            MyBillingClient.getInstance(IAPActivity.this).launchBillingFlow(IAPActivity.this, billingFlowParams);
                        }
                    }
                }
            };
            MyBillingClient.getInstance(this).querySkuDetailsAsync(params, skuListener);

        } else {
            Toast.makeText(IAPActivity.this, getString(R.string.billing_not_ready), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same flow as buyIAPNow, but it queries the given id as a subscription ("subs"). The id comes
     * from the caller, and every caller here picks it by the key_price_hidden_life_time_update
     * flag.
     */
    private void buyIAPNowMonthlyPlan(String productIdMonthlyPlan) {
        if (MyBillingClient.getInstance(this).isReady()) {
            List<String> skuList = Arrays.asList(productIdMonthlyPlan);
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType("subs").build();
            SkuDetailsResponseListener skuListener = new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                    // 0 is BillingResponseCode.OK. A failed or empty lookup returns without any
                    // feedback.
                    if (billingResult.getResponseCode() == 0) {
                        if (skuDetailsList != null && skuDetailsList.size() > 0) {
                            SkuDetails skuDetails = skuDetailsList.get(0);
                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            // The purchase outcome is not returned here; it arrives later in
                            // onPurchasesUpdated through the listener registered in onCreate.
                            MyBillingClient.getInstance(IAPActivity.this).launchBillingFlow(IAPActivity.this, billingFlowParams);
                        }
                    }
                }
            };
            MyBillingClient.getInstance(this).querySkuDetailsAsync(params, skuListener);

        } else {
            Toast.makeText(IAPActivity.this, getString(R.string.billing_not_ready), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Only REQUEST with RESULT_OK closes this screen. A canceled result, or any other request
     * code, leaves the purchase screen open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Routes the back key through handleClickBack, so the caller always receives an explicit
     * result.
     */
    @Override
    public void onBackPressed() {
        handleClickBack();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_i_a_p);
        // Records on every open that the purchase screen has been shown.
        AppPreference.getInstance(this).setKeyRate("PRE_CLICK_BUY_MONTH_LIFETIME", true);
        initView();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        sliderViewVideo = findViewById(R.id.slider_video);
        sliderView = findViewById(R.id.slider);
        mFirebaseAnalytics.logEvent("scr_iap_open", new Bundle());
        animationClick = AnimationUtils.loadAnimation(this, R.anim.anim_click);

        setOnClickView();

        // An existing purchase puts the membership popup over the screen, and that popup closes
        // the activity when it goes away.
        boolean isPurchased = CheckBuyIAP.getInstance().checkBuyPurchased(IAPActivity.this);

        if (isPurchased) {
            bottomSheetIAP();
        }

        // The extras are tested in a fixed order and the first non-null one wins. For example, an
        // intent carrying both KEY_LOGO_PRO and KEY_REMOVE_WATERMARKS takes the KEY_LOGO_PRO
        // branch.
        if (getIntent().getStringExtra("KEY_TEMPLATE_LOGO") != null) {
            showTemplatePro(getString(R.string.upgrade_template), getString(R.string.unlock_logo_templates));
            String pathTemplate = getIntent().getStringExtra("KEY_TEMPLATE_LOGO");
            // Glide loads the extra as a string, so a URL or a file path both work as the
            // thumbnail source.
            Glide.with(IAPActivity.this).load(pathTemplate).into(imgThumb);
            // In the three thumbnail branches, tapping the logo area starts the monthly
            // subscription, with the id chosen by the remote flag.
            layoutLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("buy_monthly_banner_layout_logo", bundle);
                    if (AppConfigs.getInstance().getConfig().getBoolean("key_price_hidden_life_time_update")) {
                        buyIAPNowMonthlyPlan("key_monthly_abtesting");
                    } else {
                        buyIAPNowMonthlyPlan("buy_monthly_plan");
                    }
                }
            });
        } else if (getIntent().getStringExtra("KEY_BACKGROUND_PRO") != null) {
            showTemplatePro(getString(R.string.upgrade_background), getString(R.string.unlock_background_pro));
            String pathTemplate = getIntent().getStringExtra("KEY_BACKGROUND_PRO");
            Glide.with(IAPActivity.this).load(pathTemplate).into(imgThumb);
            layoutLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("buy_monthly_banner_layout_logo", bundle);
                    if (AppConfigs.getInstance().getConfig().getBoolean("key_price_hidden_life_time_update")) {
                        buyIAPNowMonthlyPlan("key_monthly_abtesting");
                    } else {
                        buyIAPNowMonthlyPlan("buy_monthly_plan");
                    }
                }
            });


        } else if (getIntent().getStringExtra("KEY_LOGO_PRO") != null) {
            showTemplatePro(getString(R.string.upgrade_logo), getString(R.string.unlock_logo_pro));
            String pathTemplate = getIntent().getStringExtra("KEY_LOGO_PRO");
            Glide.with(IAPActivity.this).load(pathTemplate).into(imgThumb);
            layoutLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("buy_monthly_banner_layout_logo", bundle);
                    if (AppConfigs.getInstance().getConfig().getBoolean("key_price_hidden_life_time_update")) {
                        buyIAPNowMonthlyPlan("key_monthly_abtesting");
                    } else {
                        buyIAPNowMonthlyPlan("buy_monthly_plan");
                    }
                }
            });

        } else if (getIntent().getStringExtra("KEY_REMOVE_WATERMARKS") != null) {
            // Watermark case: the before/after comparison panel is shown and the other feature
            // panels are hidden.
            sliderView.setVisibility(View.GONE);
            layoutLogo.setVisibility(View.VISIBLE);
            txtTitle.setVisibility(View.VISIBLE);
            layoutThumb.setVisibility(View.GONE);
            layoutHighRes.setVisibility(View.GONE);
            layoutWatermarks.setVisibility(View.VISIBLE);

            String pathTemplate = getIntent().getStringExtra("KEY_REMOVE_WATERMARKS");
            // The after-image comes from a static bitmap held by LogoAfterWatermark. If it is
            // null, the screen falls back to the default slider layout instead of an empty
            // comparison.
            if (LogoAfterWatermark.bitmapAfterLogo != null) {
                imgWatermarkApp.setVisibility(View.GONE);
                Glide.with(IAPActivity.this).load(pathTemplate).into(imgBefore);
                imgAfter.setImageBitmap(LogoAfterWatermark.bitmapAfterLogo);
            } else {
                hidenTemplatePro();
                checkShowBannerIAPMain();
            }

        } else if (getIntent().getByteArrayExtra("KEY_SAVE_HIGH_RES") != null) {
            sliderView.setVisibility(View.GONE);
            layoutLogo.setVisibility(View.VISIBLE);
            txtTitle.setVisibility(View.VISIBLE);
            layoutThumb.setVisibility(View.GONE);
            layoutWatermarks.setVisibility(View.GONE);
            layoutHighRes.setVisibility(View.VISIBLE);
            // hidenTemplatePro makes layoutHighRes GONE again, so the high-res panel set just
            // above does not stay visible.
            hidenTemplatePro();
            checkShowBannerIAPMain();
        } else {
            hidenTemplatePro();
            checkShowBannerIAPMain();
        }

        // A second, independent chain. KEY_PATH_TEMPLATE is handed to Glide as a string, while
        // KEY_PATH_PROJECT is wrapped in a File; either one replaces the banner image with a
        // template preview.
        if (getIntent().getStringExtra("KEY_PATH_TEMPLATE") != null) {
            Glide.with(IAPActivity.this).load(getIntent().getStringExtra("KEY_PATH_TEMPLATE")).into(imgTemplate);
            layoutTemplate.setVisibility(View.VISIBLE);
            imgBanner.setVisibility(View.GONE);
        } else if (getIntent().getStringExtra("KEY_PATH_PROJECT") != null) {
            Glide.with(IAPActivity.this).load(new File(getIntent().getStringExtra("KEY_PATH_PROJECT"))).into(imgTemplate);
            layoutTemplate.setVisibility(View.VISIBLE);
            imgBanner.setVisibility(View.GONE);
        } else {
            layoutTemplate.setVisibility(View.GONE);
        }

        // The remove-watermark row follows the remote config value each time the screen opens.
        if (AppConfigs.getInstance().getConfig().getBoolean("key_add_watermark")) {
            layoutRemoveWatermark.setVisibility(View.VISIBLE);
        } else {
            layoutRemoveWatermark.setVisibility(View.GONE);
        }

        // Both branches show the buy button; only the pair of product ids passed on for price and
        // purchase queries differs.
        if (AppConfigs.getInstance().getConfig().getBoolean("key_price_hidden_life_time_update")) {
            setUpBillingClient("key_monthly_abtesting", "key_lifetime_abtesting");
            layoutBuyNow.setVisibility(View.VISIBLE);
        } else {
            setUpBillingClient("buy_monthly_plan", "buy_life_time");
            layoutBuyNow.setVisibility(View.VISIBLE);
        }

        // The billing listener is registered last, after the views it updates are bound.
        CATEGORIES_IAP = Suggested.getInstance().getNameTopic();
        MyBillingClient.setListener(this);
    }

    /**
     * Acts only when the purchase list is non-empty; the billingResult code itself is not
     * inspected.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> list) {
        // The log line records how many purchases arrived.
        if (list != null && list.size() > 0) {
            Log.i("IAPLog", "có đơn hàng= " + list.size() + "");
            mFirebaseAnalytics.logEvent("scr_iap_buy_successful_ok", new Bundle());
            // Purchases are scanned in order, and the first purchased entry that matches a known
            // plan is handled before the loop breaks. For [monthly PURCHASED, lifetime PURCHASED],
            // only the monthly entry is processed.
            for (int i = 0; i < list.size(); i++) {
                // Only the first product id of each purchase is classified, using CheckBuyIAP's
                // lifetime and monthly matchers.
                if (CheckBuyIAP.checkPurchaseLifetime(list.get(i).getProducts().get(0))
                        && list.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // Acknowledgement is sent only for purchases not yet acknowledged; the
                    // response code is read but not acted on.
                    if (!list.get(i).isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(list.get(i).getPurchaseToken())
                                        .build();
                        MyBillingClient.getInstance(IAPActivity.this).acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                                int billingResponseCode = billingResult.getResponseCode();
                            }
                        });
                    }

                    // Posted to the UI thread so that the badge change happens on the view's own
                    // thread; if this callback already runs there, it executes at once.
                    IAPActivity.this.runOnUiThread(() -> showLifetimeBadgeView());

                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("scr_iap_buy_successful", bundle);

                    // This flag drives the welcome text in bottomSheetIAP on later visits.
                    AppPreference.getInstance(IAPActivity.this).setKeyRate("PRE_BUY_LIFE_TIME", true);
                    break;
                } else if (CheckBuyIAP.checkPurchaseMonthly(list.get(i).getProducts().get(0))
                        && list.get(i).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    if (!list.get(i).isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(list.get(i).getPurchaseToken())
                                        .build();
                        MyBillingClient.getInstance(IAPActivity.this).acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                                int billingResponseCode = billingResult.getResponseCode();
                            }
                        });
                    }

                    // Same steps as the lifetime branch, but it shows the monthly badge and sets
                    // PRE_BUY_MONTHLY_PLAN.
                    IAPActivity.this.runOnUiThread(() -> showMonthlyBadgeView());
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("scr_iap_buy_monthly_successful", bundle);
                    AppPreference.getInstance(IAPActivity.this).setKeyRate("PRE_BUY_MONTHLY_PLAN", true);
                    break;
                }
            }
            // The welcome dialog runs whenever the list is non-empty, whether or not an entry
            // matched a plan or was in the PURCHASED state.
            dialogWelcomeSucess();
        }
    }

    /**
     * Resets the default layout: slider shown and feature panels hidden. Callers then run
     * checkShowBannerIAPMain, which may hide the slider again depending on the rotation.
     */
    private void hidenTemplatePro() {
        sliderView.setVisibility(View.VISIBLE);
        layoutLogo.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);
        layoutWatermarks.setVisibility(View.GONE);
        layoutHighRes.setVisibility(View.GONE);
        layoutSaveHigh.setVisibility(View.GONE);
        layoutThumb.setVisibility(View.GONE);
    }

    /**
     * Layout for the template, background and logo cases: the slider is hidden and the thumbnail
     * panel is shown, which onCreate then fills through Glide.
     */
    private void showTemplatePro(String textUpradeTemplate, String textUnlockTemplate) {
        sliderView.setVisibility(View.GONE);
        layoutLogo.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);
        layoutWatermarks.setVisibility(View.GONE);
        layoutHighRes.setVisibility(View.GONE);
        layoutThumb.setVisibility(View.VISIBLE);
    }

    /**
     * Only the monthly id goes to the price query; the purchase query runner gets just this
     * activity. Both are handed to MyBillingClient.checkReady.
     */
    private void setUpBillingClient(String productIDMonthly, String productIDLifeTime) {
        getPriceFromServer(productIDMonthly);

        MyBillingClient.checkReady(new IapPurchaseQueryRunner(this));
    }

    /**
     * Called through runOnUiThread from onPurchasesUpdated once a lifetime purchase is recorded.
     */
    void showLifetimeBadgeView() {
        imgLifeTime.setVisibility(View.VISIBLE);
    }

    void showMonthlyBadgeView() {
        Log.i("IAPLog", "mua monthly thành công");
        imgMonthlyPlan.setVisibility(View.VISIBLE);
    }

    /**
     * Wraps the monthly id in a runner that MyBillingClient.checkReady executes.
     */
    private void getPriceFromServer(String monthly) {
        MyBillingClient.checkReady(new IapPriceQueryRunner(this, monthly));
    }

    /**
     * Dispatches the same view ids as the listener built in setOnClickView, except img_cancel
     * finishes here without setting a result and there is no banner case.
     */
    void onViewClicked(View v) {
        if (v.getId() == R.id.layout_buy_now) {
            Bundle bundle = new Bundle();
            mFirebaseAnalytics.logEvent("scr_iap_click_buy_now", bundle);
            if (AppConfigs.getInstance().getConfig().getBoolean("key_price_hidden_life_time_update")) {
                buyIAPNow("key_lifetime_abtesting");
            } else {
                buyIAPNow("buy_life_time");

            }
        } else if (v.getId() == R.id.layout_buy_now_monthly) {
            Bundle bundle = new Bundle();
            mFirebaseAnalytics.logEvent("scr_iap_click_buy_now_monthly", bundle);
            if (AppConfigs.getInstance().getConfig().getBoolean("key_price_hidden_life_time_update")) {
                buyIAPNowMonthlyPlan("key_monthly_abtesting");
            } else {
                buyIAPNowMonthlyPlan("buy_monthly_plan");
            }

        } else if (v.getId() == R.id.txt_help) {
            mFirebaseAnalytics.logEvent("scr_iap_click_help", new Bundle());
            txtHelp.startAnimation(animationClick);
            Intent intent = new Intent(IAPActivity.this, FAQActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.img_cancel) {
            finish();
        } else if (v.getId() == R.id.txt_term_of_use) {
            txtTermOfUse.startAnimation(animationClick);
            openPolicyOrTermsOfUse("https://policies.example/2022/09/terms-of-use-logo-maker.html");
        } else if (v.getId() == R.id.txt_privacy_policy) {
            txtPrivacyPolicy.startAnimation(animationClick);
            openPolicyOrTermsOfUse("https://policies.example/2022/07/privacy-policy-logo-maker.html");
        } else if (v.getId() == R.id.layout_thumb || v.getId() == R.id.layout_watermarks || v.getId() == R.id.layout_high_res) {
            if (AppConfigs.getInstance().getConfig().getBoolean("key_price_hidden_life_time_update")) {
                buyIAPNowMonthlyPlan("key_monthly_abtesting");
            } else {
                buyIAPNowMonthlyPlan("buy_monthly_plan");
            }
        } else if (v.getId() == R.id.layout_look_expensive) {
            Intent expensiveIntent = new Intent(IAPActivity.this, LooksExpensiveActivity.class);
            expensiveIntent.putExtra("KEY_PUT_SCREEN_IAP", "VALUE_SCREEN_IAP");
            startActivityForResult(expensiveIntent, REQUEST);
        }
    }

    /**
     * The purchase state is re-read at the moment of leaving, so a purchase made on this screen
     * returns RESULT_OK to the caller.
     */
    private void handleClickBack() {
        if (CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    /**
     * Must run after setContentView, since every findViewById here looks inside activity_i_a_p; an
     * id missing from that layout leaves its field null.
     */
    private void initView() {
        layoutBuyNow = findViewById(R.id.layout_buy_now);

        txtPrice = findViewById(R.id.txt_price);
        txtPriceMonthly = findViewById(R.id.txt_price_monthly);

        imgMonthlyPlan = findViewById(R.id.img_check_monthly_plan);
        imgLifeTime = findViewById(R.id.img_check_life_time);

        progressBarMonthly = findViewById(R.id.progress_monthly);
        progressBarLifetime = findViewById(R.id.progress_lifetime);

        layoutTemplate = findViewById(R.id.layout_template);
        imgTemplate = findViewById(R.id.img_template);
        imgBanner = findViewById(R.id.img_banner);
        layoutRemoveWatermark = findViewById(R.id.layout_remove_watermark);
        txtTermOfUse = findViewById(R.id.txt_term_of_use);
        txtPrivacyPolicy = findViewById(R.id.txt_privacy_policy);
        txtHelp = findViewById(R.id.txt_help);
        layoutPriceMonthly = findViewById(R.id.layout_price_monthly);
        layoutPriceLifetime = findViewById(R.id.layout_price_lifetime);
        txtPriceMonthlySale = findViewById(R.id.txt_price_monthly_sale);
        txtPriceSale = findViewById(R.id.txt_price_sale);
        layoutSaveHigh = findViewById(R.id.layout_save_high);
        imgThumb = findViewById(R.id.imvThumb);
        layoutThumb = findViewById(R.id.layout_thumb);
        layoutLogo = findViewById(R.id.layout_logo);
        txtTitle = findViewById(R.id.txt_title);
        imgBefore = findViewById(R.id.img_before);
        imgAfter = findViewById(R.id.img_after);
        layoutWatermarks = findViewById(R.id.layout_watermarks);
        imgWatermarkApp = findViewById(R.id.img_watermark_app);
        imgLowRes = findViewById(R.id.img_low);
        imgHigh = findViewById(R.id.img_high);
        layoutHighRes = findViewById(R.id.layout_high_res);
        imgBannerIAP = findViewById(R.id.img_banner_iap);
    }

    /**
     * resolveActivity checks for an app that can view the link before startActivity runs. When it
     * returns null, a toast is shown instead of throwing ActivityNotFoundException.
     */
    private void openPolicyOrTermsOfUse(String url) {
        PackageManager pm = getPackageManager();
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(pm) != null) {
            this.startActivity(intent);
        } else {
            Toast.makeText(this, getString(R.string.device_not_support), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks a uniformly random index from 0 to listBanner.length - 1. For example, with 5 banners
     * nextInt(5) yields 0 to 4, and Glide shows logo_banner if the load fails.
     */
    private void randomBannerHead() {
        Glide
                .with(this)
                .load(Constant.listBanner[new Random().nextInt(Constant.listBanner.length)])
                .error(R.drawable.logo_banner)
                .into(imgBanner);
        imgBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirebaseAnalytics.logEvent("buy_monthly_banner", new Bundle());
                // Starts the subscription flow with whatever keyMonthly holds when the banner is
                // tapped.
                buyIAPNowMonthlyPlan(keyMonthly);
            }
        });
    }


    /**
     * One shared listener dispatches by view id. The local variables shadow the fields of the same
     * names, but they are looked up by the same ids, so animations run on the same views.
     */
    private void setOnClickView() {
        View layoutBuyNow = findViewById(R.id.layout_buy_now);
        View layoutBuyNowMonthly = findViewById(R.id.layout_buy_now_monthly);
        View imgHelp = findViewById(R.id.txt_help);
        View imgCancle = findViewById(R.id.img_cancel);
        View txtTermOfUse = findViewById(R.id.txt_term_of_use);
        View txtPrivacyPolicy = findViewById(R.id.txt_privacy_policy);
        View layoutThumb = findViewById(R.id.layout_thumb);
        View layoutWatermarks = findViewById(R.id.layout_watermarks);
        View layoutHighRes = findViewById(R.id.layout_high_res);
        View layoutLookExpensive = findViewById(R.id.layout_look_expensive);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.layout_buy_now) {
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("scr_iap_click_buy_now", bundle);
                    if (AppConfigs.getInstance().getConfig().getBoolean("key_price_hidden_life_time_update")) {
                        buyIAPNow("key_lifetime_abtesting");
                    } else {
                        buyIAPNow("buy_life_time");

                    }
                } else if (v.getId() == R.id.layout_buy_now_monthly) {
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("scr_iap_click_buy_now_monthly", bundle);
                    if (AppConfigs.getInstance().getConfig().getBoolean("key_price_hidden_life_time_update")) {
                        buyIAPNowMonthlyPlan("key_monthly_abtesting");
                    } else {
                        buyIAPNowMonthlyPlan("buy_monthly_plan");
                    }

                } else if (v.getId() == R.id.txt_help) {
                    mFirebaseAnalytics.logEvent("scr_iap_click_help", new Bundle());
                    imgHelp.startAnimation(animationClick);
                    Intent intent = new Intent(IAPActivity.this, FAQActivity.class);
                    startActivity(intent);
                } else if (v.getId() == R.id.img_cancel) {
                    // Unlike onViewClicked, cancel here goes through handleClickBack, so the
                    // caller gets RESULT_OK or RESULT_CANCELED.
                    handleClickBack();
                } else if (v.getId() == R.id.txt_term_of_use) {
                    txtTermOfUse.startAnimation(animationClick);
                    openPolicyOrTermsOfUse("https://policies.example/2022/09/terms-of-use-logo-maker.html");
                } else if (v.getId() == R.id.txt_privacy_policy) {
                    txtPrivacyPolicy.startAnimation(animationClick);
                    openPolicyOrTermsOfUse("https://policies.example/2022/07/privacy-policy-logo-maker.html");
                } else if (v.getId() == R.id.layout_thumb || v.getId() == R.id.layout_watermarks || v.getId() == R.id.layout_high_res) {
                    if (AppConfigs.getInstance().getConfig().getBoolean("key_price_hidden_life_time_update")) {
                        buyIAPNowMonthlyPlan("key_monthly_abtesting");
                    } else {
                        buyIAPNowMonthlyPlan("buy_monthly_plan");
                    }
                } else if (v.getId() == R.id.layout_look_expensive) {
                    Intent expensiveIntent = new Intent(IAPActivity.this, LooksExpensiveActivity.class);
                    expensiveIntent.putExtra("KEY_PUT_SCREEN_IAP", "VALUE_SCREEN_IAP");
                    startActivityForResult(expensiveIntent, REQUEST);
                } else if (v.getId() == R.id.img_banner_iap) {
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("scr_iap_click_banner_image", bundle);
                    if (AppConfigs.getInstance().getConfig().getBoolean("key_price_hidden_life_time_update")) {
                        buyIAPNowMonthlyPlan("key_monthly_abtesting");
                    } else {
                        buyIAPNowMonthlyPlan("buy_monthly_plan");
                    }
                }
            }
        };
        layoutBuyNow.setOnClickListener(listener);
        layoutBuyNowMonthly.setOnClickListener(listener);
        imgHelp.setOnClickListener(listener);
        imgCancle.setOnClickListener(listener);
        txtTermOfUse.setOnClickListener(listener);
        txtPrivacyPolicy.setOnClickListener(listener);
        layoutThumb.setOnClickListener(listener);
        layoutWatermarks.setOnClickListener(listener);
        layoutHighRes.setOnClickListener(listener);
        layoutLookExpensive.setOnClickListener(listener);
        // Uses the field rather than a local lookup, which is why initView has to precede this
        // method in onCreate.
        imgBannerIAP.setOnClickListener(listener);
    }

    /**
     * Builds five fixed slides pairing Constant.listBanner entries 0 to 4 with numbered title and
     * content strings, so listBanner must hold at least five items. Tapping any slide starts the
     * monthly subscription.
     */
    private void setSliderImage() {
        sliderView.setVisibility(View.VISIBLE);
        sliderViewVideo.setVisibility(View.GONE);
        imgBannerIAP.setVisibility(View.GONE);
        ArrayList<SliderData> sliderDataArrayList = new ArrayList<>();
        sliderDataArrayList.add(new SliderData(Constant.listBanner[0], getString(R.string.title_1), getString(R.string.content_1)));
        sliderDataArrayList.add(new SliderData(Constant.listBanner[1], getString(R.string.title_2), getString(R.string.content_2)));
        sliderDataArrayList.add(new SliderData(Constant.listBanner[2], getString(R.string.title_3), getString(R.string.content_3)));
        sliderDataArrayList.add(new SliderData(Constant.listBanner[3], getString(R.string.title_4), getString(R.string.content_4)));
        sliderDataArrayList.add(new SliderData(Constant.listBanner[4], getString(R.string.title_5), getString(R.string.content_5)));
        SliderAdapter sliderAdapter = new SliderAdapter(IAPActivity.this, sliderDataArrayList, new SliderAdapter.ListenClickOnItem() {
            @Override
            public void clickItem() {
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("buy_monthly_banner", bundle);
                if (AppConfigs.getInstance().getConfig().getBoolean("key_price_hidden_life_time_update")) {
                    buyIAPNowMonthlyPlan("key_monthly_abtesting");
                } else {
                    buyIAPNowMonthlyPlan("buy_monthly_plan");
                }
            }
        });
        sliderView.setAutoCycleDirection(0);
        sliderView.setSliderAdapter(sliderAdapter);
        // Slides advance every 3 seconds once auto cycling starts.
        sliderView.setScrollTimeInSec(3);
        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();
    }

    /**
     * Creates one slide per Constant.listBannerVideo entry, using the freetrial slider classes,
     * which take a clicked position.
     */
    private void setSliderVideo() {
        sliderViewVideo.setVisibility(View.VISIBLE);
        sliderView.setVisibility(View.GONE);
        imgBannerIAP.setVisibility(View.GONE);
        ArrayList<app.dev.watermark.screen.freetrial.slider.SliderData> sliderDataArrayList = new ArrayList<>();
        for (int i = 0; i < (Constant.listBannerVideo).length; i++) {
            sliderDataArrayList.add(new app.dev.watermark.screen.freetrial.slider.SliderData(Constant.listBannerVideo[i]));
        }
        app.dev.watermark.screen.freetrial.slider.SliderAdapter sliderAdapter = new app.dev.watermark.screen.freetrial.slider.SliderAdapter(IAPActivity.this, sliderDataArrayList, new app.dev.watermark.screen.freetrial.slider.SliderAdapter.ListenClickOnItem() {
            @Override
            public void clickItem(int position) {
                mFirebaseAnalytics.logEvent("buy_monthly_banner", new Bundle());
                // Only positions 2, 3 and 4 open a review video, mapping to videoUrl1, videoUrl2
                // and videoUrl3. A tap on position 0 or 1 is only logged.
                if (position == 2) {
                    showVideoReview(videoUrl1);
                } else if (position == 3) {
                    showVideoReview(videoUrl2);
                } else if (position == 4) {
                    showVideoReview(videoUrl3);
                }
            }
        });
        sliderViewVideo.setAutoCycleDirection(0);
        sliderViewVideo.setSliderAdapter(sliderAdapter);
        sliderViewVideo.setScrollTimeInSec(3);
        sliderViewVideo.setAutoCycle(true);
        sliderViewVideo.startAutoCycle();
    }

    /**
     * Rotates the header across visits through a counter stored in AppPreference (default 1).
     * Value 1 shows the video slider, 2 the image slider, and 3 to 5 show listBannerIAPMAIN[value
     * - 3], which therefore needs at least three entries. Any other value shows the video slider
     * and restarts the count at 1.
     */
    private void checkShowBannerIAPMain() {
        int bannerType = AppPreference.getInstance(IAPActivity.this).getKeyShowAds("PRE_SHOW_BANNER_IAP_FREE_TRIAL", 1);
        if (bannerType == 1) {
            setSliderVideo();
        } else if (bannerType == 2) {
            setSliderImage();
        } else if (bannerType == 3 || bannerType == 4 || bannerType == 5) {
            sliderViewVideo.setVisibility(View.GONE);
            sliderView.setVisibility(View.GONE);
            imgBannerIAP.setVisibility(View.VISIBLE);
            // Example: a stored value of 4 gives index 1, and the placeholder is shown until Glide
            // finishes loading.
            String pathBanner = Constant.listBannerIAPMAIN[bannerType - 3];
            Glide.with(this).load(pathBanner).placeholder(R.drawable.ic_banner_main_2).into(imgBannerIAP);
        } else {
            setSliderVideo();
            AppPreference.getInstance(IAPActivity.this).setKeyShowAds("PRE_SHOW_BANNER_IAP_FREE_TRIAL", 1);
            bannerType = 1;
        }
        // The value plus one is stored for the next visit. Tracing from an unset key: 1, 2, 3, 4,
        // 5, then 6 falls into the else branch as 1 and stores 2. The cycle therefore repeats
        // every five visits, and the write at 745 is always overwritten here.
        int nextBannerType = bannerType + 1;
        AppPreference.getInstance(IAPActivity.this).setKeyShowAds("PRE_SHOW_BANNER_IAP_FREE_TRIAL", nextBannerType);
    }

    /**
     * Read only by randomBannerHead's click handler.
     */
    private String keyMonthly;
    /**
     * Review video addresses played by showVideoReview for slider positions 2, 3 and 4
     * respectively.
     */
    String videoUrl1 = "https://media.example/review/review_logo_2.mp4";
    String videoUrl2 = "https://media.example/review/review_logo_3.mp4";
    String videoUrl3 = "https://media.example/review/review_logo_4.mp4";

    /**
     * Builds a bottom sheet that plays a review video with a call-to-action button. It replaces
     * bottomSheetDialog, so later references act on this popup.
     */
    private void showVideoReview(String url) {
        bottomSheetDialog = new BackPopup(IAPActivity.this, R.style.BottomSheetDialog);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(bottomSheetDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        bottomSheetDialog.getWindow().setAttributes(layoutParams);
        bottomSheetDialog.setOnPopupListener(new BackPopup.OnPopupListener() {
            @Override
            public void onBackPress() {
                // Back on this popup finishes the activity with RESULT_OK, without checking
                // CheckBuyIAP.
                setResult(RESULT_OK);
                finish();
            }
        });
        // Dismissing this popup leaves the purchase screen open, unlike the membership popup.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        viewNative = getLayoutInflater().inflate(R.layout.dialog_show_video_review, null, false);
        bottomSheetDialog.setContentView(viewNative);

        bottomSheetDialog.getBehavior().disableShapeAnimations();
        // skipCollapsed sends the sheet straight from expanded to hidden when it is dragged down.
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        ImageView imgCancel = viewNative.findViewById(R.id.img_cancel);
        VideoView videoView = viewNative.findViewById(R.id.videoView);
        ProgressBar progressBar = viewNative.findViewById(R.id.progress);
        RelativeLayout txtLetGo = viewNative.findViewById(R.id.layout_continue);
        TextView txtUnlockPremium = viewNative.findViewById(R.id.txt_unlock_premium);
        TextView txtContinue = viewNative.findViewById(R.id.txt_continue);
        LinearLayout layoutYouKnow = viewNative.findViewById(R.id.layout_you_know);

        // AB TESTING
        int titleType = AppPreference.getInstance(IAPActivity.this).getKeyShowAds("PRE_SHOW_TITLE", 1);
        if (titleType == 1) {
            layoutYouKnow.setVisibility(View.VISIBLE);
            txtContinue.setText(getString(R.string.start_free_trial_real));
            txtUnlockPremium.setVisibility(View.GONE);
        } else if (titleType == 2) {
            txtUnlockPremium.setVisibility(View.VISIBLE);
            txtContinue.setText(getString(R.string.try_for_free));
            layoutYouKnow.setVisibility(View.GONE);
        } else if (titleType == 3) {
            layoutYouKnow.setVisibility(View.VISIBLE);
            txtContinue.setText(getString(R.string.try_it_free));
            txtUnlockPremium.setVisibility(View.GONE);
        } else if (titleType == 4) {
            txtUnlockPremium.setVisibility(View.VISIBLE);
            txtContinue.setText(getString(R.string.upgrade_to_pro));
            layoutYouKnow.setVisibility(View.GONE);
        } else {
            layoutYouKnow.setVisibility(View.VISIBLE);
            txtContinue.setText(getString(R.string.start_free_trial));
            txtUnlockPremium.setVisibility(View.GONE);
            titleType = 1;
            AppPreference.getInstance(IAPActivity.this).setKeyShowAds("PRE_SHOW_TITLE", 1);
        }

        // Tracing the cycle: an unset key shows 1 and stores 2, and the next visits show 2, 3 and
        // 4. Value 5 then takes the else branch and stores 2, so case 1 shows again only if the
        // key was never set or is reset to 1.
        int nextTitleType = titleType + 1;
        AppPreference.getInstance(IAPActivity.this).setKeyShowAds("PRE_SHOW_TITLE", nextTitleType);

        // The cancel icon only closes the popup; the empty dismiss listener keeps the activity
        // running.
        imgCancel.setOnClickListener(v -> bottomSheetDialog.dismiss());
        // Starts the subscription lookup and then closes the popup right away; the purchase sheet
        // opens on its own once the lookup returns.
        txtLetGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("dialog_click_continue", bundle);
                if (AppConfigs.getInstance().getConfig().getBoolean("key_price_hidden_life_time_update")) {
                    buyIAPNowMonthlyPlan("key_monthly_abtesting");
                } else {
                    buyIAPNowMonthlyPlan("buy_monthly_plan");
                }
                bottomSheetDialog.dismiss();
            }
        });

        Uri uri = Uri.parse(url);
        // The MediaController is anchored to the VideoView so its playback controls appear over
        // the video.
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoView);
        videoView.setVideoURI(uri);
        // The spinner stays until the stream is prepared, then it is hidden and playback starts on
        // its own.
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

        // Returning true marks the error as handled, so VideoView shows no error dialog and does
        // not call the completion listener. Only the spinner is hidden.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                progressBar.setVisibility(View.GONE);
                return true;
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Shows a non-cancelable welcome dialog after a purchase update. It is posted to the UI thread
     * because onPurchasesUpdated calls it, and any exception raised while posting is swallowed.
     */
    private void dialogWelcomeSucess() {
        try {
            IAPActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Dialog dialog = new Dialog(IAPActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.dialog_welcome_succes_iap);
                    // With setCancelable(false), the back key and outside taps cannot close the
                    // dialog, so the user has to press one of its two buttons.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.gravity = Gravity.CENTER;
                    dialog.getWindow().setAttributes(layoutParams);
                    TextView txtLetGo = dialog.findViewById(R.id.txt_let_go_success);
                    ImageView imgClose = dialog.findViewById(R.id.img_cancel);
                    imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both buttons leave the screen the same way handleClickBack does,
                            // re-checking the purchase at the moment of the tap.
                            if (CheckBuyIAP.getInstance().checkBuyPurchased(IAPActivity.this)) {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                Intent intent = new Intent();
                                setResult(RESULT_CANCELED, intent);
                                finish();
                            }
                        }
                    });
                    txtLetGo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (CheckBuyIAP.getInstance().checkBuyPurchased(IAPActivity.this)) {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                Intent intent = new Intent();
                                setResult(RESULT_CANCELED, intent);
                                finish();
                            }
                        }
                    });
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("scr_iap_dialog_welcome_pro", bundle);
                    dialog.show();
                }
            });
        } catch (Exception ex) {
        }
    }
}
