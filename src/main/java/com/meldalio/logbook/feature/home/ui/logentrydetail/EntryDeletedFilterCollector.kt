/*
 * Passes on only those states whose entryDeleted flag is true and leaves each passed state
 * unaltered.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import kotlinx.coroutines.flow.FlowCollector

internal class EntryDeletedFilterCollector(
    private val downstream: FlowCollector<LogEntryDetailViewModel.State>
) : FlowCollector<LogEntryDetailViewModel.State> {
    override suspend fun emit(value: LogEntryDetailViewModel.State) {
        // A false flag ends emit without emitting, so downstream sees nothing for that state.
        if (value.entryDeleted) {
            downstream.emit(value)
        }
    }
}
