/*
 * Maps the search State flow to its isLoading Boolean, wrapping each downstream collector in
 * BindStateMap4Collector.
 */
package com.meldalio.logbook.feature.search.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindStateMap4(
    private val upstream: Flow<SearchViewModel.State>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            BindStateMap4Collector(collector)
        )
    }
}
