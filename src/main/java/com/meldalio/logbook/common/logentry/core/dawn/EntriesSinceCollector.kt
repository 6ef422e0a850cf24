/*
 * Adapts a flow of cluster lists into lists of read-only entries: each emitted value is cast to a
 * DataPointCluster list and mapped, in order, through the repository's adapter factory.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import kotlinx.coroutines.flow.FlowCollector

class EntriesSinceCollector<T>(
    private val downstream: FlowCollector<List<ReadonlyEntry>>,
    private val repo: DataPointClusterReadonlyEntryRepo,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(
            (value as List<DataPointCluster>).map {
                repo.dataPointClusterAdapterFactory.create(it)
            }
        )
    }
}
