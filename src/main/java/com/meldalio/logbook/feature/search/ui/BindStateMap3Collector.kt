/*
 * Emits each State's isPro flag downstream; while that emit is suspended, upstream collection
 * waits too.
 */
package com.meldalio.logbook.feature.search.ui

import kotlinx.coroutines.flow.FlowCollector

class BindStateMap3Collector(
    private val unsafeFlow: FlowCollector<Boolean>
) : FlowCollector<SearchViewModel.State> {
    override suspend fun emit(value: SearchViewModel.State) {
        unsafeFlow.emit(value.isPro)
    }
}
