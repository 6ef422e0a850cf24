package com.meldalio.logbook.common.data

import com.quanoto.rmf.dawn.datapoint.DataPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import java.time.Duration
import java.time.Instant

// Emits the day range covering all data points, or null as soon as one of them is missing.
internal class DataPointClusterCombinedFlow(
    private vararg val flowArray: Flow<DataPoint<*>?>,
) : Flow<Pair<Instant, Instant>?> {

    override suspend fun collect(
        collector: FlowCollector<Pair<Instant, Instant>?>,
    ) = combine(*flowArray) { dataPoints ->
        if (dataPoints.any { it == null }) {
            null
        } else {
            val maxEntry = dataPoints.filterNotNull().maxBy { it.start }
            val minEntry = dataPoints.filterNotNull().minBy { it.start }
            // Each end uses the zone of its own data point, so the two ends can be in different
            // zones.
            val from = minEntry.start.toLocalDate().atStartOfDay(minEntry.start.zone).toInstant()
            // The end is exclusive: the start of the day after the latest point's day, so a
            // single point gives a one-day range.
            val to = maxEntry.start.toLocalDate().plusDays(1).atStartOfDay(maxEntry.start.zone).toInstant()

            from to to
        }
    }.collect(collector)
}
