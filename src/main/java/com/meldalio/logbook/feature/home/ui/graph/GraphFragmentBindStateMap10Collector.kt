/*
 * Receives each graph state and forwards only its minimum margins to the wrapped collector.
 * Because emit suspends there, the upstream waits until the downstream has handled each value.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import com.meldalio.ui.components.graph.api.GraphMargins
import kotlinx.coroutines.flow.FlowCollector

internal class GraphFragmentBindStateMap10Collector(
    private val unsafeFlow: FlowCollector<GraphMargins>
) : FlowCollector<GraphViewModel.State> {
    override suspend fun emit(value: GraphViewModel.State) {
        val it = value
        val minimumGraphMargins = it.minimumGraphMargins
        unsafeFlow.emit(minimumGraphMargins)
    }
}
