/*
 * Forwards each history sync state unchanged inside a HistorySyncStateChanged action to the
 * downstream collector, with no filtering or mapping.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.historysync.HistorySyncState
import kotlinx.coroutines.flow.FlowCollector

class HistorySyncStateCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<HistorySyncState> {
    override suspend fun emit(value: HistorySyncState) {
        downstream.emit(PumpHubViewModel.Action.HistorySyncStateChanged(value))
    }
}
