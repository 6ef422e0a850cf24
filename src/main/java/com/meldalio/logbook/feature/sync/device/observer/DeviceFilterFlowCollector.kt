/*
 * Strips null entries from every upstream set and forwards the remaining devices as a list,
 * keeping the set's iteration order.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceFilterFlowCollector(
    private val downstream: FlowCollector<Collection<Device>>,
) : FlowCollector<Set<Device?>> {

    override suspend fun emit(value: Set<Device?>) {
        val devices = value.filterIsInstance<Device>()
        downstream.emit(devices)
    }
}
