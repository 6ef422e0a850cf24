/*
 * Turns a flow of cluster lists into a flow of the one cluster whose ids match a remembered size
 * and id set, or null.
 */
package com.meldalio.logbook.common.data

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.quanoto.rmf.dawn.datapoint.DataPointId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClusterSizeAndIdFlow(
    private val source: Flow<List<DataPointCluster>>,
    private val originalSize: Int,
    private val originalDataPointIds: Set<DataPointId>,
) : Flow<DataPointCluster?> {
    override suspend fun collect(collector: FlowCollector<DataPointCluster?>) {
        // Each collect call starts its own collection of the source.
        source.collect(ClusterSizeAndIdCollector(collector, originalSize, originalDataPointIds))
    }
}
