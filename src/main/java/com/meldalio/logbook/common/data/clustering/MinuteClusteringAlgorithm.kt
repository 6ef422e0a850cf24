package com.meldalio.logbook.common.data.clustering

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import java.time.temporal.ChronoUnit

/**
 * Bundles the Data Points in intervals of [intervalMinutes] minutes.
 */
internal class MinuteClusteringAlgorithm(private val intervalMinutes: Int) : ClusteringAlgorithm {

    private companion object {
        @Deprecated("Remove")
        const val MINUTES_IN_HOUR = 60
    }

    override fun cluster(dataPoints: List<DataPoint<out DataPointValue>>): List<DataPointCluster> {
        val dataPointsPerStartTime = dataPoints
            .groupBy { dataPoint ->
                // dataPoint to begin in hours:minutes. Depending on the interval, roundedMinutes will either be minutes
                // for intervals less than an hour, hours for intervals an hour long, and an arbitrary time interval after midnight for longer intervals.
                val minutesBegin = dataPoint.start.hour * MINUTES_IN_HOUR + dataPoint.start.minute
                // Floors to a multiple of intervalMinutes since midnight. With 15, 09:37 is 577
                // minutes, which becomes 570, or 09:30. An interval of 0 throws
                // ArithmeticException.
                val roundedMinutes = minutesBegin - minutesBegin % intervalMinutes
                // The key keeps the date and zone, so the same slot on different days stays
                // separate. Seconds and nanos are dropped.
                return@groupBy dataPoint.start
                    .withHour(roundedMinutes / MINUTES_IN_HOUR)
                    .withMinute(roundedMinutes % MINUTES_IN_HOUR)
                    .truncatedTo(ChronoUnit.MINUTES)
            }

        // Newest cluster first, ordered by its first item. groupBy never yields an empty group, so
        // first() always has an element.
        return dataPointsPerStartTime.values
            .map { oneDataPointGroupedForEachCluster ->
                DataPointCluster(
                    dataPoints = oneDataPointGroupedForEachCluster,
                )
            }
            .sortedByDescending { it.dataPoints.first().start }
    }
}
