package com.meldalio.cgm.feature.deviceoverview

import com.meldalio.cgm.common.deviceoverview.DeviceOverviewViewModel
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] implementation.
 *
 * This class implements the `FlowCollector` interface.
 * It is directly used with [Flow.collect] method.
 *
 * See its use in [DeviceOverviewViewBindLastSyncTimeFlow].
 */
internal class DeviceOverviewViewBindLastSyncTimeCollector<T: Any> (
    private val unsafeFlow: FlowCollector<Pair<String?, ResourceProvider>>
) : FlowCollector<T> {

    /**
     * Every value must be a DeviceOverviewViewModel.State, or the cast throws ClassCastException.
     * The time string is passed on exactly as formatted in the state.
     */
    override suspend fun emit(value: T) {
        val state = value as DeviceOverviewViewModel.State
        unsafeFlow.emit(Pair(state.lastSyncTimeFormatted, state.resourceProvider))
    }
}
