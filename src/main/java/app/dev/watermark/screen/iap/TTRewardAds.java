/*
 * Shows a full-screen reward dialog that offers a preview, a watch-now button and an optional
 * get-rewards button. getInstance builds the object and stores it in a static field. showReward
 * then builds the dialog, and its click listeners call back through the static onXxxClicked
 * methods into the private handlers. Those handlers dismiss the dialog and then start billing,
 * spend rewards through OnRewardListener, or report a close. Users whom CheckBuyIAP marks as
 * purchased skip both ad setup and the dialog.
 */
package app.dev.watermark.screen.iap;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o4_2;

import app.dev.watermark.R;
import app.dev.watermark.screen.freetrial.BillingManager;
import app.dev.watermark.util.AppPreference;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;

public class TTRewardAds {
    private final String TAG = "ttReward";
    /**
     * Holds only the most recent instance, because getInstance overwrites it on every call.
     */
    private static TTRewardAds ttRewardAds;
    public BillingManager billingManager;
    Context context;
    OnRewardListener onRewardListener;
    String contentTitle, contentPremium;
    private ImageView imvPreview;
    private RewardedAd mRewardedAd;
    /**
     * Set to true by the rewarded-ad earned callback and reset to false by initReward.
     */
    private boolean checkEarnedReward = false;
    private boolean cancelReward = false;
    private boolean cancelShowRewardByUser = false;
    private Dialog rewardDialog;
    private FirebaseAnalytics mFirebaseAnalytics;
    private AlertDialog loadingRewardDialog;
    private boolean pendingRequestShowReward = false;

    /**
     * initReward runs here, before getInstance fills in the title, premium text and
     * billingManager, so it must not depend on those fields.
     */
    private TTRewardAds(Context context) {
        this.context = context;
        initReward(context);
    }

    // Click handlers used by the dialog's click listeners
    public static void onWatchNowClicked(TTRewardAds ads, Context context, View view) {
        ads.lambdaWatchNow(context, view);
    }

    public static void onGetRewardsClicked(TTRewardAds ads, Context context, OnRewardListener listener, View view) {
        ads.lambdaGetRewards(context, listener, view);
    }

    public static void onNoThanksClicked(TTRewardAds ads, OnRewardListener listener, View view) {
        ads.lambdaNoThanks(listener, view);
    }

    /**
     * Always builds a fresh instance, which reruns initReward and the MobileAds configuration, and
     * never reuses the stored one.
     */
    public static TTRewardAds getInstance(BillingManager billingManager, Context context, String contentPremium, String contentTitle) {
        ttRewardAds = new TTRewardAds(context);
        ttRewardAds.context = context;
        ttRewardAds.contentPremium = contentPremium;
        ttRewardAds.contentTitle = contentTitle;
        ttRewardAds.billingManager = billingManager;
        return ttRewardAds;
    }

    /**
     * Returns early for purchasers, so the MobileAds request configuration is left unchanged for
     * them.
     */
    private void initReward(Context context) {
        if (CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            return;
        }
        checkEarnedReward = false;

        // Registers the listed device IDs as test devices through MobileAds' global request
        // configuration.
        List<String> testDeviceIds = Arrays.asList("985CEFA75D979302696822DDDB36E111", "B3AF6AC3E4AD28AA64E991F4E7158487");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
    }

