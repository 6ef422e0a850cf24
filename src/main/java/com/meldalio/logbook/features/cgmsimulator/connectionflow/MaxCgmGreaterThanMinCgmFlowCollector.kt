/*
 * Emits one Boolean per state, and because the comparison is strict, equal bounds such as min 100
 * and max 100 give false.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import kotlinx.coroutines.flow.FlowCollector

internal class MaxCgmGreaterThanMinCgmFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<CgmSimulatorConnectViewModel.State> {
    override suspend fun emit(value: CgmSimulatorConnectViewModel.State) {
        collector.emit(value.maxCgm > value.minCgm)
    }
}
