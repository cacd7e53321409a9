/*
 * Runs the launch screen: with a recorded purchase it goes straight to MainActivity, otherwise it
 * settles ad-consent state, loads a splash interstitial and a language-screen native ad, and then
 * leads on to BillingModel. onCreate either applies a stored consent grant or requests consent
 * info, and the failure, not-required and form-finished consent paths all end in runAppLogic.
 * runAppLogic shows a welcome panel with animated stars on the first launch, or starts a 500 ms
 * limit timer and a 100 ms progress timer, while handleMainLimitTick waits tick by tick for the
 * interstitial's load result. skip shows the language picker while "key_first_open" is still true,
 * and otherwise opens BillingModel. The ad state fields, the visibility flag and the RxJava
 * disposables are shared by the lifecycle methods, the tick handlers and the click listeners.
 */
package app.dev.watermark.screen.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.o4_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import language.LanguageSelector;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.BillingManager;
import app.dev.watermark.screen.freetrial.BillingManagerYearly;
import app.dev.watermark.screen.freetrial.BillingModel;
import app.dev.watermark.screen.freetrial.threeserventtrial.BillingManagerThreeSeven;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.DispatchAdapter;
import app.dev.watermark.screen.iap.MyBillingClient;
import app.dev.watermark.screen.languagead.LoadingNativeLanguage;
import app.dev.watermark.screen.languagead.NativeAdmobManager;
import app.dev.watermark.screen.main.MainActivity;
import app.dev.watermark.screen.splash.ump.UMPUtils;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.SharePreferenceUtil;

import kotlin.Unit;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.bumptech.glide.Glide;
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

