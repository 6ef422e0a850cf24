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
 * See its use in [DeviceOverviewViewBindSensorStatusFlow].
 */
internal class DeviceOverviewViewBindSensorStatusCollector<T: Any> (
    private val unsafeFlow: FlowCollector<Triple<Any?, Any?, ResourceProvider>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be a DeviceOverviewViewModel.State, or the cast throws. A null status
        // or connectionState is passed through unchanged.
        val state = value as DeviceOverviewViewModel.State
        unsafeFlow.emit(Triple(state.status, state.connectionState, state.resourceProvider))
    }
}
