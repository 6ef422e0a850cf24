/*
 * Keeps the primary foreground notification in step with the CGM status. launch watches the status
 * flow and reduces each state to its session start and any warm-up device state. On each change it
 * starts one of two jobs: a warm-up progress loop, or a value-and-trend handler fed by the same
 * status flow. Both helpers cancel and replace ongoingNotificationJob before starting, so at most
 * one of the two runs at a time. Every notification is posted through foregroundRunner under
 * statusForegroundRunnerTag.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement

import com.meldalio.cgm.common.alarmmanager.busyDelay
import com.meldalio.cgm.common.currentstatus.CurrentValue
import com.meldalio.cgm.common.currentstatus.Mode
import com.meldalio.cgm.common.currentstatus.NoValueReason
import com.meldalio.cgm.common.currentstatus.NotificationViewUpdater
import com.meldalio.cgm.common.currentstatus.StatusViewModel
import com.meldalio.cgm.common.currentstatus.toFormattedString
import com.meldalio.cgm.common.entity.cgm.TrendDirection
import com.meldalio.cgm.common.eventlog.CgmEventLogger
import com.meldalio.cgm.common.eventlog.events.SensorWarmUp
import com.meldalio.cgm.common.foreground.CgmForegroundTag
import com.meldalio.cgm.common.notification.WarmUpProgress
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.common.settings.CgmSettings
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.common.timeformatter.RemainingDurationFormatter
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementFactory
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementType
import com.meldalio.cgm.feature.status.notifier.notification.createNotification
import com.meldalio.cgm.feature.status.repeatLastEveryFullMinute
import com.meldalio.foreground.AddressableNotification
import com.meldalio.foreground.ForegroundRunner
import com.meldalio.foreground.NotificationDestination
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.extensions.millisUntilNextMinute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class PrimaryAnnouncementHandler(
    private val announcementFactory: AnnouncementFactory,
    private val eventLogger: CgmEventLogger,
    private val foregroundRunner: ForegroundRunner,
    private val notificationViewUpdater: NotificationViewUpdater,
    private val remainingDurationFormatter: RemainingDurationFormatter,
    private val resourceProvider: ResourceProvider,
    private val settingsProvider: CgmSettingsProvider,
    private val statusForegroundRunnerTag: CgmForegroundTag,
) : BaseAnnouncementHandler() {

    /**
     * The only handle on the running notification job; a new job started without cancelling this
     * one would leave two handlers posting to the same tag.
     */
    private var ongoingNotificationJob: Job? = null

    /**
     * Data class equality makes distinctUntilChanged skip redraws unless the value, the mode or
     * the settings actually differ.
     */
    data class CurrentValueAndTrendNotificationInfo(
        val currentValue: CurrentValue,
        val mode: Mode,
        val settings: CgmSettings,
    )

    private fun launchPrimaryValueAndTrendNotificationHandler(
        scope: CoroutineScope,
        statusFlow: Flow<StatusViewModel.State>,
    ) {
        ongoingNotificationJob?.cancel()
        /**
         * States are reduced to notification info and deduplicated before
         * repeatLastEveryFullMinute, so only real changes or that operator's repeats reach
         * updatePrimaryValueAndTrendNotification.
         */
        ongoingNotificationJob = statusFlow
            .map { it.toNotificationInfo() }
            .distinctUntilChanged()
            .repeatLastEveryFullMinute()
            .onEach(::updatePrimaryValueAndTrendNotification)
            .launchIn(scope)
    }

    private fun launchPrimaryWarmupNotificationHandler(
        scope: CoroutineScope,
        sessionStart: ZonedDateTime,
        warmUp: DeviceState.WarmUp,
    ) {
        ongoingNotificationJob?.cancel()
        // The loop emits a progress item on each pass, exits once progress reaches 100, and then
        // posts a no-value notification with an unknown trend and reason InError.
        ongoingNotificationJob = flow {
            while (true) {
                val now = CurrentTime.nowZonedDateTime
                val progress = warmUp.progress(now, sessionStart)
                // progress() caps the percentage at 100, so this equality catches completion and a
                // 100% item is never emitted.
                if (progress.progress == 100) {
                    // we're done warming up
                    break
                }
                emit(progress)
                // Example: at 10:00:15 with the warm-up ending at 10:00:45, the end is 30 000 ms
                // away and the next minute 45 000 ms away, so the wake-up comes after 30 000 ms;
                // abs() keeps the delay positive even if the end time has already passed.
                val millisUntilNextMinute = now.millisUntilNextMinute

                // Wake up at the next full minute, or earlier when the warm-up
                // ends before that.
                val timeToWakeUp = Duration.ofMillis(
                    min(Duration.between(progress.until, now).abs().toMillis(), millisUntilNextMinute)
                )
                val wakeUpTime = CurrentTime.nowZonedDateTime.plus(timeToWakeUp)
                busyDelay(wakeUpTime)
            }
            // Settings are read when the warm-up finishes, not when the job started.
            val noValue = CurrentValue.NoValue(TrendDirection.UNKNOWN, NoValueReason.InError)
            val settings = settingsProvider.cgmSettings.value
            val notification = noValue.createNotification(
                settings,
                resourceProvider,
                notificationViewUpdater,
                announcementFactory,
            )
            foregroundRunner.updateNotification(statusForegroundRunnerTag, notification)
        }.onEach { progress ->
            val type = AnnouncementType.WarmUp(progress)
            val announcement = announcementFactory.createAnnouncementFor(type)
            // A warm-up announcement without notification content throws here, which fails the
            // launched job and stops further warm-up updates.
            val content = requireNotNull(announcement.notificationContent)
            val notification = AddressableNotification(content.data, NotificationDestination("/cgmgc/root", null), null)
            foregroundRunner.updateNotification(statusForegroundRunnerTag, notification)
        }.launchIn(scope)
    }

    /**
     * Example: the session starts at 10:00, the warm-up ends at 10:30 and it is now 10:12, giving
     * 720 s of 1800 s, which is 40%. max(…, 1) avoids dividing by zero when the end equals the
     * start; any later time then caps at 100. abs() makes the result independent of argument
     * order.
     */
    private fun DeviceState.WarmUp.progress(now: ZonedDateTime, sessionStart: ZonedDateTime): WarmUpProgress {
        val elapsed = Duration.between(sessionStart, now).abs()
        val total = Duration.between(sessionStart, until).abs()
        // percentage of the warm-up that has passed, capped at 100
        val percent = min((elapsed.seconds.toFloat() / max(total.seconds, 1L) * 100).roundToInt(), 100)
        return WarmUpProgress(percent, until)
    }

    /**
     * Settings come from the provider at mapping time, so a settings change shows up only on the
     * next status emission or repeat.
     */
    fun StatusViewModel.State.toNotificationInfo(): CurrentValueAndTrendNotificationInfo {
        return CurrentValueAndTrendNotificationInfo(
            currentValue = currentValue,
            mode = mode,
            settings = settingsProvider.cgmSettings.value,
        )
    }

    /**
     * The mode is formatted into text here and passed with the value, settings and factory to
     * build the notification.
     */
    suspend fun updatePrimaryValueAndTrendNotification(
        notificationInfo: CurrentValueAndTrendNotificationInfo,
    ) {
        foregroundRunner.updateNotification(
            statusForegroundRunnerTag,
            notificationInfo.currentValue.createNotification(
                notificationInfo.settings,
                resourceProvider,
                notificationViewUpdater,
                announcementFactory,
                notificationInfo.mode.toFormattedString(
                    remainingDurationFormatter,
                    resourceProvider
                )
            )
        )
    }

    /**
     * States without a cgmStatus are dropped. Only a change in the session start or warm-up pair
     * restarts a handler, so new readings within one session do not relaunch the value-and-trend
     * job; that job reads the status flow itself.
     */
    fun launch(statusFlow: StateFlow<StatusViewModel.State>, scope: CoroutineScope) {
        statusFlow
            // stop if the last measurement is expired
            .cancelAnnouncementsIfLastMeasurementExpired()
            // create the primary notification
            .mapNotNull { it.cgmStatus }
            .map { status -> status.sessionStart to status.deviceState as? DeviceState.WarmUp }
            .distinctUntilChanged()
            .onEach { (sessionStart, warmUp) ->
                if (warmUp == null) {
                    launchPrimaryValueAndTrendNotificationHandler(scope, statusFlow)
                } else {
                    launchPrimaryWarmupNotificationHandler(scope, sessionStart, warmUp)
                    // Called each time a warm-up pair starts the warm-up handler.
                    eventLogger.logOnce(SensorWarmUp)
                }
            }
            .launchIn(scope)
    }
}
