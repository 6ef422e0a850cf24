/*
 * Passes only the recentBolusesTrustworthy flag of each hub state downstream, one value per state.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.FlowCollector

class RecentBolusesTrustworthyCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<PumpHubViewModel.State> {
    override suspend fun emit(value: PumpHubViewModel.State) {
        downstream.emit(value.recentBolusesTrustworthy)
    }
}
