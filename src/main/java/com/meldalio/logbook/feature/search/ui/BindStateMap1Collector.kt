/*
 * Forwards each upstream State's activeFilters to the downstream collector, one emit per received
 * value, in order.
 */
package com.meldalio.logbook.feature.search.ui

import kotlinx.coroutines.flow.FlowCollector

class BindStateMap1Collector(
    private val unsafeFlow: FlowCollector<List<*>>
) : FlowCollector<SearchViewModel.State> {
    override suspend fun emit(value: SearchViewModel.State) {
        unsafeFlow.emit(value.activeFilters)
    }
}
