/*
 * Maps each GraphViewModel.State sent upstream to its graphData and emits that TherapyGraphData to
 * the wrapped collector, one emission for each value received.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.common.graph.TherapyGraphData
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import kotlinx.coroutines.flow.FlowCollector

public class BindStateMap7Collector<T>(private val `$this_unsafeFlow`: FlowCollector<TherapyGraphData>):
        FlowCollector<T> {
    public override suspend fun emit(value: T): Unit {
        // The cast needs every value to be a GraphViewModel.State, and any other type throws here.
        val graphData = (value as
                GraphViewModel.State).graphData
        `$this_unsafeFlow`.emit(graphData)
    }
}
