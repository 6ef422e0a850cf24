/*
 * Emits the limit line set of each state as it is, including an empty set. The set is handed on
 * directly, and no copy is made here.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import kotlinx.coroutines.flow.FlowCollector

internal class GraphFragmentBindStateMap4Collector(
    private val unsafeFlow: FlowCollector<Set<LimitLineLayer>>
) : FlowCollector<GraphViewModel.State> {
    override suspend fun emit(value: GraphViewModel.State) {
        val it = value
        val limitLines = it.limitLines
        unsafeFlow.emit(limitLines)
    }
}
