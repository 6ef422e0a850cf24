/*
 * Wraps a flow of operating state results as a Flow<Any?>; each collect call subscribes upstream
 * anew through a fresh OperationStateCollector that emits to the caller's collector.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.entity.pump.OperatingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps operating state results to [PumpHubViewModel.Action.OperationStateUpdateReceived] actions. */
class OperationStateFlow(private val upstream: Flow<Result<OperatingState>>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(OperationStateCollector(collector))
    }
}
