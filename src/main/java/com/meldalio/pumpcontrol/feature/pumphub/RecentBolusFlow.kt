/*
 * Wraps each list of RecentBolus from upstream in a RecentBolusReceived action via
 * RecentBolusFlowCollector, one action per list, empty lists included.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecentBolusFlow(
    private val upstream: Flow<List<RecentBolus>>
) : Flow<PumpHubViewModel.Action.RecentBolusReceived> {
    override suspend fun collect(collector: FlowCollector<PumpHubViewModel.Action.RecentBolusReceived>) {
        upstream.collect(RecentBolusFlowCollector(collector))
    }
}
