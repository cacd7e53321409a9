/*
 * Drives the launch screen. A user with a recorded purchase goes straight to MainActivity. Anyone
 * else sees either a first-run welcome panel with a start button or a timed progress ring that
 * moves on after a few seconds. Every exit runs through skips(), which sends buyers to
 * MainActivity and everyone else to onboarding or a purchase screen chosen in skipBillingIAP. Two
 * RxJava interval streams run side by side: a one-second tick checked against timeMax and a 100 ms
 * tick that advances the progress bar; disposableAll disposes both. checkPermisShowFullAd is true
 * only between onResume and onStop, so timed exits and ad display wait while the screen is
 * stopped.
 */
package app.dev.watermark.screen.splash;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.o4_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.admob.AdManagerTemplate;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.BillingManager;
import app.dev.watermark.screen.freetrial.BillingManagerWeekly;
import app.dev.watermark.screen.freetrial.BillingModel;
import app.dev.watermark.screen.freetrial.BillingModelWeekly;
import app.dev.watermark.screen.freetrial.saleoff.WeekYearIAPActivity;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.MyBillingClient;
import app.dev.watermark.screen.languagead.LoadingNativeLanguage;
import app.dev.watermark.screen.languagead.NativeAdmobManager;
import app.dev.watermark.screen.main.MainActivity;
import app.dev.watermark.screen.splash.onboard.OnboardingActivity;
import app.dev.watermark.screen.splash.ump.UMPUtils;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.SharePreferenceUtil;

