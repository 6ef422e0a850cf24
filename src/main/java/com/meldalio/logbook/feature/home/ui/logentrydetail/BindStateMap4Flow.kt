/*
 * Exposes the data sets of every upstream State as their own flow, wrapping each collector in a
 * BindStateMap4Collector that extracts them per state.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.State
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each state of [upstream] to its data sets.
 */
internal class BindStateMap4Flow(
    private val upstream: Flow<State>
) : Flow<Set<DataSet>> {

    override suspend fun collect(collector: FlowCollector<Set<DataSet>>) {
        // Each call creates a fresh wrapper around the given collector.
        return upstream.collect(
            BindStateMap4Collector(collector)
        )
    }
}
