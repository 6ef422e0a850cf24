/*
 * Turns each state into a (start, end) pair taken from its time block and emits it, so an
 * unchanged range is still emitted again on every state.
 */
package com.meldalio.ui.components.timeblockmanagement.android.edit

import com.meldalio.ui.components.timeblockmanagement.Time
import kotlinx.coroutines.flow.FlowCollector

internal class TimeRangeFlowCollector(
    private val unsafeFlow: FlowCollector<Pair<Time, Time>>
): FlowCollector<EditTimeBlockViewModel.State<*>> {
    override suspend fun emit(state: EditTimeBlockViewModel.State<*>) {
        val timeBlock = state.timeBlock
        unsafeFlow.emit(timeBlock.start to timeBlock.end)
    }
}
