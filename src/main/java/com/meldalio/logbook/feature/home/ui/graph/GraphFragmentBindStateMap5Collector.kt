/*
 * Hands each state's activity sections to the wrapped collector. It emits once per state, even if
 * the set is empty or equal to the previous one.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import com.meldalio.ui.components.therapygraph.activity.ActivitySection
import kotlinx.coroutines.flow.FlowCollector

internal class GraphFragmentBindStateMap5Collector(
    private val unsafeFlow: FlowCollector<Set<ActivitySection>>
) : FlowCollector<GraphViewModel.State> {
    override suspend fun emit(value: GraphViewModel.State) {
        val it = value
        val activitySections = it.activitySections
        unsafeFlow.emit(activitySections)
    }
}
