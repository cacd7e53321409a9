/*
 * Routes the app's launch screen: a buyer goes straight to MainActivity, anyone else gets a timed
 * splash that loads a full-screen interstitial ad and then opens BillingModel. onCreate picks the
 * path by days since install: two or more days runs runAppLogic at once, fewer posts a delayed
 * runnable. runAppLogic starts a 500 ms timeout ticker and a 100 ms progress ticker, and each
 * timeout tick reads the ad load state to show the ad, skip ahead or keep waiting.
 * handleConsentInfo either starts the UMP flow or grants consent and calls runAppLogic, and
 * shoUMPConsent and handleConsentFormError also end in runAppLogic. The tickers share the two
 * disposables, while the lifecycle callbacks toggle the flag that allows showing the ad.
 */
package app.dev.watermark.screen.splash;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o4_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.BillingManager;
import app.dev.watermark.screen.freetrial.BillingManagerYearly;
import app.dev.watermark.screen.freetrial.BillingModel;
import app.dev.watermark.screen.freetrial.BillingModelWeekly;
import app.dev.watermark.screen.freetrial.threeserventtrial.BillingManagerThreeSeven;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.DispatchAdapter;
import app.dev.watermark.screen.iap.MyBillingClient;
import app.dev.watermark.screen.languagead.LoadingNativeLanguage;
import app.dev.watermark.screen.languagead.NativeAdmobManager;
import app.dev.watermark.screen.main.MainActivity;
import app.dev.watermark.screen.splash.onboard.OnboardingActivity;
import app.dev.watermark.screen.splash.ump.UMPUtils;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.SharePreferenceUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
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
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import language.LanguageSelector;

public class SplashActivityUpgrade_New extends BaseActivity implements PurchasesUpdatedListener {
    private BillingClient billingClientAllLifeTime;
    private BillingClient billingClientAllMonthly;
    private ImageView imgWelcome;
    private View viewLanguage;
    private View viewFirstSplash;
    private TextView txtLetStart;
    public BillingManager billingManager;
    public BillingManagerYearly billingManagerYearly;
    public BillingManagerThreeSeven billingManagerThreeSeven;
    private LinearLayout layoutProgress;
    /**
     * Step count written to the progress bar by updateProgressBar; runProgress resets it to 0 and
     * advanceProgress adds one per call.
     */
    private int progress;
    private ProgressBar seekBar;
    /**
     * Timeout in seconds; checkLimitTime compares it doubled against 500 ms tick indexes, so 15
     * allows ticks 0 to 30.
     */
    private int timeMax = 15;
    /**
     * Holds the latest tick index seen by checkLimitTime while it is still within the timeout.
     */
    private long countTimer = 0;
    /**
     * disposable holds the 500 ms timeout ticker and disposableCountTime the 100 ms progress
     * ticker; disposableAll, skip and onDestroy dispose both.
     */
    private Disposable disposable, disposableCountTime, disposableLanguage;
    private ImageView imgBorder1, imgBorder2, imgBorder3, imgBorder4, imgBorder5;
    private ImageView imgStarYellow1, imgStarYellow2, imgStarYellow3, imgStarYellow4, imgStarYellow5;
    private FirebaseAnalytics mFirebaseAnalytics;
    private LoadingNativeLanguage loadingNativeLanguage;
    private RecyclerView recyclerViewLanguage;
    private LanguageSelector languageAdapter;
    private View viewNext;
    private InterstitialAd mInterstitialAd;
    /**
     * True from creation and from each onResume until onStop, so the ad is shown and the timeout
     * acts only while the screen is visible.
     */
    private boolean checkPermisShowFullAd = true, count;
    /**
     * Interstitial load state set by the load callback: -1 while the request is pending, 1 once
     * loaded, 0 after it failed.
     */
    private int checkLoadedFullAd = -1;
    private boolean blockBack = true;
    private NativeAd nativeAd;


