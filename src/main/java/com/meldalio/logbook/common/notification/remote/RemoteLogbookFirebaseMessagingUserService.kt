/*
 * Consumes the bridge's events for a user session, sending received messages to
 * RemoteNotificationHandler and new tokens to device-token registration.
 */
package com.meldalio.logbook.common.notification.remote

import com.google.firebase.messaging.RemoteMessage
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.notification.devicetoken.RegisterDeviceTokenUseCase

class RemoteLogbookFirebaseMessagingUserService(
    private val remoteNotificationHandler: RemoteNotificationHandler,
    private val registerDeviceToken: RegisterDeviceTokenUseCase,
    private val firebaseMessagingBridge: RemoteLogbookFirebaseMessagingBridge,
) : UserServiceStart {

    override suspend fun start() {
        // A shared flow never completes, so start suspends until its coroutine is cancelled.
        // Events are handled one at a time, so a slow token registration holds back the messages
        // that follow it.
        firebaseMessagingBridge.firebaseMessagingEvents.collect { event ->
            when (event) {
                is FirebaseMessagingEvent.MessageReceived -> onMessageReceived(event.message)
                is FirebaseMessagingEvent.NewToken -> onNewToken(event.token)
            }
        }
    }

    private fun onMessageReceived(message: RemoteMessage) {
        remoteNotificationHandler.handle(message)
    }

    private suspend fun onNewToken(token: String) {
        registerDeviceToken(token, true)
    }
}
