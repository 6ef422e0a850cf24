/*
 * Exposes an upstream flow as nullable entries through ObserveEntryWhileUnchangedCollector; each
 * collect starts a new upstream collection with a new collector.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveEntryWhileUnchangedFlow<T>(
    private val upstream: Flow<T>,
    private val repo: DataPointClusterReadonlyEntryRepo
) : Flow<ReadonlyEntry?> {

    override suspend fun collect(collector: FlowCollector<ReadonlyEntry?>) {
        upstream.collect(ObserveEntryWhileUnchangedCollector(collector, repo))
    }
}
