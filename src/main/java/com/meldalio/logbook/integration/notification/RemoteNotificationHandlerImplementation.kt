/*
 * Routes each incoming Firebase push message to exactly one handler, on a background IO coroutine.
 * A notification payload with a body is shown directly. Otherwise Braze gets the first chance to
 * handle the message. If Braze declines, the data map is checked against a fixed sequence of keys.
 * The first match either displays a notification, forwards the message to the CGM handler for the
 * currently paired device, asks the sync coordinator for a sync, or triggers remote worker sync
 * over an optional time range.
 */
package com.meldalio.logbook.integration.notification

import com.google.firebase.messaging.RemoteMessage
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.IoCoroutineScopeImpl
import com.meldalio.cgm.integration.pushnotification.PushNotificationHandler
import com.meldalio.logbook.common.cgm.api.devicestore.CurrentPairedCgmProvider
import com.meldalio.logbook.common.dawn.sync.RemoteLorneLinWorkerService
import com.meldalio.logbook.common.notification.remote.RemoteNotificationHandler
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncSubject
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.feature.braze.BrazeFirebaseRemoteMessageHandler
import com.meldalio.monitoring.log.Log
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class RemoteNotificationHandlerImplementation(
    private val currentPairedCgmProvider: CurrentPairedCgmProvider,
    private val brazeFirebaseRemoteMessageHandler: BrazeFirebaseRemoteMessageHandler,
    dispatcherProvider: DispatcherProvider,
    private val remoteLorneLinWorkerService: RemoteLorneLinWorkerService,
    private val syncCoordinator: SyncCoordinator,
    private val cgmPushNotificationHandler: PushNotificationHandler,
    private val logbookPushNotificationHandler: LogbookPushNotificationHandler,
) : RemoteNotificationHandler {

    /**
     * The SupervisorJob in this context keeps one failed message coroutine from cancelling its
     * siblings, so later messages can still launch.
     */
    private val ioScope = IoCoroutineScopeImpl(dispatcherProvider.io + SupervisorJob())

    /**
     * Returns at once while the work runs on the IO scope, so messages that arrive close together
     * may finish in any order.
     */
    override fun handle(message: RemoteMessage) {
        ioScope.launch {
            val notification = message.notification

            if (notification?.body != null) {
                Log.d("Received remote notification with body: ${notification.body}")
                logbookPushNotificationHandler.displayBasicNotification(notification.body!!)
            } else if (brazeFirebaseRemoteMessageHandler.handle(message)) {
                // Braze has handled it, we are done
                Log.d("Received remote braze notification")
            } else {
                val data = message.data
                Log.d("Received remote notification with data: $data")
                // Missing title, body or channel become empty strings, but a missing openUrl stays
                // null.
                if (data[REMOTE_PUSH_ID] == GENERIC_PUSH_NOTIFICATION) {
                    val title = data[TITLE_KEY] ?: ""
                    val body = data[BODY_KEY] ?: ""
                    val channel = data[CHANNEL_KEY] ?: ""
                    val openUrl = data[OPEN_URL_KEY]
                    logbookPushNotificationHandler.displayGenericNotification(title, body, channel, openUrl)
                } else if (data.containsKey(TITLE_KEY) && data.containsKey(BODY_KEY)) {
                    // containsKey has already passed for both keys, so these elvis exits only
                    // satisfy the nullable map lookup.
                    handleSmartLifeNotification(
                        title = data[TITLE_KEY] ?: return@launch,
                        body = data[BODY_KEY] ?: return@launch,
                        options = data[OPTIONS_KEY]
                    )
                } else if (data.containsKey(CHALLENGE_TITLE)) {
                    // The whole data map is passed on, so the handler reads its own keys from it.
                    logbookPushNotificationHandler.displayChallengeNotification(data)
                } else if (data.containsKey(GO_PRO_ID)) {
                    logbookPushNotificationHandler.displayGoProNotification(data)
                } else if (data.containsKey(BODY_KEY)) {
                    // Title and body together were caught earlier, so this branch only sees a body
                    // with no title.
                    val text = data[BODY_KEY] ?: ""
                    logbookPushNotificationHandler.displayBasicNotification(text)
                } else if (data.containsKey(SYNC_SERVICE_ID)) {
                    // This is reached only when none of the earlier keys is present. A message
                    // carrying both body and newDataSyncRequest is therefore shown as text and
                    // never syncs.
                    performSyncServiceSync(data)
                } else if (data[REMOTE_PUSH_ID] == DAWN_SYNC_ID) {
                    triggerRemoteLorneLinWork(data)
                }
            }
        }
    }

    private suspend fun handleSmartLifeNotification(
        title: String,
        body: String,
        options: String?
    ) {
        // first() takes one value from the provider's flow. If that value is null because no CGM
        // is paired, the notification is dropped without any log.
        currentPairedCgmProvider.currentPairedCgm.first()?.let { cgm ->
            cgmPushNotificationHandler.handleNotification(title, body, options, cgm.id)
        }
    }

    private fun performSyncServiceSync(data: Map<String, String>) {
        // A name missing from syncTaskMap is ignored. For example, "SENSOR_MEASUREMENTS" resolves
        // to the SensorMeasurementSyncSubject class, and any other name does nothing.
        data[SYNC_SERVICE_ID]?.let { key ->
            syncTaskMap[key]?.let { syncCoordinator.sync(it) }
        }
    }

    private fun triggerRemoteLorneLinWork(data: Map<String, String>) {
        val timeRangeStart = data[DAWN_SYNC_TIME_RANGE_START]?.toLongOrNull()
        val timeRangeEnd = data[DAWN_SYNC_TIME_RANGE_END]?.toLongOrNull()
        // A range is built only when both bounds parse as Long. For example, start "1000" with end
        // "abc" gives null, so the worker is triggered with no range.
        val timeRange = if (timeRangeStart != null && timeRangeEnd != null) {
            TimeRange(Timestamp.fromEpochMilli(timeRangeStart), Timestamp.fromEpochMilli(timeRangeEnd))
        } else {
            null
        }
        remoteLorneLinWorkerService.triggerSync(timeRange)
    }

    companion object {
        private const val BODY_KEY = "body"
        private const val OUTBOUND_TEXT_ID = BODY_KEY
        private const val DAWN_SYNC_TIME_RANGE_START = "dawnTimeRangeStartEpochMillis"
        private const val DAWN_SYNC_TIME_RANGE_END = "dawnTimeRangeEndEpochMillis"
        private const val CHANNEL_KEY = "channel"
        private const val TITLE_KEY = "title"
        private const val OPTIONS_KEY = "options"
        private const val OPEN_URL_KEY = "openUrl"
        private const val CHALLENGE_TITLE = "localizedChallengeTitle"
        private const val GO_PRO_ID = "goProPushNotificationAlert"
        private const val SYNC_SERVICE_ID = "newDataSyncRequest"
        private const val REMOTE_PUSH_ID = "remotePushId"
        private const val GENERIC_PUSH_NOTIFICATION = "genericPushNotification"
        private const val DAWN_SYNC_ID = "lorneLinRequest"

        /**
         * Maps the name sent in newDataSyncRequest to the subject class that the coordinator
         * syncs.
         */
        private val syncTaskMap = mapOf(
            "SENSOR_MEASUREMENTS" to SensorMeasurementSyncSubject::class.java
        )
    }
}
