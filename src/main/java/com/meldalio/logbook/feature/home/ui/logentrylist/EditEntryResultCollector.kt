/*
 * Adapts a collector of OnEditEntryResult actions so it can receive plain EditEntryResult values,
 * wrapping each one in the action before passing it on.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.editentry.navigation.EditEntryResult

import kotlinx.coroutines.flow.FlowCollector

class EditEntryResultCollector<T>(
    private val collector: FlowCollector<LogEntryListViewModel.Action.OnEditEntryResult>,
): FlowCollector<EditEntryResult> {
    override suspend fun emit(value: EditEntryResult) {
        collector.emit(LogEntryListViewModel.Action.OnEditEntryResult(value))
    }
}
