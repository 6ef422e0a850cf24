/*
 * Builds a Flow of TherapyGraphData from a Flow of GraphViewModel.State by taking each state's
 * graphData. No work happens before collect, and every collect call starts a new collection of the
 * upstream flow.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.common.graph.TherapyGraphData
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BindStateMap7Flow(private val `$this_unsafeTransform$inlined`: Flow<GraphViewModel.State>):
        Flow<TherapyGraphData> {
    public override suspend fun collect(collector: FlowCollector<TherapyGraphData>): Unit {
        // BindStateMap7Collector turns each upstream state into its graphData before it reaches
        // the caller's collector, keeping upstream order.
        `$this_unsafeTransform$inlined`.collect(BindStateMap7Collector<GraphViewModel.State>(collector))
    }
}
