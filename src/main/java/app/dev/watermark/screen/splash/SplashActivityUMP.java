/*
 * Runs the splash screen that collects UMP consent and then routes the user to MainActivity, the
 * BillingModel screen or onboarding. onCreate sends buyers straight to main. For everyone else it
 * starts a one-second RxJava timer and a consent-info request, and their results come back through
 * the static forward methods called by SplashActivityUmpConsumer and other callback objects. Each
 * consent outcome ends in runAppLogic, which waits for onResume if the screen is stopped, while
 * the timer can jump to main early when there is no network. The isStartedMain flag, shared by
 * runAppLogic and startToMain, lets only the first of these paths launch the next screen.
 */
package app.dev.watermark.screen.splash;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.o4_2;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.BillingManager;
import app.dev.watermark.screen.freetrial.BillingManagerWeekly;
import app.dev.watermark.screen.freetrial.BillingModel;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.DispatchAdapter;
import app.dev.watermark.screen.iap.MyBillingClient;
import app.dev.watermark.screen.languagead.LoadingNativeLanguage;
import app.dev.watermark.screen.main.MainActivity;
import app.dev.watermark.screen.splash.onboard.OnboardingActivity;
import app.dev.watermark.screen.splash.ump.UMPUtils;
import app.dev.watermark.util.AppPreference;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.SharePreferenceUtil;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import dispatch.ActivityCallbackRunnable;
import language.LanguageSelector;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class SplashActivityUMP extends BaseActivity {

    public BillingManager billingManager;

    /**
     * Set when the consent form flow reports back. While it is false, onLimitTimeTick may end the
     * splash early when the device is offline.
     */
    private boolean checkUMP;

    public BillingManagerWeekly billingManagerWeekly;

    private boolean checkShowFullAd;

    private int checkLoadFullAds;
    private int checkLoadedAdFullFB;
    private LoadingNativeLanguage loadingNativeLanguage;
    private NativeAd nativeAd;
    private InterstitialAd mInterstitialAd;


    /**
     * Step count for the progress bar, raised by one on each onProgressTick.
     */
    private int progress;
    /**
     * Last limit-timer tick value that still runs the offline check. Ticks start at 0 once a
     * second, so ticks 0 to 7 check, and tick 8 (about nine seconds in) stops the timers.
     */
    private int timeMax;
    /**
     * Set only on the offline path, right before startToMain, which sets isStartedMain; from then
     * on runAppLogic returns before it reads this flag.
     */
    private boolean checkTimeOut;
    private boolean checkPermisShowFullAd;
    private TextView txtLetStart;
    ImageView imgWelcome;
    LinearLayout layoutProgress;
    ProgressBar seekBar;
    ImageView imgSplash;
    ImageView imgBgSplash;
    private RecyclerView recyclerViewLanguage;
    /**
     * True only when the preference read below returns its default, and onCreate writes false to
     * that key at once.
     */
    private boolean countFrist;
    private long countTimer;

    private boolean blockBack;

    private View viewFirstSplash;
    private View viewLanguage;
    private View viewNext;
    private LanguageSelector languageAdapter;


    private String keyMonthly;
    private com.android.billingclient.api.BillingClient billingClientAllMonthly;
    private com.android.billingclient.api.BillingClient billingClientAllLifeTime;

    private int count;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * disposable holds the limit timer and disposableCountTime the progress timer; disposableAll
     * disposes those two but not disposableLanguage.
     */
    private Disposable disposable, disposableCountTime, disposableLanguage;

    @Override
    @SuppressLint("MissingPermission")
    public void onCreate(final Bundle bundle) {

        super.onCreate(bundle);
        this.countTimer = 0;
        this.checkLoadFullAds = -1;
        this.checkLoadedAdFullFB = -1;
        this.progress = 0;
        this.timeMax = 7;
        this.blockBack = true;
        this.isStartedMain = false;

        setContentView(R.layout.activity_splash);
        // initView must run before the Glide load below, because that load writes into imgWelcome.
        initView();
        MyBillingClient.clearAll();
        MyBillingClient.getInstance(getApplicationContext());


        viewFirstSplash = findViewById(R.id.layout_first_splash);
        txtLetStart = (TextView) findViewById(R.id.txt_let_start);

        viewLanguage = findViewById(R.id.layout_language);
        recyclerViewLanguage = (RecyclerView) findViewById(R.id.rclLanguage);
        loadingNativeLanguage = findViewById(R.id.nativeAd);
        viewNext = findViewById(R.id.ivNext);

        this.countFrist = AppPreference.getInstance(this).getKeyRate("KEY_CHECK_SPLASH_FIRST", true);
        if (this.countFrist) {
            AppPreference.getInstance(this).setKeyRate("KEY_CHECK_SPLASH_FIRST", false);
            ((RequestBuilder<Drawable>) Glide.with(this).load(Integer.valueOf((int) R.drawable.logo_template_welcome)).placeholder((int) R.drawable.logo_template_welcome)).into(this.imgWelcome);
            this.viewFirstSplash.setVisibility(View.VISIBLE);

            // For non-buyers, setOnClickLetStart later replaces this listener, since a view keeps
            // only its last click listener; buyers leave at once through the purchase branch
            // below.
            this.txtLetStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CheckBuyIAP.getInstance().checkBuyPurchased(SplashActivityUMP.this)) {
                        skips();
                        return;
                    }
                    viewFirstSplash.setVisibility(View.GONE);
                }
            });
        }

        // Buyers skip consent and the timer and go straight to MainActivity.
        if (CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            Intent intent = new Intent(SplashActivityUMP.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {

            // Starts the limit timer and the consent request before the buttons are wired.
            requestUMPConsentInfo();

            setOnClickLetStart();

        }

    }

    private void initView() {
        this.layoutProgress = (LinearLayout) findViewById(R.id.layout_progress);
        this.seekBar = (ProgressBar) findViewById(R.id.progress_next_circle);

        this.imgWelcome = (ImageView) findViewById(R.id.img_welcome);
        this.imgSplash = (ImageView) findViewById(R.id.imgSplash);
        this.imgBgSplash = (ImageView) findViewById(R.id.img_bg_splash);
    }

    /**
     * Both listeners check the purchase state when clicked, not when set up.
     */
    private void setOnClickLetStart() {

        this.txtLetStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckBuyIAP.getInstance().checkBuyPurchased(SplashActivityUMP.this)) {
                    startToMain();
                    return;
                }
                viewFirstSplash.setVisibility(View.GONE);
            }
        });

        viewNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                o4_2.logEvent(mFirebaseAnalytics, "scr_language_click_next");

                AppPreference.getInstance(SplashActivityUMP.this).setKeyRate("key_first_open", false);

                if (languageAdapter != null) {
                    String str;

                    // Uses the first enabled entry's language code, or "en" when no entry is
                    // enabled; findFirstEnabled is called twice, so both calls must return the
                    // same entry.
                    if (languageAdapter.findFirstEnabled() != null){
                        str = languageAdapter.findFirstEnabled().getLanguageCode();
                    }else {
                        str = "en";
                    }

                    SharePreferenceUtil.saveStringPereferences(SplashActivityUMP.this, "language", str);

                    // Changes the process default locale and this activity's resource
                    // configuration, so resources read after this use the chosen language.
                    Locale locale = new Locale(str);
                    Locale.setDefault(locale);
                    Configuration configuration = getResources().getConfiguration();
                    configuration.setLocale(locale);

                    getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());

                    // Buyers go to main; everyone else goes to onboarding.
                    if (CheckBuyIAP.getInstance().checkBuyPurchased(SplashActivityUMP.this)) {
                        Intent intent = new Intent(SplashActivityUMP.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(SplashActivityUMP.this, OnboardingActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // With no adapter, no language is saved and main opens directly.
                    Intent intent = new Intent(SplashActivityUMP.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

    }


    /**
     * Lets runAppLogic and startToMain launch a next screen only once, whichever callback comes
     * first; the click handlers and skips do not check it.
     */
    private boolean isStartedMain;

    /**
     * Set only by runAppLogic's stopped-screen branch.
     */
    private boolean pendingAppLogic;

    // Back navigation is ignored on the splash screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // This flag is true only between onResume and onStop. A consent result that arrives while
        // the screen is stopped is held and runAppLogic runs again here.
        checkPermisShowFullAd = true;
        if (pendingAppLogic) {
            pendingAppLogic = false;
            runAppLogic();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        checkPermisShowFullAd = false;
    }

    // Entry points used by the callback objects that run the handlers below.
    public static void forwardProgressTick(SplashActivityUMP activity, Long tick) {
        activity.onProgressTick(tick);
    }

    public static void forwardProgressError(Throwable th) {
        onProgressError(th);
    }

    public static void forwardConsentInfoError(SplashActivityUMP activity, FormError formError) {
        activity.onConsentInfoError(formError);
    }

    public static void forwardConsentInfoReady(SplashActivityUMP activity, ConsentInformation consentInformation) {
        activity.onConsentInfoReady(consentInformation);
    }

    public static void forwardLimitTimeTick(SplashActivityUMP activity, Long tick) {
        activity.onLimitTimeTick(tick);
    }

    public static void forwardUmpConsentShown(SplashActivityUMP activity) {
        activity.onUmpConsentShown();
    }

    /**
     * Ignores the error, so a failing progress stream just ends with no effect on the screen.
     */
    private static void onProgressError(Throwable th) {
    }

    /**
     * Sets checkUMP and stops both timers so the offline check can no longer fire. It grants
     * Firebase consent only when UMPUtils reports consent, then routes.
     */
    private void onUmpConsentShown() {

        checkUMP = true;
        disposableAll();
        if (UMPUtils.granted(this)) {
            grantFirebaseConsent();
        }

        runAppLogic();
    }

    /**
     * Returns at once if a screen was already launched. If the screen is stopped, it only records
     * pendingAppLogic, so the launch waits for onResume.
     */
    private void runAppLogic(){
        if (isStartedMain) {
            return;
        }
        if (!checkPermisShowFullAd) {
            pendingAppLogic = true;
            return;
        }
        // Set before any launch, so a second consent callback or timer tick cannot start another
        // screen.
        isStartedMain = true;

        if (checkPermisShowFullAd && !checkTimeOut) {

            if (CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else if (new Random().nextInt(9) % 4 == 0) {
                startActivity(new Intent(this, BillingModel.class));
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }



        }
    }

    /**
     * Grants the consent types, turns on collection and also sets mFirebaseAnalytics.
     */
    private void grantFirebaseConsent() {

        // Kept in mFirebaseAnalytics, so later logEvent calls such as the Next button's use this
        // instance.
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        EnumMap enumMap = new EnumMap(FirebaseAnalytics.ConsentType.class);

        enumMap.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
        enumMap.put(FirebaseAnalytics.ConsentType.AD_STORAGE, FirebaseAnalytics.ConsentStatus.GRANTED);
        // AD_USER_DATA and AD_PERSONALIZATION exist from firebase-analytics 21.5, which is not served here.

        this.mFirebaseAnalytics.setConsent(enumMap);
        this.mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

        o4_2.logEvent(this.mFirebaseAnalytics, "scr_splash_open");
    }


    /**
     * Emits 0, 1, 2 and so on once a second, starting after one second, and delivers each value on
     * the main thread to onLimitTimeTick through SplashActivityUmpConsumer index 0.
     */
    private void startToMainLimitTime() {
         disposable = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new SplashActivityUmpConsumer(this, 0));
    }

    private void disposableAll(){

        // The null checks cover a timer that was never started; runProgress is the only place
        // disposableCountTime is set.
        if (disposable != null) {
            disposable.dispose();
        }
        if (disposableCountTime != null) {
            disposableCountTime.dispose();
        }

    }

    /**
     * On each tick a buyer with a visible screen goes to main. While l is at most timeMax and
     * consent has not returned, having no network also sends the user to main. After that the
     * timers stop, and only the consent callbacks can route.
     */
    private void onLimitTimeTick(Long l){
        if (CheckBuyIAP.getInstance().checkBuyPurchased(this) && checkPermisShowFullAd) {
            blockBack = false;
            disposableAll();
            startToMain();
        }
        // Execution continues after the startToMain above, and the isStartedMain guard makes any
        // second startToMain call return.
        if (l <= this.timeMax) {

            if (!AppUtils.isNetworkConnected(this) && !checkUMP) {
                checkTimeOut = true;
                disposableAll();
                startToMain();
            }

        } else {
            disposableAll();
            blockBack = false;
        }
    }

    /**
     * Launches main only once, using the same isStartedMain flag as runAppLogic.
     */
    private void startToMain() {

        if (isStartedMain) {
            return;
        }
        isStartedMain = true;

        Log.i("DEV", "startToMain");
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts the limit timer before asking, so the offline check runs while the request is
     * pending. The debug settings set no test device or geography, and under-age tagging is off.
     */
    private void requestUMPConsentInfo(){

        startToMainLimitTime();
        this.seekBar.setIndeterminate(true);

        ConsentDebugSettings consentDebugSettings = new ConsentDebugSettings.Builder(this)
                .build();

        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(consentDebugSettings)
                .setTagForUnderAgeOfConsent(false);

        ConsentRequestParameters consentRequestParameters = builder.build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);


        // Failures reach onConsentInfoError through SplashActivityUmpConsumer whatever its index;
        // the success listener is also given the ConsentInformation object.
        consentInformation.requestConsentInfoUpdate(this, consentRequestParameters, new androidx.privacysandbox.ads.adservices.java.internal.SplashConsentInfoListener(2, this, consentInformation),

                new SplashActivityUmpConsumer(this, 2));
    }
    /**
     * The tick value is not used, so progress counts deliveries since onCreate set it to 0.
     */
    private void onProgressTick(Long l) {
            this.progress++;
            this.seekBar.setProgress(progress);

    }
    /**
     * A failed consent request logs an error event and still routes, without granting Firebase
     * consent.
     */
    private void onConsentInfoError(FormError formError) {

        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        o4_2.logEvent(this.mFirebaseAnalytics, "scr_splash_ump_error");
        runAppLogic();
    }

    /**
     * When no form is available, the code grants consent at once, stops the timers and routes.
     * Otherwise it shows the form and leaves routing to the form flow.
     */
    private void onConsentInfoReady(ConsentInformation consentInformation){

        if (consentInformation.isConsentFormAvailable()) {
            showUMPConsent();
        } else {
            disposableAll();
            grantFirebaseConsent();
            runAppLogic();
        }
    }

    private void showUMPConsent() {

        this.seekBar.setIndeterminate(true);
        UMPUtils.init(this, new ActivityCallbackRunnable(12, this)
                , false, true);
    }

    /**
     * Tints the bar and feeds onProgressTick ten times a second through SplashActivityUmpConsumer
     * index 1; disposableAll stops this timer.
     */
    private void runProgress(){

        this.seekBar.getIndeterminateDrawable().setColorFilter(-7829368, PorterDuff.Mode.SRC_IN);

        this.seekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);

        this.disposableCountTime = Observable.interval(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SplashActivityUmpConsumer(this, 1),
                        new DispatchAdapter(3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 9 is handled, and any result code then leads to skips.
        if (i == 9) {
            skips();
        }
    }

    /**
     * Buyers go to main. Others see BillingModel when nextInt(9) is 0, 3 or 6 (3 times in 9) and
     * main otherwise. Unlike runAppLogic, this ignores isStartedMain.
     */
    private void skips() {

        if (CheckBuyIAP.getInstance().checkBuyPurchased(this)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else if (new Random().nextInt(9) % 3 == 0) {
            startActivity(new Intent(this, BillingModel.class));
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Uses the same one-in-three draw as skips but with no purchase check, so a buyer can also
     * land on BillingModel.
     */
    private void skipBillingIAP() {

        if (new Random().nextInt(9) % 3 == 0) {
            startActivity(new Intent(this, BillingModel.class));
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
