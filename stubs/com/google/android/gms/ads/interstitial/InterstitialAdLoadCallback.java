// Stand-in for com.google.android.gms:play-services-ads's InterstitialAdLoadCallback (v20+ API not served here).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
