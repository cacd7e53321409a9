// Stand-in for com.google.android.gms:play-services-ads's RewardedAdLoadCallback (v20+ API not served here).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
