/*
 * Runs a paywall screen that plays a muted, looping asset video and starts one of two billing
 * flows from several tap targets. It then reacts to billing callbacks on the UI thread. onCreate
 * builds the layout, the weekly offer sheet and, when a stored flag allows, a free-trial
 * explanation sheet. It then creates BillingManager and BillingManagerWeeklySale78 and registers
 * listeners that fill in price text and show a welcome dialog after a purchase. A cancelled main
 * purchase can open the weekly offer sheet once, gated by the PRE_ONLY_OFFER preference. The
 * KEY_PUT_SHARE_IAP extra, kept in VALUE_FROM_SHARE_IAP, decides whether leaving simply finishes
 * or first opens MainActivity.
 */
package app.dev.watermark.screen.freetrial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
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
import android.view.SurfaceHolder;
import android.view.SurfaceView;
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
import app.dev.watermark.admob.AdManagerMain;
import app.dev.watermark.admob.Advertising;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.shake.ShakeDialogUtil;
import app.dev.watermark.screen.freetrial.shake.ShakeUtil;
import app.dev.watermark.screen.freetrial.slider.SliderAdapter;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.languagead.NativeAdmobManager;
import app.dev.watermark.screen.main.MainActivity;
import app.dev.watermark.screen.main.remoteconfig.AppConfigs;
import app.dev.watermark.screen.main.slider.SliderAdapterFreeTrial;
import app.dev.watermark.screen.main.slider.SliderData;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.Constant;
import app.dev.watermark.ws_view.dialog.BackPopup;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.smarteist.autoimageslider.SliderView;

