// Stand-in for com.google.firebase:firebase-messaging's FirebaseMessagingService (24.0.1's dependencies
// are not all served): no messages arrive here, so the service has nothing to deliver.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
