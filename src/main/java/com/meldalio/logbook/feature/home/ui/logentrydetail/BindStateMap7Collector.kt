package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.State
import com.meldalio.ui.components.graph.api.GraphMargins
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the minimum graph margins of each state on to [downstream].
 */
internal class BindStateMap7Collector(
    private val downstream: FlowCollector<GraphMargins>
) : FlowCollector<State> {

    /**
     * Margins pass through unchanged; one emission per state even when they equal the previous
     * margins.
     */
    override suspend fun emit(value: State) {
        return downstream.emit(value.minimumGraphMargins)
    }
}
