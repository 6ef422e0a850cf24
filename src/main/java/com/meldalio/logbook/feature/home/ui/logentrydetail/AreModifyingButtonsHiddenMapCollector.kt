/*
 * Maps each detail screen state to its areModifyingButtonsHidden value and forwards it downstream.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import kotlinx.coroutines.flow.FlowCollector

internal class AreModifyingButtonsHiddenMapCollector(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<LogEntryDetailViewModel.State> {
    override suspend fun emit(value: LogEntryDetailViewModel.State) {
        // There is no deduplication, so an equal value is emitted again for every state.
        value.areModifyingButtonsHidden.let { downstream.emit(it) }
    }
}
