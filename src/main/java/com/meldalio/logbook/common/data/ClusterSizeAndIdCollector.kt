/*
 * Emits, for each cluster list, the first cluster matching the given id set by size and
 * membership, or null.
 */
package com.meldalio.logbook.common.data

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.quanoto.rmf.dawn.datapoint.DataPointId
import kotlinx.coroutines.flow.FlowCollector

class ClusterSizeAndIdCollector(
    private val collector: FlowCollector<DataPointCluster?>,
    private val originalSize: Int,
    private val originalDataPointIds: Set<DataPointId>,
) : FlowCollector<List<DataPointCluster>> {
    override suspend fun emit(value: List<DataPointCluster>) {
        // With original {a,b,c}, ids a,b,c match, while a,b or a,b,c,d do not.
        collector.emit(value.find { it.id.dataPointIds.size == originalSize && it.id.dataPointIds.all(originalDataPointIds::contains) })
    }
}
