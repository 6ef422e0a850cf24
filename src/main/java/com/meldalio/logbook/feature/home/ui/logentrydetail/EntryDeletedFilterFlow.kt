/*
 * Emits only the upstream states that mark the entry deleted. Each collect starts a new upstream
 * collection through EntryDeletedFilterCollector.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EntryDeletedFilterFlow(
    private val upstream: Flow<LogEntryDetailViewModel.State>
) : Flow<LogEntryDetailViewModel.State> {
    override suspend fun collect(collector: FlowCollector<LogEntryDetailViewModel.State>) {
        upstream.collect(EntryDeletedFilterCollector(collector))
    }
}
