/*
 * Receives Firebase Cloud Messaging messages and only passes each one to the base service's
 * default handling.
 */
package com.pridatra.flaskalert.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseFCM:FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
    }
}
