/*
 * Turns each Boolean from upstream into a ShowInvalidDataPoints action by handing upstream a
 * ShowInvalidDataPointsCollector that wraps the downstream collector.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindActionsInlinedMap2(
    private val upstream: Flow<Boolean>,
) : Flow<DataPointFilterViewModel.Action> {

    override suspend fun collect(collector: FlowCollector<DataPointFilterViewModel.Action>) {
        upstream.collect(ShowInvalidDataPointsCollector(collector))
    }
}
