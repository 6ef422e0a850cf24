/*
 * Groups data points into clusters; the cache reclusters a section's surviving points through
 * cluster after stripping conflicting ids.
 */
package com.meldalio.logbook.common.data.clustering

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import kotlin.reflect.KClass

interface DawnClustering {
    fun cluster(dataPoints: List<DataPoint<*>>): List<DataPointCluster>

    val allowedDataPointValues: List<KClass<out DataPointValue>>
}
