/*
 * Builds a Flow of nullable CgmGraphData from a Flow of GraphViewModel.State by taking each
 * state's cgmGraphData. Each collect call subscribes to the upstream flow again, and nothing is
 * emitted before that.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.cgm.integration.graph.core.CgmGraphData
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BindStateMap9Flow(private val `$this_unsafeTransform$inlined`: Flow<GraphViewModel.State>):
        Flow<CgmGraphData?> {
    public override suspend fun collect(collector: FlowCollector<CgmGraphData?>): Unit {
        // BindStateMap9Collector passes each state's cgmGraphData, null included, to the caller's
        // collector in upstream order.
        `$this_unsafeTransform$inlined`.collect(BindStateMap9Collector<GraphViewModel.State>(collector))
    }
}
