package com.meldalio.logbook.common.data.clustering

import com.meldalio.dawn.datapoint.DataPoint
import com.meldalio.dawn.datapoint.DataPointValue

/**
 * Each implementation defines both the grouping and the order of the returned clusters.
 */
fun interface ClusteringAlgorithm {

    @Suppress("ComplexMethod")
    fun cluster(dataPoints: List<DataPoint<out DataPointValue>>): List<DataPointCluster>
}
