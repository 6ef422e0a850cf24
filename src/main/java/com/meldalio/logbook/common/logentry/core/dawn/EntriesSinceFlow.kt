/*
 * Re-exposes an upstream flow as lists of ReadonlyEntry; nothing runs until collect, which then
 * routes each upstream list through EntriesSinceCollector.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EntriesSinceFlow<T>(
    private val upstream: Flow<T>,
    private val repo: DataPointClusterReadonlyEntryRepo
) : Flow<List<ReadonlyEntry>> {

    override suspend fun collect(collector: FlowCollector<List<ReadonlyEntry>>) {
        upstream.collect(EntriesSinceCollector(collector, repo))
    }
}
