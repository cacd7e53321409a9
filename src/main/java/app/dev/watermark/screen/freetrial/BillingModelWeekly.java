/*
 * Presents a weekly-subscription paywall that drives two billing managers. The standard weekly
 * plan is launched from the main button, the image slider and the review-video popup; a discounted
 * weekly plan is launched only from a bottom-sheet offer popup. Each manager reports prices and
 * purchase results through its IUpdatePrice callback, and this screen moves that work onto the UI
 * thread before touching views. A stored "PRE_ONLY_OFFER" flag lets the offer popup appear only
 * while the flag is still true. On each resume a stored counter picks the header style: video
 * slider, image slider or one of three remote banners.
 */
package app.dev.watermark.screen.freetrial;

import android.app.Dialog;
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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.expensive.LooksExpensiveActivity;
import app.dev.watermark.screen.freetrial.shake.ShakeDialogUtil;
import app.dev.watermark.screen.freetrial.shake.ShakeUtil;
import app.dev.watermark.screen.freetrial.slider.SliderAdapter;
import app.dev.watermark.screen.main.MainActivity;
import app.dev.watermark.screen.main.remoteconfig.AppConfigs;
import app.dev.watermark.screen.main.slider.SliderAdapterFreeTrial;
import app.dev.watermark.screen.main.slider.SliderData;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.Constant;
import app.dev.watermark.ws_view.dialog.BackPopup;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

public class BillingModelWeekly extends BaseActivity {

