// Stand-in for com.google.android.ump:user-messaging-platform's ConsentForm (not served here).
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
