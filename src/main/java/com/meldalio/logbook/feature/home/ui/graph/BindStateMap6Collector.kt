/*
 * Maps each GraphViewModel.State sent upstream to its graphSpace and emits that CoordinateSpace to
 * the wrapped collector, one emission per incoming value.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import com.meldalio.ui.components.graph.api.entity.CoordinateSpace
import kotlinx.coroutines.flow.FlowCollector

class BindStateMap6Collector<T>(private val `$this_unsafeFlow`: FlowCollector<CoordinateSpace>): 
        FlowCollector<T> {
    public override suspend fun emit(value: T): Unit
     {
        // Every value must be a GraphViewModel.State, since any other type makes this cast throw.
        val graphSpace = (value as GraphViewModel.State).graphSpace
		`$this_unsafeFlow`.emit(graphSpace)
    }
}
