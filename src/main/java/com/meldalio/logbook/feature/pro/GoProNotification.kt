/*
 * Shows a push that invites a signed-in user to go pro. For signed-out sessions it returns at
 * once. Otherwise, on the UI dispatcher, it waits for a user-store sync and then fills the base
 * notification from RemoteNotification with a title, text, a tap target and one action before
 * sending it.
 */
package com.meldalio.logbook.feature.pro

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.logbook.common.legacy.userstore.UserStoreSyncSubject
import com.meldalio.logbook.common.notification.NotificationIdFactory
import com.meldalio.logbook.common.notification.remote.RemoteNotification
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated

import kotlinx.coroutines.withContext

class GoProNotification(
    private val context: Context,
    notificationIdFactory: NotificationIdFactory,
    data: Map<String, String>,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionProvider: UserSessionProvider,
    private val syncCoordinator: SyncCoordinator,
) : RemoteNotification(context, notificationIdFactory, data) {

    override val tag: String get() = "GoProNotification"

    override suspend fun displayNotification() {
        // Signed-out users get no notification, and the sync below is skipped as well.
        if (!userSessionProvider.isAuthenticated) {
            return
        }

        // The sync and the notification building both run inside this block, so the call suspends
        // until the sync has finished.
        withContext(dispatcherProvider.ui) {
            // Sync the user store; a failed sync does not stop the notification
            runCatching {
                syncCoordinator.syncAndAwait(UserStoreSyncSubject::class.java)
            }
            val builder = getBaseNotification()
            val yippie = context.getString(R.string.proButtonYippie)
            builder.setContentTitle(yippie)
            builder.setContentText(context.getString(R.string.goProPushNotificationAlert))
            // Tapping the notification body opens the settings overview deep link.
            builder.setContentIntent(createPendingIntent(SettingsDeepLink.Overview.intent()))
            val callToAction = context.getString(R.string.recommendPlayStoreCallToAction)
            // This action opens a store page through ACTION_VIEW, which is separate from the
            // settings target used when the body is tapped.
            builder.addAction(
                0,
                callToAction,
                createPendingIntent(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.meldalio.android.companion")
                    )
                )
            )
            // The notification is built only after every field above has been set.
            sendPushNotification(builder.build())
        }
    }
}
