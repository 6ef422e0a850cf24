/*
 * Decides whether a batch of data points may join a cluster by asking each clustering rule in
 * order.
 */
@file:JvmName("ClusteringRuleKt")

package com.meldalio.logbook.common.data.clustering.rules

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import datamodel.DataPoint2

fun canAdd(
    dataPoints: ArrayList<DataPoint2>,
    to: DataPointCluster,
    dependingOn: List<ClusteringRule>,
): Boolean {
    if (dependingOn.isEmpty()) {
        return true
    }
    for (rule in dependingOn) {
        // The first Reject vetoes the add and skips later rules; any other result lets checking
        // continue.
        if (rule.canAdd(dataPoints, to) == ClusteringRule.Result.Reject) {
            return false
        }
    }
    return true
}
