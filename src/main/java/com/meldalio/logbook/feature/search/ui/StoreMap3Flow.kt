package com.meldalio.logbook.feature.search.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow of edit entry results mapped to RefreshLogEntryList actions.
class StoreMap3Flow<T>(
    private val source: Flow<T>,
) : Flow<SearchViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<SearchViewModel.Action>) {
        // Every upstream value is turned into exactly one RefreshLogEntryList action.
        source.collect(
            StoreMap3Collector(collector)
        )
    }
}
