/*
 * Strategy for grouping data points into clusters; each implementation decides the grouping and
 * the order of the result.
 */
package com.meldalio.logbook.common.data.clustering

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue

fun interface ClusteringAlgorithm {

    @Suppress("ComplexMethod")
    fun cluster(dataPoints: List<DataPoint<out DataPointValue>>): List<DataPointCluster>
}
