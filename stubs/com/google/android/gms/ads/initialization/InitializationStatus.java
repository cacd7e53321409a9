// Stand-in for com.google.android.gms:play-services-ads's InitializationStatus (v20+ API not served here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
