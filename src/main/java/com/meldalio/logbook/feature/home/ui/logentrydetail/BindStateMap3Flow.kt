/*
 * Builds a flow of limit-line sets by collecting upstream through BindStateMap3Collector, so every
 * collection of this flow starts its own upstream collection.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.State
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each state of [upstream] to its limit lines.
 */
internal class BindStateMap3Flow(
    private val upstream: Flow<State>
) : Flow<Set<LimitLineLayer>> {

    override suspend fun collect(collector: FlowCollector<Set<LimitLineLayer>>) {
        // Returns only once upstream completes, and any upstream exception propagates to the
        // caller.
        return upstream.collect(
            BindStateMap3Collector(collector)
        )
    }
}
