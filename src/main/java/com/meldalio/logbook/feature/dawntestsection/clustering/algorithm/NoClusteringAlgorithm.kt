/*
 * Wraps each DataPoint in its own one-item Cluster, latest start first; both window algorithms
 * delegate here for zero or one point.
 */
package com.meldalio.logbook.feature.dawntestsection.clustering.algorithm

import com.quanoto.rmf.dawn.datapoint.DataPoint

/**
 * Does not cluster DataPoints and displays them one per line.
 */
internal object NoClusteringAlgorithm : ClusteringAlgorithm {
    override val title: String = "No clustering"
    override val explanation: String = "Does not cluster DataPoints and displays them one per line."

    override fun cluster(dataPoints: List<DataPoint<*>>): List<Cluster> {
        // Empty input gives an empty list, so no empty Cluster is ever built.
        return dataPoints.sortedByDescending { it.start }.map { Cluster(listOf(it)) }
    }
}
