/*
 * Adapts a flow of query results into a flow of cluster lists by handing each result to the
 * repository's clusterByDay.
 */
package com.meldalio.logbook.common.data

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import data.source.QueryResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClustersInRangeFlow(
    private val source: Flow<QueryResult>,
    private val repository: DataPointClusterRepoImpl
) : Flow<List<DataPointCluster>> {
    override suspend fun collect(collector: FlowCollector<List<DataPointCluster>>) {
        // No work happens until collect is called.
        source.collect(ClustersInRangeCollector(collector, repository))
    }
}
