// Stand-in for com.google.android.gms:play-services-ads's AdError (v20+ API not served here).
package com.google.android.gms.ads;

public class AdError {
    public AdError(int code, String message, String domain) {
    }
}
