/*
 * Maps each GraphViewModel.State to its cgmGraphData and emits it to the wrapped collector,
 * passing a null value downstream unchanged.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.cgm.integration.graph.core.CgmGraphData
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import kotlinx.coroutines.flow.FlowCollector

class BindStateMap9Collector<T>(private val `$this_unsafeFlow`: FlowCollector<CgmGraphData?>): 
        FlowCollector<T> {
    public override suspend fun emit(value: T): Unit {
        // Values of any type other than GraphViewModel.State make this cast throw.
        val cgmGraphData = (value as GraphViewModel.State).cgmGraphData
		`$this_unsafeFlow`.emit(cgmGraphData)
    }
}
