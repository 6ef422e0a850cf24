/*
 * A flow of active-bolus entry lists derived from a flow of hub states.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.ActiveBolusEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveBolusEntriesFlow(
    private val upstream: Flow<PumpHubViewModel.State>,
) : Flow<List<ActiveBolusEntry>> {

    override suspend fun collect(collector: FlowCollector<List<ActiveBolusEntry>>) {
        // Each collect starts its own upstream collection, with the caller's collector wrapped so
        // every state is mapped before it is delivered.
        upstream.collect(ActiveBolusEntriesCollector(collector))
    }
}
