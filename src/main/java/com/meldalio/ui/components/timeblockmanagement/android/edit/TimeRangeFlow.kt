/*
 * Cold flow of the edited block's start and end times, derived per state; each collect call
 * subscribes upstream again through a new TimeRangeFlowCollector.
 */
package com.meldalio.ui.components.timeblockmanagement.android.edit

import com.meldalio.ui.components.timeblockmanagement.Time
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimeRangeFlow(
    private val upstream: Flow<EditTimeBlockViewModel.State<*>>
): Flow<Pair<Time, Time>> {
    override suspend fun collect(collector: FlowCollector<Pair<Time, Time>>) {
        upstream.collect(TimeRangeFlowCollector(collector))
    }
}
