/*
 * Defines a check that votes Accept or Reject on adding a batch of data points to a cluster, and a
 * helper that allows the addition only when every rule accepts.
 */
package com.meldalio.logbook.common.data.clustering.rules

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.quanoto.rmf.dawn.datapoint.DataPoint

interface ClusteringRule {

    enum class Result {
        Accept,
        Reject,
    }

    fun canAdd(dataPoints: ArrayList<DataPoint<*>>, to: DataPointCluster): Result
}

fun canAdd(
    dataPoints: ArrayList<DataPoint<*>>,
    to: DataPointCluster,
    dependingOn: List<ClusteringRule>,
): Boolean {

    if (dependingOn.isEmpty())
        return true

    return dependingOn.all {
        it.canAdd(dataPoints, to) == ClusteringRule.Result.Accept
    }
}
