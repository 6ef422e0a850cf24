package com.meldalio.logbook.common.data.clustering.rules

import com.quanoto.rmf.dawn.datapoint.DataPoint

/**
 * Decides whether a data point is left out of clustering altogether.
 */
interface ClusteringExclusionRule {
    fun shouldExclude(dataPoint: DataPoint<*>): Boolean
}

/**
 * Keeps only data points that no rule excludes; with no rules, all are kept.
 */
fun List<DataPoint<*>>.excludeDataPoints(dependingOn: List<ClusteringExclusionRule>): List<DataPoint<*>> {
    return this.filter { dataPoint ->
        dependingOn.none { it.shouldExclude(dataPoint) }
    }
}
