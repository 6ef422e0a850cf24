/*
 * Forwards each State's isLoading flag downstream unchanged, so repeated identical values are
 * emitted again.
 */
package com.meldalio.logbook.feature.search.ui

import kotlinx.coroutines.flow.FlowCollector

class BindStateMap4Collector(
    private val unsafeFlow: FlowCollector<Boolean>
) : FlowCollector<SearchViewModel.State> {
    override suspend fun emit(value: SearchViewModel.State) {
        unsafeFlow.emit(value.isLoading)
    }
}
