/*
 * Wraps each list emitted upstream into a RecentCgmEntriesRefreshed action and forwards it to the
 * downstream collector, one action per list.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import kotlinx.coroutines.flow.FlowCollector

class CgmEntriesMapCollector(
    private val downstream: FlowCollector<GraphViewModel.Action>,
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>): Unit {
        // The cast is unchecked, so element types are not verified here; the same list instance is
        // handed on without copying.
        @Suppress("UNCHECKED_CAST")
        val event: GraphViewModel.Action = GraphViewModel.Action.RecentCgmEntriesRefreshed(value as List<Nothing>)
        downstream.emit(event)
    }
}
