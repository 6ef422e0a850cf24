package com.meldalio.logbook.feature.search.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps pairs of previous and current pro state to `UserIsProChanged` actions.
 */
class StoreMap4Flow<T>(
    private val source: Flow<T>,
) : Flow<SearchViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<SearchViewModel.Action>) {
        // Each collect call collects the source once through a new StoreMap4Collector.
        source.collect(
            StoreMap4Collector(collector)
        )
    }
}
