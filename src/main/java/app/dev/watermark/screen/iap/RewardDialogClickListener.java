package app.dev.watermark.screen.iap;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.dev.watermark.firebase.newTopic.NewTopicModel;
import app.dev.watermark.screen.ai_logo.LogoTemplate;
import app.dev.watermark.screen.main.MainActivity;
import app.dev.watermark.screen.splash.onboard.OnboardingActivity;
import app.dev.watermark.ws_view.dialog.DialogEx;

import kotlin.jvm.functions.Function1;

/**
 * A shared click listener where mode sets the meaning and types of the three arguments. Mode 0 is
 * TTRewardAds, Context, OnRewardListener (get rewards). Mode 1 is MainActivity, Dialog,
 * NewTopicModel. Mode 2 is OnboardingActivity, ViewPager2, TextView. Any other mode is
 * Function1, LogoTemplate, AlertDialog. Mismatched types are not caught at construction
 * and throw ClassCastException on the first click.
 */
public final class RewardDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public RewardDialogClickListener(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            default: {
                DialogEx.INSTANCE.sendPromptAndDismiss((Function1) first, (LogoTemplate) second, (AlertDialog) third, view);
                return;
            }
            case 2: {
                OnboardingActivity.onNextClick((OnboardingActivity) first, (ViewPager2) second, (TextView) third, view);
                return;
            }
            case 1: {
                MainActivity.onNewTopicUseClick((MainActivity) first, (Dialog) second, (NewTopicModel) third, view);
                return;
            }
            case 0:
        }
        TTRewardAds.onGetRewardsClicked((TTRewardAds) first, (Context) second, (TTRewardAds.OnRewardListener) third, view);
    }
}
