/*
 * Splits data points into clusters by calendar day. Points are grouped by the local date of their
 * start, and days are emitted in ascending order. Within a day, a point joins the latest cluster
 * if it starts at most ten minutes after that cluster's first point.
 */
package com.meldalio.logbook.common.data.clustering

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Bundles the Data Points within an interval of [DATA_POINT_MIN_DIFF] minutes after the cluster's start time.
 */
internal object FixedTimeBasedClusteringAlgorithm : ClusteringAlgorithm {

    private const val DATA_POINT_MIN_DIFF = 10L

    @Suppress("ComplexMethod")
    override fun cluster(dataPoints: List<DataPoint<out DataPointValue>>): List<DataPointCluster> {
        // The date comes from each point's own zoned start, so no cluster spans midnight.
        val dataPointsGroupedByDay = dataPoints.groupBy { it.start.toLocalDate() }

        return dataPointsGroupedByDay.toSortedMap().values.map { dataPointsOfOneDay ->
            val clusters = ArrayList<TempCluster>()
            // Points are taken in input order; nothing here sorts them within a day.
            for (dataPoint in dataPointsOfOneDay) {
                val currentCluster = clusters.lastOrNull()

                when {
                    currentCluster == null ->
                        clusters.add(
                            TempCluster(
                                start = dataPoint.start,
                                dataPoints = mutableListOf(dataPoint),
                            ),
                        )

                    // The window is anchored on the cluster's start and is inclusive. Starts at
                    // 9:00, 9:07, 9:10 and 9:12 give the clusters [9:00, 9:07, 9:10] and [9:12].
                    Duration.between(currentCluster.start, dataPoint.start) <=
                        Duration.ofMinutes(
                            DATA_POINT_MIN_DIFF,
                        ) -> currentCluster.dataPoints.add(dataPoint)

                    else ->
                        clusters.add(
                            TempCluster(
                                start = dataPoint.start,
                                dataPoints = mutableListOf(dataPoint),
                            ),
                        )
                }
            }

            // The anchor start is dropped once the clusters are built.
            clusters.map { tempCluster ->
                DataPointCluster(
                    dataPoints = tempCluster.dataPoints,
                )
            }
        }.flatten()
    }

    private data class TempCluster(
        val start: ZonedDateTime,
        val dataPoints: MutableList<DataPoint<out DataPointValue>>,
    )
}
