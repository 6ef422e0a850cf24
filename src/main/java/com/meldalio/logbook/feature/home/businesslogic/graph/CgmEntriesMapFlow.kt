/*
 * Adapts a flow of lists into a flow of graph actions by collecting the upstream through
 * CgmEntriesMapCollector, so mapping happens lazily per collection.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CgmEntriesMapFlow(
    private val upstream: Flow<List<*>>,
) : Flow<GraphViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<GraphViewModel.Action>): Unit {
        // Upstream collection starts only when this flow is collected, and each collector gets its
        // own wrapping collector.
        upstream.collect(CgmEntriesMapCollector(collector))
    }
}
