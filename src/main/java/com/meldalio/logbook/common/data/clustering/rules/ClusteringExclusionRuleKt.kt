/*
 * Keeps only the data points that no exclusion rule flags, so an empty rule list keeps every
 * point.
 */
@file:JvmName("ClusteringExclusionRuleKt")

package com.meldalio.logbook.common.data.clustering.rules

import datamodel.DataPoint2

fun List<DataPoint2>.excludeDataPoints(
    dependingOn: List<ClusteringExclusionRule>,
): List<DataPoint2> {
    return filter { dependingOn.none { rule -> rule.shouldExclude(it) } }
}
