/*
 * Turns a flow of EditEntryResult values into a flow of OnEditEntryResult actions.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.logbook.common.editentry.navigation.EditEntryResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditEntryResultFlow(
    private val upstream: Flow<EditEntryResult>,
): Flow<LogEntryListViewModel.Action.OnEditEntryResult> {
    override suspend fun collect(collector: FlowCollector<LogEntryListViewModel.Action.OnEditEntryResult>) {
        // Nothing runs until this is collected; each upstream value is then wrapped and emitted
        // downstream in the same order.
        upstream.collect(EditEntryResultCollector<EditEntryResult>(collector))
    }
}
