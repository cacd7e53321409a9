// Stand-in for com.google.android.gms:play-services-ads's LoadAdError (v20+ API not served here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
