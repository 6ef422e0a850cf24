package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.feature.home.ui.logentrydetail.LogEntryDetailViewModel.State
import com.meldalio.ui.components.graph.api.layer.dataset.DataSet
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the data sets of each state on to [downstream].
 */
internal class BindStateMap4Collector(
    private val downstream: FlowCollector<Set<DataSet>>
) : FlowCollector<State> {

    /**
     * Forwards the data sets as they are, once per state, even when consecutive states hold equal
     * sets.
     */
    override suspend fun emit(value: State) {
        return downstream.emit(value.dataSets)
    }
}
