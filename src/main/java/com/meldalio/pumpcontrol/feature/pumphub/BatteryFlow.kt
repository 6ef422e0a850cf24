/*
 * Wraps a flow of battery status results as a Flow<Any?>; each collect call subscribes upstream
 * again through a new BatteryCollector feeding the caller.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.entity.pump.BatteryStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps battery status results to [PumpHubViewModel.Action.BatteryUpdateReceived] actions. */
class BatteryFlow(private val upstream: Flow<Result<BatteryStatus>>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(BatteryCollector(collector))
    }
}
