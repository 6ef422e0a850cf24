/*
 * Receives Firebase messaging callbacks and forwards each one to the bridge as a
 * FirebaseMessagingEvent. Each forward runs in a coroutine launched on the IO scope, so the
 * callback returns without waiting for emit. Both lateinit fields are filled by
 * NotificationInjector during onCreate, so the callbacks depend on onCreate having run first.
 */
package com.meldalio.logbook.common.notification.remote

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.notification.NotificationInjector
import kotlinx.coroutines.launch

class RemoteLogbookFirebaseMessagingService : FirebaseMessagingService() {

    lateinit var firebaseMessagingBridge: RemoteLogbookFirebaseMessagingBridge

    lateinit var ioCoroutineScope: IoCoroutineScope

    override fun onCreate() {
        super.onCreate()
        (
            Injectors.get(
                InjectorArgs(
                    this,
                    NotificationInjector::class,
                    "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                    null,
                )
            ) as NotificationInjector
            ).inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Because every event gets its own launched coroutine, two events that arrive close
        // together are not ordered by this code.
        ioCoroutineScope.launch {
            firebaseMessagingBridge.onNewEvent(FirebaseMessagingEvent.MessageReceived(message))
        }
    }

    override fun onNewToken(token: String) {
        ioCoroutineScope.launch {
            firebaseMessagingBridge.onNewEvent(FirebaseMessagingEvent.NewToken(token))
        }
    }
}
