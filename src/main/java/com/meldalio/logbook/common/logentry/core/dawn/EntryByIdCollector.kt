/*
 * Turns each upstream value, cast to a nullable DataPointCluster, into an adapter from the
 * repository's factory; a null cluster passes downstream as null.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import kotlinx.coroutines.flow.FlowCollector

class EntryByIdCollector<T>(
    private val downstream: FlowCollector<ReadonlyEntry?>,
    private val repo: DataPointClusterReadonlyEntryRepo
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit((value as DataPointCluster?)?.let {
            repo.dataPointClusterAdapterFactory.create(it)
        })
    }
}
