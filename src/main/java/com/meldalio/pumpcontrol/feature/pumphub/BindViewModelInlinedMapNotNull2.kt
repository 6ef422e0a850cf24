/*
 * Turns a flow of pump hub states into a flow of their cartridge status values. States whose
 * cartridgeStatus is null are skipped, so downstream only ever sees present values. Each collect
 * call collects the upstream again.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindViewModelInlinedMapNotNull2(
    private val upstream: Flow<PumpHubViewModel.State>,
) : Flow<PumpHubViewModel.State.Cartridge> {
    override suspend fun collect(collector: FlowCollector<PumpHubViewModel.State.Cartridge>) {
        upstream.collect { value ->
            value.cartridgeStatus
                ?.let { status ->
                    collector.emit(status)
                }
        }
    }
}
