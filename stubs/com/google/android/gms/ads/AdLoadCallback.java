// Stand-in for com.google.android.gms:play-services-ads's AdLoadCallback (v20+ API not served here).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
