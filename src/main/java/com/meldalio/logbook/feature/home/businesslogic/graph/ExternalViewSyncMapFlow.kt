/*
 * Exposes a view sync state flow as a flow of graph actions, mapping each state through
 * ExternalViewSyncMapCollector when collected.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExternalViewSyncMapFlow(
    private val upstream: Flow<ViewSyncState>,
) : Flow<GraphViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<GraphViewModel.Action>): Unit {
        // Collection is cold: upstream is collected only when this flow is collected, and again on
        // each new collection.
        upstream.collect(ExternalViewSyncMapCollector(collector))
    }
}
