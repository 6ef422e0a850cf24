/*
 * Passes view sync states downstream unchanged and in order, dropping those whose source is GRAPH.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.feature.home.businesslogic.scrolling.Source
import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import kotlinx.coroutines.flow.FlowCollector

class ExternalViewSyncFilterCollector(
    private val downstream: FlowCollector<ViewSyncState>,
) : FlowCollector<ViewSyncState> {
    /**
     * A state with source GRAPH is dropped silently; every other Source value passes through
     * unchanged, so downstream sees only non-graph states.
     */
    override suspend fun emit(value: ViewSyncState): Unit {
        // Emit only states that did not originate from the graph.
        if (value.source != Source.GRAPH) {
            downstream.emit(value)
        }
    }
}
