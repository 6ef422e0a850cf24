/*
 * Flow that projects a flow of States onto their filters. Each collect call starts a fresh
 * collection of the upstream and routes it through a StateFilterCollector to the caller's
 * collector.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateFilterFlow(
    private val upstream: Flow<DataPointListViewModel.State>,
) : Flow<DataPointFilter> {

    override suspend fun collect(collector: FlowCollector<DataPointFilter>) {
        upstream.collect(
            collector = StateFilterCollector(
                unsafeFlow = collector,
            ),
        )
    }
}
