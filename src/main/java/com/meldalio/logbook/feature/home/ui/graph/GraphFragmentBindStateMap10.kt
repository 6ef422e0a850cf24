/*
 * Derives a flow of minimum graph margins from graph states by wrapping each downstream collector
 * in GraphFragmentBindStateMap10Collector. Every state emission yields exactly one margins
 * emission.
 */
package com.meldalio.logbook.feature.home.ui.graph

import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import com.meldalio.ui.components.graph.api.GraphMargins
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GraphFragmentBindStateMap10(
    private val upstream: Flow<GraphViewModel.State>
) : Flow<GraphMargins> {
    override suspend fun collect(collector: FlowCollector<GraphMargins>) {
        upstream.collect(GraphFragmentBindStateMap10Collector(collector))
    }
}
