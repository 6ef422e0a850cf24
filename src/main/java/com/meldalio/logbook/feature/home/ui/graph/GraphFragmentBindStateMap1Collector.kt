/*
 * Forwards the therapy of every incoming graph state to the wrapped collector unchanged. Identical
 * consecutive therapies are emitted again, because nothing here compares a value with the previous
 * one.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class GraphFragmentBindStateMap1Collector(
    private val unsafeFlow: FlowCollector<TherapyConfiguration>
) : FlowCollector<GraphViewModel.State> {
    override suspend fun emit(value: GraphViewModel.State) {
        val it = value
        val therapy = it.therapy
        unsafeFlow.emit(therapy)
    }
}
