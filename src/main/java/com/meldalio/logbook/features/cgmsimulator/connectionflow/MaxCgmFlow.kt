/*
 * Exposes only the maxCgm value of each connection State, emitting one Int per upstream State in
 * the same order.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import com.meldalio.logbook.features.cgmsimulator.connectionflow.CgmSimulatorConnectViewModel.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MaxCgmFlow(
    private val upstream: Flow<State>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each call collects upstream again, through a new collector that maps every State before
        // passing it on.
        return upstream.collect(
            MaxCgmFlowCollector(collector),
        )
    }
}
