/*
 * Turns each battery status result into a battery update action for PumpHubViewModel and emits it
 * to the wrapped downstream collector.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.entity.pump.BatteryStatus
import com.meldalio.pumpcontrol.feature.pumphub.extension.getBatteryIconDrawableResId
import com.meldalio.pumpcontrol.feature.pumphub.extension.getColorResId
import kotlinx.coroutines.flow.FlowCollector

class BatteryCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Result<BatteryStatus>> {
    override suspend fun emit(value: Result<BatteryStatus>) {
        // A failed result is not rethrown: it becomes an update carrying null instead of a Battery
        // state, so downstream gets exactly one action for every upstream value.
        val action = value.fold(
            onSuccess = { send ->
                PumpHubViewModel.Action.BatteryUpdateReceived(
                    PumpHubViewModel.State.Battery(
                        send.percentage,
                        send.fillState.getBatteryIconDrawableResId(),
                        send.fillState.getColorResId(),
                    )
                )
            },
            onFailure = {
                PumpHubViewModel.Action.BatteryUpdateReceived(null)
            }
        )
        downstream.emit(action)
    }
}
