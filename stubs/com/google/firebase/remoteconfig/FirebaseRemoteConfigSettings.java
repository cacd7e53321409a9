// Stand-in for com.google.firebase:firebase-config's FirebaseRemoteConfigSettings (not served here):
// with no server to fetch from, the fetch interval has nothing to pace.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
