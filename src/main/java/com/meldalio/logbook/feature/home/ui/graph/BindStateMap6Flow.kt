/*
 * Builds a Flow of CoordinateSpace from a Flow of GraphViewModel.State by mapping each state to
 * its graph space. Nothing runs until collect is called, and each collect call subscribes to the
 * upstream flow again.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BindStateMap6Flow(private val `$this_unsafeTransform$inlined`: Flow<GraphViewModel.State>):
        Flow<CoordinateSpace> {
    public override suspend fun collect(collector: FlowCollector<CoordinateSpace>): Unit {
        // Wrapping the caller's collector in BindStateMap6Collector delivers each upstream state
        // downstream as its graphSpace, in the same order and within this same collect call.
        `$this_unsafeTransform$inlined`.collect(BindStateMap6Collector<GraphViewModel.State>(collector))
    }
}
