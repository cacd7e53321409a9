// Stand-in for com.google.android.gms:play-services-ads's AdListener (v20+ API not served here).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
