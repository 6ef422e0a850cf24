/*
 * Adapts a flow of entries into a flow of Action.EntryDeletedOrModified signals typed as T.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class EntryDeletedOrModifiedFlow<T>(
    private val upstream: Flow<ReadonlyEntry>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call wraps the caller's collector in a new EntryDeletedOrModifiedCollector.
        upstream.collect(EntryDeletedOrModifiedCollector<T>(collector))
    }
}
