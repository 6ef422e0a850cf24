/*
 * Re-exposes an upstream flow as single nullable entries, collecting it through EntryByIdCollector
 * only when this flow itself is collected.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EntryByIdFlow<T>(
    private val upstream: Flow<T>,
    private val repo: DataPointClusterReadonlyEntryRepo,
) : Flow<ReadonlyEntry?> {

    override suspend fun collect(collector: FlowCollector<ReadonlyEntry?>) {
        upstream.collect(EntryByIdCollector(collector, repo))
    }
}
