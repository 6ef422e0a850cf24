/*
 * Wraps each Boolean, true or false alike, in ShowValidDataPoints and emits it to the wrapped
 * collector, suspending until it returns.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import kotlinx.coroutines.flow.FlowCollector

class ShowValidDataPointsCollector(
    private val collector: FlowCollector<DataPointFilterViewModel.Action>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        collector.emit(DataPointFilterViewModel.Action.ShowValidDataPoints(value))
    }
}
