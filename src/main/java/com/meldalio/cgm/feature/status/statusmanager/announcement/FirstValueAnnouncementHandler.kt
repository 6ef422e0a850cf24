/*
 * Watches the status flow and posts a one-time "first value available" announcement under a
 * notification id generated once per handler instance. Each state first goes through the inherited
 * expired-measurement cancellation. States without a CGM status are then dropped, and processing
 * happens only when the current value changes. The Stateful flag on the paired CGM is the shared
 * state that stops the announcement from being posted again.
 */
package com.meldalio.cgm.feature.status.statusmanager.announcement

import com.meldalio.cgm.common.currentstatus.CurrentValue
import com.meldalio.cgm.common.currentstatus.StatusViewModel
import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.cgm.common.entity.cgm.Stateful
import com.meldalio.cgm.common.entity.cgm.factoryCalibrated
import com.meldalio.cgm.common.notification.CgmNotificationTag
import com.meldalio.cgm.common.service.status.DeviceState
import com.meldalio.cgm.feature.status.notifier.NotificationProvider
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementFactory
import com.meldalio.cgm.feature.status.notifier.announcement.AnnouncementType
import com.meldalio.notification.android.Notifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Handles the "First Value Available" announcement which is shown when a
 * paired sensor produces its first valid glucose reading.
 *
 * It only acts on InUse.Ok and EndOfLife device states.
 */
class FirstValueAnnouncementHandler(
    cgmNotificationTag: CgmNotificationTag,
    private val announcementFactory: AnnouncementFactory,
    private val pairedCgm: PairedCgm,
) : BaseAnnouncementHandler(
    notificationProvider = NotificationProvider(
        Notifier.generateId(),
        cgmNotificationTag,
    )
) {

    /**
     * Each call starts another collection in scope, which runs until that scope is cancelled.
     * Calling it twice would evaluate every change twice.
     */
    fun launch(statusFlow: StateFlow<StatusViewModel.State>, scope: CoroutineScope) {
        statusFlow.cancelAnnouncementsIfLastMeasurementExpired()
            .mapNotNull { state ->
                state.cgmStatus?.let {
                    // States with a null cgmStatus are dropped here. They neither post nor cancel,
                    // and they do not count as a value change for the distinct step below.
                    state.currentValue to it
                }
            }
            // React only when the current value changes
            .distinctUntilChangedBy { it.first }
            .onEach { (currentValue, cgmStatus) ->
                val deviceState = cgmStatus.deviceState
                // Because distinct is keyed on the current value alone, a device-state change with
                // an unchanged value is not seen here. For example, if the device moves to
                // EndOfLife while the value stays the same, cancel is not reached until the value
                // changes.
                if (deviceState == DeviceState.InUse.Ok) {
                    // The flag is set only after post. For example, an Invalid value followed by a
                    // Valid value in state Ok posts and sets the flag, so the next Valid value
                    // fails the check. The cast below cannot fail because the check already
                    // required Stateful.
                    if (shouldDisplayFirstValueAvailableNotification(currentValue, pairedCgm)) {
                        post(
                            announcementFactory.createAnnouncementFor(
                                AnnouncementType.FirstValueAvailable(
                                    pairedCgm.factoryCalibrated
                                )
                            )
                        )
                        (pairedCgm as Stateful).setFirstValueAvailableNotificationDisplayed()
                    }
                } else if (deviceState is DeviceState.EndOfLife) {
                    // Error and Warning states fall through both branches and leave any posted
                    // announcement untouched.
                    cancel()
                }
            }
            .launchIn(scope)
    }

    private fun shouldDisplayFirstValueAvailableNotification(
        currentValue: CurrentValue,
        pairedCgm: PairedCgm,
    ): Boolean {
        // All three conditions must hold. The Stateful check comes first so the flag can be read
        // on the smart-cast pairedCgm.
        return pairedCgm is Stateful
                && currentValue is CurrentValue.Valid
                && !pairedCgm.firstValueAvailableNotificationDisplayed
    }
}
