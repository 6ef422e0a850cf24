/*
 * Turns each operating state result into an operation state update action for PumpHubViewModel and
 * emits it downstream.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.entity.pump.OperatingState
import kotlinx.coroutines.flow.FlowCollector

class OperationStateCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Result<OperatingState>> {
    override suspend fun emit(value: Result<OperatingState>) {
        // A failed result is reported as OperatingState.UNDEFINED rather than rethrown, so
        // downstream sees a failure and a reported UNDEFINED state the same way.
        val action = value.fold(
            onSuccess = { operatingState ->
                PumpHubViewModel.Action.OperationStateUpdateReceived(operatingState)
            },
            onFailure = {
                PumpHubViewModel.Action.OperationStateUpdateReceived(OperatingState.UNDEFINED)
            }
        )
        downstream.emit(action)
    }
}
