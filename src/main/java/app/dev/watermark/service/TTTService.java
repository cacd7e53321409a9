/*
 * Receives Firebase Cloud Messaging messages but only hands each to the superclass, so no
 * app-specific handling happens.
 */
package app.dev.watermark.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class TTTService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

}
