/*
 * Turns the pump-control setting and the stored device list into the home button's state, emitting
 * only when that state changes.
 */
package com.meldalio.logbook.feature.home.ui.homefab

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObserveHomeFabStateUseCase(
    private val deviceStore: DeviceStore,
    private val pumpControlUsage: PumpControlUsage,
) {
    operator internal fun invoke(): Flow<HomeFabState> {
        // Map.getValue throws if the map has no AccuChekInsight entry, so that key must always be
        // present.
        val enabled = pumpControlUsage.enabled.map { it.getValue(PumpType.AccuChekInsight) }
        // Changes to non-pump devices give an equal pump list and are dropped here; an empty list
        // yields false.
        val devicesEnabled = deviceStore.devicesFlow
            .map { it.filterIsInstance<PumpDevice>() }
            .distinctUntilChanged()
            .map { it.toSet() }
            .map { pumps: Set<PumpDevice> -> pumps.any { pump -> pump.enabled } }
        // Bolus delivery is offered only when pump control is enabled and an enabled pump is present
        return combine(enabled, devicesEnabled) { enabled, deviceEnabled ->
            when {
                // For example, control enabled but every stored pump disabled gives
                // SingleActionLog.
                enabled && deviceEnabled -> HomeFabState.DeliverBolusAndLog
                else -> HomeFabState.SingleActionLog
            }
        }.distinctUntilChanged()
    }
}