import com.valdeza.qrgenerator.feature.language.Language;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SplashActivityUpgrade extends BaseActivity implements PurchasesUpdatedListener {
    /**
     * Tick bound for both tick handlers, which compare the tick with timeMax * 2 = 30; ticks 0 to
     * 30 count as waiting and tick 31 ends the wait.
     */
    private int timeMax = 15;
    /**
     * Last tick value seen inside the bound; it is only written in this class.
     */
    private long countTimer = 0;
    private com.android.billingclient.api.BillingClient billingClientAllLifeTime;
    private com.android.billingclient.api.BillingClient billingClientAllMonthly;
    public BillingManager billingManager;
    public BillingManagerThreeSeven billingManagerThreeSeven;
    private NativeAd nativeAd;
    /**
     * disposableCountTime holds the 100 ms progress subscription from runProgress;
     * disposableLanguage holds the 500 ms poll that skip starts when the native ad has not arrived
     * yet.
     */
    private Disposable disposableCountTime, disposableLanguage;
    private ImageView imgStarYellow1, imgStarYellow2, imgStarYellow3, imgStarYellow4, imgStarYellow5, imgWelcome;
    private ImageView imgBorder1, imgBorder2, imgBorder3, imgBorder4, imgBorder5;
    /**
     * Copy of the "KEY_CHECK_FIRST_SPLASH" preference, which defaults to true and decides whether
     * the welcome panel is shown instead of the timers.
     */
    private boolean count;
    public BillingManagerYearly billingManagerYearly;
    private LanguageSelector languageAdapter;
    private RecyclerView recyclerViewLanguage;
    private View viewNext, viewLanguage, viewFirstSplash;
    private LinearLayout layoutProgress;
    /**
     * Subscription of the 500 ms limit timer from startToMainLimitTime; disposableAll and skip
     * dispose it.
     */
    private Disposable disposable;
    private ProgressBar seekBar;
    /**
     * Step counter for the progress bar, reset by runProgress and raised once per call to
     * incrementProgress.
     */
    private int progress;
    private LoadingNativeLanguage loadingNativeLanguage;
    private TextView txtLetStart;
    /**
     * True between onResume and onStop, so the interstitial is only shown, and the wait only ends
     * early, while the screen is visible.
     */
    private boolean checkPermisShowFullAd = true;
    private InterstitialAd mInterstitialAd;
    /**
     * Written only by the interstitial load callback and read by handleMainLimitTick and both
     * "let's start" listeners.
     */
    private int checkLoadedFullAd = -1; // -1 chưa load xong, 1 là có ads,  0 là k có'
    private boolean blockBack = true;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Stops the limit timer and the progress timer; the null checks cover calls made before either
     * timer was started. The language poll in disposableLanguage is not touched here.
     */
    private void disposableAll() {
        if (disposable != null)
            disposable.dispose();
        if (disposableCountTime != null)
            disposableCountTime.dispose();
    }

    // Entry points used by the listener classes of this package.
    public static void dispatchIncrementProgress(SplashActivityUpgrade activity, Long tick) {
        activity.incrementProgress(tick);
    }

    public static void dispatchProgressError(Throwable e) {
        onProgressError(e);
    }

    public static void dispatchConsentInfoReceived(SplashActivityUpgrade activity, ConsentInformation information) {
        activity.onConsentInfoReceived(information);
    }

    public static void dispatchConsentInfoFailed(SplashActivityUpgrade activity, FormError e) {
        activity.onConsentInfoFailed(e);
    }

    public static void dispatchShowUMPConsent(SplashActivityUpgrade activity) {
        activity.shoUMPConsent();
    }

    public static void dispatchMainLimitTick(SplashActivityUpgrade activity, Long tick) {
        activity.handleMainLimitTick(tick);
    }

    public static void dispatchLanguageTimeTick(SplashActivityUpgrade activity, Long tick) {
        activity.handleLanguageTimeTick(tick);
    }

    public static void dispatchRefreshProgress(SplashActivityUpgrade activity) {
        activity.refreshProgress();
    }

    /**
     * Builds the thirteen language rows and binds them to the vertical list. English is the only
     * row created with the last argument true; the Next handler in setOnClickLetStart reads
     * findFirstEnabled() and falls back to "en" when it returns null.
     */
    private ArrayList<Language> initLanguage() {
        ArrayList<Language> codeList = new ArrayList<>();
        codeList.add(new Language(R.drawable.ic_english, "English", "en", true));
        codeList.add(new Language(R.drawable.ic_portugal, "Português", "pt", false));
        codeList.add(new Language(R.drawable.ic_spanish, "Español", "es", false));
        codeList.add(new Language(R.drawable.ic_italian, "Italiano", "it", false));
        codeList.add(new Language(R.drawable.ic_german, "Deutsch", "de", false));
        codeList.add(new Language(R.drawable.ic_korean, "한국어", "ko", false));
        codeList.add(new Language(R.drawable.ic_france, "Français", "fr", false));
        codeList.add(new Language(R.drawable.ic_indonesian, "Indonesia", "in", false));
        codeList.add(new Language(R.drawable.ic_japanese, "日本語", "ja", false));
        codeList.add(new Language(R.drawable.ic_malaysia, "Malaysia", "ms", false));
        codeList.add(new Language(R.drawable.ic_thailand, "ภาษาไทย", "th", false));
        codeList.add(new Language(R.drawable.ic_vietnam, "Tiếng Việt", "vi", false));
        codeList.add(new Language(R.drawable.ic_bangladesh, "বাংলা", "bn", false));

        // A new adapter is created on every call, so calling runAppLogic again rebuilds the list
        // and drops any selection made in the previous adapter.
        languageAdapter = new LanguageSelector();
        languageAdapter.setData(codeList);
        recyclerViewLanguage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerViewLanguage.setAdapter(languageAdapter);
        return codeList;
    }

    /**
     * Must run before requestUMPConsentInfo or runAppLogic, since both use seekBar, and
     * runAppLogic and skip need layoutProgress and imgWelcome.
     */
    private void initView() {
        layoutProgress = findViewById(R.id.layout_progress);
        seekBar = findViewById(R.id.progress_next_circle);
        imgWelcome = findViewById(R.id.img_welcome);
    }

    /**
     * When privacy options are required, the consent form flow runs through UMPUtils and the flow
     * continues later in shoUMPConsent. Otherwise the consent types are granted and app logic
     * starts at once.
     */
    private void onConsentInfoReceived(ConsentInformation consentInfo) {
        boolean isError = consentInfo.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        if (isError) {
            UMPUtils.init(SplashActivityUpgrade.this, new SplashUpgradeRunnable(this,0), false, true);
        } else {
            // Ends the indeterminate spinner that requestUMPConsentInfo started while the consent
            // request was pending.
            seekBar.setIndeterminate(false);
            // Analytics and ad storage are granted before collection is enabled and before the
            // first event, so "scr_splash_open" is logged under these consent settings.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentSettings = new EnumMap<>(FirebaseAnalytics.ConsentType.class);
            consentSettings.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
            consentSettings.put(FirebaseAnalytics.ConsentType.AD_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
            // AD_USER_DATA and AD_PERSONALIZATION exist from firebase-analytics 21.5, which is not served here.
            mFirebaseAnalytics.setConsent(consentSettings);
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
            o4_2.logEvent(mFirebaseAnalytics, "scr_splash_open");
            runAppLogic();
        }
    }

    /**
     * A consent failure still lets the app continue, but mFirebaseAnalytics stays null on this
     * path until skip creates an instance.
     */
    private void onConsentInfoFailed(FormError formError) {
        runAppLogic();
    }

    /**
     * Puts the bar into indeterminate mode for the length of the request. The debug settings are
     * built with no test devices or geography set, and the request is not tagged as under the age
     * of consent.
     */
    private void requestUMPConsentInfo() {
        seekBar.setIndeterminate(true);
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .build();
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setConsentDebugSettings(debugSettings)
                .setTagForUnderAgeOfConsent(false)
                .build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Per the consent API, the third argument is the success listener and the fourth the
        // failure listener; they reach onConsentInfoReceived and onConsentInfoFailed through the
        // dispatch entry points above.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new androidx.privacysandbox.ads.adservices.java.internal.SplashConsentInfoListener(3, SplashActivityUpgrade.this, consentInformation),
                new SplashUpgradeConsumer(this,2));
    }

    /**
     * Shared continuation of every consent path. A buyer goes to MainActivity; otherwise both ads
     * start loading, the language list and click listeners are set up, and the
     * "KEY_CHECK_FIRST_SPLASH" flag picks between the timers and the welcome panel.
     */
    private void runAppLogic() {
        if (CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            seekBar.setIndeterminate(false);
            loadAdsInterstitial();
            loadNativeAd();
            initLanguage();
            // Installs the listeners again, which replaces the first-launch "let's start" listener
            // that onCreate set on txtLetStart.
            setOnClickLetStart();
            count = AppPreference.getInstance(this).getKeyRate("KEY_CHECK_FIRST_SPLASH", true);
            // Once the welcome panel has been passed, the timers start at once. Otherwise they
            // wait for a tap on "let's start".
            if(!count) {
                viewFirstSplash.setVisibility(View.GONE);
                startToMainLimitTime();
                seekBar.setMax(108);
                runProgress();
            } else {
                // runAppLogic can run from an asynchronous consent callback, and Glide.with
                // rejects an activity that is already destroyed, so the image load is skipped once
                // the activity is finishing or gone.
                if (!isFinishing() && !isDestroyed()) {
                    Glide.with(this)
                            .load(R.drawable.ic_welcome)
                            .placeholder(R.drawable.ic_welcome)
                            .into(imgWelcome);
                }
                viewFirstSplash.setVisibility(View.VISIBLE);
                startAnimationStar(this);
            }
        }
    }

    /**
     * Restarts the bar from zero with a maximum of 108. At one step per 100 ms tick, a full bar
     * takes 108 ticks, about 10.8 seconds. Ticks are observed on the main thread, errors go to
     * DispatchAdapter(4), and completion and subscription use empty handlers.
     */
    private void runProgress() {
        progress = 0;
        seekBar.setProgress(0);
        seekBar.setMax(108);
        disposableCountTime = Observable.interval(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SplashUpgradeConsumer(this,0), new DispatchAdapter(4),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * The SDK is initialized with an empty completion callback, and the load is started right away
     * with the splash ad unit string. The load result only sets checkLoadedFullAd and
     * mInterstitialAd, so the flow moves on when a tick handler or a click reads them.
     */
    private void loadAdsInterstitial() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, this.getString(R.string.admob_full_screen_splash), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                checkLoadedFullAd = 0;
                mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                checkLoadedFullAd = 1;
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                    }

                    // Records when the ad was closed under "lastAdFullDisplayTime", clears the
                    // used ad and continues through skip. Showing the ad is therefore finished
                    // only by this callback or the failure callback below.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AppPreference.getInstance(SplashActivityUpgrade.this).setKeyMyLong("lastAdFullDisplayTime", System.currentTimeMillis());
                        mInterstitialAd = null;
                        skip();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                        skip();
                    }

                    @Override
                    public void onAdImpression() {
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
            }
        });
    }

    /**
     * Loads only while "key_first_open" is still true, since the native ad is shown only on the
     * language screen. The success callback stores the ad and the failure callback clears it. Both
     * return null in place of Unit.
     */
    private void loadNativeAd() {
        boolean isFirstOpen = AppPreference.getInstance(SplashActivityUpgrade.this).getKeyRate("key_first_open", true);
        if (isFirstOpen) {
            NativeAdmobManager.INSTANCE.createInstance().loadAdMobAds(this,true,getString(R.string.native_screen_language), new Function1() {
                @Override
                public Unit invoke(Object p1) {
                    nativeAd = (NativeAd) p1;
                    return null;
                }
            }, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    nativeAd = null;
                    return null;
                }
            });
        }
    }

    /**
     * Runs once per limit tick. A purchase made meanwhile stops the timers and skips at once.
     * Within the bound, a loaded ad on a visible screen is shown and the timers stop, so the wait
     * then ends in the ad's dismiss or fail callback. A failed load skips at once, and a load that
     * is still pending (-1) keeps waiting. With 500 ms ticks, tick 31 arrives after about 16
     * seconds and forces skip.
     */
    private void handleMainLimitTick(Long time) {
        if(CheckBuyIAP.getInstance().checkBuyPurchased(SplashActivityUpgrade.this)){
            disposableAll();
            skip();
            return;
        }
        if(time <= timeMax * 2){
            countTimer = time;
            // When the ad is loaded but the screen is stopped, neither branch runs, so the wait
            // goes on until the screen resumes or the bound is passed.
            if(checkLoadedFullAd == 1 && checkPermisShowFullAd) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(this);
                }
                layoutProgress.setVisibility(View.GONE);
                blockBack = false;
                disposableAll();
            } if(checkLoadedFullAd == 0 && checkPermisShowFullAd) {
                blockBack = false;
                disposableAll();
                skip();
            }
        } else{
            blockBack = false;
            disposableAll();
            skip();
        }
    }

    /**
     * Emits 0, 1, 2 and so on every 500 ms on the main thread, with each tick handed to
     * SplashUpgradeConsumer with selector 1. The bar is reset here as well because runProgress may
     * follow.
     */
    private void startToMainLimitTime() {
        seekBar.setProgress(0);
        seekBar.setMax(108);
        disposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new SplashUpgradeConsumer(this,1));
    }


    /**
     * The "let's start" tap shows a loaded ad on a visible screen. While the ad is still loading,
     * it hides the welcome panel and starts the limit and progress timers, so the wait moves to
     * the timed path. On a failed load or a stopped screen it goes straight to skip.
     */
    private void setOnClickLetStart() {
        txtLetStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkLoadedFullAd == 1 && checkPermisShowFullAd) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(SplashActivityUpgrade.this);
                    }
                    blockBack = false;
                } else if (checkLoadedFullAd == -1 && checkPermisShowFullAd) {
                    viewFirstSplash.setVisibility(View.GONE);
                    startToMainLimitTime();
                    seekBar.setMax(108);
                    runProgress();
                } else {
                    skip();
                }
            }
        });

        // Next clears both first-launch flags, so later launches skip the welcome panel and the
        // language screen. It stores the chosen code under "language", applies it as the default
        // Locale and to the resource configuration, and then opens BillingModel.
        viewNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_language_click_next");
                AppPreference.getInstance(SplashActivityUpgrade.this).setKeyRate("KEY_CHECK_FIRST_SPLASH", false);
                AppPreference.getInstance(SplashActivityUpgrade.this).setKeyRate("key_first_open", false);
                String codeLanguage;
                if (languageAdapter.findFirstEnabled() != null) {
                    codeLanguage = languageAdapter.findFirstEnabled().getCode();
                } else {
                    codeLanguage = "en";
                }
                SharePreferenceUtil.saveStringPereferences(SplashActivityUpgrade.this, "language", codeLanguage);
                Locale myLocale = new Locale(codeLanguage);
                Locale.setDefault(myLocale);
                Configuration config = getResources().getConfiguration();
                config.setLocale(myLocale);
                getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                startIntentActivity();
            }
        });
    }

    /**
     * Polls for the native ad on the language screen. When the ad has arrived within the bound it
     * is shown and the poll stops. After tick 30 the poll stops anyway and the ad view stays
     * hidden.
     */
    private void handleLanguageTimeTick(Long time) {
        if (time <= timeMax * 2) {
            countTimer = time;

            if (nativeAd != null) {
                loadingNativeLanguage.setVisibility(View.VISIBLE);
                loadingNativeLanguage.setNativeAd(nativeAd);
                disposableLanguage.dispose();
            }
        } else {
            disposableLanguage.dispose();
        }
    }
    /**
     * Called after the consent form flow. Only a granted result is stored as
     * "PRE_CLICK_UMP_GRANTED", which lets onCreate on later launches apply the grants without a
     * request. The app continues in both cases, but without a grant no consent is set here.
     */
    private void shoUMPConsent() {
        seekBar.setIndeterminate(false);
        if (UMPUtils.granted(this)) {
            AppPreference.getInstance(SplashActivityUpgrade.this).setKeyRate("PRE_CLICK_UMP_GRANTED",true);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(SplashActivityUpgrade.this);
            EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentSettings = new EnumMap<>(FirebaseAnalytics.ConsentType.class);
            consentSettings.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
            consentSettings.put(FirebaseAnalytics.ConsentType.AD_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
            // AD_USER_DATA and AD_PERSONALIZATION exist from firebase-analytics 21.5, which is not served here.
            mFirebaseAnalytics.setConsent(consentSettings);
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
            o4_2.logEvent(mFirebaseAnalytics, "scr_splash_open");
        }
        runAppLogic();
    }

    /**
     * Common exit of the waiting phase. It makes sure an analytics instance exists, logging an
     * extra "scr_splash_open_null" event when none was made on the consent path, and stops both
     * timers. On the first open it shows the language overlay; otherwise it opens BillingModel.
     */
    private void skip() {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            o4_2.logEvent(mFirebaseAnalytics, "scr_splash_open");
            o4_2.logEvent(mFirebaseAnalytics, "scr_splash_open_null");
        }
        if (disposable != null) {
            disposable.dispose();
        }
        if (disposableCountTime != null)
            disposableCountTime.dispose();
        boolean isFirstOpen = AppPreference.getInstance(SplashActivityUpgrade.this).getKeyRate("key_first_open", true);
        if (isFirstOpen) {
            o4_2.logEvent(mFirebaseAnalytics, "scr_language_open");
            viewLanguage.setVisibility(View.VISIBLE);
            // An ad that has already arrived is shown at once. Otherwise a new load is started,
            // the ad view is hidden and a 500 ms poll waits for the ad with selector 3.
            if (nativeAd != null) {
                loadingNativeLanguage.setVisibility(View.VISIBLE);
                loadingNativeLanguage.setNativeAd(nativeAd);
            } else {
                loadNativeAd();
                loadingNativeLanguage.setVisibility(View.GONE);
                disposableLanguage = Observable.interval(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .subscribe(new SplashUpgradeConsumer(this,3));
            }
        } else {
            startIntentActivity();
        }
    }

    /**
     * Staggers the welcome stars: star pairs 2 to 5 start 200, 400, 600 and 800 ms after star pair
     * 1, which has no offset. Each view gets its own Animation instance because setStartOffset
     * changes the instance, so one shared instance could not hold different offsets.
     */
    private void startAnimationStar(Context context) {
        Animation scaleAnimation1 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation scaleAnimation2 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation scaleAnimation3 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation scaleAnimation4 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation scaleAnimation5 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);

        Animation scaleAnimation6 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation scaleAnimation7 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation scaleAnimation8 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation scaleAnimation9 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation scaleAnimation10 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);

        Animation scaleAnimation11 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation scaleAnimation12 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation scaleAnimation13 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);
        Animation scaleAnimation14 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_border);

        Animation scaleAnimation15 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation scaleAnimation16 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation scaleAnimation17 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);
        Animation scaleAnimation18 = AnimationUtils.loadAnimation(context, R.anim.scale_stars_yellow);

        scaleAnimation11.setStartOffset(200);
        scaleAnimation12.setStartOffset(400);
        scaleAnimation13.setStartOffset(600);
        scaleAnimation14.setStartOffset(800);

        scaleAnimation15.setStartOffset(200);
        scaleAnimation16.setStartOffset(400);
        scaleAnimation17.setStartOffset(600);
        scaleAnimation18.setStartOffset(800);


        imgBorder2.startAnimation(scaleAnimation11);
        imgBorder3.startAnimation(scaleAnimation12);
        imgBorder4.startAnimation(scaleAnimation13);
        imgBorder5.startAnimation(scaleAnimation14);

        imgStarYellow2.startAnimation(scaleAnimation15);
        imgStarYellow3.startAnimation(scaleAnimation16);
        imgStarYellow4.startAnimation(scaleAnimation17);
        imgStarYellow5.startAnimation(scaleAnimation18);

        imgBorder1.startAnimation(scaleAnimation1);
        imgStarYellow1.startAnimation(scaleAnimation6);
    }

    /**
     * Finishing the splash screen keeps back navigation from returning to it.
     */
    private void startIntentActivity() {
        Intent intent = new Intent(this, BillingModel.class);
        startActivity(intent);
        finish();
    }

    /**
     * Pushes the counter to the bar; it touches a view, so it must run on the UI thread.
     */
    private void refreshProgress() {
        seekBar.setProgress(progress);
    }

    /**
     * The tick value is ignored, so the bar moves by one step per call whatever the tick number.
     * The redraw is posted with runOnUiThread, which runs at once when the caller is already on
     * the UI thread.
     */
    private void incrementProgress(Long aLong) {
        progress++;
        runOnUiThread(new SplashUpgradeRunnable(this,1));
    }

    /**
     * Errors passed in through dispatchProgressError are dropped here.
     */
    private static void onProgressError(Throwable e) {
    }

    /**
     * Order matters here. Views must be found before the listeners, the animation and the consent
     * request use them. The first-launch flag is read before the welcome panel is set up, and the
     * purchase check comes last so a buyer leaves before any consent or ad work starts.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_upgrade);
        MyBillingClient.clearAll();
        MyBillingClient.getInstance(getApplicationContext());
        initView();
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
        count = AppPreference.getInstance(SplashActivityUpgrade.this).getKeyRate("KEY_CHECK_FIRST_SPLASH", true);
        setOnClickLetStart();

        if(count){
            Glide.with(this)
                    .load(R.drawable.ic_welcome)
                    .placeholder(R.drawable.ic_welcome)
                    .into(imgWelcome);
            viewFirstSplash.setVisibility(View.VISIBLE);
            startAnimationStar(this);
            // First-launch version of the "let's start" tap, which marks the welcome as seen at
            // once. While the ad is still loading it only hides the panel and starts no timers.
            // runAppLogic later replaces this listener through setOnClickLetStart.
            txtLetStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppPreference.getInstance(SplashActivityUpgrade.this).setKeyRate("KEY_CHECK_FIRST_SPLASH", false);
                    if (checkLoadedFullAd == 1 && checkPermisShowFullAd) {
                        if (mInterstitialAd != null) {
                            Glide.with(SplashActivityUpgrade.this)
                                    .load(R.drawable.ic_welcome)
                                    .placeholder(R.drawable.ic_welcome)
                                    .into(imgWelcome);
                            mInterstitialAd.show(SplashActivityUpgrade.this);
                        }
                        blockBack = false;
                    } else if (checkLoadedFullAd == -1 && checkPermisShowFullAd) {
                        viewFirstSplash.setVisibility(View.GONE);
                    } else {
                        skip();
                    }
                }
            });
        }

        if (CheckBuyIAP.getInstance().checkBuyPurchased(SplashActivityUpgrade.this)) {
            startActivity(new Intent(SplashActivityUpgrade.this, MainActivity.class));
            finish();
        } else {
            // Once consent has been granted, later launches apply the same grants directly
            // and skip the consent request.
            boolean isFirstOpenUMP = AppPreference.getInstance(SplashActivityUpgrade.this).getKeyRate("PRE_CLICK_UMP_GRANTED",false);
            // A stored grant takes the same consent and logging steps as a not-required consent
            // result, then continues straight to runAppLogic.
            if (isFirstOpenUMP) {
                seekBar.setIndeterminate(false);
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(SplashActivityUpgrade.this);
                EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> consentSettings = new EnumMap<>(FirebaseAnalytics.ConsentType.class);
                consentSettings.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
                consentSettings.put(FirebaseAnalytics.ConsentType.AD_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
                // AD_USER_DATA and AD_PERSONALIZATION exist from firebase-analytics 21.5, which is not served here.
                mFirebaseAnalytics.setConsent(consentSettings);
                mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
                o4_2.logEvent(mFirebaseAnalytics, "scr_splash_open");
                runAppLogic();
            } else {
                requestUMPConsentInfo();
            }
        }
    }

    /**
     * The empty body does not call super, so back presses are ignored on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {

    }

    /**
     * Re-enables showing the interstitial when the screen comes back, so the next limit tick or
     * tap can show it.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkPermisShowFullAd = true;
    }

    /**
     * While stopped, the tick handler neither shows the ad nor skips until the bound is passed,
     * and a tap falls through to skip.
     */
    @Override
    public void onStop() {
        super.onStop();
        checkPermisShowFullAd = false;
    }

    /**
     * Disposes the timers before the activity is torn down, so no later tick reaches views of a
     * destroyed screen.
     */
    @Override
    protected void onDestroy() {
        disposableAll();
        super.onDestroy();
    }
}
