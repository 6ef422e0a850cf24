/*
 * Maps connect-screen states to their formatted gap time, and each downstream collector triggers a
 * fresh collection of upstream through a wrapping collector.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GapTimeFormattedFlow(
    private val upstream: Flow<CgmSimulatorConnectViewModel.State>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(GapTimeFormattedFlowCollector(collector))
    }
}
