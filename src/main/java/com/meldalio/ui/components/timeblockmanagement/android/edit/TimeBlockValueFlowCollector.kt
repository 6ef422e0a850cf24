/*
 * Forwards the time block value of every upstream state downstream, one emission per state,
 * without skipping repeats.
 */
package com.meldalio.ui.components.timeblockmanagement.android.edit

import kotlinx.coroutines.flow.FlowCollector

internal class TimeBlockValueFlowCollector(
    private val unsafeFlow: FlowCollector<Any?>
): FlowCollector<EditTimeBlockViewModel.State<*>> {
    override suspend fun emit(state: EditTimeBlockViewModel.State<*>) {
        unsafeFlow.emit(state.timeBlock.value)
    }
}
