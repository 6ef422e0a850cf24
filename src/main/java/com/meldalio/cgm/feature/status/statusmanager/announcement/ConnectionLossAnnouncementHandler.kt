/*
 * Decides whether to show a sensor connection-loss announcement. launch() turns each status into a
 * triple of measurement-expired, connected and device state, carrying the last non-null device
 * state forward. It joins that triple with the connection-loss setting and on each emission posts,
 * defers until warm-up ends, or cancels. The one piece of shared state is
 * scheduledConnectionLossNotificationJob, which holds at most one pending deferred post. Every
 * cancel path and every new warm-up schedule cancels that job first. postAnnouncement re-reads the
 * setting at post time, so a post of either kind only goes out while the setting is enabled.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement

import com.meldalio.cgm.common.alarmmanager.busyDelay
import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.currentstatus.StatusViewModel
import com.meldalio.cgm.common.entity.connection.ConnectionState
import com.meldalio.cgm.common.eventlog.CgmEventLogger
import com.meldalio.cgm.common.eventlog.events.ConnectionLoss
import com.meldalio.cgm.common.notification.CgmNotificationTag
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.feature.status.notifier.NotificationProvider
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementFactory
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementType
import com.meldalio.monitoring.log.Log
import com.meldalio.notification.android.Notifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningReduce
import java.time.Duration

private const val LOG_TAG = "ConnectionLossAnnouncement"
/**
 * Used as the polling step for busyDelay while waiting for warm-up to end, so a deferred post can
 * land up to about a minute after the warm-up end time.
 */
internal val WARM_UP_POLL_INTERVAL: Duration = Duration.ofMinutes(1)

class ConnectionLossAnnouncementHandler(
    cardProvider: CgmCardProvider,
    cgmNotificationTag: CgmNotificationTag,
    private val announcementFactory: AnnouncementFactory,
    private val eventLogger: CgmEventLogger,
    private val settingsProvider: CgmSettingsProvider,
) : BaseAnnouncementHandler(
    notificationProvider = NotificationProvider(
        id = Notifier.generateId(),
        cgmNotificationTag = cgmNotificationTag,
    ),
    cardProvider = cardProvider,
) {
    // Held so that a later status emission can cancel a deferred warm-up post before it fires;
    // null until the first warm-up schedule.
    private var scheduledConnectionLossNotificationJob: Job? = null

    // Read from the current settings value on every access rather than captured once, so a
    // deferred job sees the setting as it is when it fires.
    private val isSensorConnectionLossEnabled: Boolean
        get() = settingsProvider.cgmSettings.value.sensorConnectionLoss.enabled

    private fun logDecision(
        lastMeasurementExpired: Boolean,
        isConnected: Boolean,
        deviceState: DeviceState?,
    ) {
        // Branch order matches the decision in launch: the expired-and-disconnected check comes
        // first, so any device state leads to a cancel while a measurement is still fresh or the
        // sensor is connected.
        val action = when {
            !lastMeasurementExpired || isConnected -> "cancel (measurement not expired or still connected)"
            deviceState == null -> "post (no connection since start)"
            deviceState is DeviceState.WarmUp -> "defer until ${deviceState.until} (warm up)"
            deviceState is DeviceState.EndOfLife -> "cancel (end of life)"
            else -> "post (in use)"
        }
        Log.d(
            LOG_TAG,
            "connection loss decision: " +
                "lastMeasurementExpired=$lastMeasurementExpired, " +
                "isConnected=$isConnected, " +
                "deviceState=$deviceState, " +
                "enabled=$isSensorConnectionLossEnabled -> $action",
        )
    }

    private fun postAnnouncement() {
        // Guarded here as well as in the combine step, because the warm-up job calls this later
        // and the setting may have been turned off since it was scheduled.
        if (isSensorConnectionLossEnabled) {
            post(announcementFactory.createAnnouncementFor(AnnouncementType.ConnectionLoss))
            eventLogger.logAsync(ConnectionLoss)
        }
    }

    private fun scheduleAnnouncementAfterWarmUp(
        scope: CoroutineScope,
        warmUp: DeviceState.WarmUp,
    ) {
        // Each WarmUp emission reschedules, so the previous job is cancelled to keep only one
        // deferred post pending.
        scheduledConnectionLossNotificationJob?.cancel()
        scheduledConnectionLossNotificationJob = scope.launch {
            // Wait until warm up has ended, checking every WARM_UP_POLL_INTERVAL
            busyDelay(warmUp.until, WARM_UP_POLL_INTERVAL)
            Log.d(LOG_TAG, "warm up ended while disconnected, announcing connection loss")
            postAnnouncement()
        }
    }

    internal fun launch(
        statusFlow: StateFlow<StatusViewModel.State>,
        scope: CoroutineScope,
    ) {
        val measurementAndConnectionFlow = statusFlow
            .map {
                // Example: if status emits device state WarmUp and then null, the runningReduce
                // below yields WarmUp both times, so a status without cgmStatus does not count as
                // no connection since start.
                Triple(
                    it.lastMeasurementExpired,
                    it.connectionState == ConnectionState.CONNECTED,
                    it.cgmStatus?.deviceState,
                )
            }
            // Keep the most recent non-null deviceState
            .runningReduce { acc, value -> Triple(value.first, value.second, value.third ?: acc.third) }

        // Re-emits only when the sensorConnectionLoss part changes, so unrelated setting changes
        // do not re-run the decision.
        val settingsFlow =
            settingsProvider.cgmSettings
                .distinctUntilChangedBy { it.sensorConnectionLoss }

        // Nothing is decided until both flows have emitted once. When the setting is disabled, the
        // current announcement is cancelled but the data still flows on, and postAnnouncement then
        // skips posting.
        combine(measurementAndConnectionFlow, settingsFlow) { data, settings ->
            if (!settings.sensorConnectionLoss.enabled) {
                cancel()
            }
            data
        }
            .onEach { (lastMeasurementExpired, isConnected, deviceState) ->
                logDecision(lastMeasurementExpired, isConnected, deviceState)

                // A post is only considered when the last measurement has expired and the sensor
                // is not connected.
                if (lastMeasurementExpired && !isConnected) {
                    when (deviceState) {
                        // No deviceState received since start
                        null -> postAnnouncement()
                        // During warm up, defer announcement until warm up has ended
                        is DeviceState.WarmUp -> scheduleAnnouncementAfterWarmUp(scope, deviceState)
                        is DeviceState.InUse -> postAnnouncement()
                        // Cancel scheduled notification at end of life
                        is DeviceState.EndOfLife -> {
                            // At end of life, both the pending warm-up post and the current
                            // announcement are dropped.
                            scheduledConnectionLossNotificationJob?.cancel()
                            cancel()
                        }
                    }
                } else {
                    // Measurement not expired or still connected: cancel scheduled notification
                    scheduledConnectionLossNotificationJob?.cancel()
                    cancel()
                }
            }
            .launchIn(scope)
    }
}
