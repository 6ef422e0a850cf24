/*
 * Lets manually entered points share a cluster only when their start instants match exactly: each
 * manual point in the batch must equal the start of each manual point already in the cluster.
 */
package com.meldalio.logbook.common.data.clustering.rules.clustering

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.rules.ClusteringRule
import com.meldalio.logbook.common.data.isManual
import com.quanoto.rmf.dawn.datapoint.DataPoint

object ManualDataPointsAreNotClusteredIfNotSameTimestampRule : ClusteringRule {

    override fun canAdd(dataPoints: ArrayList<DataPoint<*>>, to: DataPointCluster): ClusteringRule.Result {
        // A cluster with no manual points accepts any batch, even manual points with differing
        // starts.
        if (to.manualDataPointIds.isEmpty()) {
            return ClusteringRule.Result.Accept
        }
        dataPoints.filter { it.isManual() }.forEach { dataPointToAddToCluster ->
            val instantToAdd = dataPointToAddToCluster.start.toInstant()
            to.dataPoints.filter { it.isManual() }.forEach { dataPointInCluster ->
                val instantDataPointInCluster = dataPointInCluster.start.toInstant()
                // Instants are compared, so equal moments written with different offsets count as
                // matching.
                if (!instantDataPointInCluster.equals(instantToAdd)) {
                    return ClusteringRule.Result.Reject
                }
            }
        }
        return ClusteringRule.Result.Accept
    }
}
