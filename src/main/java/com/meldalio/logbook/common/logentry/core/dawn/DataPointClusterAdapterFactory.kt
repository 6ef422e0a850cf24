/*
 * Wraps a DataPointCluster in a new DataPointClusterAdapter, passing along the one
 * SourceTypeDeviceModelIdMapper held since construction, so every adapter it creates shares that
 * mapper.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper

class DataPointClusterAdapterFactory(
    private val sourceTypeDeviceModelIdMapper: SourceTypeDeviceModelIdMapper,
) {

    fun create(cluster: DataPointCluster): DataPointClusterAdapter =
        DataPointClusterAdapter(
            initialDataPointCluster = cluster,
            sourceTypeDeviceModelIdMapper = sourceTypeDeviceModelIdMapper,
        )
}
