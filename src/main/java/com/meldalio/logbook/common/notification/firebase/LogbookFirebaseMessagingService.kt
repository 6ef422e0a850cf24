/*
 * Receives Firebase Cloud Messaging events: each incoming message is handed to the injected
 * factory and shown if it yields a notification, and each refreshed registration token goes to the
 * token handler. Both fields are injected in onCreate before super.onCreate, so they are set
 * before any callback can use them.
 */
package com.meldalio.logbook.common.notification.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.notification.NotificationInjector
import com.meldalio.logbook.common.notification.helper.LegacyNotificationFactory

import javax.inject.Inject

class LogbookFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var firebaseTokenHandler: FirebaseTokenHandler

    @Inject
    lateinit var notificationFactory: LegacyNotificationFactory

    override fun onCreate() {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                NotificationInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as NotificationInjector).inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The factory may return null for a message, and then nothing is displayed.
        notificationFactory.create(message)?.displayNotification()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        firebaseTokenHandler.onNewToken(token)
    }
}
