/*
 * Keeps one announcement in step with the list of unrecognised calibrations for one CGM id. launch
 * combines the calibration list with the status flow and swaps in an empty list once the device
 * reaches end of life. Repeated lists are then dropped, so each distinct list either cancels the
 * announcement when it is empty or posts one that carries the ids of all listed calibrations.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement

import com.meldalio.cgm.common.cards.CgmCardProvider
import com.meldalio.cgm.common.currentstatus.StatusViewModel
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.notification.CgmNotificationTag
import com.meldalio.cgm.common.service.measurement.CgmCalibration
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.feature.status.notifier.NotificationProvider
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementFactory
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementType
import com.meldalio.notification.android.Notifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public open class UnrecognisedCalibrationsAnnouncementHandler(
    cardProvider: CgmCardProvider,
    cgmNotificationTag: CgmNotificationTag,
    notificationProvider: NotificationProvider = NotificationProvider(Notifier.generateId(), cgmNotificationTag),
    private val announcementFactory: AnnouncementFactory,
    private val cgmId: CgmId,
) : BaseAnnouncementHandler(notificationProvider, cardProvider) {

    public fun launch(
        unrecognisedCalibrationsFlow: Flow<List<CgmCalibration>>,
        statusFlow: StateFlow<StatusViewModel.State>,
        scope: CoroutineScope,
    ) {
        // combine emits only after both flows have produced a value, then again on each emission
        // from either. Status changes that leave the resulting list unchanged are dropped by
        // distinctUntilChanged, which compares lists by equality.
        unrecognisedCalibrationsFlow
            .combine(statusFlow) { unrecognisedCalibrations, status ->
                // Nothing is announced once the sensor has reached its end of life
                if (status.cgmStatus?.deviceState is DeviceState.EndOfLife) emptyList()
                else unrecognisedCalibrations
            }
            .distinctUntilChanged()
            .onEach {
                // Example: with calibrations a and b, moving to EndOfLife yields an empty list and
                // cancels, and leaving EndOfLife yields [a, b] again and reposts. A null cgmStatus
                // is not EndOfLife, so the list passes through unchanged.
                if (it.isEmpty()) cancel()
                else post(
                    announcementFactory.createAnnouncementFor(
                        AnnouncementType.UnrecognisedCalibrations(
                            cgmId = cgmId,
                            calibrationIds = it.map(CgmCalibration::id),
                        )
                    ),
                )
            }
            .launchIn(scope)
    }
}
