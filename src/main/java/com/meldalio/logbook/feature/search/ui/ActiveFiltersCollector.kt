/*
 * Wraps each emitted list of active filter options in an ActiveFilters action and forwards it to
 * the downstream search action collector.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.logbook.feature.search.model.Filter
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveFiltersCollector<T>(
    private val downstream: FlowCollector<SearchViewModel.Action>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as List<Filter.FilterOption>).let { activeFilters ->
            downstream.emit(
                SearchViewModel.Action.ActiveFilters(
                    activeFilters,
                ),
            )
        }
    }
}
