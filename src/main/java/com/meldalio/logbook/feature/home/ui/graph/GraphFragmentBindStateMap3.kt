/*
 * Exposes the target range section of each graph state as its own flow. A fresh collector is built
 * for each collect call, so several collectors each start their own upstream collection.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import com.meldalio.ui.components.therapygraph.limitlines.TargetRangeSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GraphFragmentBindStateMap3(
    private val upstream: Flow<GraphViewModel.State>
) : Flow<TargetRangeSection?> {
    override suspend fun collect(collector: FlowCollector<TargetRangeSection?>) {
        upstream.collect(GraphFragmentBindStateMap3Collector(collector))
    }
}
