/*
 * Wraps a flow of history sync states as a Flow<Any?>; each collect call subscribes upstream again
 * through a new HistorySyncStateCollector feeding the caller.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.historysync.HistorySyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps history sync states to [PumpHubViewModel.Action.HistorySyncStateChanged] actions. */
class HistorySyncStateFlow(private val upstream: Flow<HistorySyncState>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(HistorySyncStateCollector(collector))
    }
}
