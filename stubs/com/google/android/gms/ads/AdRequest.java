// Stand-in for com.google.android.gms:play-services-ads's AdRequest (v20+ API not served here).
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