import kotlin.Unit;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class BillingModelAILogoActivity extends BaseActivity {
    private ImageView imgCancel;
    private RelativeLayout layoutLooksExpensive;
    private TextView txtTryLimitedVersion;
    /**
     * Created in surfaceCreated and released and set back to null in surfaceDestroyed, so it is
     * null whenever no surface exists or setup never reached construction.
     */
    MediaPlayer mediaPlayer;
    /**
     * bottomSheetDialog is built once in onCreate. bottomSheetDialogFreeTrial is built only when
     * PRE_SHOW_FREE_TRIAL_WORKS is true, so it can stay null. bottomSheetDialogHowWork is replaced
     * on every showVideoReview call.
     */
    private BackPopup bottomSheetDialogFreeTrial, bottomSheetDialog, bottomSheetDialogHowWork;
    /**
     * Root views inflated into the three sheets. Each sheet's buttons and text views are looked up
     * inside these rather than in the activity layout.
     */
    private View viewNativeFreeTrial, viewNative, viewNativeHowWork;
    /**
     * Looked up inside the weekly offer sheet by initPopupBackGetReward. onCreate calls that
     * before registering the weekly price listener that writes to them.
     */
    private TextView txtTerm, txtPriceOrigin, txtPriceSale;
    private SliderView sliderViewVideo, sliderView;
    /**
     * Created in onCreate with the application context. The activity itself is passed only when a
     * flow is launched through startConnectLaunchBillingFlow.
     */
    public BillingManager billingManager;
    public BillingManagerWeeklySale78 billingManagerWeeklySale78;
    /**
     * Starts as an empty string, then is overwritten in onCreate with the intent extra, which is
     * null when the extra is absent; every reader checks for null first.
     */
    private String VALUE_FROM_SHARE_IAP = "";
    private TextView txtPrice, txtTermsPrivacy;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The three review videos opened from setSliderVideo: slider position 2 plays the first, 3 the
     * second and 4 the third.
     */
    String videoUrl1 = "https://media.example/review_logo_2.mp4";
    String videoUrl2 = "https://media.example/review_logo_3.mp4";
    String videoUrl3 = "https://media.example/review_logo_4.mp4";

    /**
     * Builds, but does not show, the sheet that explains the free trial. A back press here
     * finishes the whole activity, while its cancel button only dismisses the sheet.
     */
    private void bottomUserCancel() {
        bottomSheetDialogFreeTrial = new BackPopup(this, R.style.BottomSheetDialog);
        bottomSheetDialogFreeTrial.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen window with a transparent background, so only the inflated layout's own
        // drawing is visible around the sheet.
        bottomSheetDialogFreeTrial.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bottomSheetDialogFreeTrial.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Copying the current attributes first keeps the flags and other settings already on the
        // window while only width and height are changed.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(bottomSheetDialogFreeTrial.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        bottomSheetDialogFreeTrial.getWindow().setAttributes(layoutParams);
        bottomSheetDialogFreeTrial.setOnPopupListener(new BackPopup.OnPopupListener() {
            @Override
            public void onBackPress() {
                finish();
            }
        });
        bottomSheetDialogFreeTrial.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        // Inflated with no parent; setContentView supplies the container, so the layout's root
        // attributes are applied by the dialog.
        viewNativeFreeTrial = getLayoutInflater().inflate(R.layout.dialog_works_free_trial, null, false);
        bottomSheetDialogFreeTrial.setContentView(viewNativeFreeTrial);

        BottomSheetBehavior mBehavior = bottomSheetDialogFreeTrial.getBehavior();
        // Stops the sheet's corner shape from animating when it reaches the expanded state.
        mBehavior.disableShapeAnimations();

        // With skipCollapsed the sheet opens fully expanded, and a downward drag hides it instead
        // of stopping at a peek height.
        mBehavior.setSkipCollapsed(true);
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        ImageView btnCancel = viewNativeFreeTrial.findViewById(R.id.img_cancel);
        Button button_monthly_subscription = viewNativeFreeTrial.findViewById(R.id.button_monthly_subscription);
        // Routed through the static helper, which logs the cancel event before dismissing this
        // sheet.
        btnCancel.setOnClickListener(v -> onBottomUserCancelClick(BillingModelAILogoActivity.this, v));
        button_monthly_subscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialogFreeTrial.dismiss();
                o4_2.logEvent(mFirebaseAnalytics, "scr_works_monthly_click_free_trial");
                // The purchase outcome comes back through the BillingManager.IUpdatePrice listener
                // registered in onCreate, not through this click handler.
                billingManager.startConnectLaunchBillingFlow(BillingModelAILogoActivity.this);
            }
        });
    }

    /**
     * Shows the post-purchase welcome dialog; both success listeners in onCreate call it. The try
     * only wraps the posting of the Runnable; the body runs later on the UI thread, outside it.
     */
    private void dialogWelcomeSucess() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Dialog dialog = new Dialog(BillingModelAILogoActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow()
                            .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                    o4_2.setWindowBackgroundColor(0,
                            dialog.getWindow());
                    dialog.setContentView(R.layout.dialog_welcome_succes_iap);
                    // Not cancelable, so back and outside taps do nothing. The dialog is left only
                    // through the two views below, and each of them sets a result and finishes.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.gravity = Gravity.CENTER;
                    dialog.getWindow().setAttributes(layoutParams);
                    final TextView txtLetGo = dialog.findViewById(R.id.txt_let_go_success);
                    ImageView imgClose = (ImageView) dialog.findViewById(R.id.img_cancel);

                    imgClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The purchase state is read again at tap time. The caller gets
                            // RESULT_OK only if CheckBuyIAP reports a purchase then; otherwise it
                            // gets RESULT_CANCELED. Both paths finish the activity.
                            if (CheckBuyIAP.getInstance().checkBuyPurchased(BillingModelAILogoActivity.this)) {
                                Intent returnIntent = new Intent();
                                setResult(Activity.RESULT_OK, returnIntent);
                                finish();
                            } else {
                                Intent returnIntent = new Intent();
                                setResult(Activity.RESULT_CANCELED, returnIntent);
                                finish();
                            }
                        }
                    });
                    txtLetGo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Same decision as the close icon, so either view ends the screen with
                            // the same result.
                            if (CheckBuyIAP.getInstance().checkBuyPurchased(BillingModelAILogoActivity.this)) {
                                Intent returnIntent = new Intent();
                                setResult(Activity.RESULT_OK, returnIntent);
                                finish();
                            } else {
                                Intent returnIntent = new Intent();
                                setResult(Activity.RESULT_CANCELED, returnIntent);
                                finish();
                            }
                        }
                    });

                    // Logged each time a welcome dialog is built, so two success callbacks produce
                    // two events and two dialogs.
                    mFirebaseAnalytics.logEvent("scr_iap_dialog_welcome_pro", new Bundle());

                    dialog.show();

                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the weekly offer sheet once during onCreate without showing it. userCancelPurchase is
     * the only code here that shows it, and only while PRE_ONLY_OFFER is still true.
     */
    private void initPopupBackGetReward() {
        bottomSheetDialog = new BackPopup(this, R.style.BottomSheetDialog);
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
                // Back stops the button shake and closes only this sheet, unlike the free-trial
                // sheet, where back finishes the activity.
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

        BottomSheetBehavior mBehavior = bottomSheetDialog.getBehavior();
        mBehavior.disableShapeAnimations();

        mBehavior.setSkipCollapsed(true);
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        Button btnStartTrial = viewNative.findViewById(R.id.btn_start_trial);
        ImageView imgVip = viewNative.findViewById(R.id.img_gift);
        ImageView imgCancel = viewNative.findViewById(R.id.img_cancel);
        // These three views become the targets of the BillingManagerWeeklySale78 price callback,
        // which fills in the sale and original prices and the term text.
        txtTerm = viewNative.findViewById(R.id.txt_term);
        txtPriceOrigin = viewNative.findViewById(R.id.txt_price_origin);
        txtPriceSale = viewNative.findViewById(R.id.txt_price_salse);

        // The shake starts now, while the sheet is still hidden. Cancel and back stop it through
        // ShakeDialogUtil.stopShakeSmooth.
        ShakeDialogUtil.shakeSmoothWithPause(btnStartTrial);
        Glide.with(BillingModelAILogoActivity.this).load(R.drawable.ic_gift_box_iap).placeholder(R.drawable.ic_gift_box_iap).into(imgVip);
        btnStartTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing PRE_ONLY_OFFER on start and on cancel means a later cancelled main
                // purchase will not reopen this sheet.
                AppPreference.getInstance(BillingModelAILogoActivity.this).setKeyRate("PRE_ONLY_OFFER", false);
                bottomSheetDialog.dismiss();
                o4_2.logEvent(mFirebaseAnalytics, "scr_main_get_reward");
                // The weekly flow reports back through the listener set on
                // billingManagerWeeklySale78 in onCreate, which logs a sale event and shows the
                // welcome dialog.
                billingManagerWeeklySale78.startConnectLaunchBillingFlow(BillingModelAILogoActivity.this);
            }
        });
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShakeDialogUtil.stopShakeSmooth();
                AppPreference.getInstance(BillingModelAILogoActivity.this).setKeyRate("PRE_ONLY_OFFER", false);
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Must run after setContentView. setOnClickTermsPrivacy and the main price callback both write
     * to the views found here.
     */
    private void initView() {
        txtPrice = findViewById(R.id.txt_price_free_trial);
        txtTermsPrivacy = findViewById(R.id.txt_terms_privacy);
    }

    /**
     * Requests a native ad for the native_screen_main_new unit. On load it stores the ad in
     * AdManagerMain; on failure it stores null, so AdManagerMain holds either the new ad or
     * nothing.
     */
    private void loadNativeSmallScreenMain() {
        NativeAdmobManager.INSTANCE.createInstance().loadAdMobAds(getApplicationContext(), true, getString(R.string.native_screen_main_new), new Function1() {
            @Override
            public Object invoke(Object o) {
                // The raw Function1 receives Object; the cast assumes the manager always passes a
                // NativeAd and throws ClassCastException for anything else.
                NativeAd nativeAd = (NativeAd) o;
                AdManagerMain.getInstance().setNativeAd(nativeAd);
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AdManagerMain.getInstance().setNativeAd(null);
                return null;
            }
        });
    }

    /**
     * Ties the promo video player to the SurfaceView lifecycle. A player is built whenever the
     * surface is created and released when it is destroyed, so returning to the screen starts
     * playback from the beginning.
     */
    private void loadVideoIAP() {
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_iap_ai_click_video");
                // Tapping the video surface starts the main subscription flow, the same one as the
                // large start button.
                billingManager.startConnectLaunchBillingFlow(BillingModelAILogoActivity.this);
            }
        });
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {
                    // AssetManager.openFd works only for assets stored uncompressed in the
                    // package; a compressed asset throws an IOException, caught below, and no
                    // video plays.
                    AssetFileDescriptor afd = getAssets().openFd("video_iap_ai.mp4");
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    // The descriptor can be closed as soon as setDataSource returns, because the
                    // player keeps its own reference to the data.
                    afd.close();
                    // setDisplay needs a surface that already exists, which is why the whole setup
                    // happens inside surfaceCreated rather than in onCreate.
                    mediaPlayer.setDisplay(holder);
                    mediaPlayer.setLooping(true);
                    mediaPlayer.setVolume(0, 0);
                    // prepare is synchronous, so the asset is decoded on the UI thread before
                    // start runs; volume is zero, so playback is silent.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The null check covers a surfaceCreated that failed before constructing a player.
                // Setting the field to null after release keeps a later destroy from releasing the
                // same player twice.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        });
    }

    /**
     * Static helper for the free-trial sheet's cancel icon. It dereferences
     * bottomSheetDialogFreeTrial, which exists whenever that icon exists because the icon lives
     * inside that sheet.
     */
    public static void onBottomUserCancelClick(BillingModelAILogoActivity activity, View view) {
        o4_2.logEvent(activity.mFirebaseAnalytics, "scr_works_monthly_click_cancel");
        activity.bottomSheetDialogFreeTrial.dismiss();
    }

    private void openPolicy(String url) {
        // Opens the URL when an app handles ACTION_VIEW for it; otherwise shows a toast.
        PackageManager packageManager = getPackageManager();
        Uri uri = Uri.parse(url);
        Intent intentView = new Intent(Intent.ACTION_VIEW, uri);
        if (intentView.resolveActivity(packageManager) != null) {
            startActivity(intentView);
        } else
            Toast.makeText(BillingModelAILogoActivity.this, "Device not supported!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Makes the words Terms and Privacy tappable in the consent line. In this sentence Terms
     * starts at index 31, giving span 31 to 36, and Privacy starts at 41, giving span 41 to 48.
     */
    private void setOnClickTermsPrivacy() {
        SpannableString spannableString = new SpannableString("By continuing you agree to our Terms and Privacy policies.");
        int firstIndex1 = spannableString.toString().indexOf("Terms");
        int firstIndex2 = spannableString.toString().indexOf("Privacy");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openPolicy("https://policies.example/terms-of-use-logo-maker.html");
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openPolicy("https://policies.example/privacy-policy-logo-maker.html");
            }
        };
        // The lengths 5 and 7 are fixed to the words. If the wording changes so a word is missing,
        // indexOf returns -1 and setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(clickableSpan1, firstIndex1, firstIndex1 + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, firstIndex2, firstIndex2 + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTermsPrivacy.setText(spannableString);
        // Without LinkMovementMethod the TextView does not route touches to ClickableSpans, and
        // the two links would not respond.
        txtTermsPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Switches to the image slider and hides the video slider. It fills the slider from the first
     * five entries of Constant.listBanner, so that array needs at least five items; tapping any
     * slide starts the main billing flow.
     */
    private void setSliderImage() {
        sliderViewVideo.setVisibility(View.GONE);
        sliderView.setVisibility(View.VISIBLE);

        ArrayList<SliderData> listSlider = new ArrayList<>();
        sliderView = findViewById(R.id.slider);

        listSlider.add(new SliderData(Constant.listBanner[0], getString(R.string.title_1), getString(R.string.content_1)));
        listSlider.add(new SliderData(Constant.listBanner[1], getString(R.string.title_2), getString(R.string.content_2)));
        listSlider.add(new SliderData(Constant.listBanner[2], getString(R.string.title_3), getString(R.string.content_3)));
        listSlider.add(new SliderData(Constant.listBanner[3], getString(R.string.title_4), getString(R.string.content_4)));
        listSlider.add(new SliderData(Constant.listBanner[4], getString(R.string.title_5), getString(R.string.content_5)));

        SliderAdapterFreeTrial sliderAdapter = new SliderAdapterFreeTrial(this, listSlider, new SliderAdapterFreeTrial.ListenClickOnItem() {
            @Override
            public void clickItem() {
                o4_2.logEvent(mFirebaseAnalytics, "scr_free_trial_click_slider");
                billingManager.startConnectLaunchBillingFlow(BillingModelAILogoActivity.this);
            }
        });

        sliderView.setAutoCycleDirection(0);
        sliderView.setSliderAdapter(sliderAdapter);

        // Slides advance every 4 seconds while auto cycling is on.
        sliderView.setScrollTimeInSec(4);
        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();
    }

    /**
     * Switches to the video slider, with one slide per entry in Constant.listBannerVideo. Every
     * tap logs an event, but only positions 2, 3 and 4 open a review video.
     */
    private void setSliderVideo() {
        sliderViewVideo.setVisibility(View.VISIBLE);
        sliderView.setVisibility(View.GONE);

        ArrayList<app.dev.watermark.screen.freetrial.slider.SliderData> listSlider = new ArrayList<>();
        for (int i = 0; i < Constant.listBannerVideo.length; i++) {
            listSlider.add(new app.dev.watermark.screen.freetrial.slider.SliderData(Constant.listBannerVideo[i]));
        }

        SliderAdapter sliderAdapter = new SliderAdapter(this, listSlider, new SliderAdapter.ListenClickOnItem() {
            @Override
            public void clickItem(int position) {
                o4_2.logEvent(mFirebaseAnalytics, "buy_monthly_banner");
                // For example, a tap on position 3 opens the sheet with the second review URL; a
                // tap on position 0 only logs.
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

        // Video slides advance every 3 seconds, faster than the image slider's 4.
        sliderViewVideo.setScrollTimeInSec(3);
        sliderViewVideo.setAutoCycle(true);
        sliderViewVideo.startAutoCycle();
    }

    /**
     * With the extra equal to VALUE_SHARE_IAP the screen just finishes, returning to whoever
     * opened it. Otherwise it stops the main button shake, opens MainActivity and then finishes.
     */
    private void handleBack() {
        if (VALUE_FROM_SHARE_IAP != null && VALUE_FROM_SHARE_IAP.equals("VALUE_SHARE_IAP")) {
            finish();
        } else {
            ShakeUtil.stopShakeSmooth();
            startActivity(new Intent(BillingModelAILogoActivity.this, MainActivity.class));
            finish();
        }
    }

    /**
     * Buyers leave at once. Non-buyers see a full-screen ad only if the stored
     * lastAdFullDisplayTime is far enough in the past, and the ad's close listener then runs
     * onHandleCancelAction. With no stored time, the default 0 makes the difference the current
     * epoch time, so the ad is shown.
     */
    private void handleCancel() {
        if (!CheckBuyIAP.getInstance().checkBuyPurchased(BillingModelAILogoActivity.this)) {
            // Show a full-screen ad at most once every 5 minutes
            if (System.currentTimeMillis() - AppPreference.getInstance(BillingModelAILogoActivity.this).getKeyMyLong("lastAdFullDisplayTime", 0L) >= 300000L) {
                // The listener is set before showAd so the close callback is in place when the ad
                // is dismissed.
                Advertising.getInstance(BillingModelAILogoActivity.this).setAdCloseListener(() -> onHandleCancelAction(BillingModelAILogoActivity.this));
                Advertising.getInstance(BillingModelAILogoActivity.this).showAd(BillingModelAILogoActivity.this);
            } else {
                handleBack();
            }
        } else {
            handleBack();
        }
    }

    /**
     * Dismisses the most recently built review sheet; the field always points at the latest one
     * built by showVideoReview.
     */
    public static void onShowVideoReviewClick(BillingModelAILogoActivity activity, View view) {
        activity.bottomSheetDialogHowWork.dismiss();
    }

    /**
     * Builds and shows a new review sheet for the given URL. Back on this sheet sets RESULT_OK and
     * finishes the whole activity, while the cancel icon only dismisses the sheet.
     */
    private void showVideoReview(String videoview) {
        bottomSheetDialogHowWork = new BackPopup(this, R.style.BottomSheetDialog);
        bottomSheetDialogHowWork.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialogHowWork.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bottomSheetDialogHowWork.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(bottomSheetDialogHowWork.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        bottomSheetDialogHowWork.getWindow().setAttributes(layoutParams);
        bottomSheetDialogHowWork.setOnPopupListener(new BackPopup.OnPopupListener() {
            @Override
            public void onBackPress() {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        bottomSheetDialogHowWork.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        viewNativeHowWork = getLayoutInflater().inflate(R.layout.dialog_show_video_review, null, false);
        bottomSheetDialogHowWork.setContentView(viewNativeHowWork);

        BottomSheetBehavior mBehavior = bottomSheetDialogHowWork.getBehavior();
        mBehavior.disableShapeAnimations();
        mBehavior.setSkipCollapsed(true);
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        ImageView btnCancel = viewNativeHowWork.findViewById(R.id.img_cancel);
        VideoView videoView = viewNativeHowWork.findViewById(R.id.videoView);
        ProgressBar progressBar = viewNativeHowWork.findViewById(R.id.progress);
        RelativeLayout layoutContinue = viewNativeHowWork.findViewById(R.id.layout_continue);
        btnCancel.setOnClickListener(v -> onShowVideoReviewClick(BillingModelAILogoActivity.this, v));
        layoutContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o4_2.logEvent(mFirebaseAnalytics, "dialog_click_continue");
                // The billing flow is launched before the sheet is dismissed; the result comes
                // back through the main billing listener.
                billingManager.startConnectLaunchBillingFlow(BillingModelAILogoActivity.this);
                bottomSheetDialogHowWork.dismiss();
            }
        });

        // The video streams from the URL into the VideoView. The progress bar stays visible until
        // the player reports prepared or an error.
        Uri uri = Uri.parse(videoview);
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoView);
        videoView.setVideoURI(uri);
        // Playback starts only once the player is prepared; starting earlier would have nothing to
        // play.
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
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled. VideoView then shows no error dialog
                // of its own and does not call the completion listener.
                progressBar.setVisibility(View.GONE);
                return true;
            }
        });
        // Shown right away, while the video is still loading behind the progress bar.
        bottomSheetDialogHowWork.show();
    }

    /**
     * Static version of handleBack used as the ad-close callback, so the same exit rule applies
     * after an ad.
     */
    public static void onHandleCancelAction(BillingModelAILogoActivity activity) {
        if (activity.VALUE_FROM_SHARE_IAP != null && activity.VALUE_FROM_SHARE_IAP.equals("VALUE_SHARE_IAP")) {
            activity.finish();
        } else {
            ShakeUtil.stopShakeSmooth();
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }

    /**
     * The order matters here: the layout is set before any view lookup, and the weekly sheet is
     * built before the weekly listener that writes into it. The billing managers are created
     * before any button that launches them can be tapped.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_iap_ai_logo);
        initView();
        loadVideoIAP();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent("scr_iap_ai_open", new Bundle());

        // Set on every open of this screen, whatever happens afterwards.
        AppPreference.getInstance(this).setKeyRate("PRE_CLICK_BUY_FREE_TRIAL", true);
        Button btnStartTrial = findViewById(R.id.button_monthly_subscription);
        initPopupBackGetReward();
        ShakeUtil.shakeSmoothWithPause(btnStartTrial);
        // The flag defaults to true when unset, so the free-trial sheet is built unless something
        // has stored false.
        if (AppPreference.getInstance(this).getKeyRate("PRE_SHOW_FREE_TRIAL_WORKS", true)) {
            bottomUserCancel();
        }

        // Read after the sheets are built but before the billing listeners, which check it when a
        // purchase succeeds.
        VALUE_FROM_SHARE_IAP = getIntent().getStringExtra("KEY_PUT_SHARE_IAP");

        billingManager = new BillingManager(BillingModelAILogoActivity.this.getApplicationContext());
        billingManagerWeeklySale78 = new BillingManagerWeeklySale78(this.getApplicationContext());
        // Each callback posts its work with runOnUiThread, so views are only touched on the UI
        // thread, whatever thread the manager calls from.
        billingManager.setiUpdatePrice(new BillingManager.IUpdatePrice() {
            @Override
            public void updatePrice(String price, String currencyCodeStr, boolean onlyShowText) {
                runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        txtPrice.setText("Free trial for 3 days, then auto-renews at " + price + "/" + getString(R.string.month_trial) + ". You can cancel anytime in the account settings before the trial period ends to avoid being charged.");

                        // With the remote flag on and onlyShowText false, the button shows the
                        // try_for text followed by currencyCodeStr. In every other case it shows
                        // the 3-day free trial label.
                        if (AppConfigs.getInstance().getConfig().getBoolean("key_try_for_zero_price")) {
                            if (!onlyShowText) {
                                btnStartTrial.setText(getString(R.string.try_for) + " " + currencyCodeStr);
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
                        // Only the analytics event differs between launches from share and other
                        // launches; both show the welcome dialog.
                        if (VALUE_FROM_SHARE_IAP != null && VALUE_FROM_SHARE_IAP.equals("VALUE_SHARE_IAP")) {
                            o4_2.logEvent(mFirebaseAnalytics, "scr_iap_ai_free_trial_success_share");
                        } else {
                            o4_2.logEvent(mFirebaseAnalytics, "scr_iap_ai_free_trial_success");
                        }
                        dialogWelcomeSucess();
                    }
                });
            }

            @Override
            public void userCancelPurchase() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The default is true, so the first cancel clears the flag and shows the
                        // weekly offer. Later cancels find false and do nothing, as they also do
                        // after either button in that sheet has been pressed.
                        if (AppPreference.getInstance(BillingModelAILogoActivity.this).getKeyRate("PRE_ONLY_OFFER", true)) {
                            AppPreference.getInstance(BillingModelAILogoActivity.this).setKeyRate("PRE_ONLY_OFFER", false);
                            if (bottomSheetDialog != null) {
                                bottomSheetDialog.show();
                            }
                        }
                    }
                });
            }
        });

        billingManagerWeeklySale78.setiUpdatePrice(new BillingManagerWeeklySale78.IUpdatePrice() {
            @SuppressLint("SetTextI18n")
            @Override
            public void updatePrice(String price, String currencyCodeStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // currencyCodeStr fills the original-price view and is used as the weekly
                        // renewal amount in the term text, while price is shown as the sale price.
                        txtPriceOrigin.setText(currencyCodeStr);
                        txtPriceSale.setText(price);
                        txtTerm.setText("3-day free trial, then " + price + " for first week. After that, auto-renews at " + currencyCodeStr + " /week. Cancel anytime.");
                    }
                });
            }

            @Override
            public void updateStatusPurchase() {
                // Logged on the caller's thread before the welcome dialog is posted to the UI
                // thread.
                o4_2.logEvent(mFirebaseAnalytics, "scr_iap_ai_sale_success");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialogWelcomeSucess();
                    }
                });
            }
        });

        // Main-screen controls are looked up after the sheets and billing setup; none of them is
        // used before this point.
        imgCancel = findViewById(R.id.img_cancel);
        txtTryLimitedVersion = findViewById(R.id.txt_try_limited_version);
        layoutLooksExpensive = findViewById(R.id.layout_look_expensive);
        sliderViewVideo = findViewById(R.id.slider_video);
        sliderView = findViewById(R.id.slider);

        // Finishes without setResult, so the caller receives the default RESULT_CANCELED.
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Logs an event and then finishes in the same way as the close icon.
        layoutLooksExpensive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_iap_ai_try_version");
                finish();
            }
        });

        btnStartTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_iap_ai_click_free_trial");
                // The main start button uses the same flow as the video tap and the free-trial
                // sheet button.
                billingManager.startConnectLaunchBillingFlow(BillingModelAILogoActivity.this);
            }
        });

        // Runs last; txtTermsPrivacy was already found by initView.
        setOnClickTermsPrivacy();
    }
}