    TextView txtTryLimitedVersion, txtPrice;
    TextView txtTermsPrivacy;
    private ImageView imgCancel;
    private RelativeLayout layoutLooksExpensive, layoutImage;
    /**
     * Standard weekly plan manager; its purchase flow starts from the main button, the image
     * slider items and the review popup's continue button.
     */
    public BillingManagerWeekly billingManager;
    /**
     * Discounted weekly plan manager; its purchase flow starts only from the offer popup's button,
     * and its price callback writes into that popup's views.
     */
    public BillingManagerWeeklySale78 billingManagerWeeklySale78;
    private SliderView sliderView, sliderViewVideo;
    private ImageView imgBannerIAP;
    /**
     * Review videos picked by slider position in setSliderVideo: position 2 plays the first, 3 the
     * second and 4 the third.
     */
    String videoUrl1 = "https://media.example/templates/review_logo_2.mp4";
    String videoUrl2 = "https://media.example/templates/review_logo_3.mp4";
    String videoUrl3 = "https://media.example/templates/review_logo_4.mp4";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_model);
        // initView has to run first, because the price callback writes txtPrice and onResume's
        // banner rotation needs layoutImage and imgBannerIAP.
        initView();
        // mFirebaseAnalytics is assigned here, before any listener or callback that logs through
        // it can fire.
        o4_2.logEvent(mFirebaseAnalytics = FirebaseAnalytics.getInstance(this), "scr_billing_weekly_open");
        Button btnStartTrial = findViewById(R.id.button_monthly_subscription);
        // The popup is built before the discounted manager's callback is set, because that
        // callback writes txtPriceOrigin, txtPriceSale and txtTerm, which are only looked up
        // inside the popup's layout.
        initPopupBackGetReward();
        ShakeUtil.shakeSmoothWithPause(btnStartTrial);
        billingManager = new BillingManagerWeekly(getApplicationContext());
        billingManagerWeeklySale78=new BillingManagerWeeklySale78(getApplicationContext());
        billingManager.setiUpdatePrice(new BillingManagerWeekly.IUpdatePrice() {
            @Override
            public void updatePrice(String price, String priceFree, boolean isFreePrice) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the price and the week unit come from the callback; the three-day
                        // trial length is fixed text.
                        txtPrice.setText("Free trial for 3 days, then auto-renews at " + price + "/"+getString(R.string.week_trial)+". You can cancel anytime in the account settings before the trial period ends to avoid being charged.");
                        // Under this remote-config switch, an introductory price replaces the
                        // free-trial label. For example, with isFreePrice false and priceFree
                        // "$0.99", the button reads the try_for string followed by " $0.99". In
                        // every other case it shows the three-day free trial label.
                        if (AppConfigs.getInstance().getConfig().getBoolean("key_try_for_zero_price")) {
                            if (!isFreePrice) {
                                btnStartTrial.setText(getString(R.string.try_for) + " " + priceFree);
                            } else {
                                btnStartTrial.setText(getString(R.string.get_3_day_free_trial));
                            }
                        } else {
                            btnStartTrial.setText(getString(R.string.get_3_day_free_trial));
                        }
                    }
                });
            }

            @Override
            public void updateStatusPurchase() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        o4_2.logEvent(mFirebaseAnalytics, "scr_billing_weekly_success");
                        // A successful standard purchase opens the welcome dialog, and that dialog
                        // is what leads to MainActivity.
                        dialogWelcomePremium();
                    }
                });
            }

            @Override
            public void userCancelPurchase() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When the user backs out of the standard purchase flow, the discount
                        // popup opens once. The flag is cleared before the show, so later
                        // cancellations do nothing.
                        if (AppPreference.getInstance(BillingModelWeekly.this).getKeyRate("PRE_ONLY_OFFER", true)) {
                            AppPreference.getInstance(BillingModelWeekly.this).setKeyRate("PRE_ONLY_OFFER", false);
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
            public void updatePrice(String priceDiscount, String price) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The popup shows both prices. The term sentence states the discounted
                        // price for the first week and the full price after that.
                        txtPriceOrigin.setText(price);
                        txtPriceSale.setText(priceDiscount);
                        txtTerm.setText("3-day free trial, then " + priceDiscount + " for first week. After that, auto-renews at " + price + " /week. Cancel anytime.");
                    }
                });
            }

            @Override
            public void updateStatusPurchase() {
                // This event is logged on the callback's own thread, before the UI work is posted.
                o4_2.logEvent(mFirebaseAnalytics, "scr_week_year_weekly_success");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A discounted purchase goes straight to MainActivity without the welcome
                        // dialog, and finishing removes the paywall from the back stack.
                        startActivity(new Intent(BillingModelWeekly.this, MainActivity.class));
                        finish();
                    }
                });
            }
        });

        imgCancel = findViewById(R.id.img_cancel);
        layoutLooksExpensive = findViewById(R.id.layout_look_expensive);
        sliderViewVideo=findViewById(R.id.slider_video);
        sliderView = findViewById(R.id.slider);
        // The close icon and the system back button share handleCancel, so both follow the same
        // offer-then-exit routing.
        imgCancel.setOnClickListener(v -> handleCancel());

        layoutLooksExpensive.setOnClickListener(v -> {
            o4_2.logEvent(mFirebaseAnalytics, "scr_billing_looks_expensive");
            startActivity(new Intent(BillingModelWeekly.this, LooksExpensiveActivity.class));
        });

        btnStartTrial.setOnClickListener(v -> {
            o4_2.logEvent(mFirebaseAnalytics, "scr_billing_click_free_trial");
            billingManager.startConnectLaunchBillingFlow(BillingModelWeekly.this);
        });

        setOnClickTermsPrivacy();
    }
    private void initView(){
        txtPrice = findViewById(R.id.txt_price_free_trial);
        txtTermsPrivacy = findViewById(R.id.txt_terms_privacy);
        imgBannerIAP=findViewById(R.id.img_banner_iap);
        layoutImage=findViewById(R.id.layout_image);

    }
    // Rotates the banner style on each resume: video slider, image slider, then single remote banners.
    private void checkShowBannerIAPMain() {
        // The counter starts at 1. Stored 1 shows the video slider and stores 2. Stored 2 shows
        // the image slider and stores 3. Stored 3, 4 or 5 shows banners 0, 1 or 2 and stores 4, 5
        // or 6. Stored 6 or any other value shows the video slider and stores 2. The header
        // therefore repeats a five-step cycle.
        int pos = AppPreference.getInstance(this).getKeyShowAds("PRE_SHOW_BANNER_IAP_FREE_TRIAL", 1);
        if (pos == 1) {
            setSliderVideo();
        } else if (pos == 2) {
            setSliderImage();
        } else if (pos == 3 || pos == 4 || pos == 5) {
            sliderViewVideo.setVisibility(View.GONE);
            sliderView.setVisibility(View.GONE);
            layoutImage.setVisibility(View.VISIBLE);
            // Subtracting 3 maps positions 3..5 to indices 0..2, so listBannerIAPMAIN needs at
            // least three entries.
            String linkBanner = Constant.listBannerIAPMAIN[pos - 3];
            Glide.with(this).load(linkBanner).placeholder(R.drawable.ic_banner_main_2).into(imgBannerIAP);
        } else {
            setSliderVideo();
            pos = 1;
            // This write is overwritten by the increment below, so the value that actually ends up
            // stored here is 2.
            AppPreference.getInstance(this).setKeyShowAds("PRE_SHOW_BANNER_IAP_FREE_TRIAL", pos);
        }
        pos++;
        AppPreference.getInstance(this).setKeyShowAds("PRE_SHOW_BANNER_IAP_FREE_TRIAL", pos);
    }
    /**
     * bottomSheetDialog is built once in onCreate and reused. bottomSheetDialogReview is rebuilt
     * on every video tap, and dismissReview always acts on the latest one.
     */
    private BackPopup bottomSheetDialog,bottomSheetDialogFreeTrial,bottomSheetDialogReview;
    private View viewNative,viewNativeFreeTrial,viewNativeReview;
    /**
     * These views live inside the discount popup's inflated layout. They stay null until
     * initPopupBackGetReward runs.
     */
    private TextView txtTerm,txtPriceOrigin,txtPriceSale;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Builds the discount offer sheet once. It is shown later by handleCancel or by the standard
     * manager's userCancelPurchase callback, and only while "PRE_ONLY_OFFER" is true.
     */
    private void initPopupBackGetReward(){
        bottomSheetDialog=new BackPopup(this,R.style.BottomSheetDialog);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full-screen flags, a transparent background and a match-parent width let the sheet's own
        // layout draw the card edge to edge.
        bottomSheetDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp=new WindowManager.LayoutParams();
        lp.copyFrom(bottomSheetDialog.getWindow().getAttributes());
        lp.width=WindowManager.LayoutParams.MATCH_PARENT;
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        bottomSheetDialog.getWindow().setAttributes(lp);
        bottomSheetDialog.setOnPopupListener(new BackPopup.OnPopupListener() {
            @Override
            public void onBackPress() {
                ShakeDialogUtil.stopShakeSmooth();
                bottomSheetDialog.dismiss();

            }
        });
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        viewNative = getLayoutInflater().inflate(R.layout.dialog_weekly_sale_off_78, null, false);
        bottomSheetDialog.setContentView(viewNative);
        bottomSheetDialog.getBehavior().disableShapeAnimations() ;
        // Skipping the collapsed state and starting expanded makes the sheet open at full height
        // and close without stopping halfway.
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        Button btnStartTrial = viewNative.findViewById(R.id.btn_start_trial);
        ImageView imgGift=viewNative.findViewById(R.id.img_gift);
        ImageView imgCancelPopup=viewNative.findViewById(R.id.img_cancel);
        txtTerm=viewNative.findViewById(R.id.txt_term);
        txtPriceOrigin=viewNative.findViewById(R.id.txt_price_origin);
        txtPriceSale=viewNative.findViewById(R.id.txt_price_salse);
        TextView tvTitle=viewNative.findViewById(R.id.tv_title);
        TextView txtContent=viewNative.findViewById(R.id.txt_content);

        // Alternates the offer wording each time the popup is built.
        int key=AppPreference.getInstance(this).getKeyShowAds("PRE_SHOW_OFFER",1);
        // Stored 1 gives the discount wording and stores 2. Stored 2 gives the exclusive-offer
        // wording and stores 3. Any other value resets to 1, giving the discount wording, and
        // stores 2. After the first build the two wordings therefore alternate.
        if(key==1){
            tvTitle.setText(getString(R.string._50_off));
            txtContent.setText(getString(R.string.first_timer_discount));
            btnStartTrial.setText(getString(R.string.claim_newcomer_gift));
        }else if(key==2){
            tvTitle.setText(getString(R.string.just_for_you));
            txtContent.setText(getString(R.string.exclusive_offer));
            btnStartTrial.setText(getString(R.string.claim_special_offer));
        }else{
            tvTitle.setText(getString(R.string._50_off));
            txtContent.setText(getString(R.string.first_timer_discount));
            btnStartTrial.setText(getString(R.string.claim_newcomer_gift));
            key=1;  AppPreference.getInstance(this).setKeyShowAds("PRE_SHOW_OFFER",key);
        }
        key=key+1;
        AppPreference.getInstance(this).setKeyShowAds("PRE_SHOW_OFFER",key);
        ShakeDialogUtil.shakeSmoothWithPause(btnStartTrial);
        Glide.with(this).load(R.drawable.ic_gift_box_iap).placeholder(R.drawable.ic_gift_box_iap)
                .into(imgGift);

        btnStartTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Claiming the offer clears the flag so the popup never reappears. The sheet is
                // dismissed before the discounted purchase flow launches.
                AppPreference.getInstance(BillingModelWeekly.this).setKeyRate("PRE_ONLY_OFFER",false);
                bottomSheetDialog.dismiss();
                o4_2.logEvent(mFirebaseAnalytics,"scr_main_get_reward");
                billingManagerWeeklySale78.startConnectLaunchBillingFlow(BillingModelWeekly.this);

            }
        });

        // Closing the popup also clears the flag and stops the button's shake animation, so the
        // popup is shown only once.
        imgCancelPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShakeDialogUtil.stopShakeSmooth();
                AppPreference.getInstance(BillingModelWeekly.this).setKeyRate("PRE_ONLY_OFFER",false);
                bottomSheetDialog.dismiss();
            }
        });
    }

    private void dismissReview(View v){
        bottomSheetDialogReview.dismiss();
    }

    /**
     * resolveActivity checks for an app that can open the link before startActivity runs. When
     * none exists, a toast appears instead of the exception startActivity would throw.
     */
    private void openPolicy(String polices) {
        PackageManager packageManager = getPackageManager();
        Uri uri = Uri.parse(polices);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "Device not supported!", Toast.LENGTH_SHORT).show();
        }
    }

    private void setOnClickTermsPrivacy() {
        String term = "Terms";
        String privacy = "Privacy";
        String text = "By continuing you agree to our Terms and Privacy policies.";
        SpannableString ss = new SpannableString(text);

        // Span positions come from indexOf on the fixed sentence, so the sentence has to contain
        // both words exactly as spelled here. Each span ends at its start index plus the word
        // length.
        int startTerm = ss.toString().indexOf(term);
        int startPrivacy = ss.toString().indexOf(privacy);
        ClickableSpan termsSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openPolicy("https://policies.example/2022/09/terms-of-use-logo-maker.html");
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openPolicy("https://policies.example/2022/07/privacy-policy-logo-maker.html");
            }
        };
        ss.setSpan(termsSpan, startTerm, startTerm + term.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(privacySpan, startPrivacy, startPrivacy + privacy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTermsPrivacy.setText(ss);
        // LinkMovementMethod is what routes taps on the text view to the clickable spans. Without
        // it, the spans render but never call openPolicy.
        txtTermsPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows a non-cancelable welcome dialog after a standard purchase. Both the close icon and the
     * "let's go" text dismiss it, open MainActivity and finish this screen, so neither path leaves
     * the paywall on the back stack.
     */
    private void dialogWelcomePremium() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final Dialog dialog = new Dialog(BillingModelWeekly.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    Window window = dialog.getWindow();
                    o4_2.setWindowBackgroundColor(0, window);
                    dialog.setContentView(R.layout.dialog_welcome_succes_iap);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(dialog.getWindow().getAttributes());
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.CENTER;
                    dialog.getWindow().setAttributes(lp);
                    TextView txtLetGoSuccess = dialog.findViewById(R.id.txt_let_go_success);
                    ImageView imgCancelAction = dialog.findViewById(R.id.img_cancel);
                    imgCancelAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            startActivity(new Intent(BillingModelWeekly.this, MainActivity.class));
                            finish();
                        }
                    });
                    txtLetGoSuccess.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            startActivity(new Intent(BillingModelWeekly.this, MainActivity.class));
                            finish();
                        }
                    });

                    // Logged directly on the analytics instance with an empty Bundle, just before
                    // the dialog appears.
                    mFirebaseAnalytics.logEvent("scr_iap_dialog_welcome_pro",new Bundle());
                    dialog.show();
                }
            });
        } catch (Exception exception) {
        }

    }


    /**
     * Routing on close or back works in steps. If "PRE_ONLY_OFFER" is still true, the flag is
     * cleared and the offer popup is shown while this screen stays open. Otherwise, the first exit
     * clears "PRE_SHOW_HOW_WORKS_FREE_TRIAL" and opens HowWorksFreeTrialActivity, and later exits
     * open MainActivity; both finish. For example, on a fresh install the first close shows the
     * popup, the second opens the how-it-works screen, and any later close goes to MainActivity.
     */
    private void handleCancel() {
        boolean isFirstRate = AppPreference.getInstance(this).getKeyRate("PRE_SHOW_HOW_WORKS_FREE_TRIAL", true);
        if (AppPreference.getInstance(this).getKeyRate("PRE_ONLY_OFFER", true)) {
            AppPreference.getInstance(this).setKeyRate("PRE_ONLY_OFFER", false);
            if (bottomSheetDialog != null) {
                bottomSheetDialog.show();
            } else {
                if (isFirstRate) {
                    // The main button's shake animation is stopped before the activity finishes.
                    ShakeUtil.stopShakeSmooth();
                    AppPreference.getInstance(BillingModelWeekly.this).setKeyRate("PRE_SHOW_HOW_WORKS_FREE_TRIAL", false);
                    startActivity(new Intent(BillingModelWeekly.this, HowWorksFreeTrialActivity.class));
                    finish();
                } else {
                    ShakeUtil.stopShakeSmooth();
                    startActivity(new Intent(BillingModelWeekly.this, MainActivity.class));
                    finish();
                }
            }
        } else {
            if (isFirstRate) {
                ShakeUtil.stopShakeSmooth();
                AppPreference.getInstance(BillingModelWeekly.this).setKeyRate("PRE_SHOW_HOW_WORKS_FREE_TRIAL", false);
                startActivity(new Intent(BillingModelWeekly.this, HowWorksFreeTrialActivity.class));
                finish();
            } else {
                ShakeUtil.stopShakeSmooth();
                startActivity(new Intent(BillingModelWeekly.this, MainActivity.class));
                finish();
            }
        }


    }


    /**
     * Shows the captioned image slider and hides the other two header styles. It reads five
     * entries from listBanner, so that array needs at least five items. Tapping any slide logs the
     * tap and starts the standard purchase flow.
     */
    private void setSliderImage() {
        sliderViewVideo.setVisibility(View.GONE);
        layoutImage.setVisibility(View.GONE);
        sliderView.setVisibility(View.VISIBLE);
        ArrayList<SliderData> sliderDataArrayList = new ArrayList<>();
        sliderView = findViewById(R.id.slider);
        sliderDataArrayList.add(new SliderData(Constant.listBanner[0], getString(R.string.title_1), getString(R.string.content_1)));
        sliderDataArrayList.add(new SliderData(Constant.listBanner[1], getString(R.string.title_2), getString(R.string.content_2)));
        sliderDataArrayList.add(new SliderData(Constant.listBanner[2], getString(R.string.title_3), getString(R.string.content_3)));
        sliderDataArrayList.add(new SliderData(Constant.listBanner[3], getString(R.string.title_4), getString(R.string.content_4)));
        sliderDataArrayList.add(new SliderData(Constant.listBanner[4], getString(R.string.title_5), getString(R.string.content_5)));
        SliderAdapterFreeTrial adapter = new SliderAdapterFreeTrial(this, sliderDataArrayList, new SliderAdapterFreeTrial.ListenClickOnItem() {
            @Override
            public void clickItem() {
                o4_2.logEvent(mFirebaseAnalytics,"scr_free_trial_click_slider");
                billingManager.startConnectLaunchBillingFlow(BillingModelWeekly.this);
            }
        });
        // Slides cycle automatically every four seconds; the direction value 0 is passed as given.
        sliderView.setAutoCycleDirection(0);
        sliderView.setSliderAdapter(adapter);
        sliderView.setScrollTimeInSec(4);
        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();

    }

    /**
     * Shows the video slider with one item per listBannerVideo entry. A tap is always logged, but
     * only positions 2 to 4 open a review video; other positions do nothing else.
     */
    private void setSliderVideo() {
        sliderViewVideo.setVisibility(View.VISIBLE);
        sliderView.setVisibility(View.GONE);
        layoutImage.setVisibility(View.GONE);
        ArrayList<app.dev.watermark.screen.freetrial.slider.SliderData> sliderDataArrayList = new ArrayList<>();

        for (int i = 0; i < Constant.listBannerVideo.length; i++) {
            sliderDataArrayList.add(new app.dev.watermark.screen.freetrial.slider.SliderData(Constant.listBannerVideo[i]));
        }
        SliderAdapter adapter = new SliderAdapter(this,sliderDataArrayList, new SliderAdapter.ListenClickOnItem() {
            @Override
            public void clickItem(int pos) {
                o4_2.logEvent(mFirebaseAnalytics,"buy_monthly_banner");
                if(pos==2){
                    showVideoReview(videoUrl1);
                }else if(pos==3){
                    showVideoReview(videoUrl2);
                }else if(pos==4){
                    showVideoReview(videoUrl3);
                }
            }
        });

        sliderViewVideo.setAutoCycleDirection(0);
        sliderViewVideo.setSliderAdapter(adapter);
        // The video slider advances every three seconds, one second faster than the image slider.
        sliderViewVideo.setScrollTimeInSec(3);
        sliderViewVideo.setAutoCycle(true);
        sliderViewVideo.startAutoCycle();
    }

    /**
     * Builds a fresh review sheet on each call, plays the given video in it, and stores the sheet
     * in bottomSheetDialogReview. Back inside this sheet sets RESULT_OK and finishes the whole
     * activity, while the close icon only dismisses the sheet.
     */
    private void showVideoReview(String linkVideo) {
        bottomSheetDialogReview = new BackPopup(this, R.style.BottomSheetDialog);
        bottomSheetDialogReview.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialogReview.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bottomSheetDialogReview.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(bottomSheetDialogReview.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        bottomSheetDialogReview.getWindow().setAttributes(lp);

        bottomSheetDialogReview.setOnPopupListener(new BackPopup.OnPopupListener() {
            @Override
            public void onBackPress() {
                setResult(RESULT_OK);
                finish();
            }
        });

        bottomSheetDialogReview.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        viewNativeReview = getLayoutInflater().inflate(R.layout.dialog_show_video_review, null, false);
        bottomSheetDialogReview.setContentView(viewNativeReview);
        bottomSheetDialogReview.getBehavior().disableShapeAnimations();
        bottomSheetDialogReview.getBehavior().setSkipCollapsed(true);
        bottomSheetDialogReview.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        ImageView imgCancel = viewNativeReview.findViewById(R.id.img_cancel);
        VideoView videoView = viewNativeReview.findViewById(R.id.videoView);
        ProgressBar progressBar = viewNativeReview.findViewById(R.id.progress);
        RelativeLayout layoutContinue = viewNativeReview.findViewById(R.id.layout_continue);

        imgCancel.setOnClickListener(v -> dismissReview(v));

        layoutContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o4_2.logEvent(mFirebaseAnalytics,"dialog_click_continue");
                // The standard purchase flow is started first, then the review sheet is dismissed.
                billingManager.startConnectLaunchBillingFlow(BillingModelWeekly.this);
                bottomSheetDialogReview.dismiss();
            }
        });

        Uri uri = Uri.parse(linkVideo);
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoView);
        videoView.setVideoURI(uri);
        // The progress bar stays visible until the stream is prepared, then hides as playback
        // starts.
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
        // On a playback error the spinner is hidden. Returning true marks the error as handled, so
        // VideoView shows no error dialog of its own and the sheet stays open.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                progressBar.setVisibility(View.GONE);
                return true;
            }
        });
        bottomSheetDialogReview.show();
    }


    @Override
    public void onBackPressed() {
        // System back uses the same routing as the close icon, so the offer popup can appear
        // before the screen is left.
        handleCancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner counter advances on every resume, including a return from
        // LooksExpensiveActivity, so the header style changes each time the screen comes back to
        // the front.
        checkShowBannerIAPMain();
    }
}
