package com.meldalio.logbook.feature.search.ui

import com.meldalio.logbook.common.editentry.navigation.EditEntryResult
import kotlinx.coroutines.flow.FlowCollector

// Maps each edit entry result to an action that refreshes the log entry list.
class StoreMap3Collector<T>(
    private val downstream: FlowCollector<SearchViewModel.Action>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException if the source emits anything other than an EditEntryResult.
        val item = value as EditEntryResult
        downstream.emit(
            SearchViewModel.Action.RefreshLogEntryList(item.type)
        )
    }
}
