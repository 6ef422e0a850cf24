/*
 * Wraps each received text, without checking or trimming it, in a note filter option and forwards
 * it to the wrapped collector as an add-filter-option action.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.logbook.feature.search.model.Filter
import kotlinx.coroutines.flow.FlowCollector

internal class AddFilterOptionCollector(
    private val collector: FlowCollector<SearchViewModel.Action.AddFilterOption>,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val action = SearchViewModel.Action.AddFilterOption(Filter.FilterOption.Note(value))
        collector.emit(action)
    }
}
