/*
 * Collector adapter that takes each view model State and emits only its filter downstream. Every
 * state yields one filter, even when it equals the previous one.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilter
import kotlinx.coroutines.flow.FlowCollector

class StateFilterCollector(
    private val unsafeFlow: FlowCollector<DataPointFilter>,
) : FlowCollector<DataPointListViewModel.State> {

    override suspend fun emit(value: DataPointListViewModel.State) {
        unsafeFlow.emit(
            value = value.filter,
        )
    }
}
