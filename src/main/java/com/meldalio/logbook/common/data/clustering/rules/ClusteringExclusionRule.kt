package com.meldalio.logbook.common.data.clustering.rules

import datapoint.DataPoint

/**
 * Keeps only data points that no rule excludes; with no rules, all are kept.
 */
fun List<DataPoint>.excludeDataPoints(dependingOn: List<ClusteringExclusionRule>): List<DataPoint> {
    return this.filter { dataPoint ->
        dependingOn.none { it.shouldExclude(dataPoint) }
    }
}