    /**
     * Stops both tickers without navigating; skip does the same and then opens BillingModel.
     */
    private void disposableAll() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (disposableCountTime != null) {
            disposableCountTime.dispose();
        }
    }

    // Entry points used by the callback classes of this package.
    public static void runUpdateProgressBar(SplashActivityUpgrade_New activity) {
        activity.updateProgressBar();
    }

    public static void runHandleConsentFormError(SplashActivityUpgrade_New activity, FormError e) {
        activity.handleConsentFormError(e);
    }

    public static void runDoNothingOnError(Throwable throwable) {
        doNothingOnError(throwable);
    }

    public static void runShowUMPConsent(SplashActivityUpgrade_New activity) {
        activity.shoUMPConsent();
    }

    public static void runCheckLimitTime(SplashActivityUpgrade_New activity, Long l) {
        activity.checkLimitTime(l);
    }

    public static void runAdvanceProgress(SplashActivityUpgrade_New activity, Long l) {
        activity.advanceProgress(l);
    }

    public static void runRouteOnCreate(SplashActivityUpgrade_New activity) {
        activity.routeOnCreate();
    }

    public static void runHandleConsentInfo(SplashActivityUpgrade_New activity, ConsentInformation consentInformation) {
        activity.handleConsentInfo(consentInformation);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_upgrade);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(SplashActivityUpgrade_New.this);
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("scr_splash_open", bundle);
        // Clears the shared billing client and creates it again from the application context, so
        // each splash starts with a fresh instance.
        MyBillingClient.clearAll();
        MyBillingClient.getInstance(getApplicationContext());
        // Must run before seekBar is used below, since initView is what finds the progress bar.
        initView();
        SharedPreferences prefs = getSharedPreferences("app_prefs", MODE_PRIVATE);
        // With no stored install time the default is now, so days comes out as 0 and the first-day
        // branch is taken.
        long installTime = prefs.getLong("install_time", System.currentTimeMillis());
        long currentTime = System.currentTimeMillis();
        // Whole days by integer division, e.g. 50 hours since install gives 180000000 / 86400000 =
        // 2.
        long days = (currentTime - installTime) / (24 * 60 * 60 * 1000);
        viewLanguage = findViewById(R.id.layout_language);
        recyclerViewLanguage = findViewById(R.id.rclLanguage);
        loadingNativeLanguage = findViewById(R.id.nativeAd);
        viewNext = findViewById(R.id.ivNext);
        viewFirstSplash = findViewById(R.id.layout_first_splash);
        txtLetStart = findViewById(R.id.txt_let_start);
        imgBorder1 = findViewById(R.id.img_stars1);
        imgBorder2 = findViewById(R.id.img_stars2);
        imgBorder3 = findViewById(R.id.img_stars3);
        imgBorder4 = findViewById(R.id.img_stars4);
        imgBorder5 = findViewById(R.id.img_stars5);
        imgStarYellow1 = findViewById(R.id.img_stars_1);
        imgStarYellow2 = findViewById(R.id.img_stars_2);
        imgStarYellow3 = findViewById(R.id.img_stars_3);
        imgStarYellow4 = findViewById(R.id.img_stars_4);
        imgStarYellow5 = findViewById(R.id.img_stars_5);
        billingManager = new BillingManager(getApplicationContext());
        billingManagerThreeSeven = new BillingManagerThreeSeven(getApplicationContext());
        billingManagerYearly = new BillingManagerYearly(getApplicationContext());
        // Spins without a value until runAppLogic or the consent steps switch it to determinate.
        seekBar.setIndeterminate(true);
        // A recorded purchase skips every ad, consent and billing step.
        if (CheckBuyIAP.getInstance().checkBuyPurchased(SplashActivityUpgrade_New.this)) {
            Intent intent = new Intent(SplashActivityUpgrade_New.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            // E.g. three days since install logs "scr_splash_day_2_3" and starts the timed splash
            // at once; days 0 and 1 both log "scr_splash_day_0".
            if (days >= 2) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_splash_day_2_" + days);
                runAppLogic();
            } else {
                mFirebaseAnalytics.logEvent("scr_splash_day_0", new Bundle());
                // Waits 1200 ms on the main looper before running the runnable built with selector
                // 2.
                new Handler(Looper.getMainLooper()).postDelayed(new SplashUpgradeNewRunnable(this, 2), 1200);
            }
        }
    }

    /**
     * Sends a buyer to MainActivity, a user who has not seen onboarding to OnboardingActivity, and
     * anyone else to one of two billing screens chosen by a stored counter.
     */
    private void routeOnCreate() {
        if (CheckBuyIAP.getInstance().checkBuyPurchased(SplashActivityUpgrade_New.this)) {
            Intent intent = new Intent(SplashActivityUpgrade_New.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            // The onboarding flag defaults to true, so a fresh install always goes to onboarding
            // first.
            boolean checkShowOnboard = AppPreference.getInstance(this).getKeyRate("KEY_SHOW_ONBOARD", true);
            if (checkShowOnboard) {
                Intent intent = new Intent(SplashActivityUpgrade_New.this, OnboardingActivity.class);
                startActivity(intent);
                finish();
            } else {
                // The counter defaults to 1; stored 1 opens BillingModelWeekly and saves 2, stored
                // 2 opens BillingModel and saves 3.
                int countClick = AppPreference.getInstance(this).getKeyShowAds("PRE_SHOW_IAP_SPLASH", 1);
                if (countClick == 1) {
                    Intent intent = new Intent(SplashActivityUpgrade_New.this, BillingModelWeekly.class);
                    startActivity(intent);
                    finish();
                } else if (countClick == 2) {
                    Intent intent = new Intent(SplashActivityUpgrade_New.this, BillingModel.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Any other value, such as 3, opens BillingModelWeekly and restarts the cycle,
                    // so after the first launch the screens alternate BillingModel,
                    // BillingModelWeekly, BillingModel and so on.
                    Intent intent = new Intent(SplashActivityUpgrade_New.this, BillingModelWeekly.class);
                    startActivity(intent);
                    finish();
                    // The 1 written here is overwritten by the save below: countClick is set to 1,
                    // so 2 is stored.
                    AppPreference.getInstance(this).setKeyShowAds("PRE_SHOW_IAP_SPLASH", 1);
                    countClick = 1;
                }
                countClick = countClick + 1;
                AppPreference.getInstance(this).setKeyShowAds("PRE_SHOW_IAP_SPLASH", countClick);
            }

        }

    }

    /**
     * Finds the progress container, the progress bar and the welcome image; onCreate relies on
     * seekBar being set here.
     */
    private void initView() {
        layoutProgress = findViewById(R.id.layout_progress);
        seekBar = findViewById(R.id.progress_next_circle);
        imgWelcome = findViewById(R.id.img_welcome);
    }


    /**
     * Builds the fixed language list, fills a new LanguageSelector with it and binds that to the
     * language RecyclerView; the returned list is the same one the adapter holds.
     */
    private ArrayList<Language> initLanguage() {
        ArrayList<Language> languages = new ArrayList<>();
        // English is the only entry created with its flag set to true, and the others start with
        // false.
        languages.add(new Language(R.drawable.ic_english, "English", "en", true));
        languages.add(new Language(R.drawable.ic_portugal, "Português", "pt", false));
        languages.add(new Language(R.drawable.ic_spanish, "Español", "es", false));
        languages.add(new Language(R.drawable.ic_italian, "Italiano", "it", false));
        languages.add(new Language(R.drawable.ic_german, "Deutsch", "de", false));
        languages.add(new Language(R.drawable.ic_korean, "한국어", "ko", false));
        languages.add(new Language(R.drawable.ic_france, "Français", "fr", false));
        languages.add(new Language(R.drawable.ic_indonesian, "Indonesia", "in", false));
        languages.add(new Language(R.drawable.ic_japanese, "日本語", "ja", false));
        languages.add(new Language(R.drawable.ic_malaysia, "Malaysia", "ms", false));
        languages.add(new Language(R.drawable.ic_thailand, "ภาษาไทย", "th", false));
        languages.add(new Language(R.drawable.ic_vietnam, "Tiếng Việt", "vi", false));
        languages.add(new Language(R.drawable.ic_bangladesh, "বাংলা", "bn", false));
        languageAdapter = new LanguageSelector();
        languageAdapter.setData(languages);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerViewLanguage.setLayoutManager(new LinearLayoutManager(SplashActivityUpgrade_New.this, 1, false));
        recyclerViewLanguage.setAdapter(languageAdapter);
        return languages;
    }

    /**
     * When privacy options are required, the consent flow runs first and continues through the
     * posted callback. Otherwise the consent types are granted and the splash continues at
     * once.
     */
    private void handleConsentInfo(ConsentInformation consentInformation) {
        // Only the REQUIRED status starts the form; NOT_REQUIRED and UNKNOWN both take the grant
        // path.
        boolean checkNeedUMP = consentInformation.getPrivacyOptionsRequirementStatus() ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        if (checkNeedUMP) {
            UMPUtils.init(SplashActivityUpgrade_New.this, new SplashUpgradeNewRunnable(this, 1), false, true);
        } else {
            // Leaves the indeterminate state that requestUMPConsentInfo set while waiting for
            // consent information.
            seekBar.setIndeterminate(false);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(SplashActivityUpgrade_New.this);
            // An EnumMap keyed by consent type; only analytics storage and ad storage are set,
            // both as granted.
            Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentSettings = new EnumMap<>(FirebaseAnalytics.ConsentType.class);
            consentSettings.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
            consentSettings.put(FirebaseAnalytics.ConsentType.AD_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
            // AD_USER_DATA and AD_PERSONALIZATION exist from firebase-analytics 21.5, which is not served here.
            mFirebaseAnalytics.setConsent(consentSettings);
            // Collection is enabled only after consent is set, so the following open event is
            // recorded under the granted settings.
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
            o4_2.logEvent(mFirebaseAnalytics, "scr_splash_open");
            runAppLogic();
        }
    }

    /**
     * A form error does not stop the app: the error is ignored and the timed splash starts as if
     * consent had been handled.
     */
    private void handleConsentFormError(FormError e) {
        runAppLogic();
    }

    private static void doNothingOnError(Throwable throwable) {
    }

    /**
     * Writes the shared progress count to the bar; it touches a view, so it has to run on the main
     * thread.
     */
    private void updateProgressBar() {
        seekBar.setProgress(progress);
    }

    /**
     * Adds one step and then hands the redraw to the UI thread through the runnable built with
     * selector 0; the tick value is not used.
     */
    private void advanceProgress(Long l) {
        progress++;
        runOnUiThread(new SplashUpgradeNewRunnable(this, 0));
    }

    /**
     * Runs on each 500 ms tick with the tick index l, starting at 0, and decides whether to keep
     * waiting, show the ad or leave.
     */
    private void checkLimitTime(Long l) {
        // A purchase made during the splash stops both tickers and leaves at once.
        if (CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            disposableAll();
            skip();
            return;
        }
        // l is at most 30 through the first 31 ticks, about 15.5 s; the next tick lands in the
        // else branch.
        if (l <= timeMax * 2L) {
            countTimer = l;
            // Once the ad has loaded and the screen is visible it is shown and the tickers stop;
            // leaving the screen is then left to the ad's dismiss or show-failure callback, which
            // calls skip.
            if (checkLoadedFullAd == 1 && checkPermisShowFullAd) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(SplashActivityUpgrade_New.this);
                }
                layoutProgress.setVisibility(View.GONE);
                blockBack = false;
                disposableAll();
            }
            // A failed load moves on at once instead of waiting out the timeout.
            if (checkLoadedFullAd == 0 && checkPermisShowFullAd) {
                blockBack = false;
                disposableAll();
                skip();
            }
        } else {
            // The timeout expired with the ad still pending or the screen not visible, so the
            // splash moves on without the ad.
            blockBack = false;
            disposableAll();
            skip();
        }
    }

    /**
     * Starts the Mobile Ads SDK and requests one interstitial; the outcome only updates
     * checkLoadedFullAd and mInterstitialAd, and the tickers and the button read them.
     */
    private void loadAdsInterstitial() {
        // The completion listener is empty, and the load below is issued straight after without
        // waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from the admob_full_screen_splash string resource.
        InterstitialAd.load(this, getString(R.string.admob_full_screen_splash), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The state is set before the ad is stored; checkLimitTime also checks
                        // mInterstitialAd for null before showing it.
                        checkLoadedFullAd = 1;
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Stores the dismiss time in milliseconds under
                                // "lastAdFullDisplayTime" before leaving the splash.
                                AppPreference.getInstance(SplashActivityUpgrade_New.this).setKeyMyLong("lastAdFullDisplayTime", System.currentTimeMillis());
                                mInterstitialAd = null;
                                skip();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Showing failed, so the splash moves on the same way a dismissal
                                // does, minus the recorded time.
                                mInterstitialAd = null;
                                skip();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdImpression() {
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Setting 0 lets the next timeout tick, or a tap on the start button, skip
                        // ahead without waiting.
                        checkLoadedFullAd = 0;
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Requests the language-screen native ad only while "key_first_open" is still true, which is
     * its default; the result goes into nativeAd, or null on failure.
     */
    private void loadNativeAd() {
        // The language Next button sets this key to false, so the request is made only until a
        // language has been chosen.
        boolean firstOpen = AppPreference.getInstance(this).getKeyRate("key_first_open", true);
        if (firstOpen) {
            NativeAdmobManager.INSTANCE.createInstance().
                    loadAdMobAds(this, true, getString(R.string.native_screen_language),
                            nativeAd1 -> {
                                nativeAd = nativeAd1;
                                return null;
                            },
                            () -> {
                                nativeAd = null;
                                return null;
                            });
        }
    }



    /**
     * Starts the timed splash unless a purchase is recorded, in which case it goes straight to
     * MainActivity.
     */
    private void runAppLogic() {
        if (CheckBuyIAP.getInstance().checkBuyPurchased(SplashActivityUpgrade_New.this)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            seekBar.setIndeterminate(false);
            // The ad request starts before the tickers, so checkLimitTime may see any of the three
            // load states on its first tick.
            loadAdsInterstitial();
            setOnClickLetStart();
            viewFirstSplash.setVisibility(View.GONE);
            // The timeout ticker starts before the progress ticker; both are stored in fields so
            // that skip and onDestroy can stop them.
            startToMainLimitTime();
            seekBar.setMax(108);
            runProgress();
        }

    }

    /**
     * Runs after the UMP flow: it records a granted choice and enables analytics, and the splash
     * continues either way.
     */
    private void shoUMPConsent() {
        seekBar.setIndeterminate(false);
        // Only a granted result stores "PRE_CLICK_UMP_GRANTED" and sets the two storage consents
        // to granted; otherwise analytics consent is left unchanged.
        boolean checkGranted = UMPUtils.granted(this);
        if (checkGranted) {
            AppPreference.getInstance(this).setKeyRate("PRE_CLICK_UMP_GRANTED", true);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(SplashActivityUpgrade_New.this);
            Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentSettings = new EnumMap<>(FirebaseAnalytics.ConsentType.class);
            consentSettings.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
            consentSettings.put(FirebaseAnalytics.ConsentType.AD_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
            // AD_USER_DATA and AD_PERSONALIZATION exist from firebase-analytics 21.5, which is not served here.
            mFirebaseAnalytics.setConsent(consentSettings);
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
            o4_2.logEvent(mFirebaseAnalytics, "scr_splash_open");
        }
        // Runs whether or not consent was granted, so refusing does not block the app.
        runAppLogic();
    }

    /**
     * Asks the UMP SDK for fresh consent information while the bar spins; the result goes to the
     * listener and any failure to the consumer built with selector 0.
     */
    private void requestUMPConsentInfo() {
        seekBar.setIndeterminate(true);
        // The debug settings set no test device and no debug geography, and the request marks the
        // user as not under the age of consent.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this).build();
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .setTagForUnderAgeOfConsent(false)
                .build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, params, new androidx.privacysandbox.ads.adservices.java.internal.SplashConsentInfoListener(4, this, consentInformation), new SplashUpgradeNewConsumer(this, 0));
    }


    /**
     * Sets up the start button's handler, which uses the ad state to pick between showing the ad,
     * restarting the timed splash or skipping, and the language Next button's handler, which saves
     * the chosen language before moving on.
     */
    private void setOnClickLetStart() {
        txtLetStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same show condition as checkLimitTime; here the tickers keep running until the
                // ad callbacks call skip.
                if (checkLoadedFullAd == 1 && checkPermisShowFullAd) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(SplashActivityUpgrade_New.this);
                    }
                    blockBack = false;
                } else {
                    // While the load is still pending, a tap starts the timeout and progress
                    // tickers again, each ending with its own reset.
                    if (checkLoadedFullAd == -1 && checkPermisShowFullAd) {
                        viewFirstSplash.setVisibility(View.GONE);
                        startToMainLimitTime();
                        seekBar.setMax(108);
                        runProgress();
                    } else {
                        skip();
                    }
                }
            }
        });
        // The Next button clears both first-run flags, so neither the language screen nor the
        // first-open native ad request happens again.
        viewNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_language_click_next");
                AppPreference.getInstance(SplashActivityUpgrade_New.this).setKeyRate("KEY_CHECK_FIRST_SPLASH", false);
                AppPreference.getInstance(SplashActivityUpgrade_New.this).setKeyRate("key_first_open", false);
                // Falls back to "en" when the adapter reports no enabled entry.
                String code = "en";
                if (languageAdapter.findFirstEnabled() != null) {
                    code = languageAdapter.findFirstEnabled().getCode();
                }
                // Saves the code under "language" so it is kept after the app restarts, then
                // applies it to the running process.
                SharePreferenceUtil.saveStringPereferences(SplashActivityUpgrade_New.this, "language", code);
                // Sets both the JVM default locale and the resource configuration, so later string
                // lookups use the chosen language.
                Locale locale = new Locale(code);
                Locale.setDefault(locale);
                Configuration config = getResources().getConfiguration();
                config.setLocale(locale);
                getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                startIntentActivity();
            }
        });
    }

    /**
     * Resets the count and bar, then starts a 100 ms ticker whose ticks go to the consumer built
     * with selector 2 on the main thread.
     */
    private void runProgress() {
        progress = 0;
        seekBar.setProgress(0);
        seekBar.setMax(108);
        // Observable.interval emits 0, 1, 2 and so on; the four-argument subscribe also supplies
        // an error handler, an empty completion action and an empty subscription consumer.
        disposableCountTime = Observable.interval(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SplashUpgradeNewConsumer(this, 2), new DispatchAdapter(5), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * The common exit of the timed splash: it disposes both tickers so no later tick navigates a
     * second time, then opens BillingModel.
     */
    private void skip() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (disposableCountTime != null) {
            disposableCountTime.dispose();
        }
        startIntentActivity();
    }


    /**
     * Plays the scale animations on the five border and five filled stars; stars 2 to 5 start 200,
     * 400, 600 and 800 ms late, and star 1 starts at once.
     */
    private void startAnimationStar(Context context) {
        Animation starBorder1 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation starBorder2 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation starBorder3 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation starBorder4 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation starBorder5 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation starFull1 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation starFull2 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation starFull3 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation starFull4 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation starFull5 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);

        Animation start1 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation start2 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation start3 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation start4 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation starFull12 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation starFull22 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation starFull32 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation starFull42 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        // Each delayed star needs its own Animation object because the start offsets differ; the
        // offsets rise by 200 ms per star.
        start1.setStartOffset(200);
        start2.setStartOffset(400);
        start3.setStartOffset(600);
        start4.setStartOffset(800);
        starFull12.setStartOffset(200);
        starFull22.setStartOffset(400);
        starFull32.setStartOffset(600);
        starFull42.setStartOffset(800);
        imgBorder2.startAnimation(start1);
        imgBorder3.startAnimation(start2);
        imgBorder4.startAnimation(start3);
        imgBorder5.startAnimation(start4);
        imgStarYellow2.startAnimation(starFull12);
        imgStarYellow3.startAnimation(starFull22);
        imgStarYellow4.startAnimation(starFull32);
        imgStarYellow5.startAnimation(starFull42);
        imgBorder1.startAnimation(starBorder1);
        imgStarYellow1.startAnimation(starFull1);
    }

    /**
     * Opens BillingModel and finishes the splash, so back navigation does not return here.
     */
    private void startIntentActivity() {
        Intent intent = new Intent(SplashActivityUpgrade_New.this, BillingModel.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts the 500 ms timeout ticker whose ticks go to the consumer built with selector 1; no
     * error handler is passed.
     */
    private void startToMainLimitTime() {
        seekBar.setProgress(0);
        seekBar.setMax(108);
        // Ticks are delivered on the main thread, so the consumer may touch views and the ad state
        // directly.
        disposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SplashUpgradeNewConsumer(this, 1));

    }


    /**
     * Re-allows showing the ad once the screen is visible again after an onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkPermisShowFullAd = true;
    }


    /**
     * Stops the ad from showing and the timeout from acting while the screen is not visible; ticks
     * keep arriving and are checked again after onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        checkPermisShowFullAd = false;
    }

    /**
     * Disposes both tickers before teardown so no tick reaches a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        disposableAll();
        super.onDestroy();
    }

    /**
     * Does not call super, so pressing back on the splash does nothing.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {

    }
}
