/*
 * Narrows each emitted cluster list to the first cluster whose ids include the given data point
 * id, or null.
 */
package com.meldalio.logbook.common.data

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.quanoto.rmf.dawn.datapoint.DataPointId
import kotlinx.coroutines.flow.FlowCollector

class ClusterContainingIdCollector(
    private val collector: FlowCollector<DataPointCluster?>,
    private val dataPointId: Long,
) : FlowCollector<List<DataPointCluster>> {
    override suspend fun emit(value: List<DataPointCluster>) {
        // A null is still emitted when nothing matches.
        collector.emit(value.find { it.id.dataPointIds.contains(DataPointId(dataPointId)) })
    }
}
