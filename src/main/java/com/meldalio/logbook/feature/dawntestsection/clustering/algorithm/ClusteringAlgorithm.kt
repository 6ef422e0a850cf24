/*
 * Sets the contract for strategies that turn DataPoints into Clusters, each with a display title
 * and explanation.
 */
package com.meldalio.logbook.feature.dawntestsection.clustering.algorithm

import com.quanoto.rmf.dawn.datapoint.DataPoint

internal sealed interface ClusteringAlgorithm {
    val title: String
    val explanation: String

    fun cluster(dataPoints: List<DataPoint<*>>): List<Cluster>

    companion object {
        // One default-configured instance per strategy.
        val all: List<ClusteringAlgorithm> = listOf(
            NoClusteringAlgorithm,
            AbsoluteTimeWindowAlgorithm(),
            RelativeTimeWindowAlgorithm()
        )
    }
}
