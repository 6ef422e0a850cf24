/*
 * Rejects a batch if any new point's start has a UTC offset different from the cluster's; only
 * offsets are compared, so zones that share an offset at that moment count as matching.
 */
package com.meldalio.logbook.common.data.clustering.rules.clustering

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.rules.ClusteringRule
import com.quanoto.rmf.dawn.datapoint.DataPoint

object NoTimeZoneMismatchRule : ClusteringRule {

    override fun canAdd(dataPoints: ArrayList<DataPoint<*>>, to: DataPointCluster): ClusteringRule.Result {
        dataPoints.forEach {
            if (it.start.offset != to.zonedDateTime.offset) return ClusteringRule.Result.Reject
        }
        return ClusteringRule.Result.Accept
    }
}
