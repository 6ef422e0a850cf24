/*
 * Carries the two Firebase messaging callbacks, a received message or a new token, as one sealed
 * event type.
 */
package com.meldalio.logbook.common.notification.remote

import com.google.firebase.messaging.RemoteMessage

sealed interface FirebaseMessagingEvent {
    data class MessageReceived(val message: RemoteMessage) : FirebaseMessagingEvent
    data class NewToken(val token: String) : FirebaseMessagingEvent
}
