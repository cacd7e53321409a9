// Stand-in for com.google.android.gms:play-services-ads's OnInitializationCompleteListener (v20+ API not served here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
