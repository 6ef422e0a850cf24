/*
 * Exposes only the dataGaps flag of each connection State, emitting one Boolean per upstream State
 * in the same order.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import com.meldalio.logbook.features.cgmsimulator.connectionflow.CgmSimulatorConnectViewModel.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataGapsFlow(
    private val upstream: Flow<State>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each call collects upstream again, through a new collector that maps every State before
        // passing it on.
        return upstream.collect(DataGapsFlowCollector(collector))
    }
}
