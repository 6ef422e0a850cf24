/*
 * Passes each ZonedDateTime unchanged inside SetTimeRangeStart to the wrapped collector; emit
 * suspends until downstream returns, so upstream waits on it.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

class SetTimeRangeStartCollector(
    private val collector: FlowCollector<DataPointFilterViewModel.Action>,
) : FlowCollector<ZonedDateTime> {

    override suspend fun emit(value: ZonedDateTime) {
        collector.emit(DataPointFilterViewModel.Action.SetTimeRangeStart(value))
    }
}