import com.valdeza.qrgenerator.feature.language.Language;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import language.LanguageSelector;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {

    ImageView imgSplash, imgWelcome;
    LinearLayout layoutProgress;
    ProgressBar seekBar;
    private FirebaseAnalytics mFirebaseAnalytics;
    ImageView imgBgSplash;
    private Disposable disposable;
    private TextView txtLetStart;
    private View viewFirstSplash;
    /**
     * Starts false, is set true in onResume and false in onStop. The start button and
     * checkLimitTime both require it, so nothing navigates or shows an ad while the activity is
     * stopped.
     */
    private boolean checkPermisShowFullAd;
    private boolean checkShowFullAd;
    /**
     * Interstitial load state: -1 until a load result arrives, 1 after onAdLoaded, 0 after
     * onAdFailedToLoad. The start button chooses its branch from this value.
     */
    private int checkLoadFullAds = -1;
    /**
     * Subscription of the 100 ms progress stream created in runProgress. It is disposed together
     * with disposable in disposableAll.
     */
    private Disposable disposableCountTime;
    private Disposable disposableLanguage;
    private int count;
    private long countTimer = 0;


    /**
     * Mirrors the "KEY_CHECK_SPLASH_FIRST" preference. runAppLogic writes false the first time it
     * sees true, so the welcome panel appears on one launch only.
     */
    private boolean countFrist;
    private com.android.billingclient.api.BillingClient billingClientAllLifeTime;
    private com.android.billingclient.api.BillingClient billingClientAllMonthly;
    private String keyMonthly;
    private boolean blockBack = true;

    public BillingManagerWeekly billingManagerWeekly;
    public BillingManager billingManager;


    /**
     * Loaded interstitial. It is null until onAdLoaded and set back to null once the ad is
     * dismissed or fails to show, so a loaded ad is shown at most once.
     */
    private InterstitialAd mInterstitialAd;
    /*Xử lý language*/
    private View viewLanguage;
    private NativeAd nativeAd;
    private RecyclerView recyclerViewLanguage;
    private LanguageSelector languageAdapter;
    private LoadingNativeLanguage loadingNativeLanguage;
    private View viewNext;
    private int checkLoadedAdFullFB = -1;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 9 moves on through skips whatever resultCode or data came
        // back.
        if (requestCode == 9) {
            skips();
        }

    }

    /**
     * Null checks let this run before either stream has been started, for example from onDestroy
     * on a buyer's launch.
     */
    private void disposableAll() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (disposableCountTime != null) {
            disposableCountTime.dispose();
        }
    }

    /**
     * Order matters here: initView must bind seekBar and the image views before the first-run
     * branch and runAppLogic use them. Buyers are sent to MainActivity before any timer starts.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        o4_2.logEvent(mFirebaseAnalytics, "scr_splash_open");
        initView();

        // The billing client state is cleared and then obtained again with the application context
        // rather than the activity.
        MyBillingClient.clearAll();
        MyBillingClient.getInstance(this.getApplicationContext());
        viewFirstSplash = findViewById(R.id.layout_first_splash);
        txtLetStart = findViewById(R.id.txt_let_start);
        viewLanguage = findViewById(R.id.layout_language);
        recyclerViewLanguage = findViewById(R.id.rclLanguage);
        loadingNativeLanguage = findViewById(R.id.nativeAd);
        viewNext = findViewById(R.id.ivNext);
        // The default of true makes a launch with no stored value count as the first launch.
        countFrist = AppPreference.getInstance(this).getKeyRate("KEY_CHECK_SPLASH_FIRST", true);
        if (countFrist) {
            Glide.with(this).load(R.drawable.logo_template_welcome).placeholder(R.drawable.logo_template_welcome).into(imgWelcome);
            viewFirstSplash.setVisibility(View.VISIBLE);
            txtLetStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckBuyIAP.getInstance().checkBuyPurchased(SplashActivity.this)) {
                        skips();
                        return;
                    }
                    // An ad that has loaded while the screen is in front is shown, and its
                    // dismissal or show failure calls skips. With no load result yet, the timed
                    // progress path runs instead. A failed load or a stopped screen goes straight
                    // to skips.
                    if (checkLoadFullAds == 1 && checkPermisShowFullAd) {
                        if (SplashActivity.this.mInterstitialAd != null) {
                            SplashActivity.this.mInterstitialAd.show(SplashActivity.this);
                        }
                        blockBack = false;
                    } else if (checkLoadFullAds == -1 && checkPermisShowFullAd) {
                        viewFirstSplash.setVisibility(View.GONE);
                        startToMainLimitTime();
                        seekBar.setMax(108);
                        runProgress();
                    } else {
                        skips();
                    }
                }
            });

        }
        // Second purchase check, after the views are bound. Buyers leave immediately; everyone
        // else runs the splash logic.
        if (CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        } else {
            runAppLogic();
            // Called after the listener set above, so it replaces that start-button listener with
            // the same branch logic. It also wires the language Next button.
            setOnClickLetStart();
        }
    }

    /**
     * Emits 0, 1, 2, … once per second, the first value after one second. Observing on the main
     * thread lets checkLimitTime start activities. Each call overwrites disposable.
     */
    private void startToMainLimitTime() {
        disposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.newThread()).subscribe(this::checkLimitTime);
    }



    /**
     * English is the only entry built with the last argument set to true. The same list is handed
     * to the LanguageSelector, shown in a vertical RecyclerView, and returned.
     */
    private ArrayList<Language> initLanguage() {
        ArrayList<Language> languages = new ArrayList<>();

        languages.add(new Language(R.drawable.ic_english, "English", "en", true));
        languages.add(new Language(R.drawable.ic_bangladesh, "বাংলা", "bn", false));
        languages.add(new Language(R.drawable.ic_german, "Deutsch", "de", false));
        languages.add(new Language(R.drawable.ic_spanish, "Español", "es", false));
        languages.add(new Language(R.drawable.ic_filipino, "Filipino", "fil", false));
        languages.add(new Language(R.drawable.ic_france, "Français", "fr", false));
        languages.add(new Language(R.drawable.ic_hindi, "Hindi", "hi", false));
        languages.add(new Language(R.drawable.ic_indonesian, "Indonesia", "in", false));
        languages.add(new Language(R.drawable.ic_italian, "Italiano", "it", false));
        languages.add(new Language(R.drawable.ic_japanese, "日本語", "ja", false));
        languages.add(new Language(R.drawable.ic_korean, "한국어", "ko", false));
        languages.add(new Language(R.drawable.ic_malaysia, "Malaysia", "ms", false));
        languages.add(new Language(R.drawable.ic_portugal, "Português", "pt", false));
        languages.add(new Language(R.drawable.ic_thailand, "ภาษาไทย", "th", false));
        languages.add(new Language(R.drawable.ic_vietnam, "Việt Nam", "vi", false));

        languageAdapter = new LanguageSelector();
        languageAdapter.setData(languages);
        recyclerViewLanguage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerViewLanguage.setAdapter(languageAdapter);

        return languages;
    }

    private void initView() {
        layoutProgress = findViewById(R.id.layout_progress);
        seekBar = findViewById(R.id.progress_next_circle);
        imgWelcome = findViewById(R.id.img_welcome);
        imgSplash = findViewById(R.id.imgSplash);
        imgBgSplash = findViewById(R.id.img_bg_splash);

    }

    /**
     * Runs on each one-second tick. If the user is a buyer and the screen is in front, it leaves
     * at once. Otherwise it leaves once the tick index exceeds timeMax while the screen is in
     * front.
     */
    void checkLimitTime(Long aLong) {

        if (CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            if (checkPermisShowFullAd) {
                blockBack = false;
                // Disposing before skips stops later ticks from calling skips a second time while
                // the activity is finishing.
                disposableAll();
                skips();
                return;
            }
        }

        // With timeMax 2, ticks 0, 1 and 2 pass and tick 3, about four seconds in, exits. If the
        // screen was stopped at that point, the stream keeps ticking and the first tick after
        // onResume exits.
        if (aLong > timeMax && checkPermisShowFullAd) {
            blockBack = false;
            disposableAll();
            skips();
        }
    }

    /**
     * Tints the indeterminate drawable grey and the progress drawable black, then counts 100 ms
     * ticks into the bar.
     */
    private void runProgress() {
        seekBar.getIndeterminateDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
        seekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);

        // Subscribing on io and observing on the main thread keeps setProgress on the UI thread.
        // Errors go to ignoreProgressError, and the completion and subscription hooks do nothing.
        disposableCountTime = Observable.interval(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onProgressTick, SplashActivity::ignoreProgressError,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Counts progress ticks and is never reset. Against the max of 108 the bar fills after about
     * 10.8 s, so at the four-second exit it reads about 40.
     */
    private int progress = 0;
    /**
     * Compared with the one-second tick index, not with elapsed seconds: exit happens at index 3.
     */
    private int timeMax = 2;

    /**
     * Providing an error consumer keeps a stream error from reaching RxJava's global
     * undeliverable-error handling. The error is dropped.
     */
    public static void ignoreProgressError(Throwable err) {
    }

    void onProgressTick(Long aLong) {
        progress++;
        seekBar.setProgress(progress);
    }

    /**
     * From API 21 on, content is laid out under a transparent status bar whose background the
     * window draws.
     */
    private void setMyStatusBar() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void setOnClickLetStart() {
        txtLetStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckBuyIAP.getInstance().checkBuyPurchased(SplashActivity.this)) {
                    skips();
                    return;
                }
                if (checkLoadFullAds == 1 && checkPermisShowFullAd) {
                    if (SplashActivity.this.mInterstitialAd != null) {
                        SplashActivity.this.mInterstitialAd.show(SplashActivity.this);
                    }
                    blockBack = false;
                } else if (checkLoadFullAds == -1 && checkPermisShowFullAd) {
                    viewFirstSplash.setVisibility(View.GONE);
                    startToMainLimitTime();
                    seekBar.setMax(108);
                    runProgress();
                } else {
                    skips();
                }
            }
        });

        viewNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o4_2.logEvent(SplashActivity.this.mFirebaseAnalytics, "scr_language_click_next");
                // "key_first_open" is cleared before the language is applied, whichever branch
                // runs next.
                AppPreference.getInstance(SplashActivity.this).setKeyRate("key_first_open", false);

                // languageAdapter is assigned only in initLanguage. Until that has run, Next goes
                // straight to MainActivity without saving a language.
                if (languageAdapter != null) {
                    String code;
                    // findFirstEnabled is called twice. If it returns null, "en" is used.
                    if (languageAdapter.findFirstEnabled() != null) {
                        code = languageAdapter.findFirstEnabled().getCode();
                    } else {
                        code = "en"; // Mặc định English
                    }



                    // The code is saved under "language". It then becomes the default Locale and
                    // is written into this activity's Resources configuration before the next
                    // screen starts.
                    SharePreferenceUtil.saveStringPereferences(SplashActivity.this, "language", code);
                    Locale locale = new Locale(code);
                    Locale.setDefault(locale);
                    Configuration configuration = getResources().getConfiguration();
                    configuration.setLocale(locale);
                    getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

                    // Nếu đã mua IAP → Main, nếu chưa → OnboardingActivity
                    if (CheckBuyIAP.getInstance().checkBuyPurchased(SplashActivity.this)) {
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(SplashActivity.this, OnboardingActivity.class));
                        finish();
                    }
                } else {
                    // Fallback nếu languageAdapter null
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        });
    }

    /**
     * MobileAds is initialised with a callback that does nothing, and the interstitial request is
     * sent right after without waiting for initialisation to finish.
     */
    private void loadAdsInterstitial() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the admob_full_screen_splash string resource. On success the
        // state becomes 1; on a load failure it becomes 0 and "scr_splash_load_fail" is logged.
        InterstitialAd.load(this, getString(R.string.admob_full_screen_splash), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                checkLoadFullAds = 1;
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        // Called when a click is recorded for an ad.

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        // Set the ad reference to null so you don't show the ad a second time.
                        // set thoi gian dismis ads full to preferen
                        AppPreference.getInstance(SplashActivity.this).setKeyMyLong("lastAdFullDisplayTime", System.currentTimeMillis());


                        mInterstitialAd = null;
                        skips();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.

                        mInterstitialAd = null;
                        skips();
                    }

                    @Override
                    public void onAdImpression() {
                        // Called when an impression is recorded for an ad.
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.

                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                checkLoadFullAds = 0;
                mInterstitialAd = null;
                o4_2.logEvent(mFirebaseAnalytics, "scr_splash_load_fail");
            }
        });
    }

    /**
     * A loaded native ad is kept in nativeAd. A failure clears it and hides the
     * loadingNativeLanguage view. Each lambda returns null to satisfy the callback's return type.
     */
    private void loadNativeAd() {
        NativeAdmobManager.INSTANCE.createInstance().loadAdMobAds(
                this,
                true,
                getString(R.string.native_screen_language),
                nativeAdNew -> {
                    nativeAd = nativeAdNew;
                    return null;
                },
                () -> {
                    nativeAd = null;
                    loadingNativeLanguage.setVisibility(View.GONE);
                    return null;
                }
        );
    }

    /**
     * The loaded native ad is handed to the AdManagerTemplate singleton, and null is stored there
     * on failure.
     */
    private void loadNativeAdMain() {
        NativeAdmobManager.INSTANCE.createInstance().loadAdMobAds(
                this,
                true,
                getString(R.string.native_screen_template),
                nativeAdNew -> {
                    AdManagerTemplate.getInstance().setNativeAd(nativeAdNew);
                    return null;
                },
                () -> {
                    AdManagerTemplate.getInstance().setNativeAd(null);
                    return null;
                }
        );
    }

    /**
     * Shared entry point for onCreate and the consent callback. It starts the timed path on later
     * launches and shows the welcome panel on the first one.
     */
    private void runAppLogic() {
        if (CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
            return;
        }
        // The bar is made determinate so that the setProgress calls in onProgressTick show up.
        seekBar.setIndeterminate(false);
        countFrist = AppPreference.getInstance(this)
                .getKeyRate("KEY_CHECK_SPLASH_FIRST", true);
        // On a later launch, the welcome panel is hidden and both timers start. On the first
        // launch, the stored flag is cleared and the panel is shown; leaving then waits for the
        // start button.
        if (!countFrist) {
            viewFirstSplash.setVisibility(View.GONE);
            startToMainLimitTime();
            seekBar.setMax(108);
            runProgress();
        } else {
            Glide.with(this).load(R.drawable.logo_template_welcome).placeholder(R.drawable.logo_template_welcome).into(imgWelcome);
            AppPreference.getInstance(this).setKeyRate("KEY_CHECK_SPLASH_FIRST", false);
            viewFirstSplash.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkPermisShowFullAd = true;
    }


    @Override
    public void onStop() {
        super.onStop();
        checkPermisShowFullAd = false;
    }

    @Override
    public void onDestroy() {
        // Disposing first stops pending ticks from calling skips or touching views after the
        // activity is destroyed.
        disposableAll();
        super.onDestroy();
    }


    private void shoUMPConsent() {
        // The bar spins indeterminately while UMPUtils runs. applyConsentAndRunLogic is passed as
        // the callback and turns the spinner off again.
        seekBar.setIndeterminate(true);
        UMPUtils.init(this, this::applyConsentAndRunLogic, false, true);
    }

    /**
     * Checks run in order and each branch finishes this activity. OnboardingActivity wins while
     * "key_first_open_onboard" is unset or true, since true is the default; this method never
     * clears that key. Next come the two o4_2.A checks, and BillingModel is the fallback.
     */
    private void skipBillingIAP() {
        if (AppPreference.getInstance(this).getKeyRate("key_first_open_onboard", true)) {
            startActivity(new Intent(SplashActivity.this, OnboardingActivity.class));
            finish();
        } else if (o4_2.A("key_show_iap_week_year")) {
            startActivity(new Intent(SplashActivity.this, WeekYearIAPActivity.class));
            finish();
        } else if (o4_2.A("key_weekly_monthly_iap")) {
            startActivity(new Intent(SplashActivity.this, BillingModelWeekly.class));
            finish();
        } else {
            startActivity(new Intent(SplashActivity.this, BillingModel.class));
            finish();
        }
    }

    /**
     * Single exit point used by the ad callbacks, the timers and onActivityResult. The purchase
     * check is repeated here because it may have changed since the screen opened.
     */
    private void skips() {
        if (CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        } else {
            skipBillingIAP();
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on the splash screen.
    }

    /**
     * Static bridge that lets outside code reach the private applyConsentAndRunLogic.
     */
    public static void onUmpConsentResult(SplashActivity activity) {
        activity.applyConsentAndRunLogic();
    }

    /**
     * The consent settings and collection change apply only when UMPUtils.granted is true.
     * runAppLogic runs either way, so a refusal still leads on through the splash.
     */
    private void applyConsentAndRunLogic() {
        seekBar.setIndeterminate(false);
        if (UMPUtils.granted(this)) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // EnumMap keyed by ConsentType; both analytics and ad storage are marked granted
            // before the map is passed to setConsent.
            Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentSettings = new EnumMap<> (FirebaseAnalytics.ConsentType.class);
            consentSettings.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE,
                    FirebaseAnalytics.ConsentStatus.GRANTED);
            consentSettings.put(FirebaseAnalytics.ConsentType.AD_STORAGE,
                    FirebaseAnalytics.ConsentStatus.GRANTED);
            // AD_USER_DATA and AD_PERSONALIZATION exist from firebase-analytics 21.5, which is not served here.

// Đặt cài đặt chấp thuận cho Firebase Analytics
            mFirebaseAnalytics.setConsent(consentSettings);
            // Bật lại thu thập sự kiện
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
            // The open event is logged again here, after consent is set and collection is enabled.
            o4_2.logEvent(mFirebaseAnalytics, "scr_splash_open");

        }
        runAppLogic();
    }


}
