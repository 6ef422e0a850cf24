/*
 * Splits data points into clusters per calendar day of their start time and emits the days from
 * latest to earliest. Within a day, each BloodGlucose point seeds its own cluster. Each other
 * point joins the seed whose start is nearest, if that seed is at most five minutes away. Points
 * near no seed are grouped among themselves in descending time order, each group reaching ten
 * minutes back from its newest point. All clusters of a day are finally ordered by their newest
 * start.
 */
package com.meldalio.logbook.common.data.clustering

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import java.time.Duration
import java.time.ZonedDateTime
import java.util.TreeMap

/**
 * Group data points based on their relative time distance but limited to a day.
 */
object RelativeTimeClusteringAlgorithm : ClusteringAlgorithm {

    /**
     * Tolerances in minutes. The first bounds how far a point may lie from a glucose seed. The
     * second bounds how far a leftover point may lie from the newest point of its group.
     */
    private const val IMPORTANT_DATA_POINT_MIN_DIFF = 5L
    private const val NON_IMPORTANT_DATA_POINT_MIN_DIFF = 10L

    override fun cluster(dataPoints: List<DataPoint<out DataPointValue>>): List<DataPointCluster> {
        // Days are keyed by the local date of each start in its own zone, and TreeMap keeps them
        // ascending, hence the reversal below.
        val dataPointsByDay =
            TreeMap(dataPoints.groupBy { it.start.toLocalDate() })

        val result = mutableListOf<DataPointCluster>()
        // Latest day first
        for (dataPointsList in dataPointsByDay.values.reversed()) {
            val remainingDataPoints = mutableListOf<DataPoint<out DataPointValue>>()
            val temporaryClusters = mutableListOf<TempCluster>()
            val clusters = mutableListOf<DataPoint<out DataPointValue>>()
            var currentTempCluster: TempCluster? = null

            // Descending order keeps both the seeds and the leftover list newest first, which the
            // tie-break in findNearestCluster and the grouping loop below rely on.
            val sortedDataPoints = dataPointsList.sortedByDescending { it.start }

            // Find all important data points and create clusters
            for (dataPoint in sortedDataPoints) {
                if (dataPoint.value is BloodGlucose) {
                    temporaryClusters.add(TempCluster(dataPoint.start, mutableListOf(dataPoint)))
                } else {
                    remainingDataPoints.add(dataPoint)
                }
            }

            // Attach remaining points to their nearest temporary cluster
            for (remainingDataPoint in remainingDataPoints) {
                val nearestCluster = findNearestCluster(temporaryClusters, remainingDataPoint)
                if (nearestCluster != null) {
                    nearestCluster.dataPoints.add(remainingDataPoint)
                } else {
                    clusters.add(remainingDataPoint)
                }
            }

            val sortedTempClusters = temporaryClusters.map {
                // A seed's start is replaced by its newest member, so a point attached up to five
                // minutes after the glucose reading moves the cluster's sort key.
                val sortedClusterDataPoints = it.dataPoints.sortedByDescending { it.start }.toMutableList()
                TempCluster(
                    sortedClusterDataPoints.first().start,
                    sortedClusterDataPoints
                )
            }.sortedByDescending { it.start }.toMutableList()

            // Group the points left over into clusters within the specified range
            for (clusterGroup in clusters) {
                currentTempCluster?.let {
                    // Distance is measured from the group's first, newest point, not from the
                    // previous point. Leftovers at 10:20, 10:14 and 10:09 put 10:20 and 10:14 in
                    // one group, and 10:09, being 11 minutes from 10:20, starts a new one.
                    val diff = Duration.between(it.start, clusterGroup.start).abs()
                    if (diff <= Duration.ofMinutes(NON_IMPORTANT_DATA_POINT_MIN_DIFF)) {
                        it.dataPoints.add(clusterGroup)
                    } else {
                        if (it.dataPoints.isNotEmpty()) {
                            sortedTempClusters.add(it)
                        }

                        currentTempCluster = TempCluster(clusterGroup.start, mutableListOf(clusterGroup))
                    }
                } ?: run {
                    currentTempCluster = TempCluster(clusterGroup.start, mutableListOf(clusterGroup))
                }
            }

            currentTempCluster?.let {
                if (it.dataPoints.isNotEmpty()) {
                    sortedTempClusters.add(it)
                }
            }

            val sortedClusters = sortedTempClusters.sortedByDescending { it.start }
            sortedClusters.forEach { tempCluster ->
                result.add(DataPointCluster(tempCluster.dataPoints))
            }
        }

        return result
    }

    private fun findNearestCluster(
        clusters: List<TempCluster>,
        dataPoint: DataPoint<out DataPointValue>
    ): TempCluster? {
        // Only seeds within five minutes inclusive qualify, and null is returned when none does.
        // On equal distance minByOrNull keeps the first match, so with seeds at 10:10 and 10:00
        // (newest first), a point at 10:05 joins 10:10.
        return clusters
            .filter {
                val timeDifferenceMinutes =
                    Duration.between(it.start, dataPoint.start).abs()

                timeDifferenceMinutes <= Duration.ofMinutes(IMPORTANT_DATA_POINT_MIN_DIFF)
            }.minByOrNull {
                Duration.between(it.start, dataPoint.start).abs()
            }
    }

    data class TempCluster(
        val start: ZonedDateTime,
        val dataPoints: MutableList<DataPoint<out DataPointValue>>
    )
}
