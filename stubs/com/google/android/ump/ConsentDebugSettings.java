// Stand-in for com.google.android.ump:user-messaging-platform's ConsentDebugSettings (not served here).
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {

    public static class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            // The settings carry nothing in this stub, while the library's hold the debug
            // geography and test device ids set on its builder.
            return new ConsentDebugSettings();
        }
    }
}
