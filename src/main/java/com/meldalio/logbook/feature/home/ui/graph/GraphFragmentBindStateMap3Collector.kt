/*
 * Passes the nullable target section of each state straight through. A state without a section
 * yields a null emission instead of being skipped or filtered out.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection
import kotlinx.coroutines.flow.FlowCollector

internal class GraphFragmentBindStateMap3Collector(
    private val unsafeFlow: FlowCollector<TargetRangeSection?>
) : FlowCollector<GraphViewModel.State> {
    override suspend fun emit(value: GraphViewModel.State) {
        val it = value
        val targetSection = it.targetSection
        unsafeFlow.emit(targetSection)
    }
}
