/*
 * Wraps each ZonedDateTime from upstream in a SetTimeRangeStart action; collect suspends while
 * upstream runs, and SetTimeRangeStartCollector forwards every value downstream.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindActionsInlinedMap3(
    private val upstream: Flow<ZonedDateTime>,
) : Flow<DataPointFilterViewModel.Action> {

    override suspend fun collect(collector: FlowCollector<DataPointFilterViewModel.Action>) {
        upstream.collect(SetTimeRangeStartCollector(collector))
    }
}
