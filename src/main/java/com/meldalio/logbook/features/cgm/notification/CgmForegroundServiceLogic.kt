package com.meldalio.logbook.features.cgm.notification

import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.time.Duration
import java.time.Instant

/**
 * Schedules the CGM sync alarms for [CgmForegroundService] and refreshes the notification
 * when an alarm is received.
 */
class CgmForegroundServiceLogic @Inject internal constructor(
    private val notificationViewModel: CgmNotificationViewModel,
    private val cgmAlarmManager: CgmAlarmManager
) {

    companion object {
        val CGM_STATUS_REFRESH_INTERVAL: Duration = CgmNotificationViewModel.CGM_OUTDATED_THRESHOLD
        // Offset added to the delay of each alarm scheduled after a measurement.
        val INTERVAL_OFFSET: Duration = Duration.ofSeconds(30)
    }

    /**
     * Starts the [notificationViewModel] and reschedules the next alarm whenever a new
     * [CgmEntry] arrives.
     */
    fun onCreate(coroutineScope: CoroutineScope) {
        // Null entries are dropped. Until a measurement arrives, the first alarm, one full
        // interval out, stays the one scheduled.
        notificationViewModel.latestCgmEntry
            .filterNotNull()
            .onEach { scheduleNextAlarm(it) }
            .launchIn(coroutineScope)

        notificationViewModel.start(coroutineScope)
        scheduleFirstAlarm()
    }

    /**
     * Cancels the already scheduled alarm.
     */
    fun onDestroy() {
        cgmAlarmManager.cancel()
    }

    /**
     * Called when an alarm is received. Forces the [notificationViewModel] to refresh its
     * latest state.
     */
    fun onAlarmReceived() {
        notificationViewModel.forceRefresh()
    }

    private fun scheduleFirstAlarm() {
        scheduleAlarm(CGM_STATUS_REFRESH_INTERVAL, isFirst = true)
    }

    private suspend fun scheduleNextAlarm(measurement: CgmEntry) {
        scheduleAlarm(calculateDelayInMsToNextAlarm(measurement.dateTime.toInstant()))
    }

    private fun scheduleAlarm(delay: Duration, isFirst: Boolean = false) {
        Log.d("CgmSync: Trigger next alarm in ${delay.toMillis()} millis")
        // The alarm manager takes an absolute instant, so the delay is added to now.
        val time = CurrentTime.getNowInstant().plus(delay)
        cgmAlarmManager.setAt(time, isFirst)
    }

    /**
     * Calculates the delay so that the next alarm fires [CGM_STATUS_REFRESH_INTERVAL] plus
     * [INTERVAL_OFFSET] after [lastMeasurement].
     */
    private fun calculateDelayInMsToNextAlarm(lastMeasurement: Instant): Duration {
        // abs() also covers a measurement timestamp that is ahead of the clock.
        val timeSinceLastMeasurement = Duration.between(CurrentTime.getNowInstant(), lastMeasurement).abs()

        // Capping the age at the interval keeps the delay at least INTERVAL_OFFSET. With a 10 min
        // interval, a 4 min old entry gives 6 min 30 s and a 15 min old one gives 30 s.
        return CGM_STATUS_REFRESH_INTERVAL
            .minus(timeSinceLastMeasurement.coerceAtMost(CGM_STATUS_REFRESH_INTERVAL))
            .plus(INTERVAL_OFFSET)
    }
}
