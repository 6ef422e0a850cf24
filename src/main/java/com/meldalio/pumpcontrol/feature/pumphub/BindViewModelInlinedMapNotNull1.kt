/*
 * Turns a flow of pump hub states into a flow of their battery status values. States whose
 * batteryStatus is null are skipped, so downstream only ever sees present values. Each collect
 * call collects the upstream again.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindViewModelInlinedMapNotNull1(
    private val upstream: Flow<PumpHubViewModel.State>,
) : Flow<PumpHubViewModel.State.Battery> {
    override suspend fun collect(collector: FlowCollector<PumpHubViewModel.State.Battery>) {
        upstream.collect { value ->
            value.batteryStatus
                ?.let { status ->
                    collector.emit(status)
                }
        }
    }
}
