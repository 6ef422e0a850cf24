/*
 * Converts upstream pairs into LaunchHistorySync actions through HistorySyncFlowCollector,
 * emitting one only when a pair's Boolean is true.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HistorySyncFlow(
    private val upstream: Flow<Pair<*, Boolean>>
) : Flow<PumpHubViewModel.Action.LaunchHistorySync> {
    override suspend fun collect(collector: FlowCollector<PumpHubViewModel.Action.LaunchHistorySync>) {
        upstream.collect(HistorySyncFlowCollector(collector))
    }
}
