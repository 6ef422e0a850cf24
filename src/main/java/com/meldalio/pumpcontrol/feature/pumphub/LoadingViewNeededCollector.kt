/*
 * Passes only the loadingViewNeeded flag of each hub state to the downstream collector, one value
 * per state.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.FlowCollector

class LoadingViewNeededCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<PumpHubViewModel.State> {

    override suspend fun emit(value: PumpHubViewModel.State) {
        downstream.emit(value.loadingViewNeeded)
    }
}
