/*
 * A Boolean flow of the deliverBolusDisplayed flag, derived from hub states.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeliverBolusDisplayedFlow(
    private val upstream: Flow<PumpHubViewModel.State>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is filtered, so a repeated flag is emitted again for every state.
        upstream.collect(DeliverBolusDisplayedCollector(collector))
    }
}
