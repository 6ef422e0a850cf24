/*
 * Puts each data point in its own single-element cluster and orders the clusters newest start
 * first. The sort is stable, so points with equal starts keep their input order.
 */
package com.meldalio.logbook.common.data.clustering

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue

object NoClusteringAlgorithm : ClusteringAlgorithm {

    override fun cluster(dataPoints: List<DataPoint<out DataPointValue>>): List<DataPointCluster> {
        // List<Cluster(List<DataPoint>)>
        return dataPoints
            .sortedByDescending { it.start }
            .map { dataPoint ->
                DataPointCluster(
                    dataPoints = listOf(dataPoint),
                )
            }
    }
}
