// Stand-in for com.google.android.gms:play-services-ads's RewardItem (v20+ API not served here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
