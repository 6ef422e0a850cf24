/*
 * Buckets data points by the minute their start falls in, and returns the clusters newest minute
 * first.
 */
package com.meldalio.logbook.common.data.clustering

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import java.time.temporal.ChronoUnit

object OneMinuteClusteringAlgorithm : ClusteringAlgorithm {

    override fun cluster(dataPoints: List<DataPoint<out DataPointValue>>): List<DataPointCluster> {
        // Starts 10:04:10 and 10:04:59 share the key 10:04, while 10:05:00 opens another cluster.
        val clusterStartTimeToDataPoints =
            dataPoints.groupBy { it.start.truncatedTo(ChronoUnit.MINUTES) }
        // Any point's start can order its cluster, because every point in it shares one minute.
        return clusterStartTimeToDataPoints.values.map(::DataPointCluster)
            .sortedByDescending { it.dataPoints.first().start }
    }
}
