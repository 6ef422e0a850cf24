/*
 * Flow that turns each search State into its activeFilters list by wrapping downstream collectors
 * in BindStateMap1Collector.
 */
package com.meldalio.logbook.feature.search.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindStateMap1(
    private val upstream: Flow<SearchViewModel.State>
) : Flow<List<*>> {
    override suspend fun collect(collector: FlowCollector<List<*>>) {
        upstream.collect(
            BindStateMap1Collector(collector)
        )
    }
}
