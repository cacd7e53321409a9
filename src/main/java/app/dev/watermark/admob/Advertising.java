/*
 * A lazily created singleton that loads a new interstitial on each showAd call. Every way the
 * load-and-show sequence can end leads into closeAd, which runs and clears the single registered
 * close listener. A caller sets the listener first, then calls showAd, or showAdWithDialog to
 * dismiss a waiting dialog first. Only a completed viewing stores its dismissal time in the app
 * preferences.
 */
package app.dev.watermark.admob;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import app.dev.watermark.R;
import app.dev.watermark.util.AppPreference;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The full-screen ad shown between screens. showAd loads one and shows it; the close listener
 * runs once the ad is dismissed, or at once when it fails to load or to show, so the caller's
 * next step always happens.
 */
public class Advertising {

    public interface AdCloseListener {
        void onAdClosed();
    }

    private static Advertising instance;
    /**
     * One-shot: closeAd clears it before invoking it, so each listener set here runs at most once.
     */
    private AdCloseListener adCloseListener;

    private Advertising() {
    }

    /**
     * synchronized stops concurrent first calls from creating two instances.
     */
    public static synchronized Advertising getInstance(Context context) {
        if (instance == null) {
            instance = new Advertising();
        }
        return instance;
    }

    public void setAdCloseListener(AdCloseListener adCloseListener) {
        this.adCloseListener = adCloseListener;
    }

    public void showAd(Activity activity) {
        // A fresh ad is requested on every call, using the ad-unit id from the string resources;
        // no ad is kept between calls.
        InterstitialAd.load(activity, activity.getString(R.string.admob_full_screen_click_save), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        show(activity, interstitialAd);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        closeAd();
                    }
                });
    }

    /**
     * Closes the waiting dialog, then shows the ad.
     */
    public static void showAdWithDialog(Advertising advertising, Dialog dialog, Context context) {
        dialog.dismiss();
        advertising.showAd((Activity) context);
    }

    private void show(Activity activity, InterstitialAd interstitialAd) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Only a dismissed ad records the time, in milliseconds since the epoch, under
                // lastAdFullDisplayTime; a failed show leaves it unchanged.
                AppPreference.getInstance(activity).setKeyMyLong("lastAdFullDisplayTime", System.currentTimeMillis());
                closeAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                closeAd();
            }
        });
        interstitialAd.show(activity);
    }

    private void closeAd() {
        // The listener is cleared before it is called, so a listener set again inside onAdClosed
        // survives, and a later callback finds null and does nothing.
        AdCloseListener listener = adCloseListener;
        adCloseListener = null;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
