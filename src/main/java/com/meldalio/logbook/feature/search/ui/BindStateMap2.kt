/*
 * Cold flow that maps search State to its searchResult; every collect call collects upstream again
 * through BindStateMap2Collector.
 */
package com.meldalio.logbook.feature.search.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindStateMap2(
    private val upstream: Flow<SearchViewModel.State>
) : Flow<SearchViewModel.SearchResult> {
    override suspend fun collect(collector: FlowCollector<SearchViewModel.SearchResult>) {
        upstream.collect(
            BindStateMap2Collector(collector)
        )
    }
}
