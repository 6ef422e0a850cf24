/*
 * Passes each State's searchResult downstream unchanged; nothing filters out a value equal to the
 * previous one.
 */
package com.meldalio.logbook.feature.search.ui

import kotlinx.coroutines.flow.FlowCollector

class BindStateMap2Collector(
    private val unsafeFlow: FlowCollector<SearchViewModel.SearchResult>
) : FlowCollector<SearchViewModel.State> {
    override suspend fun emit(value: SearchViewModel.State) {
        unsafeFlow.emit(value.searchResult)
    }
}
