/*
 * Runs the three-page onboarding flow that leads into the billing screens. onCreate logs an open
 * event, builds the pager through setUPViewPager and wires the skip button. The page callback
 * keeps index in step with the pager and puts the start label on the Next button on the last page.
 * Next moves forward until that page. After that, Next, the skip button and Back all leave through
 * skipBillingIAP, which starts one of three billing activities and closes onboarding.
 */
package app.dev.watermark.screen.splash.onboard;

import android.graphics.Color;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o4_2;
import androidx.viewpager2.widget.ViewPager2;

import app.dev.watermark.R;
import app.dev.watermark.screen.base.BaseActivity;
import app.dev.watermark.screen.freetrial.BillingModel;
import app.dev.watermark.screen.freetrial.BillingModelWeekly;
import app.dev.watermark.screen.freetrial.saleoff.WeekYearIAPActivity;
import app.dev.watermark.screen.iap.RewardDialogClickListener;
import app.dev.watermark.screen.main.remoteconfig.AppConfigs;
import app.dev.watermark.util.AppPreference;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class OnboardingActivity extends BaseActivity {
    /**
     * Current page position. The page callback writes it and showNextPage reads it; 2 is the last
     * page.
     */
    private int index = 0;
    private int timeMax = 5;
    private boolean blockBack = true;
    private boolean checkBillingFinish = false;
    private CountDownTimer countDownTimer;
    private RelativeLayout nextFirst, layoutSplash, layoutProfit, layoutSkip;
    private ImageView imgLogo;

    private FirebaseAnalytics mFirebaseAnalytics;

    private void setMyStatusBar() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private Disposable disposable;


    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ob);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        o4_2.logEvent(mFirebaseAnalytics, "scr_onboard_open");

        imgLogo = findViewById(R.id.img_logo);
        layoutSkip = findViewById(R.id.layout_skip);

        setUPViewPager();

        layoutSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skipBillingIAP();
            }
        });
    }

    private void setUPViewPager() {
        OnboardingAdapter adapter = new OnboardingAdapter();
        ViewPager2 pager = findViewById(R.id.onboardPager);
        TextView txtNext = findViewById(R.id.tvNext);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                OnboardingActivity.this.index = position;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Position 2 is the third and last of the pages added below, so the button
                        // shows the start label there. Going back to 0 or 1 restores the next
                        // label.
                        if (OnboardingActivity.this.index == 2) {
                            blockBack = false;
                            txtNext.setText(getString(R.string.get_start));
                        } else {
                            txtNext.setText(getString(R.string.next));
                        }
                    }
                });
            }
        });
        // The adapter is attached empty and filled by setData below. The indicator is wired after
        // that, so it sees the final item count of 3.
        pager.setAdapter(adapter);

        ArrayList<OnboardModel> list = new ArrayList<>();
        list.add(new OnboardModel(R.drawable.ic_onboard_1, R.string.onboard1, R.string.des_onboard1));
        list.add(new OnboardModel(R.drawable.ic_onboard_2, R.string.onboard2, R.string.des_onboard2));
        list.add(new OnboardModel(R.drawable.ic_onboard_3, R.string.onboard3, R.string.des_onboard3));
        adapter.setData(list);

        CustomViewPagerIndicator2 dotsIndicator = findViewById(R.id.dots_indicator);
        dotsIndicator.setViewPager(pager);

        findViewById(R.id.tvNext).setOnClickListener(new RewardDialogClickListener(this, pager, txtNext, 2));
    }

    // Entry point for the Next button's click listener.
    public static void onNextClick(OnboardingActivity onboardingActivity, ViewPager2 pager, TextView txtNext, View view) {
        onboardingActivity.showNextPage(pager, txtNext, view);
    }

    private void showNextPage(ViewPager2 pager, TextView txtNext, View view) {
        // On pages 0 and 1 the pager moves one page forward, for example from index 1 to page 2,
        // and the callback then updates index and the label. On page 2 the click logs
        // scr_onboard_next and leaves onboarding.
        if (this.index <= 1) {
            pager.setCurrentItem(this.index + 1);
            if (this.index == 2) {
                blockBack = false;
                txtNext.setText(getString(R.string.get_start));
            }
        } else {
            o4_2.logEvent(mFirebaseAnalytics, "scr_onboard_next");
            skipBillingIAP();
        }
    }

    private void skipBillingIAP() {
        // Stores false under key_first_open_onboard before leaving, on every exit path.
        AppPreference.getInstance(this).setKeyRate("key_first_open_onboard", false);

        // A true key_show_iap_week_year remote config value wins. Otherwise the result of o4_2.A
        // for key_weekly_monthly_iap picks between the weekly and the standard billing screen.
        if (AppConfigs.getInstance().getConfig().getBoolean("key_show_iap_week_year")) {
            Intent intent = new Intent(this, WeekYearIAPActivity.class);
            startActivity(intent);
            // finish takes onboarding off the back stack, so Back on the billing screen does not
            // come back here.
            finish();
        } else {
            boolean vari_iap = o4_2.A("key_weekly_monthly_iap");
            if (vari_iap) {
                Intent intent = new Intent(this, BillingModelWeekly.class);
                startActivity(intent);
                finish();

            } else {
                Intent intent = new Intent(this, BillingModel.class);
                startActivity(intent);
                finish();

            }
        }
    }

    @Override
    public void onBackPressed() {
        skipBillingIAP();
    }
}
