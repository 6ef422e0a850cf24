/*
 * Turns a stream of CGM status states into high, low and very low glucose alarm notifications and
 * cards, and logs an event each time an alarm state is handled. launch() maps each state to an
 * AlarmState built from the active alarm profile, drops repeats and nulls, and passes each one to
 * handleAlarmState. handleAlarmState picks an alarm from the kind of current value, or, for a
 * valid reading, by comparing it with the profile thresholds. post() replaces the notification
 * when the alarm kind changes, and reports delivery status to the tracker along with the device
 * context captured during mapping. Mutable fields track the last posted type and whether the user
 * dismissed it, so a dismissed high or low alarm is not posted again while the same kind persists.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.currentstatus.CurrentValue
import com.meldalio.cgm.common.currentstatus.StatusViewModel
import com.meldalio.cgm.common.eventlog.CgmEventLogger
import com.meldalio.cgm.common.eventlog.events.Hyper
import com.meldalio.cgm.common.eventlog.events.Hypo
import com.meldalio.cgm.common.eventlog.events.UrgentHypo
import com.meldalio.cgm.common.glucosealarms.activeProfile
import com.meldalio.cgm.common.notification.CgmNotificationTag
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.common.settings.glucosealarm.AlarmProfile
import com.meldalio.cgm.common.timeinrange.toGlucoseConcentration
import com.meldalio.cgm.feature.status.notifier.NotificationProvider
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementFactory
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementType
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.extensions.isAbove
import com.meldalio.measurement.glucose.extensions.isBelow
import com.meldalio.notification.android.Notifier
import com.meldalio.ui.components.cards.Card
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class GlucoseAlarmsAnnouncementHandler(
    cardProvider: CgmCardProvider,
    cgmNotificationTag: CgmNotificationTag,
    private val announcementFactory: AnnouncementFactory,
    private val eventLogger: CgmEventLogger,
    private val deliveryTracker: GlucoseAlarmDeliveryTracker,

    private val notificationProvider: NotificationProvider = NotificationProvider(
        id = Notifier.generateId(),
        cgmNotificationTag = cgmNotificationTag
    )
) : BaseAnnouncementHandler(
    notificationProvider = notificationProvider,
    cardProvider = cardProvider
) {
    /**
     * Class of the last posted announcement. It is null after cancelAutomatically, so the next
     * alarm is posted without cancelling an older one first.
     */
    private var lastAnnouncementType: AnnouncementType? = null
    /**
     * Set to true by a card dismissal or by a matching notifier dismissal, and reset to false by
     * post and cancelAutomatically. While it is true and the same high or low type repeats, that
     * type is not posted again.
     */
    private var isNotificationDismissed = false

    // Set by mapToAlarmState() on each state emission before post() is called.
    private var latestDeviceState: DeviceState? = null
    /**
     * Captured by post into the delivery callback together with latestDeviceState, so the tracker
     * sees the values from the emission that raised the alarm.
     */
    private var latestLastMeasurementExpired: Boolean = false

    /**
     * Assigned in startObservingNotifications, which launch runs on flow start before onCompletion
     * can call stopObservingNotifications.
     */
    private lateinit var notifierJob: Job

    /**
     * NoValue clears any alarm. TooHigh and TooLow post only when the matching setting is enabled,
     * and otherwise leave the current notification untouched. Valid readings are checked against
     * the thresholds.
     */
    private fun handleAlarmState(alarmState: AlarmState, scope: CoroutineScope) {
        when (alarmState.currentValue) {
            is CurrentValue.NoValue -> cancelAutomatically()

            is CurrentValue.TooHigh -> {
                if (alarmState.activeProfile.settings.highAlarmSetting.enabled) {
                    handleHighAlarm(alarmState, scope)
                }
            }

            is CurrentValue.TooLow -> {
                // A TooLow value raises the very low alarm, or the low alarm if very low is disabled.
                // If both are disabled, nothing is posted and any existing notification is left in place.
                if (alarmState.activeProfile.settings.veryLowAlarmSetting.enabled) {
                    handleVeryLowAlarm(alarmState, scope)
                } else if (alarmState.activeProfile.settings.lowAlarmSetting.enabled) {
                    handleLowAlarm(alarmState, scope)
                }
            }

            is CurrentValue.Valid -> handleValidCurrentValue(alarmState, alarmState.currentValue, scope)
        }
    }

    private fun handleHighAlarm(
        alarmState: AlarmState,
        scope: CoroutineScope
    ) {
        // Posts unless a high alarm is already showing and was dismissed. For example, a high
        // alarm is dismissed and the next reading is also high, so nothing is posted; if the next
        // reading is low instead, the low alarm is posted.
        if (
            lastAnnouncementType !is AnnouncementType.HighGlucoseAlarm
            || isNotificationDismissed.not()
        ) {
            post(
                AnnouncementType.HighGlucoseAlarm(alarmState.currentValue) {
                    scope.launch {
                        cancelPermanently()
                    }
                }
            )
        }

        // Logged on every high state handled, even when posting is skipped.
        eventLogger.logAsync(Hyper)
    }

    private fun handleLowAlarm(
        alarmState: AlarmState,
        scope: CoroutineScope
    ) {
        if (
            lastAnnouncementType !is AnnouncementType.LowGlucoseAlarm
            || isNotificationDismissed.not()
        ) {
            post(
                AnnouncementType.LowGlucoseAlarm(alarmState.currentValue) {
                    scope.launch {
                        cancelPermanently()
                    }
                }
            )
        }

        eventLogger.logAsync(Hypo)
    }


    /**
     * There is no dismissal check here, so a very low alarm is posted again on every state, and
     * post cancels the previous notification first.
     */
    private fun handleVeryLowAlarm(
        alarmState: AlarmState,
        scope: CoroutineScope
    ) {
        post(
            AnnouncementType.VeryLowGlucoseAlarm(alarmState.currentValue) {
                scope.launch {
                    cancelPermanently()
                }
            }
        )

        eventLogger.logAsync(UrgentHypo)
    }

    private fun handleValidCurrentValue(
        alarmState: AlarmState,
        currentValue: CurrentValue.Valid,
        scope: CoroutineScope
    ) {
        val settings = alarmState.activeProfile.settings
        val glucoseCurrentValue = currentValue.value.toGlucoseConcentration()
        val gcDisplayUnit = alarmState.gcDisplayUnit

        // The branch order gives very low priority over low, and low over high. A threshold counts
        // as reached when the value is not above it (or, for high, not below it). Example: with
        // very low 54 and low 70, a reading of 60 fails the first branch and matches the second,
        // so a low alarm is raised. A reading between the thresholds with no match cancels any
        // alarm.
        when {
            settings.veryLowAlarmSetting.enabled
                && glucoseCurrentValue.isAbove(settings.veryLowAlarmSetting.threshold, gcDisplayUnit).not() -> {
                handleVeryLowAlarm(alarmState, scope)
            }
            settings.lowAlarmSetting.enabled
                && glucoseCurrentValue.isAbove(settings.lowAlarmSetting.threshold, gcDisplayUnit).not() -> {
                handleLowAlarm(alarmState, scope)
            }
            settings.highAlarmSetting.enabled
                && glucoseCurrentValue.isBelow(settings.highAlarmSetting.threshold, gcDisplayUnit).not() -> {
                handleHighAlarm(alarmState, scope)
            }
            else -> cancelAutomatically()
        }
    }

    private fun mapToAlarmState(status: Flow<StatusViewModel.State>): Flow<AlarmState?> {
        // Runs for every state, including those later dropped by distinctUntilChanged, so the
        // latest fields always reflect the newest emission.
        return status.map {
            // Remember the device context of this emission for the delivery tracking in post()
            latestDeviceState = it.cgmStatus?.deviceState
            latestLastMeasurementExpired = it.lastMeasurementExpired

            val profile = it.cgmSettings.glucoseAlarmProfiles?.activeProfile
            if (profile != null) {
                AlarmState(
                    currentValue = it.currentValue,
                    activeProfile = profile,
                    it.cgmSettings.gcDisplayUnit,
                    it.lastMeasurementTime
                )
            } else {
                // With no active profile, any alarm is cancelled. The null result is then dropped
                // by filterNotNull in launch.
                cancelAutomatically()
                null
            }
        }
    }

    /**
     * Clearing both fields lets the next alarm of any kind post, even if the previous one was
     * dismissed.
     */
    private fun cancelAutomatically() {
        lastAnnouncementType = null
        isNotificationDismissed = false
        cancel()
    }

    private fun post(announcementType: AnnouncementType) {
        // if announcement type changes (e.g. from low to high alarm), cancel the old notification first (in any case, even if dismissed previously)
        if (
            (lastAnnouncementType != null && lastAnnouncementType!!::class != announcementType::class)
            || announcementType is AnnouncementType.VeryLowGlucoseAlarm
        ) {
            cancel()
        }

        // Null for non-glucose announcement types, in which case the delivery callback reports
        // nothing.
        val alarmType = announcementType.toGlucoseAlarmType()

        val announcement = announcementFactory.createAnnouncementFor(announcementType)

        // Capture the current device state for the delivery status callback
        val deviceState = latestDeviceState
        val lastMeasurementExpired = latestLastMeasurementExpired

        // The callback may run later. It uses locals captured now rather than the fields, which
        // later emissions overwrite.
        post(announcement) { deliveryStatus ->
            if (alarmType != null) {
                deliveryTracker.onDeliveryStatus(
                    status = deliveryStatus,
                    alarmType = alarmType,
                    deviceState = deviceState,
                    lastMeasurementExpired = lastMeasurementExpired,
                )
            }
        }

        // Dismissal is reset here, so only a dismissal that arrives after this post suppresses
        // repeats of the same type.
        lastAnnouncementType = announcementType
        isNotificationDismissed = false
    }

    private fun AnnouncementType.toGlucoseAlarmType(): GlucoseAlarmType? = when (this) {
        is AnnouncementType.HighGlucoseAlarm        -> GlucoseAlarmType.HIGH
        is AnnouncementType.LowGlucoseAlarm         -> GlucoseAlarmType.LOW
        is AnnouncementType.VeryLowGlucoseAlarm     -> GlucoseAlarmType.VERY_LOW
        else                                        -> null // not glucose alarms
    }

    /**
     * Collection runs in the given scope until that scope is cancelled. distinctUntilChanged
     * compares AlarmState by data-class equality, so an emission with the same value, profile,
     * unit and measurement time does not trigger alarms or event logging again.
     */
    internal fun launch(
        statusFlow: StateFlow<StatusViewModel.State>,
        scope: CoroutineScope
    ) {
        mapToAlarmState(
            status = statusFlow
                .onStart {
                    startObservingNotifications(scope)
                }
                .onCompletion {
                    stopObservingNotifications()
                }
        )
            .distinctUntilChanged()
            .filterNotNull()
            .onEach {
                handleAlarmState(it, scope)
            }
            .launchIn(scope)
    }

    /**
     * A card dismissal is treated the same as dismissing the notification.
     */
    override suspend fun onCardDismissed(card: Card) {
        super.onCardDismissed(card)
        isNotificationDismissed = true
    }

    override fun startObservingNotifications(scope: CoroutineScope) {
        // Only dismissals carrying this handler's notification id count.
        notifierJob = Notifier.dismissedNotifications
            .filter { it.dismissedNotificationId == notificationProvider.id }
            .onEach { isNotificationDismissed = true }
            .launchIn(scope)
    }

    override fun stopObservingNotifications() {
        notifierJob.cancel()
    }

    /**
     * Its equality drives distinctUntilChanged in launch. Because lastMeasurementTime is included,
     * a new reading with an unchanged value still passes through and re-evaluates the alarms.
     */
    data class AlarmState(
        val currentValue: CurrentValue,
        val activeProfile: AlarmProfile,
        val gcDisplayUnit: GlucoseConcentrationUnit,
        val lastMeasurementTime: Instant
    )
}