    private void showAdsReward(Context context) {
        try {
            if (mRewardedAd != null) {
                mRewardedAd.show((Activity) context, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        checkEarnedReward = true;
                    }
                });
            }

        } catch (Exception ignored) {
        }
    }

    @SuppressLint("SetTextI18n")
    public void showReward(final Context context, String previewUrl, OnRewardListener onRewardListener) {
        this.context = context;
        if (cancelReward) return;
        if (CheckBuyIAP.getInstance().checkBuyPurchased(context)) {
            return;
        }
        this.onRewardListener = onRewardListener;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent("dialog_reward_unlock_logo_open", new Bundle());
        rewardDialog = new Dialog(context);
        o4_2.setWindowBackgroundColor(Color.TRANSPARENT, rewardDialog.getWindow());
        rewardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full-screen flags plus MATCH_PARENT width and height make the dialog cover the whole
        // screen on its transparent window.
        rewardDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        rewardDialog.setContentView(R.layout.dialog_watch_reward);
        rewardDialog.setCancelable(false);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(rewardDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        rewardDialog.getWindow().setAttributes(layoutParams);
        // If the context's window is no longer valid, show throws BadTokenException and the method
        // returns before any click listener is attached.
        try {
            rewardDialog.show();
        } catch (WindowManager.BadTokenException ignored) {
            return;
        }

        ImageView imvClose = rewardDialog.findViewById(R.id.img_close);
        RelativeLayout layoutWatchNow = rewardDialog.findViewById(R.id.txt_watch_now);
        RelativeLayout layoutGetRewards = rewardDialog.findViewById(R.id.layout_get_rewards);
        TextView txtContentIAP = rewardDialog.findViewById(R.id.txt_content_0);
        TextView txtContent = rewardDialog.findViewById(R.id.txt_content_0);
        TextView txtTitle = rewardDialog.findViewById(R.id.txt_get_rewards);
        if (o4_2.A("key_get_rewards")) {
            layoutGetRewards.setVisibility(View.VISIBLE);
            // The remaining reward count defaults to 3, and a negative stored value is shown as 0;
            // for example, -1 is displayed as "(0)".
            int rewards = AppPreference.getInstance(context).getKeyShowAds("KEY_MAX_GET_REWARDS", 3);
            if (rewards >= 0) {
                txtTitle.setText(context.getString(R.string.get_rewards_iap) + " (" + rewards + ")");
            } else {
                txtTitle.setText(context.getString(R.string.get_rewards_iap) + " (" + 0 + ")");
            }
        } else {
            layoutGetRewards.setVisibility(View.GONE);
        }
        imvPreview = rewardDialog.findViewById(R.id.img_preview_item);
        Glide.with(context).load(previewUrl).into(imvPreview);
        // Only txtContent receives text, here the contentPremium string from getInstance;
        // txtTitle's text is set above only when the get-rewards row is shown.
        txtContent.setText(contentPremium);

        // The close icon uses mode 0 (no thanks, with the listener), the watch-now row uses mode 1
        // (with the context), and the get-rewards row uses RewardDialogClickListener mode 0.
        imvClose.setOnClickListener(new TTRewardClickListener(this, onRewardListener,0));
        layoutWatchNow.setOnClickListener(new TTRewardClickListener(this, context,1));
        layoutGetRewards.setOnClickListener(new RewardDialogClickListener(this,context,onRewardListener,0));

    }

    // Watch now: close the dialog and start the purchase flow
    private void lambdaWatchNow(Context context, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "dialog_reward_unlock_logo_watch_now");
        rewardDialog.dismiss();
        billingManager.startConnectLaunchBillingFlow((Activity) context);
    }

    /**
     * The count is read again at click time, so a value changed since the dialog opened still
     * applies. This handler does not decrement it; for example, a stored 0 opens IAPActivity
     * instead of calling getRewards.
     */
    private void lambdaGetRewards(Context context, OnRewardListener onRewardListener, View view) {
        rewardDialog.dismiss();
        int maxGetRewards = AppPreference.getInstance(context).getKeyShowAds("KEY_MAX_GET_REWARDS", 3);
        if (maxGetRewards > 0) {
            onRewardListener.getRewards();
        } else {
            Intent intent = new Intent(context, IAPActivity.class);
            context.startActivity(intent);
        }
    }

    // No thanks: close the dialog without a reward
    private void lambdaNoThanks(OnRewardListener onRewardListener, View view) {
        o4_2.logEvent(mFirebaseAnalytics, "dialog_reward_unlock_logo_no_thanks");
        rewardDialog.dismiss();
        onRewardListener.onCloseAds(false);
    }

    /**
     * Callbacks from the reward dialog: onCloseAds(false) is sent by the no-thanks path, and
     * getRewards is sent by the get-rewards path while rewards remain.
     */
    public interface OnRewardListener {
        void onCloseAds(boolean isReward);

        void getRewards();

        void onAdsShowFail();
    }

}
