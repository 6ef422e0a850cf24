/*
 * Turns a State flow into a flow of minimum graph margins, one value per state, by routing every
 * upstream emission through BindStateMap7Collector.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.State
import com.meldalio.ui.components.graph.api.GraphMargins
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each state of [upstream] to its minimum graph margins.
 */
internal class BindStateMap7Flow(
    private val upstream: Flow<State>
) : Flow<GraphMargins> {

    override suspend fun collect(collector: FlowCollector<GraphMargins>) {
        // Suspends for the whole upstream collection.
        return upstream.collect(
            BindStateMap7Collector(collector)
        )
    }
}
