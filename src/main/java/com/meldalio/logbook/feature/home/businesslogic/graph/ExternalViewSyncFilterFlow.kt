/*
 * Wraps a view sync state flow so that collecting it yields only states whose source is not GRAPH,
 * via ExternalViewSyncFilterCollector.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.feature.home.businesslogic.scrolling.ViewSyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExternalViewSyncFilterFlow(
    private val upstream: Flow<ViewSyncState>,
) : Flow<ViewSyncState> {
    override suspend fun collect(collector: FlowCollector<ViewSyncState>): Unit {
        // Filtering happens per emission inside the upstream collection, so this suspends until
        // upstream completes or is cancelled.
        upstream.collect(ExternalViewSyncFilterCollector(collector))
    }
}
