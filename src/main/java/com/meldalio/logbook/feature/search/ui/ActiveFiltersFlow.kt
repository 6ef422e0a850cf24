/*
 * Exposes a stream of active filter option lists as a stream of search actions, adapting each
 * emission through ActiveFiltersCollector.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.logbook.feature.search.model.Filter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveFiltersFlow(
    private val upstream: Flow<List<Filter.FilterOption>>,
) : Flow<SearchViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<SearchViewModel.Action>) {
        // Each collect call subscribes to upstream with a new adapter.
        upstream.collect(ActiveFiltersCollector(collector))
    }
}
