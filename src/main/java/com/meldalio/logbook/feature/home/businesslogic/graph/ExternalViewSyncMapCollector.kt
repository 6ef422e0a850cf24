/*
 * Wraps every view sync state it receives in a ViewSyncUpdated action and forwards it downstream,
 * one action per state, with no filtering.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import kotlinx.coroutines.flow.FlowCollector

class ExternalViewSyncMapCollector(
    private val downstream: FlowCollector<GraphViewModel.Action>,
) : FlowCollector<ViewSyncState> {
    override suspend fun emit(value: ViewSyncState): Unit {
        val state: ViewSyncState = value
        // No source check happens here; GRAPH states are mapped too unless they are filtered
        // before reaching this collector.
        val event: GraphViewModel.Action = GraphViewModel.Action.ViewSyncUpdated(state)
        downstream.emit(event)
    }
}
