/*
 * Forwards one field of each upstream State to a collector of limit-line sets, emitting exactly
 * one set per state.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.State
import com.meldalio.ui.components.graph.api.layer.LimitLineLayer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the limit lines of each state on to [downstream].
 */
internal class BindStateMap3Collector(
    private val downstream: FlowCollector<Set<LimitLineLayer>>
) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        // Suspends until downstream has finished handling the set.
        return downstream.emit(value.limitLines)
    }
}
