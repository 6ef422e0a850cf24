/*
 * Receives Firebase push messages and token refreshes for the app. Dependencies are injected in
 * onCreate before the service handles any callback. Each incoming message goes to the notification
 * factory, which turns it into a displayable notification. Each refreshed token is registered with
 * the backend on the IO scope, but only while the user session is authenticated.
 */
package com.meldalio.logbook.common.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.InjectorStore
import com.meldalio.architecture.injector.Injectors
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.notification.devicetoken.RegisterDeviceTokenUseCase
import com.meldalio.logbook.common.notification.helper.LegacyNotificationFactory
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class LogbookFirebaseMessagingService : FirebaseMessagingService() {
    @Inject lateinit var ioCoroutineScope: IoCoroutineScope
    @Inject lateinit var notificationFactory: LegacyNotificationFactory
    @Inject lateinit var registerDeviceToken: RegisterDeviceTokenUseCase
    @Inject lateinit var userSessionProvider: UserSessionProvider

    private var registerDeviceTokenJob: Job? = null

    override fun onCreate() {
        ((Injectors as InjectorStore).get(
            InjectorArgs(
                this,
                NotificationInjector::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null,
            )
        ) as NotificationInjector).inject(this)
        // Injection runs before super.onCreate(), so the lateinit fields are set before any
        // message or token callback reads them; otherwise those reads would throw
        // UninitializedPropertyAccessException.
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val notification = notificationFactory.create(message)
        // A null result means the factory did not map the message, so nothing is shown.
        notification?.displayNotification()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Cancelling the earlier job keeps only the newest token registration running, even when
        // the session is no longer authenticated and no new job starts.
        registerDeviceTokenJob?.cancel()
        with(userSessionProvider) {
            // The check reads the session's current value once, so a user who logs in later is not
            // registered through this callback.
            if (userSession.value is UserSession.Authenticated) {
                registerDeviceTokenJob = ioCoroutineScope.launch {
                    registerDeviceToken(token, silent = true)
                }
            }
        }
    }

}
