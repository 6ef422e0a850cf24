/*
 * A Boolean flow of the loadingViewNeeded flag, derived from hub states.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadingViewNeededFlow(
    private val upstream: Flow<PumpHubViewModel.State>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a new upstream collection, and repeated values are not filtered out.
        upstream.collect(LoadingViewNeededCollector(collector))
    }
}
