/*
 * Wraps a flow of cluster lists into a flow of the cluster, if any, that contains one data point
 * id.
 */
package com.meldalio.logbook.common.data

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClusterContainingIdFlow(
    private val source: Flow<List<DataPointCluster>>,
    private val dataPointId: Long,
) : Flow<DataPointCluster?> {
    override suspend fun collect(collector: FlowCollector<DataPointCluster?>) {
        // Each call to collect starts its own collection of the source.
        source.collect(ClusterContainingIdCollector(collector, dataPointId))
    }
}
