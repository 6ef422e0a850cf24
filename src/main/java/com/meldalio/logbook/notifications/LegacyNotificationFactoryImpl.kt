/*
 * Turns an incoming Firebase RemoteMessage into a LogbookNotification, or returns null when
 * nothing should be shown. A message carrying a notification body always becomes a
 * BasicNotification. Otherwise the data map is checked in a fixed order: Braze handling first,
 * then a decodable Countly message, then specific data keys, each of which selects a different
 * notification type. The injected collaborators are only passed on to the chosen notification's
 * constructor.
 */
package com.meldalio.logbook.notifications

import android.content.Context

import com.google.firebase.messaging.RemoteMessage
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.challenge.ChallengesStore
import com.meldalio.logbook.common.countly.CountlyPushWrapper
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.notification.LogbookNotification
import com.meldalio.logbook.common.notification.helper.LegacyNotificationFactory
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.braze.BrazeFirebaseRemoteMessageHandler

import javax.inject.Inject

class LegacyNotificationFactoryImpl @Inject constructor(
    private val brazeFirebaseRemoteMessageHandler: BrazeFirebaseRemoteMessageHandler,
    private val challengesStore: ChallengesStore,
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val imageLoader: AuthorizedImageLoader,
    private val notificationIdFactory: NotificationIdFactory,
    private val userSessionProvider: UserSessionProvider,
    private val syncCoordinator: SyncCoordinator,
    private val countlyPushWrapper: CountlyPushWrapper,
    private val currentActivityProvider: CurrentActivityProvider,
) : LegacyNotificationFactory {

    /**
     * A null message is treated like one with no notification and an empty data map. It ends at
     * null unless the Braze handler claims it or Countly decodes something from the empty map.
     */
    override fun create(message: RemoteMessage?): LogbookNotification? {
        val body = message?.notification?.body
        if (body != null) {
            // This branch skips Braze, Countly and every data key, so data sent alongside a
            // notification body does not reach the notification created here.
            return BasicNotification(
                context = context,
                notificationIdFactory = notificationIdFactory,
                outboundText = message.notification?.body ?: ""
            )
        } else {
            val dataMap = message?.data ?: emptyMap<String, String>()
            // This is decoded before the Braze check, so decodeMessage runs for every data-only
            // message, including ones Braze then consumes.
            val countlyMessage = countlyPushWrapper.decodeMessage(dataMap)

            // Messages handled by Braze produce no notification of their own
            return if (brazeFirebaseRemoteMessageHandler.handle(message)) {
                null
            } else if (countlyMessage != null) {
                CountlyNotification(
                    context = context,
                    notificationIdFactory = notificationIdFactory,
                    data = dataMap,
                    message = countlyMessage,
                )
            } else if (dataMap.containsKey(GO_PRO_PUSH_NOTIFICATION)) {
                GoProNotification(
                    context = context,
                    notificationIdFactory = notificationIdFactory,
                    data = dataMap,
                    userSessionProvider = userSessionProvider,
                    currentActivityProvider = currentActivityProvider,
                    syncCoordinator = syncCoordinator,
                )
            } else if (dataMap.containsKey(CHALLENGE_TITLE)) {
                ChallengeNotification(
                    context = context,
                    notificationIdFactory = notificationIdFactory,
                    data = dataMap,
                    challengesStore = challengesStore,
                    userSessionProvider = userSessionProvider,
                )
            } else if (dataMap.containsKey(OUTBOUND_TEXT_ID)) {
                // The key checks run top to bottom and the first match wins. For example, a data
                // map holding both body and newDataSyncRequest becomes this BasicNotification and
                // never a SyncTrigger, because body is tested first.
                BasicNotification(
                    context = context,
                    notificationIdFactory = notificationIdFactory,
                    outboundText = dataMap[OUTBOUND_TEXT_ID] ?: "",
                    null,
                    data = dataMap
                )
            } else if (dataMap.containsKey(MESSAGING_MESSAGE_ID)) {
                CoachMessageNotification(
                    context = context,
                    data = dataMap,
                    dispatcherProvider = dispatcherProvider,
                    imageLoader = imageLoader,
                    notificationIdFactory = notificationIdFactory,
                    syncCoordinator = syncCoordinator,
                    userSessionProvider = userSessionProvider,
                )
            } else if (dataMap.containsKey(DATA_SYNC_REQUEST_ID)) {
                // syncRequestData receives the raw string stored under newDataSyncRequest, while
                // data receives the whole map.
                SyncTrigger(
                    context = context,
                    notificationIdFactory = notificationIdFactory,
                    syncRequestData = dataMap[DATA_SYNC_REQUEST_ID],
                    data = dataMap,
                )
            } else {
                // A data message that matches no known key and is not taken by Braze or Countly
                // produces no notification.
                null
            }
        }
    }

    companion object {
        /**
         * These are keys looked up in the message's data map. OUTBOUND_TEXT_ID names a data entry
         * called body, which is separate from the notification payload body checked first.
         */
        private const val OUTBOUND_TEXT_ID = "body"
        private const val MESSAGING_MESSAGE_ID = "messagingMessageNotification"
        private const val CHALLENGE_TITLE = "localizedChallengeTitle"
        private const val DATA_SYNC_REQUEST_ID = "newDataSyncRequest"
        private const val GO_PRO_PUSH_NOTIFICATION = "goProPushNotificationAlert"
    }
}
