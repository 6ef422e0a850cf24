/*
 * Narrows graph states to their set of limit line layers. Order is preserved, because each state
 * is mapped and emitted before the upstream delivers the next one.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GraphFragmentBindStateMap4(
    private val upstream: Flow<GraphViewModel.State>
) : Flow<Set<LimitLineLayer>> {
    override suspend fun collect(collector: FlowCollector<Set<LimitLineLayer>>) {
        upstream.collect(GraphFragmentBindStateMap4Collector(collector))
    }
}
