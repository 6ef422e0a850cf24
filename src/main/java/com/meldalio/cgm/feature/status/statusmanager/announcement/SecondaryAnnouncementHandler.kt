/*
 * Turns a stream of CGM status states into one secondary announcement that is posted or cancelled
 * as the sensor's device state changes, and logs events for some states. launch builds the
 * pipeline: notification observation starts when collection starts and stops when it completes,
 * and states without a CGM status are skipped. Each remaining state is routed by device state
 * either to cancel or to one of three open show methods. Those methods pick an announcement type
 * from the reason, post it through the base handler and, for some reasons, log an event.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.currentstatus.StatusViewModel
import com.meldalio.cgm.common.eventlog.CgmEventLogger
import com.meldalio.cgm.common.eventlog.events.BatteryLow
import com.meldalio.cgm.common.eventlog.events.SensorMalfunction
import com.meldalio.cgm.common.eventlog.events.SensorTemperatureTooHigh
import com.meldalio.cgm.common.eventlog.events.SensorTemperatureTooLow
import com.meldalio.cgm.common.eventlog.events.SessionEndedFault
import com.meldalio.cgm.common.notification.CgmNotificationTag
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.common.service.status.EndOfLifeReason
import com.meldalio.cgm.common.service.status.ErrorReason
import com.meldalio.cgm.common.service.status.WarningReason
import com.meldalio.cgm.feature.status.notifier.NotificationProvider
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementFactory
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementType
import com.meldalio.notification.android.Notifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Unless a provider is passed in, each instance builds its own NotificationProvider from
 * Notifier.generateId() and the given tag.
 */
public open class SecondaryAnnouncementHandler(
    cardProvider: CgmCardProvider,
    cgmNotificationTag: CgmNotificationTag,
    notificationProvider: NotificationProvider = NotificationProvider(Notifier.generateId(), cgmNotificationTag),
    private val announcementFactory: AnnouncementFactory,
    private val eventLogger: CgmEventLogger,
) : BaseAnnouncementHandler(notificationProvider, cardProvider) {

    /**
     * launch returns at once; collection runs in scope until that scope is cancelled, and each
     * call starts a separate collection.
     */
    public fun launch(statusFlow: StateFlow<StatusViewModel.State>, scope: CoroutineScope) {
        statusFlow
            .cancelAnnouncementsIfLastMeasurementExpired()
            .onStart { startObservingNotifications(scope) }
            .onCompletion { stopObservingNotifications() }
            .mapNotNull { it.cgmStatus }
            .onEach { cgmStatus ->
                val currentState = cgmStatus.deviceState

                // Ok and WarmUp always cancel; the other states defer to the show methods, which
                // may also cancel depending on the reason.
                when (currentState) {
                    is DeviceState.EndOfLife -> showSecondaryEndOfLifeAnnouncements(currentState)
                    is DeviceState.InUse.Error -> showSecondaryErrorAnnouncement(currentState)
                    is DeviceState.InUse.Ok -> cancel()
                    is DeviceState.InUse.Warning -> showSecondaryWarningAnnouncements(currentState)
                    is DeviceState.WarmUp -> cancel()
                }
            }
            .launchIn(scope)
    }

    public open fun showSecondaryEndOfLifeAnnouncements(currentState: DeviceState.EndOfLife) {
        when (currentState.reason) {
            EndOfLifeReason.REGULAR -> post(announcementFactory.createAnnouncementFor(AnnouncementType.EndOfLifeRegular))
            // A FAULT end of life posts and also sends SessionEndedFault through logOnce, while a
            // REGULAR end of life logs nothing.
            EndOfLifeReason.FAULT -> {
                post(announcementFactory.createAnnouncementFor(AnnouncementType.EndOfLifeFault))
                eventLogger.logOnce(SessionEndedFault)
            }
        }
    }

    public open fun showSecondaryErrorAnnouncement(currentState: DeviceState.InUse.Error) {
        when (currentState.reason) {
            // Readings outside the measurable range cancel rather than post, so an error of this
            // kind clears an earlier secondary announcement.
            ErrorReason.VALUE_HIGHER_THAN_MEASURABLE,
            ErrorReason.VALUE_LOWER_THAN_MEASURABLE -> cancel()
            // Temperature and unknown errors call logAsync each time a state reaches here, unlike
            // the logOnce calls used for end of life and low battery.
            ErrorReason.TOO_COLD -> {
                post(announcementFactory.createAnnouncementFor(AnnouncementType.InUseErrorTooCold))
                eventLogger.logAsync(SensorTemperatureTooLow)
            }
            ErrorReason.TOO_HOT -> {
                post(announcementFactory.createAnnouncementFor(AnnouncementType.InUseErrorTooHot))
                eventLogger.logAsync(SensorTemperatureTooHigh)
            }
            ErrorReason.UNKNOWN -> {
                post(announcementFactory.createAnnouncementFor(AnnouncementType.InUseErrorUnknown))
                eventLogger.logAsync(SensorMalfunction)
            }
        }
    }

    public open fun showSecondaryWarningAnnouncements(currentState: DeviceState.InUse.Warning) {
        when (currentState.reason) {
            WarningReason.BATTERY_LOW -> {
                post(announcementFactory.createAnnouncementFor(AnnouncementType.InUseWarningBatteryLow))
                eventLogger.logOnce(BatteryLow)
            }
            // Only BATTERY_LOW posts: for example, a Warning with BATTERY_LOW posts the
            // low-battery announcement, and a later Warning with UNKNOWN cancels it.
            WarningReason.VALUE_LOWER_THAN_MEASURABLE,
            WarningReason.VALUE_HIGHER_THAN_MEASURABLE,
            WarningReason.UNKNOWN -> cancel()
        }
    }
}
