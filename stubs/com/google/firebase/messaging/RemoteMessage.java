// Stand-in for com.google.firebase:firebase-messaging's RemoteMessage (see FirebaseMessagingService).
package com.google.firebase.messaging;

public final class RemoteMessage {
}
