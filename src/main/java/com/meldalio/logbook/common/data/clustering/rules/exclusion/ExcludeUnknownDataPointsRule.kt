/*
 * Flags every data point whose value is UnknownData for exclusion from clustering, whatever its
 * source.
 */
package com.meldalio.logbook.common.data.clustering.rules.exclusion

import com.meldalio.logbook.common.data.clustering.rules.ClusteringExclusionRule
import com.meldalio.dawn.datapoint.UnknownData
import com.quanoto.rmf.dawn.datapoint.DataPoint

object ExcludeUnknownDataPointsRule : ClusteringExclusionRule {

    override fun shouldExclude(dataPoint: DataPoint<*>): Boolean {
        return dataPoint.value is UnknownData
    }
}
