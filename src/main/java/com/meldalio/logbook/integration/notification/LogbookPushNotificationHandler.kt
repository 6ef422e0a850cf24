/*
 * Turns push payloads into shown notifications, with one suspend method per kind; each method
 * builds a fresh notification object and waits for it to display. Context and the id factory go to
 * every kind, while the other three dependencies go only to the challenge and go-pro kinds, which
 * receive the raw data map unchanged.
 */
package com.meldalio.logbook.integration.notification

import android.content.Context

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.notification.NotificationIdFactory
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.challenges.ChallengeNotification
import com.meldalio.logbook.feature.pro.GoProNotification

internal class LogbookPushNotificationHandler(
    private val context: Context,
    private val notificationIdFactory: NotificationIdFactory,
    private val userSessionProvider: UserSessionProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val syncCoordinator: SyncCoordinator,
) {
    /**
     * No title or data is passed, so the notification shows the app name as its title and opens
     * the home deep link when tapped.
     */
    suspend fun displayBasicNotification(text: String) {
        BasicNotification(
            context = context,
            notificationIdFactory = notificationIdFactory,
            text = text,
        )
        .displayNotification()
    }

    suspend fun displayChallengeNotification(data: Map<String, String>) {
        ChallengeNotification(
            context,
            notificationIdFactory,
            data,
            userSessionProvider,
        )
        .displayNotification()
    }

    suspend fun displayGoProNotification(data: Map<String, String>) {
        GoProNotification(
            context,
            notificationIdFactory,
            data,
            dispatcherProvider,
            userSessionProvider,
            syncCoordinator,
        )
        .displayNotification()
    }

    /**
     * A blank title still falls back to the app name inside BasicNotification.
     */
    suspend fun displayGenericNotification(
        title: String,
        text: String,
        channel: String,
        openUrl: String?
    ) {
        BasicNotification(
            context = context,
            notificationIdFactory = notificationIdFactory,
            text = text,
            title = title,
            data = buildMap {
                // A null openUrl adds no URL key, so tapping opens the home deep link. The channel
                // entry is always added, but BasicNotification's own code reads only the URL key.
                openUrl?.let { put(BasicNotification.OPEN_URL_ID, it) }
                put("channel", channel)
            }
        )
        .displayNotification()
    }
}
