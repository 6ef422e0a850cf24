/*
 * Converts each query result into data points and groups them into clusters by day through the
 * repository before emitting.
 */
package com.meldalio.logbook.common.data

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.data.clustering.convertToDataPoints
import data.source.QueryResult
import kotlinx.coroutines.flow.FlowCollector

class ClustersInRangeCollector(
    private val collector: FlowCollector<List<DataPointCluster>>,
    private val repository: DataPointClusterRepoImpl
) : FlowCollector<QueryResult> {
    override suspend fun emit(value: QueryResult) {
        // Clustering runs anew for each query result.
        collector.emit(repository.clusterByDay(value.convertToDataPoints()))
    }
}
