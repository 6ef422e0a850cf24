/*
 * Filters null entries out of each emitted device set before passing it downstream.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceFilterFlowBCollector(
    private val downstream: FlowCollector<Collection<Device>>,
) : FlowCollector<Set<Device?>> {

    override suspend fun emit(value: Set<Device?>) {
        // An empty or all-null set still emits an empty list rather than being skipped.
        val devices = value.filterIsInstance<Device>()
        downstream.emit(devices)
    }
}
