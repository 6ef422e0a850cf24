package com.meldalio.logbook.common.data.clustering

import datamodel.DataPoint2
import app.ui.icons.DataPointType

/**
 * The cache also calls this to regroup a section's remaining data points.
 */
interface DawnClustering {
    fun cluster(dataPoints: List<DataPoint2>): List<DataPointCluster>

    val allowedDataPointValues: List<DataPointType>
}
