/*
 * Turns incoming Firebase remote messages into app notification objects, or null when no
 * notification should be shown. create tries the cases in a fixed order. A notification body wins
 * first. Next come messages the Braze handler consumes. After that the first matching data key
 * picks which private builder runs. Each builder passes the injected dependencies and the full
 * data map to the notification type it constructs.
 */
package com.meldalio.logbook.integration.notification

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.notification.LogbookNotification
import com.meldalio.logbook.common.notification.helper.LegacyNotificationFactory
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory
import com.meldalio.logbook.common.play.store.PlayStoreInformationProvider
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.braze.BrazeFirebaseRemoteMessageHandler
import com.meldalio.logbook.feature.challenges.ChallengeNotification
import com.meldalio.logbook.feature.subscription.subscribe.GoProNotification
import com.meldalio.monitoring.log.Log
import javax.inject.Inject

class LegacyNotificationFactoryImpl @Inject constructor(
    private val brazeFirebaseRemoteMessageHandler: BrazeFirebaseRemoteMessageHandler,
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val imageLoader: AuthorizedImageLoader,
    private val notificationIdFactory: NotificationIdFactory,
    private val playStoreInformationProvider: PlayStoreInformationProvider,
    private val syncCoordinator: SyncCoordinator,
    private val userSessionProvider: UserSessionProvider,
) : LegacyNotificationFactory {

    /**
     * The message comes from the "body" data key. The empty-string fallback is not reached from
     * create, which only calls this builder when that key is present.
     */
    private fun createBasicNotification(data: Map<String, String>) = BasicNotification(
        context = context,
        notificationIdFactory = notificationIdFactory,
        message = data[OUTBOUND_TEXT_ID] ?: "",
        bigPicture = null,
        data = data,
    )

    private fun createChallengeNotification(data: Map<String, String>) = ChallengeNotification(
        context = context,
        notificationIdFactory = notificationIdFactory,
        data = data,
        userSessionProvider = userSessionProvider,
    )

    private fun createCoachMessageNotification(data: Map<String, String>): CoachMessageNotification {
        return CoachMessageNotification(
            context = context,
            data = data,
            dispatcherProvider = dispatcherProvider,
            imageLoader = imageLoader,
            notificationIdFactory = notificationIdFactory,
            syncCoordinator = syncCoordinator,
            userSessionProvider = userSessionProvider,
        )
    }

    private fun createGoProNotification(data: Map<String, String>): GoProNotification {
        return GoProNotification(
            context = context,
            notificationIdFactory = notificationIdFactory,
            data = data,
            userSessionProvider = userSessionProvider,
            syncCoordinator = syncCoordinator,
            playStoreInformationProvider = playStoreInformationProvider,
        )
    }

    /**
     * The value stored under the sync request key becomes the task id that SyncTrigger looks up.
     */
    private fun createSyncTrigger(data: Map<String, String>) = SyncTrigger(
        context = context,
        notificationIdFactory = notificationIdFactory,
        syncTaskId = data[DATA_SYNC_REQUEST_ID],
        data = data,
        syncCoordinator = syncCoordinator,
    )

    override fun create(message: RemoteMessage): LogbookNotification? {
        val remoteData: Map<String, String> = message.data
        // Logs every data pair at debug level, for example {"body": "Hi"} is logged as "New
        // RemoteMessage: (body, Hi)".
        Log.d("New RemoteMessage: " + remoteData.toList().joinToString { "(${it.first}, ${it.second})" })

        // A notification payload takes precedence over the data map and the Braze check. It builds
        // a basic notification from the body alone, without passing the data.
        message.notification?.body?.let { body ->
            return BasicNotification(context, notificationIdFactory, body)
        }

        // A true result means the Braze handler took the message, so no app notification is
        // returned.
        if (brazeFirebaseRemoteMessageHandler.handle(message)) {
            return null
        }

        // Branch order decides ties. For data {"body": "Hi", "newDataSyncRequest":
        // "SENSOR_MEASUREMENTS"}, the body key matches first and a BasicNotification is returned
        // instead of a sync trigger. When none of the keys are present, the result is null.
        return when {
            remoteData.containsKey(GO_PRO_PUSH_NOTIFICATION) -> createGoProNotification(remoteData)
            remoteData.containsKey(CHALLENGE_TITLE) -> createChallengeNotification(remoteData)
            remoteData.containsKey(OUTBOUND_TEXT_ID) -> createBasicNotification(remoteData)
            remoteData.containsKey(MESSAGING_MESSAGE_ID) -> createCoachMessageNotification(remoteData)
            remoteData.containsKey(DATA_SYNC_REQUEST_ID) -> createSyncTrigger(remoteData)
            else -> null
        }
    }

    /**
     * Data payload keys whose presence selects the notification type in create.
     */
    companion object {
        private const val OUTBOUND_TEXT_ID = "body"
        private const val CHALLENGE_TITLE = "localizedChallengeTitle"
        private const val GO_PRO_PUSH_NOTIFICATION = "goProPushNotificationAlert"
        private const val MESSAGING_MESSAGE_ID = "messagingMessageNotification"
        private const val DATA_SYNC_REQUEST_ID = "newDataSyncRequest"
    }
}
