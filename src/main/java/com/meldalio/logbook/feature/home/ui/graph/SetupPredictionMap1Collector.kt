/*
 * Maps each GraphViewModel.State to its pairedCgm and emits that value, which may be null, to the
 * wrapped collector, one emission per incoming state.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import kotlinx.coroutines.flow.FlowCollector

class SetupPredictionMap1Collector<T>(private val `$this_unsafeFlow`: FlowCollector<PairedCgm?>): 
        FlowCollector<T> {
    public override suspend fun emit(value: T): Unit {
        // Each value must be a GraphViewModel.State, because this cast throws for any other type.
        val pairedCgm = (value as 
                GraphViewModel.State).pairedCgm
        `$this_unsafeFlow`.emit(pairedCgm)
    }
}
