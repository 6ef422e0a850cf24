/*
 * Maps each upstream value, cast to a nullable DataPointCluster, to a fresh adapter from the
 * repository factory, emitting null for null; no emission is filtered or compared here.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import kotlinx.coroutines.flow.FlowCollector

class ObserveEntryWhileUnchangedCollector<T>(
    private val downstream: FlowCollector<ReadonlyEntry?>,
    private val repo: DataPointClusterReadonlyEntryRepo
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(
            (value as DataPointCluster?)?.let { repo.dataPointClusterAdapterFactory.create(it) }
        )
    }
}
